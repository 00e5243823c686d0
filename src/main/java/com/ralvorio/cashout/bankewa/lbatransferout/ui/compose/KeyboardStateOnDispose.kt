/*
 * DisposableEffect cleanup: dispose removes the stored global-layout listener from the view's
 * ViewTreeObserver, so later layout passes no longer call it.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.ui.compose

import android.view.View
import android.view.ViewTreeObserver

import androidx.compose.runtime.DisposableEffectResult

class KeyboardStateOnDispose(
    @JvmField val view: View,
    @JvmField val listener: ViewTreeObserver.OnGlobalLayoutListener
) : DisposableEffectResult {

    override fun dispose() {
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this.listener)
    }
}
