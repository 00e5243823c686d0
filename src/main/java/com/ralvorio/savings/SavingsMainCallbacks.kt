/*
 * Serves as one Function1 whose behaviour depends on kind. Kind 0 builds the savings view model
 * from a SavedStateHandle and the "userdata" argument. Kind 1 handles the exit event by returning
 * the tips to the calling activity and finishing it. Any other kind tells a listening host
 * activity about a user balance.
 */
package com.ralvorio.savings

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.models.UserBalance

class SavingsMainCallbacks(val fragment: SavingsMainFragment, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (this.kind) {
            0 -> {
                // A wrong input type throws ClassCastException, so each kind must be given its
                // matching input.
                input as SavedStateHandle

                val arguments = fragment.arguments
                // A missing or non-string "userdata" argument becomes an empty string.
                return (fragment.injector.getSavingsViewModelFactory().create(
                    input,
                    (arguments?.get("userdata") as? String) ?: "",
                ))
            }

            1 -> {
                input as SavingsEvent

                // Kind 1 accepts only ExitSavings, and any other SavingsEvent throws.
                if (input !is SavingsEvent.ExitSavings) {
                    throw NoWhenBranchMatchedException()
                }

                val putExtra = Intent().putExtra("savings_tips", input.tipsThisSession)
                val activity = fragment.activity
                if (activity != null) {
                    // The result is set before finish() so the
                    // caller receives the tips.
                    activity.setResult(Activity.RESULT_OK, putExtra)
                }

                // If the fragment has no activity, this finish call does nothing.
                fragment.activity?.finish()
                return Unit
            }

            else -> {
                // The listener path below requires a non-null balance even though the cast allows
                // null.
                input as UserBalance?

                (fragment.activity as? SavingsMainFragment.Listener)?.also { listener ->
                    input!!.pendingDepositTotal.plus(input.availableTotal)
                    // Called only when the host activity implements SavingsMainFragment.Listener.
                    listener.onAction()
                }
                return Unit
            }
        }
    }
}
