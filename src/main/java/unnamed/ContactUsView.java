/*
 * Screen contract for the contact page; ContactUsPI calls customerServiceInfos once the contact
 * request answers.
 */
package unnamed;

import com.valtelio.duwit.ui.mine.viewModel.CustomerServiceVM;

/**
 * 联系我们
 */
public interface ContactUsView {
    void initView();

    void initData();

    /** 进入意见反馈 */
    void toFeedBack();

    /** 客服电话和邮箱 */
    void customerServiceInfos(CustomerServiceVM vm);
}
