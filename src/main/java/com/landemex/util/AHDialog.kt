package com.landemex.util

import android.content.DialogInterface

/** The legacy one- and two-button dialogs (built by AHDialogUtil) and their button callbacks. */
object AHDialog {

    /** First is the left/only button, second the right one; each gets the dialog to dismiss. */
    interface AHDialogButtonListener {
        fun onFirstButtonPressed(dialog: DialogInterface)
        fun onSecondButtonPressed(dialog: DialogInterface)
    }
}
