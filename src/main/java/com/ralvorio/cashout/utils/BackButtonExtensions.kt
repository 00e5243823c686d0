package com.ralvorio.cashout.utils

import android.view.KeyEvent
import android.view.View

/**
 * Runs [onBack] when the back key is released while this view has focus (a focused header under
 * a screen reader, for example); the key is consumed then.
 */
fun View.handleBackButton(onBack: () -> Unit) {
    setOnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            onBack()
            true
        } else {
            false
        }
    }
}
