/*
 * A private constructor behind the create factory sets the layout at once, so setTitle and
 * setMessage can find their views right away. Each of them fills one text view and makes it
 * visible.
 */
package com.valtelio.duwit.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valtelio.duwit.R;

/**
 * The loading dialog: a spinner with an optional title and message.
 */
public class CutsceneDialog extends Dialog {

    private CutsceneDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_cutscene);
    }

    public static CutsceneDialog create(Context context) {
        return new CutsceneDialog(context);
    }

    public void setTitle(String title) {
        show(R.id.cutscene_title, title);
    }

    public void setMessage(String message) {
        show(R.id.cutscene_message, message);
    }

    /**
     * This overloads Dialog.show() by its arguments only. It does not display the dialog, which
     * still needs show().
     */
    private void show(int id, String text) {
        TextView view = findViewById(id);
        view.setText(text);
        view.setVisibility(View.VISIBLE);
    }
}
