/*
 * An EditText that applies a typeface chosen by a styled attribute. After each text change it
 * swaps its background between inactive and active drawables and shows a complete or incomplete
 * mark at the right edge. An optional ValidationCheckmarkListener decides the mark; a ready-made
 * password check comes from getPasswordCheckmarkListener but must be installed with
 * setValidationCheckmarkListener. Only the constructors that take attributes run init, so the
 * one-argument constructor gets neither the typeface nor the watcher.
 */
package com.landemex.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.landemex.R;
import com.landemex.ShortArithmetic;
import com.landemex.util.AHTypeFaceUtil;

import timber.log.Timber;

public final class AHEditText extends EditText {
	private static final int MIN_PASSWORD_LENGTH = 6;

	private ValidationCheckmarkListener listener;
	private ValidationCheckmarkListener passwordCheckmarkListener = new ValidationCheckmarkListener() {

		@Override
		public boolean isItValid() {
			// The length is taken after trim, so surrounding spaces don't count: "ab cde" counts 6
			// but " abcde " counts 5.
			boolean result = getText().toString().trim().length() >= MIN_PASSWORD_LENGTH;
			return result;
		}
	};

	public AHEditText(Context context) {
		super(context);
	}

	public AHEditText(Context context, AttributeSet attrs) throws Throwable {
		super(context, attrs);
		init(context, attrs);
	}

	public AHEditText(Context context, AttributeSet attrs, int defStyle) throws Throwable {
		super(context, attrs, defStyle);
		init(context, attrs);
		// Only this constructor sets the input type, and it replaces whatever type the XML gave.
		setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
	}

	private void clearDrawable() {
		setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
	}

	@SuppressWarnings("unused")
	private int getDpAsPixels(int dp) {
		Resources r = getResources();
		float px = ShortArithmetic.add(dp * r.getDisplayMetrics().density, 0.5f);
		int pixels = (int) px;
		Timber.e(getClass().getSimpleName(), String.valueOf(pixels));
		return pixels;
	}

	private void init(Context context, AttributeSet attrs) throws Throwable {
		setTypeface(context, attrs);
		addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				// Without a listener no mark is shown or cleared; only the background and the
				// padding change.
				if (listener != null) {
					// Valid text gets the complete mark, invalid non-empty text gets the
					// incomplete mark, and empty invalid text loses the mark.
					if (listener.isItValid()) {
						setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_complete, 0);
					} else if (s.toString().length() != 0) {
						setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_uncomplete, 0);
					} else {
						clearDrawable();
					}
				}
				// The background reflects only whether the field is empty, not whether its text is
				// valid.
				setBackgroundResource(s.toString().length() == 0 ? R.drawable.input_inactive
						: R.drawable.input_active);

				// Padding is reapplied after the background change, because setting a background
				// drawable can replace the view's padding with the drawable's own.
				setPaddings();

			}

		});
	}

	/**
	 * Reads the four paddings and the gap between the text and the compound drawable from
	 * dimension resources as pixel offsets.
	 */
	private void setPaddings() {
		setPadding(getResources().getDimensionPixelOffset(R.dimen.input_padding_left),
				getResources().getDimensionPixelOffset(R.dimen.input_padding_top),
				getResources().getDimensionPixelOffset(R.dimen.input_padding_right),
				getResources().getDimensionPixelOffset(R.dimen.input_padding_bottom)
				);
		setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.input_drawable_padding));
	}

	public ValidationCheckmarkListener getPasswordCheckmarkListener() {
		return passwordCheckmarkListener;
	}

	public ValidationCheckmarkListener getValidationCheckmarkListener() {
		return listener;
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);

	}

	public void setTypeface(Context context, AttributeSet attrs) throws Throwable {
		// This is skipped in the layout editor preview, where neither the styled lookup nor font
		// loading is done.
		if (!isInEditMode()) {
			TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AHEditText, 0, 0);
			try {
				// Reads index 0 of the AHEditText styleable, defaulting to 0 when the attribute is
				// absent; the int is passed unchanged to AHTypeFaceUtil.
				final int typefaceInt = ta.getInt(0, 0);
				final int result = typefaceInt;
				Typeface tf = AHTypeFaceUtil.getTypeface(result);
				setTypeface(tf);
			} finally {
				// Recycling in finally returns the TypedArray even if the typeface lookup throws.
				ta.recycle();
			}
		}
	}

	public void setValidationCheckmarkListener(ValidationCheckmarkListener l) {
		listener = l;
	}


	public static interface ValidationCheckmarkListener {
		public boolean isItValid();
	}
}
