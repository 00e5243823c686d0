package com.ralvorio.card.screens.cardactivation.compose

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

// The mode selects the listener variant and the disposable that removes it again.
class KeyboardObserverEffect(
    private val view: View,
    private val keyboardState: MutableState<Boolean>,
    private val mode: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * The returned disposable gets the very listener instance registered here. Mode 0 uses
     * CardActivationKeyboardDisposable; every other value uses listener mode 1 with the same
     * disposable.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (mode) {
            0 -> {
                val keyboardListener = CardActivationKeyboardListener(view, keyboardState, 0)
                val viewTreeObserver = view.viewTreeObserver
                viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)

                return CardActivationKeyboardDisposable(view, keyboardListener)
            }

            else -> {
                val keyboardListener = CardActivationKeyboardListener(view, keyboardState, 1)
                val viewTreeObserver = view.viewTreeObserver
                viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)

                return CardActivationKeyboardDisposable(view, keyboardListener)
            }
        }
    }
}
