/*
 * Shows the keyboard for the given view once its window gains focus, then removes itself so this
 * happens only once.
 */
package com.ralvorio.core.design.util.extensions

import android.view.View
import android.view.ViewTreeObserver

class FocusThenShowKeyboardListener(private val view: View) : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            showKeyboard(view)
            view.viewTreeObserver.removeOnWindowFocusChangeListener(this)
        }
    }
}
