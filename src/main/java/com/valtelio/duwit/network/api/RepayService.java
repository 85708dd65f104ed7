/*
 * Declares the repayment calls: the current repayment detail, one instalment's amount breakdown by
 * id, the payment ways available for a borrow, instalment and amount, a payment link for a chosen
 * pay agent, and the list of supported banks.
 */
package com.valtelio.duwit.network.api;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.valtelio.duwit.ui.mine.bean.recive.BankNameRec;
import com.valtelio.duwit.ui.mine.bean.recive.DetailAmountBean;
import com.valtelio.duwit.ui.mine.bean.recive.OrderSettlementBean;
import com.valtelio.duwit.ui.repay.bean.PayUrlBean;
import com.valtelio.duwit.ui.repay.bean.SupportRepayWayBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * support and moneryPayLink share the borrowId and detailId fields; support adds amount and
 * moneryPayLink adds payAgent, and all of them are sent as strings, so callers format numbers
 * themselves.
 */
public interface RepayService {
    /**
     * 还款详情
     */
    @POST("act/repay/detail.htm")
    Call<HttpResult<OrderSettlementBean>> repayDetail();

    /**
     * 单期金额明细
     */
    @FormUrlEncoded
    @POST("act/repay/info.htm")
    Call<HttpResult<DetailAmountBean>> info(@Field("id") String id);

    /**
     * 支持的还款方式
     */
    @FormUrlEncoded
    @POST("act/repay/support.htm")
    Call<HttpResult<SupportRepayWayBean>> support(@Field("borrowId") String borrowId, @Field("detailId") String detailId,
                                                  @Field("amount") String amount);

    /**
     * 还款链接
     */
    @FormUrlEncoded
    @POST("act/repay/payLink.htm")
    Call<HttpResult<PayUrlBean>> moneryPayLink(@Field("borrowId") String borrowId, @Field("detailId") String detailId,
                                               @Field("payAgent") String payAgent);

    /**
     * 支持的银行
     */
    @POST("act/repay/supportBank.htm")
    Call<HttpResult<ListData<BankNameRec>>> supportBankList();
}
