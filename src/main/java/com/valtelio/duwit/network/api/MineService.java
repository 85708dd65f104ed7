/*
 * Declares the Retrofit calls behind the mine tab and the credit forms: auth status, dictionary
 * lists, personal, work and KYC data, OCR, bank card, logs, messages, customer-service details,
 * recommendation clicks and feedback. The calls use three request shapes. Plain ids and codes go
 * as form fields. CreditPersonSub, CreditWorkSub and PageMo go as a request body that the client's
 * converter serializes. Work info, OCR and feedback go as multipart, and the caller passes both
 * the header map and RequestBody parts it has already built. Calls with no parameter post an empty
 * body.
 */
package com.valtelio.duwit.network.api;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.network.entity.PageMo;
import com.valtelio.duwit.ui.mine.bean.recive.BorrowMessageRec;
import com.valtelio.duwit.ui.mine.bean.recive.InformationDetailRec;
import com.valtelio.duwit.ui.mine.bean.recive.InformationListRec;
import com.valtelio.duwit.ui.mine.bean.recive.ReadCountRec;
import com.valtelio.duwit.ui.mine.viewModel.CustomerServiceVM;
import com.valtelio.duwit.ui.mine.bean.recive.BankRec;
import com.valtelio.duwit.ui.mine.bean.recive.CreditPersonRec;
import com.valtelio.duwit.ui.mine.bean.recive.CreditStatusRec;
import com.valtelio.duwit.ui.mine.bean.recive.CreditWorkInfoRec;
import com.valtelio.duwit.ui.mine.bean.recive.DicRec;
import com.valtelio.duwit.ui.mine.bean.recive.OrcRec;
import com.valtelio.duwit.ui.mine.bean.recive.ReadCountMessageRec;
import com.valtelio.duwit.ui.mine.bean.submit.CreditPersonSub;
import com.valtelio.duwit.ui.mine.bean.submit.CreditWorkSub;
import com.valtelio.duwit.ui.repay.bean.rec.RepayUserInfoRec;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * The multipart calls get their headers from the caller, not from annotations here; CreditWorkAct,
 * for one, fills token, Product and signMsg before it calls workInfoSaveOrUpdate. Retrofit rejects
 * a form-encoded method that has no Field and a multipart method that has no part, so a call
 * without parameters has to stay unannotated, as getUserAuth and messageList are. getDicts sends
 * one dictionary code per request, such as "OCCUPATION_TYPE" from DictCodes. opinionPage carries
 * its paging inside the PageMo body rather than as fields.
 */
public interface MineService {
    /**
     * 认证状态
     */
    @POST("act/mine/userAuth/getUserAuth.htm")
    Call<HttpResult<CreditStatusRec>> getUserAuth();

    /**
     * 字典
     */
    @FormUrlEncoded
    @POST("act/dict/list.htm")
    Call<HttpResult<DicRec>> getDicts(@Field("type") String type);

    /**
     * 个人信息 / 工作信息
     */
    @FormUrlEncoded
    @POST("act/mine/userInfo/getUserInfo.htm")
    Call<HttpResult<CreditPersonRec>> getUserInfo(@Field("type") String type);

    /**
     * 保存个人信息
     */
    @POST("act/mine/userInfo/saveOrUpdate.htm")
    Call<HttpResult> saveOrUpdate(@Body CreditPersonSub sub);

    /**
     * 保存工作信息
     */
    @Multipart
    @POST("act/mine/userInfo/workInfoSaveOrUpdate.htm")
    Call<HttpResult> workInfoSaveOrUpdate(@HeaderMap Map<String, String> head, @PartMap Map<String, RequestBody> params);

    /**
     * 身份信息
     */
    @POST("act/mine/userInfo/getKycInfo.htm")
    Call<HttpResult<CreditWorkInfoRec>> getKycInfo();

    /**
     * 身份证 OCR
     */
    @Multipart
    @POST("act/mine/userInfo/ocr.htm")
    Call<HttpResult<OrcRec>> ocr(@HeaderMap Map<String, String> head, @PartMap Map<String, RequestBody> params);

    /**
     * 保存身份信息
     */
    @POST("act/mine/userInfo/saveOrUpdateKYC.htm")
    Call<HttpResult> saveOrUpdateKYC(@Body CreditWorkSub sub);

    /**
     * 银行卡
     */
    @POST("act/mine/bankCard/getBankCard.htm")
    Call<HttpResult<BankRec>> getBankCard();
    /**
     * 日志记录
     *
     * @param type
     * @param userId
     * @param phoneMark
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("act/mine/log/save.htm")
    Call<HttpResult> log(@Field("type") String type,
                            @Field("userId") String userId,
                            @Field("phoneMark") String phoneMark,
                            @Field("data") String data);

    /**
     * 未读消息数
     */
    @POST("act/mine/message/notReadCount.htm")
    Call<HttpResult<ReadCountMessageRec>> notReadCount();

    /**
     * 客服所需的用户信息
     */
    @POST("act/mine/serviceNeedInfo.htm")
    Call<HttpResult<RepayUserInfoRec>> getServiceNeedInfo();

    /**
     * 推荐产品点击记录
     */
    @FormUrlEncoded
    @POST("act/mine/recommend/clickLog.htm")
    Call<HttpResult> clickLog(@Field("id") String id);

    /**
     * 消息列表
     */
    @POST("act/mine/message/list.htm")
    Call<HttpResult<ListData<BorrowMessageRec>>> messageList();

    /**
     * 标记消息已读
     */
    @FormUrlEncoded
    @POST("act/mine/message/read.htm")
    Call<HttpResult> messageRead(@Field("id") String id);

    /**
     * 客服电话和邮箱
     */
    @POST("act/mine/customerService.htm")
    Call<HttpResult<CustomerServiceVM>> customerService();

    /**
     * 未读的反馈回复数
     */
    @POST("act/mine/opinion/unRead.htm")
    Call<HttpResult<ReadCountRec>> unRead();

    /**
     * 提交意见反馈（带图片）
     */
    @Multipart
    @POST("act/mine/opinion/save.htm")
    Call<HttpResult> saveOpinion(@HeaderMap Map<String, String> head, @PartMap Map<String, RequestBody> params);

    /**
     * 反馈记录，分页
     */
    @POST("act/mine/opinion/page.htm")
    Call<HttpResult<ListData<InformationListRec>>> opinionPage(@Body PageMo page);

    /**
     * 反馈详情
     */
    @FormUrlEncoded
    @POST("act/mine/opinion/detail.htm")
    Call<HttpResult<InformationDetailRec>> opinionDetail(@Field("id") String id);
}
