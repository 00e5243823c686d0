/*
 * Handles the debounced tap on the bank login button of a FragBankLogin: it hides the keyboard,
 * hides the password text in both secret fields, and marks the login as starting. It then either
 * logs into the bank at once or first asks the user in a warning dialog. The connect-pressed
 * analytics event is logged in every case, before the user has answered any dialog.
 */
package com.landemex.ui.fragments.bank

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.landemex.R
import com.landemex.tracking.AHEvent
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.util.AHDrawable
import com.landemex.util.AHKeyboard
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener

internal class BankMainButtonClickListener(private val fragment: FragBankLogin, l: Long) :
    AHDebouncedOnClickListener(l) {
    override fun onDebouncedClick(v: View) {
        if (fragment.activity != null) {
            AHKeyboard.hideKeyboardNoFocus(fragment.activity!!)
        }
        AHKeyboard.hideKeyboardNoFocus(fragment.activity)
        if (fragment.fieldTwoLayout != null) {
            fragment.fieldTwoLayout!!.togglePasswordVisibility(false)
        }
        if (fragment.fieldThreeLayout != null) {
            fragment.fieldThreeLayout!!.togglePasswordVisibility(false)
        }
        // Set before either path, so the login state is already BEGIN_LOGIN when logIntoBank runs,
        // whether that happens now or after the dialog is confirmed.
        fragment.loginType = FragBankLogin.LoginType.BEGIN_LOGIN
        // The warning appears only when switching to a new bank and the fragment asks for the
        // popup; every other action type logs in directly.
        if (fragment.showWarningPopup && fragment.actionType == FragBankLogin.ActionType.IsChangeToNewBank) {
            if (fragment.activity != null) {
                AlertDialog.Builder(fragment.activity!!).setIcon(AHDrawable.getAlertDialogIcon())
                    .setTitle(fragment.getString(R.string.bank_login_warning_title))
                    .setMessage(fragment.getString(R.string.bank_login_warning_message))
                    .setPositiveButton(fragment.getString(R.string.bank_login_warning_confirm)) { dialog: DialogInterface?, which: Int
                        ->
                        if (dialog != null) {
                            dialog.dismiss()
                            // Login happens only on confirm; the deny button and cancelling just
                            // close the dialog and leave the login undone.
                            fragment.logIntoBank()
                        }
                    }
                    .setNegativeButton(fragment.getString(R.string.bank_login_warning_deny)) { dialog: DialogInterface?, which: Int ->
                        if (dialog != null) {
                            dialog.dismiss()
                        }
                    }
                    .setCancelable(true)
                    .show()
            }
        } else {
            fragment.logIntoBank()
        }
        // With no bank selected, the event carries bankId "0" and an empty bankName.
        AHTracking.logEvent(AHEvent(AnalyticsEvent.InputBankLoginConnectPressed)
            .putParam("bankId", if (fragment.bank == null) "0" else fragment.bank?.id)
            .putParam("bankName", if (fragment.bank == null) "" else fragment.bank?.name)
            .putParam("screenContext", fragment.screenContext.toString()))
    }
}
