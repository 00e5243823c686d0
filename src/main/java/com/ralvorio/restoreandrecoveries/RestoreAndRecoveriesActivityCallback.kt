/*
 * Sends each activity callback to a branch by its id, and each branch casts the untyped value
 * without a check, so a value of the wrong type throws ClassCastException. An event either starts
 * the debit card landing flow through the activity's result launcher or finishes the activity with
 * result code 3. A saved-state handle is turned into the view model from the injector, together
 * with a skip flag read from the launching intent.
 */
package com.ralvorio.restoreandrecoveries

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.restoreandrecoveries.data.RestoreAndRecoveriesEvent
import com.ralvorio.restoreandrecoveries.di.injector
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent

/**
 * Callbacks of [RestoreAndRecoveriesActivity]: [id] 0 handles a [RestoreAndRecoveriesEvent],
 * any other [id] creates the view model from a [SavedStateHandle].
 */
class RestoreAndRecoveriesActivityCallback(
    val activity: RestoreAndRecoveriesActivity,
    val id: Int,
) : (Any?) -> Any {
    /**
     * Returns Unit for events and the created view model otherwise, so the caller must know which
     * id it registered to use the result.
     */
    override fun invoke(value: Any?): Any {
        when (id) {
            0 -> {
                val event = value as RestoreAndRecoveriesEvent
                when (event) {
                    RestoreAndRecoveriesEvent.AddDebitCard -> {
                        // The navigator resolves the landing key, built with the EARLY_REPAYMENT
                        // template, into an Intent for this activity.
                        val intent = RoutingComponent.navigator.resolveIntent(
                            this.activity,
                            IntentKey.DebitCard.Landing(
                                IntentKey.DebitCard.Landing.Template.EARLY_REPAYMENT
                            )
                        )
                        // A null second argument launches without extra options, and the outcome
                        // goes to the callback the launcher was registered with.
                        this.activity.activityResultLauncher.launch(intent, null)
                    }
                    RestoreAndRecoveriesEvent.FlowSkipped -> {
                        // setResult must come before finish so that code 3 is the result the
                        // calling screen receives.
                        this.activity.setResult(3)
                        this.activity.finish()
                    }
                }
                return Unit
            }
            else -> {
                val savedState = value as SavedStateHandle
                // Without a SKIP_ENABLED extra in the intent, the view model gets false.
                return activity.injector.restoreAndRestoreViewModel.create(
                    savedState,
                    activity.intent.getBooleanExtra("SKIP_ENABLED", false)
                )
            }
        }
    }
}
