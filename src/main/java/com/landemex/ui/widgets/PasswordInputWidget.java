/*
 * A password field that, on every edit and every focus change, rebuilds a requirements line
 * colored part by part. It shows a success image when the password validates and requirements are
 * enforced, and reports the result to a listener. init finds the views and hooks the watchers,
 * updateForTextChange does the recomputation, and setEnforceRequirements only toggles the
 * requirements line. The requirements text is assembled from helper-produced pieces and colored by
 * fixed character ranges, so the pieces must line up with those ranges. A toggle switches between
 * masked and visible input.
 */
package com.landemex.ui.widgets;

import codec.AuxConstantSource;
import codec.CodePointMapper;
import codec.CodePointReader;
import codec.ConstantSource;
import codec.SpareConstantSource;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.landemex.R;
import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.StringTransform;
import com.landemex.util.AHInputValidator;
import com.landemex.util.SimpleTextWatcher;
import com.landemex.IntOps;

public class PasswordInputWidget extends TextInputWidget {
    private ImageView mPwSuccessImage;
    private ImageView mShowPasswordToggle;

    private TextView requirementsText;


    /**
     * Tracks what the toggle last set; true matches the masked state the field starts in.
     */
    private boolean mPasswordHidden = true;
    /**
     * When false, the requirements line is hidden and the success image never shows, but the
     * listener still receives the real validity.
     */
    private boolean mEnforceRequirements = true;

    private PasswordStateListener mListener;

    public PasswordInputWidget(Context context) {
        super(context);
    }

    public PasswordInputWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordInputWidget(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Recomputes the whole display from the current text. Both the focus listener and the text
     * watcher call it, so it must not edit the text itself.
     */
    private void updateForTextChange() {
        // A met requirement is drawn in the first color and an unmet one in the second.
        int green  = ContextCompat.getColor(getContext(), R.color.greenBlue);
        int black  = ContextCompat.getColor(getContext(), R.color.blueberry);
        String   password = mInput.getText().toString();

        // assemble the requirements text piece by piece
        StringBuilder builder = new StringBuilder();
        // Each piece of the line comes from a helper call or a per-code-point loop, keyed by
        // shorts computed from constant sources.
        int firstKey = ConstantSource.value();
        builder.append(ShortArithmetic.transform("", (short) (~-14153 & firstKey | ~firstKey & ~0x3748)));
        int secondKey = ConstantSource.value();
        short firstShift = (short) ((secondKey | 0xffffa884) & (~secondKey | ~-22396));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        // For each code point, the mapper turns it into an offset, which is combined with the
        // running sum and mapped back into a code point.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int offset = mapper.fromCodePoint(codePoint);
            // The base is IntArithmetic.add of the first shift with itself, before the position is
            // added.
            int sum = IntArithmetic.add(firstShift, firstShift);
            // adds the index to sum bit by bit
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints[index] = mapper.toCodePoint(IntOps.combine(sum, offset));
            // index counts the code points written, so the String below takes only those.
            index = BitArithmetic.add(index, 1);
        }
        builder.append(new String(codePoints, 0, index));

        short secondShift = (short) (AuxConstantSource.value() ^ 0x60c2);
        int thirdKey = AuxConstantSource.value();
        short secondMask = (short) (~6587 & thirdKey | ~thirdKey & 0x19bb);
        int[] moreCodePoints = new int["".length()];
        CodePointReader moreReader = new CodePointReader("");
        int count = 0;
        while (moreReader.hasNext()) {
            int codePoint = moreReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // Shifts each code point's offset by secondShift plus its position, then subtracts
            // secondMask before mapping back.
            moreCodePoints[count] = mapper.toCodePoint(
                    BitArithmetic.add(secondShift + count, mapper.fromCodePoint(codePoint)) - secondMask);
            count++;
        }
        builder.append(new String(moreCodePoints, 0, count));

        int fourthKey = ConstantSource.value();
        String text = builder.append(BitArithmetic.transform("", (short) ((fourthKey | 0xfffffea1) & (~fourthKey | ~-351)),
                (short) (ConstantSource.value() ^ 0xffff9812))).toString();
        // Ranges 0-12, 12-25, 25-35 and 35-48 color the uppercase, lowercase, digit and length
        // checks in turn. The assembled text must be at least 48 characters, since setSpan throws
        // on a range past the end.
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(
                AHInputValidator.containsUpperCase(password) ? green : black), 0, 12,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(
                        AHInputValidator.containsLowerCase(password) ? green : black), 12, 25,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(
                        AHInputValidator.containsDigit(password) ? green : black), 25, 35,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(
                        AHInputValidator.isMinPasswordLength(password) ? green : black), 35, 48,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        requirementsText.setText(spannable);


        // Overall validity comes from getHasValidPassword, separately from the four colored
        // checks.
        boolean hasValidPassword = getHasValidPassword();
        int oldVisibility = mPwSuccessImage.getVisibility();
        mPwSuccessImage.setVisibility(
                mEnforceRequirements && hasValidPassword ? View.VISIBLE : View.GONE);
        // Announces only when visibility actually flips, so a screen reader hears one message on
        // becoming valid and another on ceasing to be valid, not one per keystroke.
        if (mPwSuccessImage.getVisibility() != oldVisibility) {
            String announcement;
            if (oldVisibility == View.GONE) {
                int key = SpareConstantSource.value();
                announcement = StringTransform.transform("", (short) ((key | 0x519d) & (~key | ~20893)));
            } else {
                announcement = IntArithmetic.transform("", (short) BitArithmetic.mix(SpareConstantSource.value(), 17264));
            }
            mPwSuccessImage.announceForAccessibility(announcement);
        }

        // The listener is called on every recompute, even when the result is unchanged, and
        // regardless of mEnforceRequirements.
        if (mListener != null) {
            mListener.onPasswordStateUpdated(hasValidPassword);
        }
    }

    /**
     * Changes only the line's visibility; the success image is updated at the next text or focus
     * change.
     */
    private void updateRequirementsUI() {
        requirementsText.setVisibility(mEnforceRequirements ? View.VISIBLE : View.GONE);
    }

    /**
     * Empty text is rejected before the validator runs.
     */
    public boolean getHasValidPassword() {
        return !TextUtils.isEmpty(mInput.getText().toString())
                && AHInputValidator.validatePassword(mInput.getText().toString());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.password_entry;
    }

    @Override
    protected void init(View view) {
        super.init(view);

        // Gaining and losing focus both trigger the same recomputation.
        mInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                updateForTextChange();
            }
        });

        mInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateForTextChange();
            }
        });

        mShowPasswordToggle = (ImageView) view.findViewById(R.id.show_password_toggle);
        mShowPasswordToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current state; togglePasswordVisibility flips mPasswordHidden and
                // picks the matching input type.
                togglePasswordVisibility(mPasswordHidden);
                // Changing the input type can move the caret, so it is put back at the end of the
                // text.
                mInput.setSelection(mInput.getText().length());
            }
        });

        mPwSuccessImage = (ImageView) view.findViewById(R.id.pw_success_image);
        // Starts hidden so the first recompute's visibility comparison begins from GONE.
        mPwSuccessImage.setVisibility(View.GONE);

        requirementsText = (TextView) view.findViewById(R.id.password_requirements);

        // mDescriptionLabel is inherited from TextInputWidget and is bound here to the label in
        // the password layout.
        mDescriptionLabel = (TextView) view.findViewById(R.id.description_label);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropped on detach so the widget stops holding the listener once it leaves the window;
        // callers must set it again after reattaching.
        mListener = null;
    }

    public void setEnforceRequirements(boolean enforceRequirements) {
        mEnforceRequirements = enforceRequirements;
        updateRequirementsUI();
    }

    public void setListener(PasswordStateListener listener) {
        mListener = listener;
    }

    public void togglePasswordVisibility(boolean currentlyHidden) {
        mPasswordHidden = !currentlyHidden;
        // With true (currently hidden), the text is shown using the visible-password variation;
        // with false, it is masked with the text class plus the password variation.
        mInput.setInputType(currentlyHidden ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
    }

    /**
     * Listener notified on every update with whether the current password is valid.
     */
    public interface PasswordStateListener {
        void onPasswordStateUpdated(boolean hasValidPassword);
    }
}
