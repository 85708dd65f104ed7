/*
 * Callbacks of the feedback form: set it up, receive the problem types, submit, pick a photo, open
 * past records, and receive the result of a submission.
 */
package unnamed;

import android.view.View;

import com.valtelio.duwit.ui.mine.bean.recive.DicRec;

/**
 * 意见反馈
 */
public interface UploadCommentView {
    void initView();

    void initData();

    /** 问题类型字典 */
    void feedBackDic(DicRec rec);

    void submitInfo(View view);

    void openPhoto();

    /** 进入反馈记录 */
    void toFeedBackInformation();

    void submitOnSuccess();

    void submitOnFailed();

    void submitOnFailure();
}
