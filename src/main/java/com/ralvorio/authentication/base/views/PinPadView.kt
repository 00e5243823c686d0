/*
 * A numeric keypad view that builds a PIN string one digit at a time and reports each change to an
 * optional listener. Digit key clicks go through onPadButtonClicked to setPinNextDigit, which
 * appends the digit and notifies the listener. The delete key wipes the whole PIN, while
 * removeLastDigit lets callers trim a single digit. The delete key's enabled state follows whether
 * the PIN is non-empty.
 */
package com.ralvorio.authentication.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ralvorio.authentication.databinding.ViewPinPadBinding

class PinPadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = ViewPinPadBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Digits entered so far. onPinCompleted fires only when the length becomes exactly 4.
     */
    private var pin = ""

    var listener: PinPadClayActionListener? = null

    init {
        // Starts disabled because the PIN starts empty.
        with (binding.deleteIcon) { isEnabled = false }

        // All digit keys share one click listener that resolves the digit from the clicked key's id
        val padClickListener = View.OnClickListener { onPadButtonClicked(it) }
        arrayOf(
            binding.key0, binding.key1, binding.key2, binding.key3, binding.key4, binding.key5,
            binding.key6, binding.key7, binding.key8, binding.key9
        ).forEach {
            it.setOnClickListener(padClickListener)
        }

        binding.deleteIcon.setOnClickListener { onDeleteButtonClicked() }
    }

    fun onPadButtonClicked(button: View) {
        // Maps the clicked view's id to its digit. A view that is not one of the ten keys throws
        // IllegalStateException.
        val padNumber = when (button.id) {
            binding.key1.id -> 1
            binding.key2.id -> 2
            binding.key3.id -> 3
            binding.key4.id -> 4
            binding.key5.id -> 5
            binding.key6.id -> 6
            binding.key7.id -> 7
            binding.key8.id -> 8
            binding.key9.id -> 9
            binding.key0.id -> 0
            else -> error("Unknown button clicked: ${button.id}")
        }
        // The PIN is updated, and onPinChanged fired, before onDigitSelected reaches the listener.
        setPinNextDigit(padNumber.toString())
        listener?.onDigitSelected(padNumber.toString())
    }

    /**
     * Delete clears the entire PIN, not one digit, and then calls onNextRequested on the listener.
     */
    private fun onDeleteButtonClicked() {
        clearPin()
        listener?.onNextRequested()
    }

    fun clearPin() {
        pin = ""
        binding.deleteIcon.isEnabled = (false)
        listener?.onPinChanged(pin)
    }

    /**
     * Drops one trailing digit. On an empty PIN it stays empty, and onPinChanged still fires.
     */
    fun removeLastDigit() {
        pin = pin.dropLast(1)
        binding.deleteIcon.isEnabled = pin.isNotEmpty()
        listener?.onPinChanged(pin)
    }

    private fun setPinNextDigit(value: String) {
        pin += value
        listener?.onPinChanged(pin)

        // Length 1 means the PIN was just empty, so delete becomes usable. Length 4 reports
        // completion: pressing 1, 2, 3, 4 fires onPinChanged("1234") and then
        // onPinCompleted("1234").
        when(pin.length) {
            1 -> binding.deleteIcon.isEnabled = (true)

            4 -> listener?.onPinCompleted(pin)
        }
    }

    /**
     * Callbacks the pad fires. None are fired while listener is null.
     */
    interface PinPadClayActionListener {
        fun onPinChanged(pin: String)
        fun onNextRequested()
        fun onPinCompleted(pin: String)
        fun onDigitSelected(digit:String)
    }
        
}
