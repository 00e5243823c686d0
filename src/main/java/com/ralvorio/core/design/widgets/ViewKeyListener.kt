/*
 * Key listener whose behavior depends on mode. In mode 0, target is a FourDigitInput, and digits
 * or delete edit its text on key release, up to four characters. In any other mode, target is cast
 * to b, and a back-key release calls goBack on its b member when canGoBack is true.
 */
package com.ralvorio.core.design.widgets

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.dalratix.docv.capturesdk.databinding.b

class ViewKeyListener(
    private val target: Any,
    private val mode: Int
) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        when (mode) {
            0 -> {
                // Key-down and null events return false, so other handlers still get them.
                if (event == null || event.action != KeyEvent.ACTION_UP) return false

                val pressedKey = event.unicodeChar
                val ti = target as FourDigitInput

                // A fifth digit or any non-digit falls through and returns false.
                if (pressedKey.isNumber() && ti.currentText.length < 4) {
                    //Add character to current text
                    val newText = ti.currentText + event.unicodeChar.toChar()
                    ti.setText(newText)

                    return true
                } else if (keyCode == KeyEvent.KEYCODE_DEL && ti.currentText.isNotEmpty()) {
                    //Remove last character from current text
                    val newText =
                        TextUtils.substring(ti.currentText, 0, ti.currentText.length - 1)
                    ti.setText(newText)

                    return true
                } else
                    return false
            }
            else -> {
                val ti = target as b

                if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_UP) {
                    if (ti.b.canGoBack()) {
                        ti.b.goBack()
                        return true
                    }
                }

                // Returning false lets the default back handling run.
                return false
            }
        }
    }

    /**
     * Codes 48 to 57 are the characters '0' to '9'.
     */
    private fun Int.isNumber() = when (this) {
        in 48..57 -> true
        else -> false
    }
}
