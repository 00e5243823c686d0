/*
 * Stand-in for io.smooch.ui.widget.BackEventEditText of the Sunshine Conversations (Smooch) SDK,
 * which no registry serves: an EditText that reports the back key pressed while the keyboard is up.
 */
package io.smooch.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class BackEventEditText extends AppCompatEditText {
    private EditTextBackListener onEditTextBackListener;

    public BackEventEditText(Context context) {
        super(context);
    }

    public BackEventEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEditTextBackListener(EditTextBackListener listener) {
        this.onEditTextBackListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && onEditTextBackListener != null) {
            onEditTextBackListener.onEditTextBack(this, String.valueOf(getText()));
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
