/*
 * Turns each ManualAccountLinkingEvent into an action on ManualAccountLinkingActivity. Terminal
 * events set an OK result carrying an IS_SUCCESS flag and then finish the activity. Launch events
 * resolve a routed intent and start it through one of the activity's two result launchers.
 * ManualAccountLinkingViewModelCreator builds the view model from the injector's factory and needs
 * the LaunchParams stored under LAUNCH_MODE in the activity's intent.
 */
package com.ralvorio.bankconnection.manualaccountlinking

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.bankconnection.di.getInjector
import com.ralvorio.bankconnection.manualaccountlinking.viewmodel.ManualAccountLinkingViewModel
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent

/**
 * A plain function type, so the activity hands over any event with a single call; the when below
 * has a branch for each of the four event subtypes.
 */
internal class ManualAccountLinkingDispatcher(
    private val activity: ManualAccountLinkingActivity
) : (ManualAccountLinkingEvent) -> Unit {

    override fun invoke(event: ManualAccountLinkingEvent) {
        when (event) {
            //returns the error result and finishes the ui flow
            is ManualAccountLinkingEvent.FinishWithError -> {
                val intent = Intent().apply {
                    putExtra("IS_SUCCESS", false)
                    putExtra("ERROR_RESULT_CODE", event.error)
                }
                // Failure is still reported with RESULT_OK, so callers must read IS_SUCCESS rather
                // than the result code to tell failure from success.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            is ManualAccountLinkingEvent.LaunchBankConnection -> {
                // The three positional flags are fixed here; only isRalvoRioPayroll varies, taken
                // from the event's allowManualAccount.
                val intent = RoutingComponent.navigator.resolveIntent(
                    activity,
                    IntentKey.BankConnection.NewConnection(
                        true,
                        false,
                        true,
                        isRalvoRioPayroll = event.allowManualAccount
                    )
                )
                // The outcome comes back through reconnectResultLauncher, separate from the
                // launcher used for the nickname screen.
                activity.reconnectResultLauncher.launch(intent)
            }
            is ManualAccountLinkingEvent.Success -> {
                val intent = Intent().apply {
                    putExtra("IS_SUCCESS", true)
                    // connectedBank defaults to null, so a Success() built without a bank puts a
                    // null EVENT_KEY extra in the result.
                    putExtra("EVENT_KEY", event.connectedBank)
                }
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }

            is ManualAccountLinkingEvent.LaunchBankNicknameScreen -> {
                val intent = RoutingComponent.navigator.resolveIntent(
                    activity,
                    IntentKey.RalvoRioPayrollWebView(url = event.url)
                )
                // The web view's result goes to verifyResultLauncher, so its outcome is handled
                // apart from bank connection results.
                activity.verifyResultLauncher.launch(intent)
            }
        }
    }

}

internal class ManualAccountLinkingViewModelCreator(
    private val activity: ManualAccountLinkingActivity
) : (SavedStateHandle) -> ManualAccountLinkingViewModel {

    override fun invoke(savedStateHandle: SavedStateHandle): ManualAccountLinkingViewModel {
        val factory = activity.getInjector().manualAccountLinkingViewModel
        // the launch params are required to build the view model
        val launchParams = activity.intent?.extras?.get("LAUNCH_MODE") as? LaunchParams
            ?: throw RalvorioException("Unable to get LAUNCH_MODE from intent")
        return factory.create(launchParams, savedStateHandle)
    }

}
