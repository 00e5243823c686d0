/*
 * Wraps an EditText with a hint, a dollar-sign label and an underline to form a currency field
 * that reports its value in cents. Construction inflates the layout, looks up the children,
 * applies XML attributes, then builds a CurrencyInputTextWatcher that reformats typed text with
 * thousands separators, a capped decimal count and a capped dollar-digit count. The focus listener
 * and the watcher share the hasEnteredCharacter flag, which decides whether a placeholder "0" is
 * cleared on focus loss. stringToCents turns the displayed text into a Long number of cents.
 */
package com.landemex.savings.views.currency

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.landemex.savings.R
import com.landemex.util.AHKeyboard
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.Loggers
import com.ralvorio.tools.logger.timber.timber

class CurrencyInputTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    companion object {
        /**
         * Default dollar-digit cap applied to the watcher at construction; setMaxDollarDigits can
         * replace it.
         */
        private const val MAX_DOLLAR_CHARS_LIMIT = 6
        /**
         * Upper bound accepted by setMaxDollarDigits; larger requests are only logged and the
         * current cap stays.
         */
        private const val MAX_LONG_LENGTH = 16
    }

    private val textHint: TextView
    private val textDollarSign: TextView
    private val textInput: EditText
    private val viewUnderline: View

    private val textWatcher: CurrencyInputTextWatcher

    private val focusColorBackground by lazy {
        ColorDrawable(ContextCompat.getColor(context, R.color.ralvorio_blue))
    }

    private val defaultColorBackground by lazy {
        ColorDrawable(ContextCompat.getColor(context, R.color.divider_color))
    }

    /**
     * Replaced only by a decimalCount attribute of 0 or more; the watcher receives it once at
     * construction, so later changes here would not reach it.
     */
    private var decimalCount: Int = 2

    init {
        inflate(context, R.layout.view_currency_input, this)

        textHint = findViewById(R.id.ci_hint)
        textDollarSign = findViewById(R.id.ci_text_dollar)
        textInput = findViewById(R.id.ci_text_input)
        viewUnderline = findViewById(R.id.ci_divider)

        // Must follow the child lookups because assigning isEnabled runs the setEnabled override,
        // which writes to all four children, and must precede the watcher so a decimalCount
        // attribute reaches it.
        initAttributes(attributeSet)

        textWatcher = CurrencyInputTextWatcher(textInput, decimalCount)
            .apply { maxDollarDigits = MAX_DOLLAR_CHARS_LIMIT }

        setupTextInput()
        setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                // Consuming ACTION_DOWN lets this layout receive the matching ACTION_UP, where the
                // keyboard is opened for the inner field.
                MotionEvent.ACTION_DOWN -> true
                MotionEvent.ACTION_UP -> {
                    AHKeyboard.showKeyboardKeepFocus(context as? Activity, textInput, true)
                    true
                }
                else -> false
            }
        }
    }

    /**
     * -1 when the field is empty, otherwise cents, e.g. "1,234.5" gives 123450.
     */
    val rawValue: Long
        get() = stringToCents(text)

    val text: String?
        get() = textInput.text?.toString()

    private fun setupTextInput() {
        textInput.addTextChangedListener(textWatcher)
        textInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewUnderline.background = focusColorBackground
                if (textInput.text.isNullOrEmpty()) {
                    // Gaining focus on an empty field shows a "0" placeholder.
                    textInput.setText("0")
                    // The watcher's pass over that "0" sets hasEnteredCharacter to true, so it is
                    // reset here; otherwise leaving without typing would keep the placeholder
                    // instead of clearing it.
                    textWatcher.hasEnteredCharacter = false
                } else {
                    // Puts the caret after existing text so typing appends.
                    textInput.setSelection(textInput.text.length)
                }
            } else {
                viewUnderline.background = defaultColorBackground
                if (!textWatcher.hasEnteredCharacter) {
                    textInput.setText(null)
                }
            }
        }
    }

    private fun initAttributes(attributeSet: AttributeSet?) {
        val currencyInput =
            context.obtainStyledAttributes(attributeSet, R.styleable.CurrencyInputTextView)

        // -1 marks an absent attribute here and for the size and decimal options below.
        val minEms = currencyInput.getInt(R.styleable.CurrencyInputTextView_android_minEms, -1)
        if (minEms > -1) {
            textInput.setMinEms(minEms)
        }

        val hintText = currencyInput.getText(R.styleable.CurrencyInputTextView_android_hint)
        if (hintText != null) {
            textHint.visibility = View.VISIBLE
            textHint.text = hintText
        }

        isEnabled = currencyInput.getBoolean(R.styleable.CurrencyInputTextView_android_enabled, true)

        val currencyTextSize =
            currencyInput.getDimensionPixelSize(R.styleable.CurrencyInputTextView_currencyTextSize, -1)
        if (currencyTextSize > -1) {
            textDollarSign.setTextSize(TypedValue.COMPLEX_UNIT_PX, currencyTextSize.toFloat())
        }

        val currencyTextColor =
            currencyInput.getColor(R.styleable.CurrencyInputTextView_currencyTextColor, -1)
        // Colors are checked with hasValue rather than against -1 because -1 is a valid ARGB
        // value, opaque white.
        if (currencyInput.hasValue(R.styleable.CurrencyInputTextView_currencyTextColor)) {
            textDollarSign.setTextColor(currencyTextColor)
        }
        val inputTextSize =
            currencyInput.getDimensionPixelSize(R.styleable.CurrencyInputTextView_inputTextSize, -1)
        if (inputTextSize > -1) {
            textInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize.toFloat())
        }

        val inputTextColor =
            currencyInput.getColor(R.styleable.CurrencyInputTextView_inputTextColor, -1)
        if (currencyInput.hasValue(R.styleable.CurrencyInputTextView_inputTextColor)) {
            textInput.setTextColor(inputTextColor)
        }

        val decimalCountOption =
            currencyInput.getInt(R.styleable.CurrencyInputTextView_decimalCount, -1)
        if (decimalCountOption > -1) {
            decimalCount = decimalCountOption
        }

        currencyInput.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        textHint.isEnabled = enabled
        textDollarSign.isEnabled = enabled
        textInput.isEnabled = enabled
        viewUnderline.isEnabled = enabled
    }

    fun addTextWatcher(textWatcher: TextWatcher) = textInput.addTextChangedListener(textWatcher)

    fun setCents(cents: Cents) {
        // The separate dollar-sign label already shows the symbol, so it is stripped from the
        // formatted amount.
        textInput.setText(cents.formatMoney(true).replace("$", ""))
        // Set after setText so the next focus loss keeps this value rather than clearing it; the
        // watcher skips text changes while the field lacks focus.
        textWatcher.hasEnteredCharacter = true
    }


    fun setMaxDollarDigits(maxDollarDigits: Int) {
        if (maxDollarDigits > MAX_LONG_LENGTH) {
            Loggers.timber().log(LogLevel.Info, "Can't set a higher max than can fit in a long")
        } else {
            textWatcher.maxDollarDigits = maxDollarDigits
        }
    }

    fun showError(showError: Boolean) {
        if (showError) {
            textHint.setTextColor(ContextCompat.getColor(context, R.color.red_error))
        } else {
            textHint.setTextColor(ContextCompat.getColor(context, R.color.blueberry))
        }
    }

    fun setOnEditorActionListener(listener: (v: TextView?, actionId: Int, event: KeyEvent?) -> Boolean) {
        textInput.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event -> listener(v, actionId, event) })
    }

}

/**
 * Converts the entered amount to cents, or -1 when nothing was entered
 */
fun stringToCents(text: String?): Long {
    // Empty, null or whitespace-only text yields -1 rather than 0.
    if (text.isNullOrBlank()) return -1L

    // Scale the digits by the number of decimals that were typed
    val multiplier = if (text.contains('.')) {
        // Fewer than two typed decimals are scaled up: "12" and "12." give 1200, "12.5" gives
        // 1250, while "12.50" keeps its digits as 1250.
        when (text.split('.')[1].length) {
            0 -> 100
            1 -> 10
            else -> 1
        }
    } else {
        100
    }

    // Commas and any other non-digits are removed before parsing, so "1,234" becomes 1234 before
    // scaling.
    return (Regex("[^0-9]").replace(text, "").toLongOrNull() ?: -1L) * multiplier
}
