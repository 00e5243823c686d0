/*
 * Builds a ten-key numeric pad from an inflated layout and reports presses to one optional
 * listener. Digit clicks append to a private PIN string, then report the new PIN and the pressed
 * digit. The delete key starts disabled, is enabled by the first digit, and only forwards its
 * press to the listener. clearPINInputs empties the PIN, disables delete again and reports the
 * empty PIN.
 */
package com.ralvorio.authentication.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ralvorio.authentication.R
import com.ralvorio.authentication.databinding.ViewPinPadBinding

class PinPadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    val binding: ViewPinPadBinding
    private var pin: String = ""
    var listener: PinPadClayActionListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_pin_pad, this, false)
        addView(view)
        binding = ViewPinPadBinding.bind(view)
        binding.pinPadX.isEnabled = false
        setPinPadButtonListeners()
    }

    fun clearPINInputs() {
        pin = ""
        binding.pinPadX.isEnabled = false
        listener?.onPinChanged(pin)
    }

    private fun setPinPadButtonListeners() {
        val buttonClickListener = OnClickListener { buttonClicked ->
            val buttonNumber = when (buttonClicked.id) {
                binding.pinPad1.id -> 1
                binding.pinPad2.id -> 2
                binding.pinPad3.id -> 3
                binding.pinPad4.id -> 4
                binding.pinPad5.id -> 5
                binding.pinPad6.id -> 6
                binding.pinPad7.id -> 7
                binding.pinPad8.id -> 8
                binding.pinPad9.id -> 9
                binding.pinPad0.id -> 0
                else -> throw IllegalStateException("Unknown button clicked: $id")
            }
            pin += buttonNumber.toString()
            listener?.onPinChanged(pin)
            // Only exact lengths trigger an action. The first digit enables delete. The fourth
            // digit sends the whole PIN to onConfirmPin, so pressing 1, 2, 3 and 4 sends "1234".
            // Other lengths do nothing here.
            when (pin.length) {
                1 -> binding.pinPadX.isEnabled = true
                4 -> listener?.onConfirmPin(pin)
            }
            // The key press is reported last, after onPinChanged and any onConfirmPin call.
            listener?.onPinKeyPressed(buttonNumber.toString())
        }
        listOf(
            binding.pinPad1, binding.pinPad2, binding.pinPad3,
            binding.pinPad4, binding.pinPad5, binding.pinPad6,
            binding.pinPad7, binding.pinPad8, binding.pinPad9,
            binding.pinPad0
        ).forEach { it.setOnClickListener(buttonClickListener) }
        binding.pinPadX.setOnClickListener { listener?.onDeleteKeyPressed() }
    }

    interface PinPadClayActionListener {
        fun onPinChanged(pin: String)

        fun onDeleteKeyPressed()

        fun onPinKeyPressed(digit: String)

        fun onConfirmPin(pin: String)
    }
}
