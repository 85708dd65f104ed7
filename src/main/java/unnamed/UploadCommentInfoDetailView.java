/*
 * Callbacks of the feedback detail screen; infoDetail receives the loaded record.
 */
package unnamed;

import com.valtelio.duwit.ui.mine.bean.recive.InformationDetailRec;

/**
 * 反馈详情
 */
public interface UploadCommentInfoDetailView {
    void initView();

    void initData();

    void infoDetail(InformationDetailRec rec);
}
