/*
 * Carries the result of the roadside-assistance web flow back to native code, and adds two display
 * helpers for bank accounts and manual payments. JavaScript in a WebView calls the bridge with a
 * JSON string, which is parsed and handed to the listener of the hosting WebViewFragment.
 */
package com.ralvorio.roadsideassistance.di

import android.webkit.JavascriptInterface

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment

import com.ralvorio.card.screens.manualpayment.ManualPaymentMethod
import com.ralvorio.card.screens.manualpayment.ManualPaymentViewStateV2
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccount
import com.ralvorio.roadsideassistance.R
import com.ralvorio.roadsideassistance.models.OnCloseAndNotify
import com.ralvorio.roadsideassistance.ui.WebViewFragment
import com.ralvorio.roadsideassistance.ui.WebViewFragment.Companion.getListener
import com.google.gson.Gson

class JSBridge(@JvmField val context: Fragment) {
    /**
     * Exposed to page JavaScript, and the WebView runs it on a background thread. Gson throws on
     * malformed JSON, and the cast fails unless context is a WebViewFragment. A null listener
     * drops the result.
     */
    @JavascriptInterface
    fun showMessageInNative(message: String) {
        val onCloseAndNotify: OnCloseAndNotify = Gson().fromJson(message, OnCloseAndNotify::class.java)
        (context as WebViewFragment).getListener()?.onCompletedWebFlow(onCloseAndNotify)
    }
}

/**
 * Both fields must be present. A name of "Credit Union" with last four "1234" gives "Credit Union
 * 1234"; if either field is null, the fixed "Your Bank" is returned.
 */
fun BankOrchestrationBankAccount.getBankNameOrDefault(): String =
    if (financialInstitutionName != null && displayAccountNumberLastFour != null) {
        "$financialInstitutionName $displayAccountNumberLastFour"
    } else {
        "Your Bank"
    }

/**
 * A linked bank account gets two lines joined by a newline: the label line, then the formatted
 * balance with its last sync. A secured account gets the reserved text, and any other account
 * yields an empty string.
 */
@Composable
fun ManualPaymentViewStateV2.getPaymentAmountDescription(): String =
    when (val paymentMethod = account) {
        is ManualPaymentMethod.SecuredAccount ->
            stringResource(R.string.payment_amount_reserved_description)

        is ManualPaymentMethod.LinkedBankAccount ->
            stringResource(R.string.payment_amount_bank_description, paymentMethod.label) + "\n" +
                stringResource(
                    R.string.manual_payment_account_balance_last_updated,
                    paymentMethod.balance.formatMoney(true),
                    paymentMethod.lastSync
                )

        else -> ""
    }
