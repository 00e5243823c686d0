/*
 * Turns results from the web view fragment into navigation, view model events and window changes
 * for RalvoRioPayrollWebViewActivity. It unpacks a WebViewAction from the result bundle and
 * ignores anything else. External navigation events start other activities through the activity's
 * navigator, open a new web view activity, open a custom tab, launch upsell flows through
 * upsellResultLauncher, or hand work to the view model. CompleteFlow sets the activity result and
 * finishes. OnPerformAction changes the status bar color. All of this reads the activity's
 * viewModel, navigator and launchers. Those are registered as properties, so they exist before
 * onCreate adds this listener.
 */
package com.ralvorio.earninpayroll

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.fragment.app.FragmentResultListener
import com.ralvorio.core.design.widgets.BundleExtractors
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.WebViewNavigationScreen
import com.ralvorio.routing.WebViewPerformAction
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal class SetupWebviewResultListener(private val activity: RalvoRioPayrollWebViewActivity) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // From API 33 the action comes from BundleExtractors; older versions read the deprecated
        // untyped "Result" parcelable and cast it. A missing entry or any other type gives null,
        // and the result is dropped without effect.
        val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleExtractors.getWebViewActionResult(result)
        } else {
            @Suppress("DEPRECATION")
            result.getParcelable<Parcelable>("Result") as? FragmentAction.WebViewAction
        } ?: return

        when (action) {
            is FragmentAction.WebViewAction.OnExternalNavigationEvent -> {
                when (val screen = action.screen) {
                    is WebViewNavigationScreen.OpenMyEarnings ->
                        activity.startActivity(
                            activity.navigator.resolveIntent(activity, IntentKey.Earnings.Home),
                        )

                    is WebViewNavigationScreen.OpenFullScreenWebView -> {
                        // A new instance of the same activity is started with startActivity, not a
                        // launcher, so its result never comes back here.
                        val key = IntentKey.RalvoRioPayrollWebView(screen.url)
                        activity.startActivity(RalvoRioPayrollWebViewActivity.getStartIntent(activity, key))
                    }

                    is WebViewNavigationScreen.OpenExternalWebView ->
                        CustomTabsLauncher.launch(webUrl = screen.url, activity = activity)

                    is WebViewNavigationScreen.EarlyPayUpsellLinkedAccount -> {
                        // Matching is exact and case-sensitive. "AccountNickname" maps to
                        // AccountNickname and "AccountList" maps to AccountList. "accountnickname"
                        // fails to match and lands on AccountList.
                        val entryPoint = when (screen.entryPoint) {
                            RalvoRioPayrollWebViewActivity.ACCOUNT_NICKNAME_ENTRY_POINT -> IntentKey.RalvoRioPayrollEarlyPayUpsell.EntryPoint.AccountNickname
                            RalvoRioPayrollWebViewActivity.ACCOUNT_LIST_ENTRY_POINT -> IntentKey.RalvoRioPayrollEarlyPayUpsell.EntryPoint.AccountList

                            // any other entry point falls back to the account list
                            else -> IntentKey.RalvoRioPayrollEarlyPayUpsell.EntryPoint.AccountList
                        }
                        // Launched through upsellResultLauncher rather than startActivity, so the
                        // upsell's return reaches the activity's result callback.
                        activity.upsellResultLauncher.launch(
                            activity.navigator.resolveIntent(
                                activity,
                                IntentKey.RalvoRioPayrollEarlyPayUpsell.LinkedAccount(
                                    connectionId = screen.connectionId,
                                    bankAccountId = screen.bankAccountId,
                                    entryPoint = entryPoint,
                                    bankNickname = screen.bankNickname,
                                ),
                            ),
                        )
                    }

                    is WebViewNavigationScreen.EarlyPayUpsellManualAccount -> {
                        // This repeats the mapping in the linked-account branch. A new entry point
                        // has to be added to both.
                        val entryPoint = when (screen.entryPoint) {
                            RalvoRioPayrollWebViewActivity.ACCOUNT_NICKNAME_ENTRY_POINT -> IntentKey.RalvoRioPayrollEarlyPayUpsell.EntryPoint.AccountNickname
                            RalvoRioPayrollWebViewActivity.ACCOUNT_LIST_ENTRY_POINT -> IntentKey.RalvoRioPayrollEarlyPayUpsell.EntryPoint.AccountList

                            // any other entry point falls back to the account list
                            else -> IntentKey.RalvoRioPayrollEarlyPayUpsell.EntryPoint.AccountList
                        }
                        // Unlike the linked-account branch, this key carries the raw account and
                        // routing numbers and the three payroll ids instead of a connection id.
                        activity.upsellResultLauncher.launch(
                            activity.navigator.resolveIntent(
                                activity,
                                IntentKey.RalvoRioPayrollEarlyPayUpsell.ManualAccount(
                                    accountNumber = screen.accountNumber,
                                    routingNumber = screen.routingNumber,
                                    sbId = screen.sbId,
                                    employerId = screen.employerId,
                                    employeeId = screen.employeeId,
                                    entryPoint = entryPoint,
                                    bankNickname = screen.bankNickname,
                                ),
                            ),
                        )
                    }

                    is WebViewNavigationScreen.OpenDocument -> {
                        // Only the exact string "application/pdf" goes to the PDF event. Values
                        // such as "application/PDF" or "application/pdf; charset=binary" fall
                        // through to a download.
                        if (screen.mimetype == "application/pdf") {
                            // The product name shown with the PDF is a fixed literal and does not
                            // come from the screen.
                            activity.viewModel.events.setSingleEventValue(
                                RalvoRioPayrollEvent.DisplayPdf(
                                    url = screen.url,
                                    fileName = screen.filename,
                                    productName = "Sample Pay Center",
                                ),
                            )
                        } else {
                            // This covers every other mimetype, including an empty one.
                            activity.viewModel.downloadFile(
                                url = screen.url,
                                fileName = screen.filename,
                            )
                        }
                    }

                    is WebViewNavigationScreen.OpenRepaidCashouts -> activity.startActivity(
                        activity.navigator.resolveIntent(
                            activity,
                            IntentKey.PayrollCashoutRepaid(
                                sbId = screen.sbId,
                                employerId = screen.employerId,
                                employeeId = screen.employeeId,
                                transId = screen.transId,
                            ),
                        ),
                    )

                    is WebViewNavigationScreen.DirectDepositContactSupport -> activity.startActivity(
                        activity.navigator.resolveIntent(
                            activity,
                            IntentKey.PaycheckRouterSettings(),
                        ),
                    )

                    is WebViewNavigationScreen.CreateBankConnection -> {
                        // The ids are stored on the view model before the launch event is posted.
                        // They are therefore already set when that event is handled.
                        activity.viewModel.setBankConnectionData(
                            screen.workId,
                            screen.replacingDirectDepositId,
                        )

                        activity.viewModel.events.setSingleEventValue(
                            RalvoRioPayrollEvent.LaunchBankConnection,
                        )
                    }
                }
            }

            is FragmentAction.WebViewAction.CompleteFlow -> {
                // success true gives RESULT_OK and false gives RESULT_CANCELED. Only a caller that
                // started this activity for a result receives it.
                activity.setResult(if (action.success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
                activity.finish()
            }

            is FragmentAction.WebViewAction.OnPerformAction -> {
                // SetStatusBarColor is the only performed action handled; the when has no other
                // branch.
                when (val performedAction = action.action) {
                    is WebViewPerformAction.SetStatusBarColor -> {
                        // Color.parseColor throws on input it cannot read, such as "#12345" or
                        // "blue-ish". runCatching turns that into null, so bad input leaves the
                        // status bar unchanged. "#FF0000" and named colors like "red" parse.
                        runCatching {
                            Color.parseColor(performedAction.colorHex)
                        }
                            .getOrNull()
                            ?.also { color ->
                                activity.window?.also {
                                    // reading decorView makes sure the window decor is installed
                                    it.decorView
                                    // statusBarColor only takes effect when translucent status is
                                    // cleared and the window draws system bar backgrounds, so both
                                    // flags are set before the color.
                                    it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                                    it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                                    it.statusBarColor = color
                                }
                            }
                    }
                }
            }
        }
    }
}
