/*
 * Colours a consent dialog's proceed button with the configured button text colour each time the
 * dialog is shown.
 */
package com.dalratix.docv.capturesdk.feature.consent.ui

import android.content.DialogInterface
import android.graphics.Color
import androidx.appcompat.app.AlertDialog

class ConsentDialogShowListener(
    private val dialog: AlertDialog,
    private val fragment: ConsentFragment
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val buttonProceed = dialog.b.i
        // parseColor throws IllegalArgumentException if the configured string is not a colour it
        // recognises.
        val color = Color.parseColor(fragment.getSharedViewModel().config.data.appearance.theme.colors.button.textColor)
        buttonProceed.setTextColor(color)
    }
}
