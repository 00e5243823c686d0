/*
 * Shows a countdown icon and text, fed by a TimerViewModel that is looked up lazily after
 * attachment. TimerViewModelInitializer binds that model's state to these views. In the layout
 * editor only the zero state is shown.
 */
package com.ralvorio.savings.views.timer

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvorio.savings.databinding.ViewCountdownTimerBinding

class TimerView @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    val binding = ViewCountdownTimerBinding.inflate(LayoutInflater.from(context), this)
    private val viewModel: TimerViewModel by lazy(TimerViewModelInitializer(this, context))

    companion object {
        const val DEFAULT_VALUE = 0

        // Unwraps ContextWrapper layers recursively until a ComponentActivity is found, and
        // returns null if the chain ends without one.
        fun findActivity(context: Context): ComponentActivity? {
            return if (context is ComponentActivity) {
                context
            } else if (context is ContextWrapper) {
                findActivity(context.baseContext)
            } else {
                null
            }
        }
    }

    init {
        if (isInEditMode) {
            binding.countdownIcon.setImageResource(TimerState.zeroState.drawableImage)
            binding.countdownText.text = TimerState.zeroState.endTime
        }
    }

    // Read once attached, when the parent chain leads to the hosting Fragment.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reading the lazy property forces the lookup and the observer registration, once per
        // view.
        if (!isInEditMode) viewModel
    }
}
