/*
 * Handles activity results for RalvoRioPayrollWebViewActivity in one of two modes, chosen by kind.
 * Any nonzero kind reloads the current web view whatever the result. Kind 0 acts on RESULT_OK
 * carrying a bank connection result or on result code 1004, and ignores every other code. Both
 * kind 0 paths fill a config URL template with the current workId, append replacingDirectDeposit
 * when it is set, and post the URL as a single DisplayWebView event.
 */
package com.ralvorio.earninpayroll

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralvorio.routing.IntentResult
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.webview.fragments.WebViewFragment

internal class WebViewResultHandler(
    private val activity: RalvoRioPayrollWebViewActivity,
    private val kind: Int,
): ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (kind != 0) {
            reloadWebView()
            return
        }
        when(result.resultCode) {
            Activity.RESULT_OK -> handleResultOK(result.data)
            1004 -> handleBiometricAccepted()
        }
    }

    private fun handleResultOK(data: Intent?) {
        if (data != null) {
            IntentResult.BankConnectionResult.fromIntent(data)?.let { bankConnectionResult ->
                with(activity.viewModel) {
                    if (bankConnectionResult.providerBankAccountId != null) {
                        // Nothing is posted without both a provider bank account id and a workId.
                        // For example, linkText ".../{WORK_ID}?acct={BANK_ACCOUNT_ID}" with workId
                        // "w1" and account id "b2" becomes ".../w1?acct=b2".
                        workId.value?.let { workId ->
                            var url =
                                ralvoRioPayrollConfig.linkText.replace("{WORK_ID}", workId)
                                    .replace("{BANK_ACCOUNT_ID}", bankConnectionResult.providerBankAccountId ?: "")
                            replacingDirectDeposit.value?.let { replacingDirectDeposit ->
                                url += "&replacingDirectDepositId=$replacingDirectDeposit"
                            }
                            events.setSingleEventValue(RalvoRioPayrollEvent.DisplayWebView(url))
                        }
                    }
                }
            }
        }
    }

    private fun handleBiometricAccepted() {
        with(activity.viewModel) {
            workId.value?.let { workId ->
                var url =
                    ralvoRioPayrollConfig.disclaimer.replace("{WORK_ID}", workId)
                replacingDirectDeposit.value?.let { replacingDirectDeposit ->
                    url += "?replacingDirectDepositId=$replacingDirectDeposit"
                }
                events.setSingleEventValue(RalvoRioPayrollEvent.DisplayWebView(url))
            }
        }
    }

    private fun reloadWebView() {
        val webViewFragment = activity.supportFragmentManager
            .findFragmentByTag(RalvoRioPayrollWebViewActivity.WEBVIEW_TAG) as? WebViewFragment
        // The fragment is found by tag and its web view is held through a weak reference. If the
        // fragment is missing or the view has been collected, no reload happens.
        webViewFragment?.webViewRef?.get()?.reload()
    }
}
