/*
 * Presenter contract for the message center: loads the message list while driving a swipe-to-load
 * layout and a placeholder.
 */
package unnamed;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.PlaceholderLayout;

/**
 * 消息中心
 */
public interface MessageCenterPresenter {
    void getMessageList(SwipeToLoadLayout swiLoad, PlaceholderLayout plState);
}
