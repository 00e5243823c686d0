package com.ralvorio.core.design.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Subclasses own the validation rule and report formatting or error-state changes through
 * inputValidListener.
 */
abstract class InputValidatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Listener to notify whenever there is a state change on the input, i.e.
     * formatting change or error-state change for the input field.
     */
    internal abstract var inputValidListener: ((InputValidatorState) -> Unit)?

    /**
     * Validate the state of the input layout and return `false` if it's in an error state,
     * or return `true` otherwise.
     */
    abstract fun isInputValid(): Boolean

    enum class InputValidatorState {
        VALID,
        NORMAL,
        ERROR
    }
}
