/*
 * Registers a KeyboardVisibilityListener, built from the view and visibleState, on the view's tree
 * observer when the effect starts. The same instance is removed on dispose.
 */
package com.ralvorio.debitcard.ui.compose

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class KeyboardVisibilityEffect(
    val view: View,
    val visibleState: MutableState<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val listener = KeyboardVisibilityListener(view, visibleState)
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Keeping the listener in a local lets onDispose remove exactly the instance that was
        // added.
        return scope.onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
