/*
 * Text input that tracks whether its content is a valid email address, showing a success image and
 * announcing each change of that state for accessibility. Both focus changes and text edits run
 * updateForTextChange, which recomputes validity, toggles the image and reports the result to an
 * optional listener. The listener is dropped when the view detaches, so it has to be set again
 * after a reattach.
 */
package com.landemex.ui.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.landemex.R;
import com.landemex.util.AHInputValidator;
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher;

public class EmailInputWidget extends TextInputWidget
{
    private View mEmailSuccessImage;

    private EmailStateListener mListener;

    public interface EmailStateListener {
        public void onEmailStateUpdated(boolean validEmail);
    }

    public void setListener(EmailStateListener listener)
    {
        this.mListener = listener;
    }

    public EmailInputWidget(Context context)
    {
        super(context);
    }

    public EmailInputWidget(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public EmailInputWidget(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public boolean getHasValidEmail()
    {
        // Empty text is rejected before the validator is called.
        return !TextUtils.isEmpty(getInput().getText().toString()) && AHInputValidator.INSTANCE.validateEmail(getInput().getText().toString());
    }

    @Override
    protected void init(View v, AttributeSet attrs)
    {
        super.init(v, attrs);

        getInput().setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                updateForTextChange();
            }
        });

        getInput().addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                updateForTextChange();
            }
        });

        mEmailSuccessImage = v.findViewById(R.id.email_success_image);
        // Hidden until the first focus or text change finds a valid address.
        mEmailSuccessImage.setVisibility(View.GONE);
    }

    private void updateForTextChange()
    {
        boolean hasValidEmail = getHasValidEmail();

        int prevVisibility = mEmailSuccessImage.getVisibility();
        int newVisibility = hasValidEmail ? View.VISIBLE : View.GONE;
        mEmailSuccessImage.setVisibility(newVisibility);

        // Announces only on a transition: going from GONE to VISIBLE says the email is valid, and
        // the reverse says it is invalid. Repeated edits that keep the same state stay silent.
        if (mEmailSuccessImage.getVisibility() != prevVisibility)
        {
            String announcement = (prevVisibility == View.GONE) ? "Email is Valid now" : "Email is invalid now";
            mEmailSuccessImage.announceForAccessibility(announcement);
        }

        // Unlike the announcement, the listener is called on every update, even when validity did
        // not change.
        if (this.mListener != null)
        {
            this.mListener.onEmailStateUpdated(hasValidEmail);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        mListener = null;
    }

    public void setHint(int hintResId) {
        getInput().setHint(hintResId);
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.email_entry;
    }
}
