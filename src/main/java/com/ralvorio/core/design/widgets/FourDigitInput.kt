/*
 * Collects a four-digit code in a view that takes key events itself and shows them across four
 * digit fields. Digit and delete keys, from a hardware or soft keyboard, edit currentText in the
 * key listener. The listener then calls setText, which redraws all four fields and calls the
 * completion listener whenever exactly four characters are held. A click focuses the view and asks
 * for the soft keyboard, whose input connection requests numeric input. The text survives
 * recreation in a Bundle that also holds the superclass state.
 */
package com.ralvorio.core.design.widgets

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvorio.core.design.R
import com.ralvorio.core.design.databinding.FourDigitInputLayoutBinding

class FourDigitInput @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttrs: Int = DEFAULT_MASK
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    companion object {
        const val DEFAULT_MASK = 0
    }

    private val binding = FourDigitInputLayoutBinding.inflate(LayoutInflater.from(context), this)

    private var currentText = ""

    private var onInputCompletedListener: (String) -> Unit = {}

    /**
     * The mask attribute is read once, at construction: 0 or absent gives null, so the digits
     * themselves are shown, 1 gives BULLET, and any other value throws.
     */
    private val mask = context.obtainStyledAttributes(
            attrs,
            R.styleable.FourDigitInput,
            0,
            0
    ).run {
        getInt(R.styleable.FourDigitInput_mask, DEFAULT_MASK).also { recycle() }
    }.run {
        when (this) {
            0 -> null
            1 -> Mask.BULLET
            else -> throw IllegalArgumentException("mask attribute should use one of its enum types")
        }
    }

    enum class Mask(val maskChar: Char) {
        BULLET('\u2022')
    }

    init {
        // Focus in touch mode lets a tap give the view focus, so that it receives key events.
        isFocusableInTouchMode = true
        setOnKeyListener { _, keyCode, event ->
            var consumeEvent = false
            // inputIndex is the length before this key; once it reaches 4, further digits are
            // consumed but dropped.
            val inputIndex = currentText.length
            val maxValue = KeyEvent.KEYCODE_9
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DEL -> {
                        // Delete on empty text changes nothing but is still consumed.
                        if (inputIndex > 0) currentText = currentText.substring(startIndex = 0, endIndex = currentText.lastIndex)
                        consumeEvent = true
                    }
                    in KeyEvent.KEYCODE_0..maxValue -> {
                        if (inputIndex < 4) {
                            // KEYCODE_0 through KEYCODE_9 are consecutive, so KEYCODE_7 minus
                            // KEYCODE_0 gives 7, which is appended as the character '7'.
                            currentText += (keyCode - KeyEvent.KEYCODE_0)
                        }
                        consumeEvent = true
                    }
                }
                // Runs on every key down, handled or not, so while four digits are held any key
                // press calls the completion listener again.
                setText(currentText)
            }

            // Key-up events, and keys other than digits and delete, return false and pass on to
            // other handlers.
            return@setOnKeyListener consumeEvent
        }

        setOnClickListener { view ->
            view.requestFocus()
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun getOnInputCompleted() = onInputCompletedListener

    fun getText() = currentText

    fun setOnInputCompleted(listener: (String) -> Unit) {
        onInputCompletedListener = listener
    }

    /**
     * All four fields are cleared before filling, so a shorter string leaves no stale digits;
     * characters past the fourth are not shown and nothing checks for digits, and the listener
     * fires only at exactly four characters.
     */
    fun setText(string: String) {
        currentText = string
        binding.digitOne.setText("")
        binding.digitTwo.setText("")
        binding.digitThree.setText("")
        binding.digitFour.setText("")
        currentText.map {
            var value = it
            // With a mask set, every character is shown as the mask character.
            mask?.let {
                value = mask.maskChar
            }
            value
        }.forEachIndexed { index, char ->
            when (index) {
                0 -> binding.digitOne.setText("$char")
                1 -> binding.digitTwo.setText("$char")
                2 -> binding.digitThree.setText("$char")
                3 -> binding.digitFour.setText("$char")
            }
        }
        if (currentText.length == 4) onInputCompletedListener(currentText)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection {
        // In its non-editor mode BaseInputConnection delivers committed text to the view as key
        // events, which the key listener above handles.
        return BaseInputConnection(this, false).also {
            outAttrs?.actionLabel = null
            outAttrs?.inputType = InputType.TYPE_CLASS_NUMBER
            outAttrs?.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // The class loader is set before the nested super state Parcelable is read.
            val bundle: Bundle = state.apply { classLoader = FourDigitInput::class.java.classLoader }
            val restoredString = bundle.getString("KEY_TEXT", "")
            // Restoring a full four-digit code calls the completion listener through setText.
            setText(restoredString)
            super.onRestoreInstanceState(bundle.getParcelable("KEY_SUPER_STATE"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return Bundle().apply {
            putParcelable("KEY_SUPER_STATE", super.onSaveInstanceState())
            putString("KEY_TEXT", currentText)
        }
    }
}
