/*
 * Handles activity results that return to ActHome and picks the behaviour by the id given at
 * construction. Id 0 refreshes level-up and may open card activation using the returned card
 * details. Id 1 either continues the pending intercepts or shows the consent takeover again. Id 2
 * shows a fee-updated toast. Id 3 starts the normal cash-out flow. Every other id only refreshes
 * when a relink flag is set, and that branch alone ignores the result code.
 */
package com.landemex.ui.activities

import com.landemex.ui.R
import android.app.Activity.RESULT_OK
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.landemex.features.bankaccountrestoreconfirmation.BankAccountRestoreConfirmationIntentExtras
import com.ralvorio.cashout.data.CashOutFlowMode
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.routing.RalvoRioCardDetails
import com.ralvorio.routing.IntentKey

class ActHomeResultCallback2(
    private val act: ActHome,
    private val id: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (id) {
            0 -> {
                if (result.resultCode == RESULT_OK) {
                    act.refreshLevelUp(true)
                    // Comparing with true turns missing data or a missing extra into false.
                    val navigateToActivation = result.data?.getBooleanExtra("INTENT_RESULT_NAVIGATE_TO_ACTIVATION", false) == true
                    // On API 33 and above the details are read through the extras helper, and on
                    // older versions through the untyped getParcelableExtra. Both use a safe cast,
                    // so a value of the wrong type becomes null.
                    val cardDetails: RalvoRioCardDetails? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.data?.let(BankAccountRestoreConfirmationIntentExtras::getRalvoRioCardDetails) as? RalvoRioCardDetails
                    } else {
                        result.data?.getParcelableExtra<Parcelable>("INTENT_RESULT_CARD_DETAILS") as? RalvoRioCardDetails
                    }
                    // Both conditions are needed. For example, the flag set without card details
                    // only refreshes and launches nothing.
                    if (navigateToActivation && cardDetails != null) {
                        val navEvent = IntentKey.RalvoRioCardActivation(
                            if (cardDetails.isActivated == true) IntentKey.RalvoRioCardActivation.Scenario.PostActivation else IntentKey.RalvoRioCardActivation.Scenario.Activation,
                            cardDetails
                        )
                        act.generalLauncher.launch(act.navigator.resolveIntent(act, navEvent), null)
                    }
                }
                Unit

            }

            1 -> {
                if (result.resultCode == RESULT_OK) {
                    // The remaining intercepts are launched before the refresh. Any result other
                    // than OK, including a cancel, goes to the consent re-show instead.
                    act.homeNavigationViewModel.launchRemainingUnfinishedIntercepts()
                    act.refreshLevelUp(true)
                } else {
                    act.homeNavigationViewModel.reShowRalvoRioCardEvolveConsentTakeoverIfNeeded()
                }
                Unit

            }

            2 -> {
                if (result.resultCode == RESULT_OK) {
                    val showToast = result.data?.getBooleanExtra("SHOW_FEE_UPDATED_TOAST", false) == true
                    if (showToast) {
                        act.showDynamicToast(R.string.card_tip_signup, R.drawable.ic_check_circle, R.color.tertiary, R.color.white, DynamicToast.ToastPadding.JUST_BELOW_TOOLBAR)
                        // The refresh here passes false and runs only when the toast is shown. An
                        // OK result without the flag does nothing.
                        act.refreshLevelUp(false)
                    }
                }
                Unit

            }

            3 -> {
                if (result.resultCode == RESULT_OK) {
                    act.launchCashOutFlow(CashOutFlowMode.NormalCashOut, null)
                }
                Unit

            }

            else -> {
                // The result code is not checked. Null data yields null, which is not true, so no
                // refresh happens.
                val cardRelinked = result.data?.getBooleanExtra("INTENT_RESULT_NEED_REFRESH", false)
                if (cardRelinked == true) {
                    act.refreshLevelUp(true)
                }

                Unit

            }
        }

    }

}
