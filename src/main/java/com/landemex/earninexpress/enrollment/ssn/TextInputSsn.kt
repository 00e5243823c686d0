/*
 * Builds a compound SSN input from an inflated layout: an EditText plus an image that switches the
 * field between the masked SsnTransformMethod view and plain text. Two text watchers are attached
 * to the EditText: SsnTextWatcher, and one that reports to onSsnValid after each change whether
 * the whole text passes isValidUSSocialSecurityNumber. The text property reads and writes the
 * EditText directly, so setting it also runs both watchers and the validity callback.
 */
package com.landemex.earninexpress.enrollment.ssn

import android.content.Context
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.landemex.earninexpress.R
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.isValidUSSocialSecurityNumber

class TextInputSsn @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val visibilityToggleImageView: ImageView
    internal val editText: EditText
    var onSsnValid: ((Boolean) -> Unit)? = null
    var text: String
        get() = editText.text.toString()
        set(value) = editText.setText(value)

    /**
     * False means the masked transformation is active; it starts false to match the
     * SsnTransformMethod set in init.
     */
    private var showText = false

    init {
        // Inflation must come before the findViewById calls, because both views come from this
        // layout.
        inflate(context, R.layout.widget_ssn_input_field, this)
        editText = findViewById(R.id.design_ssn_input_field)
        editText.addTextChangedListener(SsnTextWatcher())
        editText.transformationMethod = SsnTransformMethod()
        // Added after SsnTextWatcher, so on each change it is called after that watcher.
        editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                onSsnValid?.invoke(s.toString().isValidUSSocialSecurityNumber())
            }
        })
        visibilityToggleImageView = findViewById(R.id.visibility_toggle)
        visibilityToggleImageView.setOnClickListener { toggleVisibility() }
    }

    private fun toggleVisibility() {
        if (!showText) {
            setToggleImage(R.drawable.ic_enrollment_ssn_show)
            // This transformation only hides carriage returns, so the digits appear as typed.
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            showText = true
        } else {
            setToggleImage(R.drawable.ic_enrollment_ssn_hide)
            editText.transformationMethod = SsnTransformMethod()
            showText = false
        }
    }

    private fun setToggleImage(drawableResource: Int) {
        visibilityToggleImageView.setImageDrawable(
            ContextCompat.getDrawable(
                context, drawableResource
            )
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the callback stops a detached view from holding whatever the listener captured.
        onSsnValid = null
    }
}
