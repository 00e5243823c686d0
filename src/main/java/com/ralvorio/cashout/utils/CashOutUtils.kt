/*
 * Cash-out view helpers: an amount formatter that defers to the core money formatter, and a hook
 * that runs a block once after a view's next global layout.
 */
package com.ralvorio.cashout.utils

import android.view.View
import android.view.ViewTreeObserver
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney

fun Cents.formatCashOutAmount(): String {
    // The core formatter writes neither spaces nor a sign.
    return formatMoney()
}

inline fun View.waitForLayout(crossinline onLayout: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!viewTreeObserver.isAlive) {
                    return
                }
                // The listener is removed before the block runs, so the block runs only once.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                onLayout()
            }
        },
    )
}
