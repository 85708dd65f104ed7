/*
 * Contract of the mine tab screen. initialData and bindViews set it up, each open method takes a
 * View, and two setters receive the loaded repay user info and common records.
 */
package unnamed;

import android.view.View;

import com.valtelio.duwit.ui.mine.bean.recive.CommonRec;
import com.valtelio.duwit.ui.repay.bean.rec.RepayUserInfoRec;

/**
 * The mine tab as its presenter sees it.
 */
public interface MineView {
    void initialData();

    void bindViews(View view);

    void openCreditCenter(View view);

    void openLendRecord(View view);

    void openHelp(View view);

    void openSettings(View view);

    void openCustomerService(View view);

    void setRepayUserInfoRec(RepayUserInfoRec repayUserInfoRec);

    void setCommonRec(CommonRec commonRec);
}
