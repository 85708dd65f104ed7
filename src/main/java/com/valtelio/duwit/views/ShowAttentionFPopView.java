/*
 * Inflates pop_attention_f into a full-width popup sized to its content, puts ktp and nik into its
 * two text views and sets a white background. The confirm button calls the listener and then
 * dismisses.
 */
package com.valtelio.duwit.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valtelio.duwit.R;

/**
 * Asks the user to confirm the name and NIK read from the KTP photo.
 */
public class ShowAttentionFPopView extends PopupWindow {

    public interface OnConfirmListener {
        void onConfirm(String ktp, String nik);
    }

    public ShowAttentionFPopView(Context context, String ktp, String nik, OnConfirmListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_attention_f, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View root = getContentView();
        ((TextView) root.findViewById(R.id.tv_pop_ktp)).setText(ktp);
        ((TextView) root.findViewById(R.id.tv_pop_nik)).setText(nik);
        // The listener gets the constructor's ktp and nik, not the text views' current contents.
        // It runs before dismiss, so the popup is still showing while it runs.
        root.findViewById(R.id.btn_pop_confirm).setOnClickListener(v -> {
            listener.onConfirm(ktp, nik);
            dismiss();
        });
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }
}
