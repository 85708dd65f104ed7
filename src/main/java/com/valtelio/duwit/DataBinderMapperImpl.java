/*
 * Maps Android layout resource ids and root-view tags to the data binding classes that wrap each
 * inflated layout, and maps binding variable ids back to their names. getDataBinder turns an
 * R.layout id into a small local number through resourceToLayoutId. It then checks the root view's
 * tag against the one tag string that layout carries and constructs the matching binding class.
 * getLayoutId goes the other way, from a tag string to the R.layout id, through the LayoutTagIds
 * table. Every table is static, filled once during class initialization and afterwards only read.
 */
package com.valtelio.duwit;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CreditLinkerItemBinding;
import unnamed.ItemMessageListBinding;
import unnamed.OrderFinishActBinding;
import unnamed.CreditPersonalActBinding;
import unnamed.ItemOrderSettlementBinding;
import unnamed.OrderSettlementActBinding;
import unnamed.CreditWorkActBinding;
import unnamed.ItemPartRepayRecordBinding;
import unnamed.PartRepayRecordActBinding;
import unnamed.CustomerServicesActBinding;
import unnamed.ItemProtocolBinding;
import unnamed.PostponeActBinding;
import unnamed.FeeDetailItemBinding;
import unnamed.ItemRepayTypeBinding;
import unnamed.RecommendActBinding;
import unnamed.HomeLoanStatusBinding;
import unnamed.RepaymentDetailBinding;
import unnamed.RepaymentListBinding;
import unnamed.AboutUsActBinding;
import unnamed.InformationDetailActivityBinding;
import unnamed.LoanDetailActBinding;
import unnamed.SearchBankInfoListActBinding;
import unnamed.CommonListViewModelViewBinding;
import unnamed.InformationListActBinding;
import unnamed.MainActBinding;
import unnamed.TransactionRecordActBinding;
import unnamed.ActivityBinding;
import unnamed.DueInfoBinding;
import unnamed.TimeTitleBodyBinding;
import unnamed.ForgetPwdStepBinding;
import unnamed.CreditBankInformationActBinding;
import unnamed.ItemAboutUsBinding;
import unnamed.MessageListActBinding;
import unnamed.UserLoginActBinding;
import unnamed.CreditCenterActBinding;
import unnamed.ItemCreditCenterBinding;
import unnamed.MineFragBinding;
import unnamed.UserRegisterActBinding;
import unnamed.CreditIdentityActBinding;
import unnamed.ItemInformationBinding;
import unnamed.MineSettingsActBinding;
import unnamed.UserRegisterInstructionsActBinding;
import unnamed.CreditLinkerActBinding;
import unnamed.ItemLendrecordBinding;
import unnamed.MineSettingsIdeaActBinding;
import unnamed.WebViewActBinding;

/**
 * Four tables here must agree: each layout needs a LAYOUT_ constant, a resourceToLayoutId entry, a
 * LayoutTagIds entry and a switch case in getDataBinder. Without the resourceToLayoutId entry,
 * getDataBinder returns null for that layout. Without the case, control leaves the switch and
 * reaches the same null after the tag check. Without the tag entry, getLayoutId returns 0 for that
 * layout's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 46 with no gaps, in alphabetical order of the layout names.
   * Zero is left unused, which matters because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads that 0 as an unknown layout.
   */
  private static final int LAYOUT_ABOUT_US_ACT = 1;

  private static final int LAYOUT_COMMON_LIST_VIEW_MODEL_VIEW = 2;

  private static final int LAYOUT_COMMON_VIEW_PAGER_RECYCLER = 3;

  private static final int LAYOUT_CREDIT_BANK_INFORMATION_ACT = 4;

  private static final int LAYOUT_CREDIT_CENTER_ACT = 5;

  private static final int LAYOUT_CREDIT_IDENTITY_ACT = 6;

  private static final int LAYOUT_CREDIT_LINKER_ACT = 7;

  private static final int LAYOUT_CREDIT_LINKER_ITEM = 8;

  private static final int LAYOUT_CREDIT_PERSONAL_ACT = 9;

  private static final int LAYOUT_CREDIT_WORK_ACT = 10;

  private static final int LAYOUT_CUSTOMER_SERVICES_ACT = 11;

  private static final int LAYOUT_FEE_DETAIL_ITEM = 12;

  private static final int LAYOUT_HOME_INFO_FRAG = 13;

  private static final int LAYOUT_INFORMATION_DETAIL_ACTIVITY = 14;

  private static final int LAYOUT_INFORMATION_LIST_ACT = 15;

  private static final int LAYOUT_INSTALMENT_INFO_ACT = 16;

  private static final int LAYOUT_ITEM_ABOUT_US = 17;

  private static final int LAYOUT_ITEM_CREDIT_CENTER = 18;

  private static final int LAYOUT_ITEM_INFORMATION = 19;

  private static final int LAYOUT_ITEM_LENDRECORD = 20;

  private static final int LAYOUT_ITEM_MESSAGE_LIST = 21;

  private static final int LAYOUT_ITEM_ORDER_SETTLEMENT = 22;

  private static final int LAYOUT_ITEM_PART_REPAY_RECORD = 23;

  private static final int LAYOUT_ITEM_PROTOCOL = 24;

  private static final int LAYOUT_ITEM_REPAY_TYPE = 25;

  private static final int LAYOUT_LIST_ITEM_REPAY_NEW_RECORD = 26;

  private static final int LAYOUT_LOAN_DETAIL_ACT = 27;

  private static final int LAYOUT_MAIN_ACT = 28;

  private static final int LAYOUT_MESSAGE_DETAIL_ACT = 29;

  private static final int LAYOUT_MESSAGE_LIST_ACT = 30;

  private static final int LAYOUT_MINE_FRAG = 31;

  private static final int LAYOUT_MINE_SETTINGS_ACT = 32;

  private static final int LAYOUT_MINE_SETTINGS_IDEA_ACT = 33;

  private static final int LAYOUT_ORDER_FINISH_ACT = 34;

  private static final int LAYOUT_ORDER_SETTLEMENT_ACT = 35;

  private static final int LAYOUT_PART_REPAY_RECORD_ACT = 36;

  private static final int LAYOUT_POSTPONE_ACT = 37;

  private static final int LAYOUT_RECOMMEND_ACT = 38;

  private static final int LAYOUT_REPAY_WAY_ACT = 39;

  private static final int LAYOUT_SEARCH_BANK_INFO_LIST_ACT = 40;

  private static final int LAYOUT_TRANSACTION_RECORD_ACT = 41;

  private static final int LAYOUT_USER_FORGOT_PWD_ACT = 42;

  private static final int LAYOUT_USER_LOGIN_ACT = 43;

  private static final int LAYOUT_USER_REGISTER_ACT = 44;

  private static final int LAYOUT_USER_REGISTER_INSTRUCTIONS_ACT = 45;

  /**
   * 46 is both the highest local number and the number of layouts, which is why both lookup tables
   * below are sized 46.
   */
  private static final int LAYOUT_WEB_VIEW_ACT = 46;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. A SparseIntArray stores
   * int keys without boxing, and its initial capacity of 46 holds every entry. Looking up a key
   * that was never put returns 0.
   */
  private static final SparseIntArray resourceToLayoutId = new SparseIntArray(46);

  static {
    // Entries are put once during class initialization and never changed in this class, so every
    // later lookup reads the same fixed table.
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.about_us_act, LAYOUT_ABOUT_US_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.common_list_view_model_view, LAYOUT_COMMON_LIST_VIEW_MODEL_VIEW);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.common_view_pager_recycler, LAYOUT_COMMON_VIEW_PAGER_RECYCLER);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.credit_bank_information_act, LAYOUT_CREDIT_BANK_INFORMATION_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.credit_center_act, LAYOUT_CREDIT_CENTER_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.credit_identity_act, LAYOUT_CREDIT_IDENTITY_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.credit_linker_act, LAYOUT_CREDIT_LINKER_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.credit_linker_item, LAYOUT_CREDIT_LINKER_ITEM);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.credit_personal_act, LAYOUT_CREDIT_PERSONAL_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.credit_work_act, LAYOUT_CREDIT_WORK_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.customer_services_act, LAYOUT_CUSTOMER_SERVICES_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.fee_detail_item, LAYOUT_FEE_DETAIL_ITEM);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.home_info_frag, LAYOUT_HOME_INFO_FRAG);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.information_detail_activity, LAYOUT_INFORMATION_DETAIL_ACTIVITY);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.information_list_act, LAYOUT_INFORMATION_LIST_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.instalment_info_act, LAYOUT_INSTALMENT_INFO_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.item_about_us, LAYOUT_ITEM_ABOUT_US);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.item_credit_center, LAYOUT_ITEM_CREDIT_CENTER);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.item_information, LAYOUT_ITEM_INFORMATION);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.item_lendrecord, LAYOUT_ITEM_LENDRECORD);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.item_message_list, LAYOUT_ITEM_MESSAGE_LIST);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.item_order_settlement, LAYOUT_ITEM_ORDER_SETTLEMENT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.item_part_repay_record, LAYOUT_ITEM_PART_REPAY_RECORD);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.item_protocol, LAYOUT_ITEM_PROTOCOL);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.item_repay_type, LAYOUT_ITEM_REPAY_TYPE);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.list_item_repay_new_record, LAYOUT_LIST_ITEM_REPAY_NEW_RECORD);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.loan_detail_act, LAYOUT_LOAN_DETAIL_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.main_act, LAYOUT_MAIN_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.message_detail_act, LAYOUT_MESSAGE_DETAIL_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.message_list_act, LAYOUT_MESSAGE_LIST_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.mine_frag, LAYOUT_MINE_FRAG);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.mine_settings_act, LAYOUT_MINE_SETTINGS_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.mine_settings_idea_act, LAYOUT_MINE_SETTINGS_IDEA_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.order_finish_act, LAYOUT_ORDER_FINISH_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.order_settlement_act, LAYOUT_ORDER_SETTLEMENT_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.part_repay_record_act, LAYOUT_PART_REPAY_RECORD_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.postpone_act, LAYOUT_POSTPONE_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.recommend_act, LAYOUT_RECOMMEND_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.repay_way_act, LAYOUT_REPAY_WAY_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.search_bank_info_list_act, LAYOUT_SEARCH_BANK_INFO_LIST_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.transaction_record_act, LAYOUT_TRANSACTION_RECORD_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.user_forgot_pwd_act, LAYOUT_USER_FORGOT_PWD_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.user_login_act, LAYOUT_USER_LOGIN_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.user_register_act, LAYOUT_USER_REGISTER_ACT);
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.user_register_instructions_act, LAYOUT_USER_REGISTER_INSTRUCTIONS_ACT);
    // Each R.layout id here is distinct, so no put overwrites another and the table ends with
    // exactly 46 entries, one per LAYOUT_ constant.
    resourceToLayoutId.put(com.valtelio.duwit.R.layout.web_view_act, LAYOUT_WEB_VIEW_ACT);
  }

  /**
   * Returns the mappers of two other modules, so their layouts and binding ids can be resolved
   * alongside this module's own. Each call builds a new list holding new mapper instances, and the
   * initial capacity of 2 matches the two adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper is added first, so it comes first in the returned list.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency mapper belongs to a views package. Like the first, it is a new
    // instance on every call.
    result.add(new com.erongdu.wireless.views.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into the name used for it in binding expressions. Unknown ids give
   * null, because SparseArray.get returns null for a missing key. For example,
   * convertBrIdToString(2) returns viewCtrl and convertBrIdToString(3) returns null.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrNames.idToBrName.get(id);
  }

  /**
   * The id-to-name table sits in its own nested class. By Java class initialization rules, it is
   * built only when convertBrIdToString first touches BrNames, not when DataBinderMapperImpl
   * itself is initialized.
   */
  private static class BrNames {
    /**
     * Capacity 3 matches the three ids. The ids are the consecutive ints 0 to 2, and any other id
     * returns null.
     */
    static final SparseArray<String> idToBrName = new SparseArray<String>(3);
    static {
      // Id 0 is the _all entry, under which a change notification covers every bound property
      // rather than one. The variables item and viewCtrl follow as 1 and 2.
      idToBrName.put(0, "_all");
      idToBrName.put(1, "item");
      idToBrName.put(2, "viewCtrl");
    }
  }

  /**
   * Like BrNames, this nested holder puts off building the 46-entry tag table until getLayoutId
   * first reads it.
   */
  private static class LayoutTagIds {
    /**
     * Keys are the exact tag strings a bound layout's root view carries, in the form
     * layout/<name>_0, and values are R.layout ids. HashMap rounds the capacity of 46 up to 64,
     * with a resize threshold of 48 at the default load factor, so all 46 entries fit without a
     * resize.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(46);
    static {
      // Only the _0 form of each tag is listed. A tag with another suffix, such as
      // layout/about_us_act_1, or with a different prefix maps to nothing.
      tagToLayoutId.put("layout/about_us_act_0", com.valtelio.duwit.R.layout.about_us_act);
      tagToLayoutId.put("layout/common_list_view_model_view_0", com.valtelio.duwit.R.layout.common_list_view_model_view);
      tagToLayoutId.put("layout/common_view_pager_recycler_0", com.valtelio.duwit.R.layout.common_view_pager_recycler);
      tagToLayoutId.put("layout/credit_bank_information_act_0", com.valtelio.duwit.R.layout.credit_bank_information_act);
      tagToLayoutId.put("layout/credit_center_act_0", com.valtelio.duwit.R.layout.credit_center_act);
      tagToLayoutId.put("layout/credit_identity_act_0", com.valtelio.duwit.R.layout.credit_identity_act);
      tagToLayoutId.put("layout/credit_linker_act_0", com.valtelio.duwit.R.layout.credit_linker_act);
      tagToLayoutId.put("layout/credit_linker_item_0", com.valtelio.duwit.R.layout.credit_linker_item);
      tagToLayoutId.put("layout/credit_personal_act_0", com.valtelio.duwit.R.layout.credit_personal_act);
      tagToLayoutId.put("layout/credit_work_act_0", com.valtelio.duwit.R.layout.credit_work_act);
      tagToLayoutId.put("layout/customer_services_act_0", com.valtelio.duwit.R.layout.customer_services_act);
      tagToLayoutId.put("layout/fee_detail_item_0", com.valtelio.duwit.R.layout.fee_detail_item);
      tagToLayoutId.put("layout/home_info_frag_0", com.valtelio.duwit.R.layout.home_info_frag);
      tagToLayoutId.put("layout/information_detail_activity_0", com.valtelio.duwit.R.layout.information_detail_activity);
      tagToLayoutId.put("layout/information_list_act_0", com.valtelio.duwit.R.layout.information_list_act);
      tagToLayoutId.put("layout/instalment_info_act_0", com.valtelio.duwit.R.layout.instalment_info_act);
      tagToLayoutId.put("layout/item_about_us_0", com.valtelio.duwit.R.layout.item_about_us);
      tagToLayoutId.put("layout/item_credit_center_0", com.valtelio.duwit.R.layout.item_credit_center);
      tagToLayoutId.put("layout/item_information_0", com.valtelio.duwit.R.layout.item_information);
      tagToLayoutId.put("layout/item_lendrecord_0", com.valtelio.duwit.R.layout.item_lendrecord);
      tagToLayoutId.put("layout/item_message_list_0", com.valtelio.duwit.R.layout.item_message_list);
      tagToLayoutId.put("layout/item_order_settlement_0", com.valtelio.duwit.R.layout.item_order_settlement);
      tagToLayoutId.put("layout/item_part_repay_record_0", com.valtelio.duwit.R.layout.item_part_repay_record);
      tagToLayoutId.put("layout/item_protocol_0", com.valtelio.duwit.R.layout.item_protocol);
      tagToLayoutId.put("layout/item_repay_type_0", com.valtelio.duwit.R.layout.item_repay_type);
      tagToLayoutId.put("layout/list_item_repay_new_record_0", com.valtelio.duwit.R.layout.list_item_repay_new_record);
      tagToLayoutId.put("layout/loan_detail_act_0", com.valtelio.duwit.R.layout.loan_detail_act);
      tagToLayoutId.put("layout/main_act_0", com.valtelio.duwit.R.layout.main_act);
      tagToLayoutId.put("layout/message_detail_act_0", com.valtelio.duwit.R.layout.message_detail_act);
      tagToLayoutId.put("layout/message_list_act_0", com.valtelio.duwit.R.layout.message_list_act);
      tagToLayoutId.put("layout/mine_frag_0", com.valtelio.duwit.R.layout.mine_frag);
      tagToLayoutId.put("layout/mine_settings_act_0", com.valtelio.duwit.R.layout.mine_settings_act);
      tagToLayoutId.put("layout/mine_settings_idea_act_0", com.valtelio.duwit.R.layout.mine_settings_idea_act);
      tagToLayoutId.put("layout/order_finish_act_0", com.valtelio.duwit.R.layout.order_finish_act);
      tagToLayoutId.put("layout/order_settlement_act_0", com.valtelio.duwit.R.layout.order_settlement_act);
      tagToLayoutId.put("layout/part_repay_record_act_0", com.valtelio.duwit.R.layout.part_repay_record_act);
      tagToLayoutId.put("layout/postpone_act_0", com.valtelio.duwit.R.layout.postpone_act);
      tagToLayoutId.put("layout/recommend_act_0", com.valtelio.duwit.R.layout.recommend_act);
      tagToLayoutId.put("layout/repay_way_act_0", com.valtelio.duwit.R.layout.repay_way_act);
      tagToLayoutId.put("layout/search_bank_info_list_act_0", com.valtelio.duwit.R.layout.search_bank_info_list_act);
      tagToLayoutId.put("layout/transaction_record_act_0", com.valtelio.duwit.R.layout.transaction_record_act);
      tagToLayoutId.put("layout/user_forgot_pwd_act_0", com.valtelio.duwit.R.layout.user_forgot_pwd_act);
      tagToLayoutId.put("layout/user_login_act_0", com.valtelio.duwit.R.layout.user_login_act);
      tagToLayoutId.put("layout/user_register_act_0", com.valtelio.duwit.R.layout.user_register_act);
      tagToLayoutId.put("layout/user_register_instructions_act_0", com.valtelio.duwit.R.layout.user_register_instructions_act);
      tagToLayoutId.put("layout/web_view_act_0", com.valtelio.duwit.R.layout.web_view_act);
    }
  }

  /**
   * Resolves a root-view tag to its R.layout id and returns 0 when the tag is null or not in the
   * table. For example, getLayoutId("layout/main_act_0") gives R.layout.main_act, while
   * getLayoutId("main_act") gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and simply find nothing. The early return gives the same 0
    // without touching LayoutTagIds, so a null tag does not trigger that table's initialization.
    if (tag == null) {
      return 0;
    }
    // The result stays boxed in a local at first. A missing key yields null here, not 0.
    Integer tmpVal = LayoutTagIds.tagToLayoutId.get(tag);
    // The null test comes before unboxing. Unboxing the map result straight to int would throw
    // NullPointerException for any unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Wraps an already inflated single root view in the binding class for layoutId. It returns null
   * when layoutId is not one of the 46 layouts, throws RuntimeException when the root view has no
   * tag, and throws IllegalArgumentException when the tag is not the one that layout expects. For
   * example, R.layout.main_act becomes local number 28, the LAYOUT_MAIN_ACT case accepts only
   * layout/main_act_0, and the result is a new MainActBinding over the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An R.layout id from another module is not a key here, so get returns 0 and the method goes
    // straight to the null at the end.
    int localizedLayoutId = resourceToLayoutId.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's. A view from an
      // unknown layout therefore gives null even if it has no tag.
      final Object tag = view.getTag();
      // A view whose tag is null, for instance after setTag(null), fails here with
      // RuntimeException instead of giving null. Callers cannot mistake it for an unknown layout.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so none falls through to the next. Each of
      // the 46 local numbers in resourceToLayoutId has its own case.
      switch (localizedLayoutId) {
        case  LAYOUT_ABOUT_US_ACT: {
          // The constant string is the receiver of equals, so a tag of any type is handled. A
          // non-String tag, such as an Integer, never matches and leads to the exception below.
          if ("layout/about_us_act_0".equals(tag)) {
            return new AboutUsActBinding(bindingComponent, view);
          }
          // The received tag is joined into the message by string concatenation, so a non-String
          // tag appears through its toString.
          throw new IllegalArgumentException("The tag for about_us_act is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_LIST_VIEW_MODEL_VIEW: {
          if ("layout/common_list_view_model_view_0".equals(tag)) {
            return new CommonListViewModelViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_list_view_model_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_VIEW_PAGER_RECYCLER: {
          if ("layout/common_view_pager_recycler_0".equals(tag)) {
            // The common_view_pager_recycler layout is wrapped by ActivityBinding, a class name
            // that does not follow the layout name. Code that casts the result must use
            // ActivityBinding, or it gets a ClassCastException.
            return new ActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_view_pager_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDIT_BANK_INFORMATION_ACT: {
          if ("layout/credit_bank_information_act_0".equals(tag)) {
            return new CreditBankInformationActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for credit_bank_information_act is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDIT_CENTER_ACT: {
          if ("layout/credit_center_act_0".equals(tag)) {
            return new CreditCenterActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for credit_center_act is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDIT_IDENTITY_ACT: {
          if ("layout/credit_identity_act_0".equals(tag)) {
            return new CreditIdentityActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for credit_identity_act is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDIT_LINKER_ACT: {
          if ("layout/credit_linker_act_0".equals(tag)) {
            return new CreditLinkerActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for credit_linker_act is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDIT_LINKER_ITEM: {
          if ("layout/credit_linker_item_0".equals(tag)) {
            return new CreditLinkerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for credit_linker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDIT_PERSONAL_ACT: {
          if ("layout/credit_personal_act_0".equals(tag)) {
            return new CreditPersonalActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for credit_personal_act is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDIT_WORK_ACT: {
          if ("layout/credit_work_act_0".equals(tag)) {
            return new CreditWorkActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for credit_work_act is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMER_SERVICES_ACT: {
          if ("layout/customer_services_act_0".equals(tag)) {
            return new CustomerServicesActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for customer_services_act is invalid. Received: " + tag);
        }
        case  LAYOUT_FEE_DETAIL_ITEM: {
          if ("layout/fee_detail_item_0".equals(tag)) {
            return new FeeDetailItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fee_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_INFO_FRAG: {
          if ("layout/home_info_frag_0".equals(tag)) {
            // The home_info_frag layout is wrapped by HomeLoanStatusBinding, so look up the class
            // in this switch rather than deriving it from the layout name.
            return new HomeLoanStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_info_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_INFORMATION_DETAIL_ACTIVITY: {
          if ("layout/information_detail_activity_0".equals(tag)) {
            return new InformationDetailActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for information_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INFORMATION_LIST_ACT: {
          if ("layout/information_list_act_0".equals(tag)) {
            return new InformationListActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for information_list_act is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTALMENT_INFO_ACT: {
          if ("layout/instalment_info_act_0".equals(tag)) {
            // The instalment_info_act layout is wrapped by DueInfoBinding.
            return new DueInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for instalment_info_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_ABOUT_US: {
          if ("layout/item_about_us_0".equals(tag)) {
            return new ItemAboutUsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CREDIT_CENTER: {
          if ("layout/item_credit_center_0".equals(tag)) {
            return new ItemCreditCenterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_INFORMATION: {
          if ("layout/item_information_0".equals(tag)) {
            return new ItemInformationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_LENDRECORD: {
          if ("layout/item_lendrecord_0".equals(tag)) {
            return new ItemLendrecordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lendrecord is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_MESSAGE_LIST: {
          if ("layout/item_message_list_0".equals(tag)) {
            return new ItemMessageListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_ORDER_SETTLEMENT: {
          if ("layout/item_order_settlement_0".equals(tag)) {
            return new ItemOrderSettlementBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PART_REPAY_RECORD: {
          if ("layout/item_part_repay_record_0".equals(tag)) {
            return new ItemPartRepayRecordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_part_repay_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PROTOCOL: {
          if ("layout/item_protocol_0".equals(tag)) {
            return new ItemProtocolBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_REPAY_TYPE: {
          if ("layout/item_repay_type_0".equals(tag)) {
            return new ItemRepayTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_repay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_REPAY_NEW_RECORD: {
          if ("layout/list_item_repay_new_record_0".equals(tag)) {
            // The list_item_repay_new_record layout is wrapped by RepaymentDetailBinding, while
            // repay_way_act further down uses RepaymentListBinding.
            return new RepaymentDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_repay_new_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LOAN_DETAIL_ACT: {
          if ("layout/loan_detail_act_0".equals(tag)) {
            return new LoanDetailActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loan_detail_act is invalid. Received: " + tag);
        }
        case  LAYOUT_MAIN_ACT: {
          if ("layout/main_act_0".equals(tag)) {
            return new MainActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_act is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGE_DETAIL_ACT: {
          if ("layout/message_detail_act_0".equals(tag)) {
            // The message_detail_act layout is wrapped by TimeTitleBodyBinding.
            return new TimeTitleBodyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_detail_act is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGE_LIST_ACT: {
          if ("layout/message_list_act_0".equals(tag)) {
            return new MessageListActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_list_act is invalid. Received: " + tag);
        }
        case  LAYOUT_MINE_FRAG: {
          if ("layout/mine_frag_0".equals(tag)) {
            return new MineFragBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_MINE_SETTINGS_ACT: {
          if ("layout/mine_settings_act_0".equals(tag)) {
            return new MineSettingsActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_settings_act is invalid. Received: " + tag);
        }
        case  LAYOUT_MINE_SETTINGS_IDEA_ACT: {
          if ("layout/mine_settings_idea_act_0".equals(tag)) {
            return new MineSettingsIdeaActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_settings_idea_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDER_FINISH_ACT: {
          if ("layout/order_finish_act_0".equals(tag)) {
            return new OrderFinishActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_finish_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDER_SETTLEMENT_ACT: {
          if ("layout/order_settlement_act_0".equals(tag)) {
            return new OrderSettlementActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_settlement_act is invalid. Received: " + tag);
        }
        case  LAYOUT_PART_REPAY_RECORD_ACT: {
          if ("layout/part_repay_record_act_0".equals(tag)) {
            return new PartRepayRecordActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for part_repay_record_act is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTPONE_ACT: {
          if ("layout/postpone_act_0".equals(tag)) {
            return new PostponeActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for postpone_act is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMEND_ACT: {
          if ("layout/recommend_act_0".equals(tag)) {
            return new RecommendActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recommend_act is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAY_WAY_ACT: {
          if ("layout/repay_way_act_0".equals(tag)) {
            return new RepaymentListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for repay_way_act is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_BANK_INFO_LIST_ACT: {
          if ("layout/search_bank_info_list_act_0".equals(tag)) {
            return new SearchBankInfoListActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_bank_info_list_act is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTION_RECORD_ACT: {
          if ("layout/transaction_record_act_0".equals(tag)) {
            return new TransactionRecordActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for transaction_record_act is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_FORGOT_PWD_ACT: {
          if ("layout/user_forgot_pwd_act_0".equals(tag)) {
            // The user_forgot_pwd_act layout is wrapped by ForgetPwdStepBinding.
            return new ForgetPwdStepBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_forgot_pwd_act is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_LOGIN_ACT: {
          if ("layout/user_login_act_0".equals(tag)) {
            return new UserLoginActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_login_act is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_REGISTER_ACT: {
          if ("layout/user_register_act_0".equals(tag)) {
            return new UserRegisterActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_register_act is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_REGISTER_INSTRUCTIONS_ACT: {
          if ("layout/user_register_instructions_act_0".equals(tag)) {
            return new UserRegisterInstructionsActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_register_instructions_act is invalid. Received: " + tag);
        }
        // The last case matches LAYOUT_WEB_VIEW_ACT, the highest local number, 46. A new layout
        // needs a case of its own here, and the constant, table and tag entries described above.
        case  LAYOUT_WEB_VIEW_ACT: {
          if ("layout/web_view_act_0".equals(tag)) {
            return new WebViewActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for web_view_act is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not a key of resourceToLayoutId. The null result tells the
    // caller that this mapper does not know the layout.
    return null;
  }

  /**
   * Overload for layouts whose inflation produces several root views. A null or empty array
   * returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The length check comes before views[0] is read below, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: a result of 0 means the layout is not one of this
    // module's 46.
    int localizedLayoutId = resourceToLayoutId.get(layoutId);
    // No layout here binds several root views; only the tag of a known layout is checked.
    if (localizedLayoutId > 0) {
      // For a known layout, views[0] must be non-null. Only the first view's tag is tested, and a
      // null tag there throws RuntimeException.
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for every layout,
    // known or unknown.
    return null;
  }
}
