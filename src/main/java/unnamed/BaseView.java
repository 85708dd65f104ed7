/*
 * Contract with two setup callbacks, one for views and one for data.
 */
package unnamed;

public interface BaseView {

    /**
     * 初始化组件
     */
    void initView();

    /**
     * 初始化数据
     */
    void initData();

}
