package unnamed;

import com.valtelio.duwit.ui.mine.bean.recive.BorrowMessageRec;

import java.util.List;

/**
 * The same setup pair as BaseView, plus opening a detail and listing messages.
 */
public interface MessageListView {
    /**
     * 初始化组件
     */
    void initView();
    /**
     * 初始化数据
     */
    void initData();
    /**
     * 进入消息详情
     */
    void toMessageDetail();
    /**
     * 数据展示
     */
    void messageList(@android.support.annotation.NonNull List<BorrowMessageRec> messages);
}
