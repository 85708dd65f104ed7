/*
 * Stand-in for the SweetAlert fork with getButton (cn.pedant.SweetAlert; the served SweetAlert 1.3
 * lacks getButton). a(boolean) is setCanceledOnTouchOutside, chained, under the obfuscated name the
 * app calls. A plain Dialog with a title, the message and the two buttons; the cancel
 * button shows once it has a text. A button with no listener dismisses the dialog. The alert type
 * (0 normal) picks an icon in the library; here there are no icons.
 */
package cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SweetAlertDialog extends Dialog {
    public static final int BUTTON_CONFIRM = DialogInterface.BUTTON_POSITIVE;
    public static final int BUTTON_CANCEL = DialogInterface.BUTTON_NEGATIVE;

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

    public SweetAlertDialog setTitleText(String title) {
        titleView.setText(title);
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setContentText(String content) {
        contentView.setText(content);
        contentView.setVisibility(content == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmButton.setText(text);
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmListener = listener;
        return this;
    }

    /** The cancel button shows with this text. */
    public SweetAlertDialog setCancelText(String text) {
        cancelButton.setText(text);
        cancelButton.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelListener = listener;
        return this;
    }

    /** setCanceledOnTouchOutside, chained. */
    public SweetAlertDialog a(boolean cancelOnTouchOutside) {
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        return this;
    }

    /** BUTTON_CONFIRM or BUTTON_CANCEL; null for anything else. */
    public Button getButton(int which) {
        return which == BUTTON_CONFIRM ? confirmButton : which == BUTTON_CANCEL ? cancelButton : null;
    }
}
