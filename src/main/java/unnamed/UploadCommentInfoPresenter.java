/*
 * Loads one page of feedback records, given the page state, the swipe-to-load layout and the
 * placeholder that shows the list's state.
 */
package unnamed;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.entity.PageMo;
import com.erongdu.wireless.views.PlaceholderLayout;

/**
 * 反馈记录列表
 */
public interface UploadCommentInfoPresenter {
    void opinionPageList(PageMo page, SwipeToLoadLayout swiLoad, PlaceholderLayout plState);
}
