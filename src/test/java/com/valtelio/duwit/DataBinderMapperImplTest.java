/*
 * Checks DataBinderMapperImpl against a fixed list of layouts. Each layout is inflated, the string
 * tag on its root must map back to the same layout id, and the mapper must build a binding around
 * that root. One layout is then checked in detail for its binding type and views. A layout without
 * a binding must yield null.
 */
package com.valtelio.duwit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.RepaymentDetailBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * Layout names are split on single spaces, and each must resolve through getIdentifier in the
     * app package.
     */
    private static final String[] LAYOUTS = ("about_us_act common_list_view_model_view common_view_pager_recycler"
            + " credit_bank_information_act credit_center_act credit_identity_act credit_linker_act credit_linker_item"
            + " credit_personal_act credit_work_act customer_services_act fee_detail_item home_info_frag"
            + " information_detail_activity information_list_act instalment_info_act item_about_us item_credit_center"
            + " item_information item_lendrecord item_message_list item_order_settlement item_part_repay_record"
            + " item_protocol item_repay_type list_item_repay_new_record loan_detail_act main_act message_detail_act"
            + " message_list_act mine_frag mine_settings_act mine_settings_idea_act order_finish_act"
            + " order_settlement_act part_repay_record_act postpone_act recommend_act repay_way_act"
            + " search_bank_info_list_act transaction_record_act user_forgot_pwd_act user_login_act user_register_act"
            + " user_register_instructions_act web_view_act").split(" ");

    @Test
    public void everyInflatedLayoutGetsItsBindingWithItsViewsInPlace() {
        // A set-up AppCompatActivity serves as the inflation context.
        Context context = Robolectric.setupActivity(android.support.v7.app.AppCompatActivity.class);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        for (String name : LAYOUTS) {
            int layoutId = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            View root = LayoutInflater.from(context).inflate(layoutId, null);
            // For user_login_act the root carries "layout/user_login_act_0", which getLayoutId
            // must turn back into R.layout.user_login_act. The name serves as the assertion
            // message.
            assertEquals(name, layoutId, mapper.getLayoutId((String) root.getTag()));
            ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
            assertSame(name, root, binding.getRoot());
        }

        // The repayment record row binds to RepaymentDetailBinding, whose fields must be the very
        // views findViewById returns.
        View root = LayoutInflater.from(context).inflate(R.layout.list_item_repay_new_record, null);
        ViewDataBinding binding = mapper.getDataBinder(null, root, R.layout.list_item_repay_new_record);
        assertTrue(binding instanceof RepaymentDetailBinding);
        RepaymentDetailBinding detail = (RepaymentDetailBinding) binding;
        assertSame(root.findViewById(R.id.tv_repay_amount), detail.tvRepayAmount);
        assertSame(root.findViewById(R.id.btn_sure_repay), detail.btnSureRepay);
        assertSame(root.findViewById(R.id.tv_details), detail.tvDetails);
        // Binding removes the layout tag from the root.
        assertNull(root.getTag());
        // layout_toast has no binding, so the mapper answers null.
        assertNull(mapper.getDataBinder(null, root, R.layout.layout_toast));
    }
}
