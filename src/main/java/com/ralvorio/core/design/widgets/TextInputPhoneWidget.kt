/*
 * Phone-number input field that checks its text on every edit and focus change and shows a
 * checkmark while the number is valid. Init inflates the layout, sets up the inner EditText and
 * adds a hidden icon over its end edge. Both listeners lead into updateForTextChange, which
 * toggles the icon and reports the result to inputValidListener and onPhoneValid. onPhoneValid is
 * dropped when the view detaches, so callers must set it again after reattaching.
 */
package com.ralvorio.core.design.widgets

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.ralvorio.core.design.R
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.dpToPx
import com.ralvorio.core.design.util.extensions.isValidUSPhoneNumber

class TextInputPhoneWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : InputValidatorLayout(context, attrs, defStyleAttr) {

    private val editText: EditText
    private val imageView: AppCompatImageView
    val phone = ""

    var onPhoneValid: ((Boolean) -> Unit)? = null

    override var inputValidListener: ((InputValidatorState) -> Unit)? = null

    /**
     * Validity rests only on isValidUSPhoneNumber over the current text, and updateForTextChange
     * reads it after each change.
     */
    override fun isInputValid(): Boolean {
        return editText.text.isValidUSPhoneNumber()
    }

    init {
        inflate(context, R.layout.design_phone_input_field, this)
        editText = findViewById(R.id.designPhoneInputField)
        editText.inputType = InputType.TYPE_CLASS_PHONE
        // The 40dp end padding keeps text clear of the 20dp checkmark and its 16dp end margin (20
        // + 16 = 36dp).
        editText.setPadding(
                context.dpToPx(16).toInt(),
                0,
                context.dpToPx(40).toInt(),
                0
        )
        // Focus changes re-run the check, so listeners hear the state even when the text is
        // untouched.
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            updateForTextChange()
        }
        editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                updateForTextChange()
            }
        })

        // Checkmark shown at the end of the field once the number is valid
        imageView =
                AppCompatImageView(context).apply {
                    layoutParams =
                            FrameLayout.LayoutParams(
                                    context.dpToPx(20).toInt(),
                                    context.dpToPx(20).toInt()
                            ).apply {
                                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                                rightMargin = context.dpToPx(16).toInt()
                            }
                    setImageDrawable(VectorDrawableCompat.create(context.resources, R.drawable.ic_valid, null))
                    visibility = View.GONE
                }

        addView(imageView)
    }

    /**
     * An invalid number reports NORMAL rather than an error state, and both callbacks fire on
     * every call even if the result did not change.
     */
    internal fun updateForTextChange() {
        val isInputValid = isInputValid()

        if (isInputValid) {
            imageView.visibility = View.VISIBLE
            inputValidListener?.invoke(InputValidatorState.VALID)
        } else {
            imageView.visibility = View.GONE
            inputValidListener?.invoke(InputValidatorState.NORMAL)
        }

        onPhoneValid?.invoke(isInputValid)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onPhoneValid = null
    }
}
