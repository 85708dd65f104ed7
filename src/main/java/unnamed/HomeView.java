package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valtelio.duwit.ui.home.bean.receive.HomeDataRec;
import com.valtelio.duwit.ui.mine.bean.recive.CreditStatusRec;

import java.util.List;

/**
 * Contract for the home screen. Only showCreditStatus accepts null, and the other data and click
 * methods take non-null arguments.
 */
public interface HomeView {
    void navigateToLogin();
    void showHomeData(@NonNull HomeDataRec result);
    void showRepayInfo(@NonNull HomeDataRec repayInfo);
    void showCreditStatus(@Nullable CreditStatusRec creditStatus);
    void showBanners(@NonNull List<String> banners);
    void setRefreshing(boolean isRefreshing);
    void showMessage(@NonNull String message);
    void hideLoading();
    void finishLoading();
    void onRetryClick(@NonNull View view);
    void onContactClick(@NonNull View view);
    void onBorrowClick(@NonNull View view);
    void onRepayClick(@NonNull View view);

    /**
     * The progress value is given together with its maximum.
     */
    void setProgress(int progress,int max);
    void showLoanStatus(@NonNull HomeDataRec data);
}
