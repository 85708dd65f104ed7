/*
 * Formats the period's three parts into one message and picks the title from state: "10" gives the
 * cleared-amount title, and any other value, null included, gives the remaining title.
 */
package com.valtelio.duwit.views;

import android.app.Activity;
import android.app.AlertDialog;

import com.erongdu.wireless.tools.utils.TextFormatUtils;
import com.valtelio.duwit.R;
import com.valtelio.duwit.ui.mine.bean.recive.DetailAmountBean;

/**
 * Shows the breakdown of one repayment period: principal, interest and penalty, in the settlement
 * screen's money format.
 */
public class DetailDialog {

    public void show(Activity activity, DetailAmountBean bean, String state) {
        // A null AmountInfo is allowed; each part is then passed as null and shown as zero.
        DetailAmountBean.AmountInfo info = bean.getAmountInfo();
        String message = activity.getString(R.string.repay_principal_interest,
                amount(info == null ? null : info.getCapital()),
                amount(info == null ? null : info.getInterest()),
                amount(info == null ? null : info.getPenaltyAmount()));
        // Putting the literal first means a null state picks the remaining title instead of
        // throwing.
        String title = activity.getString("10".equals(state) ? R.string.repay_cleared_amount : R.string.repay_remaining);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.repay_detail_close, null)
                .show();
    }

    /**
     * A null part shows as zero. For example, a missing interest is formatted as formatAmount(0).
     */
    private static String amount(Double value) {
        return TextFormatUtils.formatAmount(value == null ? 0 : value);
    }
}
