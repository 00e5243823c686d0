package com.ralvorio.card.screens.cardactivation.compose

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

// Removes the keyboard layout listener when the effect leaves composition.
class CardActivationKeyboardDisposable(
    private val view: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener,
) : DisposableEffectResult {
    override fun dispose() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
