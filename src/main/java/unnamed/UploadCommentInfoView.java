/*
 * Callbacks of the feedback record list: set it up, open a record's detail, and receive a page of
 * records together with its page state.
 */
package unnamed;

import com.erongdu.wireless.network.entity.PageMo;
import com.valtelio.duwit.ui.mine.bean.recive.InformationListRec;

import java.util.List;

/**
 * 反馈记录列表
 */
public interface UploadCommentInfoView {
    void initialView();

    void initialData();

    void toInfoDetail();

    /** 一页反馈记录 */
    void opinionInfo(PageMo page, List<InformationListRec> list);
}
