/*
 * Stand-in for the erongdu in-house tools library (not served): ClearEditText, an EditText (the
 * app uses only the EditText members).
 */
package com.erongdu.wireless.views.editText;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ClearEditText extends EditText {
    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
