/*
 * Shows a password field with a requirements line listing uppercase, lowercase, digit and minimum
 * length. Each rule turns green once the text meets it. Typing or focus changes rebuild that line,
 * then set its accessibility description and, for non-empty text, announce it. Focus also toggles
 * a bottom bar and, subject to validity, the requirements line. Views are looked up in init, which
 * the listener code depends on.
 */
package com.landemex.ui.widgets

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.landemex.R
import com.landemex.models.passwordcriteria.PasswordCriteriaModel
import com.landemex.util.AHInputValidator
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher

class PasswordInputWidgetV2 : TextInputWidget {
    private var requirementsText: TextView? = null
    private var bottomBar: View? = null

    /**
     * Changing this only sets the requirements line's visibility once; later focus changes set it
     * again.
     */
    private var mEnforceRequirements = true

    fun setEnforceRequirements(enforceRequirements: Boolean) {
        mEnforceRequirements = enforceRequirements
        updateRequirementsUI()
    }

    private fun updateRequirementsUI() {
        requirementsText?.visibility = if (mEnforceRequirements) View.VISIBLE else View.GONE
    }

    /**
     * Rebuilds the requirements list, coloring each requirement the current password meets.
     */
    protected fun updateForTextChange() {
        // The colors are read on every call, so they follow the current context's resources.
        val activeColor = ContextCompat.getColor(context, R.color.greenBlue)
        val inactiveColor = ContextCompat.getColor(context, R.color.ralvorio_body_input_hint)

        // grab the string
        val password = input.text.toString()
        // The span offsets below are fixed: 0-12, 12-25, 25-35 and 35-48 cover the four 12, 13, 10
        // and 13 character pieces, for a total length of 48. Any edit to this text must move those
        // offsets too.
        val list = "1 uppercase," + " 1 lowercase," + " 1 number," + " 6 characters"
        val spannable: Spannable = SpannableString(list)

        // highlight the colors based on if each requirement is met
        var color = inactiveColor
        if (AHInputValidator.containsUpperCase(password)) {
            color = activeColor
        }
        // Each span is created fresh, so its color reflects only the current password; color is
        // reset to inactive before each check.
        spannable.setSpan(ForegroundColorSpan(color), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        color = inactiveColor
        if (AHInputValidator.containsLowerCase(password)) {
            color = activeColor
        }
        spannable.setSpan(ForegroundColorSpan(color), 12, 25, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        color = inactiveColor
        if (AHInputValidator.containsDigit(password)) {
            color = activeColor
        }
        spannable.setSpan(ForegroundColorSpan(color), 25, 35, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        color = inactiveColor
        if (AHInputValidator.isMinPasswordLength(password)) {
            color = activeColor
        }
        spannable.setSpan(ForegroundColorSpan(color), 35, 48, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        requirementsText?.text = spannable
        // Runs after the visual update so the spoken text matches the same password.
        announceForPasswordCriteria()
    }

    private fun announceForPasswordCriteria() {
        if (input.text == null) {
            return
        }
        val password = input.text.toString()
        val model = PasswordCriteriaModel()
        val criteriaList = model.getCriteriaList(context, password)
        val text = model.getAccessibilityTextForCriteriaList(context, criteriaList)
        // When the text is empty, only the description is updated and nothing is spoken, so a
        // cleared field stays silent.
        if (password.isEmpty()) {
            requirementsText?.contentDescription = text
            return
        }
        requirementsText?.announceForAccessibility(text)
        requirementsText?.contentDescription = text
    }

    override fun getLayoutResource(): Int {
        return R.layout.password_entry_v2
    }

    fun setHint(hintText: String) {
        input.hint = hintText
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * The listeners read requirementsText and bottomBar when they fire, so they see the views
     * found at the end of this method.
     */
    override fun init(root: View, attrs: AttributeSet?) {
        super.init(root, attrs)

        // set up the behavior
        input.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, b: Boolean) {
                // refresh the requirements list
                updateForTextChange()
            }
        }
        input.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                updateForTextChange()
            }
        })
        input.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                updateForTextChange()
                bottomBar?.visibility = if (hasFocus) View.VISIBLE else View.GONE

                // With focus, the line is shown. Without focus and with an invalid or empty
                // password, it is hidden. Without focus and with a valid password, its current
                // visibility is kept. For example, "Abc123" left as it was.
                if (hasFocus || !hasValidPassword()) {
                    if (hasFocus) {
                        requirementsText?.visibility = View.VISIBLE
                    } else {
                        requirementsText?.visibility = View.GONE
                    }
                }
            }
        }
        // Sets the input's typeface to the default.
        input.typeface = Typeface.DEFAULT
        requirementsText = root.findViewById(R.id.password_requirements)
        bottomBar = root.findViewById(R.id.bottom_bar)
        setDescriptionLabel(root.findViewById(R.id.description_label))
    }

    private fun hasValidPassword(): Boolean {
        // Empty text returns false without calling the validator.
        return !TextUtils.isEmpty(input.text.toString()) &&
            AHInputValidator.validatePassword(input.text.toString())
    }
}
