/*
 * Stand-in for the SweetAlert fork with getButton (cn.pedant.SweetAlert; the served SweetAlert 1.3
 * lacks getButton), under the obfuscated names the app calls: c = setContentText, e = setTitleText,
 * b(String) = setConfirmText, b(listener) = setConfirmClickListener, a(String) = setCancelText,
 * a(listener) = setCancelClickListener, a(boolean) = setCanceledOnTouchOutside, b(int) = getButton
 * (-1 confirm, -2 cancel). A plain Dialog with a title, the message and the two buttons; the cancel
 * button shows once it has a text. A button with no listener dismisses the dialog. The alert type
 * (0 normal) picks an icon in the library; here there are no icons.
 */
package cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SweetAlertDialog extends Dialog {
    /** Told when its button is clicked. */
    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private final TextView titleView;
    private final TextView contentView;
    private final Button confirmButton;
    private final Button cancelButton;
    private OnSweetClickListener confirmListener;
    private OnSweetClickListener cancelListener;

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setVisibility(View.GONE);
        contentView = new TextView(context);
        contentView.setVisibility(View.GONE);
        root.addView(titleView);
        root.addView(contentView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelButton = new Button(context);
        cancelButton.setText("Cancel");
        cancelButton.setVisibility(View.GONE);
        confirmButton = new Button(context);
        confirmButton.setText("OK");
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(confirmListener);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(cancelListener);
            }
        });
    }

    private void click(OnSweetClickListener listener) {
        if (listener != null) {
            listener.onClick(this);
        } else {
            dismiss();
        }
    }

    /** setTitleText. */
    public SweetAlertDialog e(String title) {
        titleView.setText(title);
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        return this;
    }

    /** setContentText. */
    public SweetAlertDialog c(String content) {
        contentView.setText(content);
        contentView.setVisibility(content == null ? View.GONE : View.VISIBLE);
        return this;
    }

    /** setConfirmText. */
    public SweetAlertDialog b(String text) {
        confirmButton.setText(text);
        return this;
    }

    /** setConfirmClickListener. */
    public SweetAlertDialog b(OnSweetClickListener listener) {
        confirmListener = listener;
        return this;
    }

    /** setCancelText: the cancel button shows with this text. */
    public SweetAlertDialog a(String text) {
        cancelButton.setText(text);
        cancelButton.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    /** setCancelClickListener. */
    public SweetAlertDialog a(OnSweetClickListener listener) {
        cancelListener = listener;
        return this;
    }

    /** setCanceledOnTouchOutside, chained. */
    public SweetAlertDialog a(boolean cancelOnTouchOutside) {
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        return this;
    }

    /** getButton: -1 the confirm button, -2 the cancel button, null for anything else. */
    public Button b(int which) {
        return which == -1 ? confirmButton : which == -2 ? cancelButton : null;
    }
}
