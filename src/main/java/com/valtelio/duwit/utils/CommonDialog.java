/*
 * A builder-style dialog in which every setter returns this for chaining. init must be called
 * first, because the setters find their views in the layout it sets. A button appears only after
 * its setter is called, since that call makes it visible.
 */
package com.valtelio.duwit.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valtelio.duwit.R;

/**
 * A dialog with a title, a message and up to two buttons; a button runs its listener, if any, and
 * closes the dialog.
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context);
    }

    public CommonDialog init() {
        setContentView(R.layout.dialog_common);
        return this;
    }

    /**
     * This String overload sits beside Dialog's setTitle(CharSequence). A String argument resolves
     * here and fills the layout's title view, while any other CharSequence still reaches Dialog's
     * own title.
     */
    public CommonDialog setTitle(String title) {
        ((TextView) findViewById(R.id.common_dialog_title)).setText(title);
        return this;
    }

    public CommonDialog setMessage(String message) {
        ((TextView) findViewById(R.id.common_dialog_message)).setText(message);
        return this;
    }

    public CommonDialog setPositiveButton(String text, View.OnClickListener listener) {
        return button(R.id.common_dialog_positive, text, listener);
    }

    public CommonDialog setNegativeButton(String text, View.OnClickListener listener) {
        return button(R.id.common_dialog_negative, text, listener);
    }

    /**
     * Shared by both button setters: it sets the text, makes the button visible and wraps the
     * listener so that a click runs it only when non-null.
     */
    private CommonDialog button(int id, String text, final View.OnClickListener listener) {
        Button button = findViewById(id);
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // dismiss runs after the listener on every click, so a listener cannot keep the
                // dialog open.
                dismiss();
            }
        });
        return this;
    }
}
