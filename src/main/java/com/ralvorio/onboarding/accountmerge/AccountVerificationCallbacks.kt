/*
 * Routes three kinds of fragment callbacks through one Function1, chosen by the kind fixed at
 * construction: building the view model from a SavedStateHandle, handling a back press and
 * reacting to view model events. Each branch casts the argument to the type it expects, so a
 * mismatched argument throws ClassCastException.
 */
package com.ralvorio.onboarding.accountmerge

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.data.onboarding.di.OnboardingDependencyHelper
import com.ralvorio.onboarding.di.injector

// kind 0 builds the view model, 1 handles the back press, any other value handles view model events.
internal class AccountVerificationCallbacks(
    private val fragment: AccountVerificationFragment,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 ->
                fragment.injector.accountVerificationViewModelFactory.create(
                    OnboardingDependencyHelper(fragment.requireContext().applicationContext).accountVerificationRepository,
                    p1 as SavedStateHandle,
                )

            1 ->
                {
                    val backCallback = p1 as OnBackPressedCallback
                    fragment.viewModel.backPressEvent.trigger()
                    // Disabling this callback before re-dispatching stops onBackPressed from
                    // re-entering it, so the press goes on to the next callback or the default
                    // behaviour; a detached fragment has no activity and nothing is dispatched.
                    backCallback.isEnabled = false
                    fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                    Unit
                }

            else ->
                {
                    when (val event = p1 as AccountVerificationEvent) {
                        is AccountVerificationEvent.HandleError -> fragment.notifyFragmentError(event.exception)
                    }
                }
        }
}
