package com.landemex.util

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

/**
 * Builds the legacy alert dialogs with a title, a message and one or two buttons that report to an
 * AHDialog.AHDialogButtonListener. The dialog is returned unshown: callers set cancelability and
 * show it.
 */
object AHDialogUtil {

    /** One button, reported as the first; the cancel listener (if any) runs when the dialog is cancelled. */
    @JvmStatic
    fun oneButton(
        context: Context,
        listener: AHDialog.AHDialogButtonListener,
        title: String?,
        message: String?,
        buttonText: String?,
        cancelListener: DialogInterface.OnCancelListener?
    ): Dialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(buttonText) { dialog, _ -> listener.onFirstButtonPressed(dialog) }
        .setOnCancelListener(cancelListener)
        .create()

    /** Two buttons: the first on the left (negative side), the second on the right (positive side). */
    @JvmStatic
    fun twoButtons(
        context: Context,
        listener: AHDialog.AHDialogButtonListener,
        title: String?,
        message: String?,
        firstButtonText: String?,
        secondButtonText: String?
    ): Dialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(firstButtonText) { dialog, _ -> listener.onFirstButtonPressed(dialog) }
        .setPositiveButton(secondButtonText) { dialog, _ -> listener.onSecondButtonPressed(dialog) }
        .create()
}
