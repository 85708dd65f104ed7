/*
 * Declares the operations a home screen view implements; it holds no state and fixes no call
 * order. Records, amount lists, views and the apply amount must not be null, while
 * showCreditStatus accepts null. By the slider rule, floor 500 and step 100 put position 3 at 500
 * + 3 * 100 = 800.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valtelio.duwit.ui.home.bean.receive.HomeDataRec;
import com.valtelio.duwit.ui.mine.bean.recive.CreditStatusRec;

import java.util.List;

public interface HomeView {
    void openRecommendPage();
    void showHomeData(@NonNull HomeDataRec result);
    void setHomeData(@NonNull HomeDataRec data);
    void showCreditStatus(@Nullable CreditStatusRec creditStatus);
    void showAmountPicker(@NonNull List<String> amounts);
    void showNewMessageIcon(boolean hasNewMessage);
    void openRepaymentPlan(@NonNull String applyAmount);
    void loadHomeData();
    void openInstalments();
    void bindViews(@NonNull View root);
    void openMessageList(@NonNull View view);
    void onBorrowClick(@NonNull View view);
    void onRepayClick(@NonNull View view);

    /**
     * The amount slider maps a position to floor + position * step.
     */
    void setAmountSliderListener(int floor,int step);
    void showLoanStatus(@NonNull HomeDataRec data);
}
