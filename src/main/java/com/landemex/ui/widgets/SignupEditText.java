package com.landemex.ui.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.landemex.R;

/**
 * The sign-up forms' text field. With a validation listener set, it shows a check mark at its end
 * while the text is valid, a cross while it is not, and nothing while it is empty.
 */
public class SignupEditText extends EditText {
    private ValidationCheckmarkListener listener;

    public SignupEditText(Context context) {
        super(context);
        init();
    }

    public SignupEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SignupEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                int mark = listener.isItValid() ? R.drawable.ic_complete : s.length() != 0 ? R.drawable.ic_uncomplete : 0;
                setCompoundDrawablesWithIntrinsicBounds(0, 0, mark, 0);
            }
        });
    }

    public void setValidationCheckmarkListener(ValidationCheckmarkListener l) {
        listener = l;
    }

    public interface ValidationCheckmarkListener {
        boolean isItValid();
    }
}
