/*
 * Turns set-up auto-save navigation events into actions on the fragment: exiting the savings flow,
 * advancing the router to the jar view, launching bank linking for a result, starting workplace
 * verification, and opening the help center. The handler keeps no state of its own. It reads the
 * view model, navigator, launcher and use case from the fragment on every event, so the fragment
 * must be attached when an event arrives. The producer below builds the view model from the
 * fragment's arguments.
 */
package com.ralvorio.savingsv2.autosave

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.kmp.savingsv2.routing.SavingsV2RouterParameter
import com.ralvorio.routing.IntentKey
import com.ralvorio.savingsv2.di.injector

class SetUpAutoSaveFragmentHandler(
    private val fragment: SetUpAutoSaveFragment,
) : Function1<SetUpAutoSaveNavigationEvent, Unit> {
    override fun invoke(events: SetUpAutoSaveNavigationEvent) {
        when (events) {
            SetUpAutoSaveNavigationEvent.GoBack -> {
                // Going back and continuing without auto-save both end the same way, by exiting
                // the whole flow.
                fragment.savingsV2ViewModel.exitFlow()
            }
            is SetUpAutoSaveNavigationEvent.NavigateToViewJar -> {
                // The router gets the jar id carried by the event only when the fragment was
                // opened without one. The id is handed over before next() so the router can use it
                // when it advances.
                if (fragment.jarIdArgument.value == null) {
                    fragment.savingsV2ViewModel.router.handleParameter(
                        SavingsV2RouterParameter.RetrieveJarId(
                            events.jarId
                        )
                    )
                }
                fragment.savingsV2ViewModel.router.next()
            }
            SetUpAutoSaveNavigationEvent.LaunchLinkBankFlow -> {
                val linkBankIntentKey = IntentKey.BankConnection.NewConnection()
                // Bank linking goes through the result launcher so its outcome comes back to the
                // fragment; workplace verification below uses startActivity and returns no result.
                val bankLinkingIntent = fragment.navigator.resolveIntent(
                    fragment.requireContext(),
                    linkBankIntentKey
                )
                bankLinkingIntent.let { linkBankIntent ->
                    fragment.activityResultLauncher.launch(linkBankIntent, null)
                }
            }
            SetUpAutoSaveNavigationEvent.LaunchWorkplaceVerification -> {
                val launchWorkplaceVerificationIntent = fragment.navigator.resolveIntent(
                    fragment.requireContext(),
                    IntentKey.JobChange.NewEmployerFlow
                )
                fragment.startActivity(launchWorkplaceVerificationIntent)
            }
            SetUpAutoSaveNavigationEvent.ContinueWithoutAutoSaveClicked -> {
                fragment.savingsV2ViewModel.exitFlow()
            }
            SetUpAutoSaveNavigationEvent.NavigateToHelpCenter -> {
                fragment.navigateToHelpCenterUseCase.openHelpCenter(fragment.requireContext())
            }
        }
    }
}

// Builds the view model from the fragment's arguments; missing or non-boolean flags count as false.
class SetUpAutoSaveViewModelProducer(
    private val fragment: SetUpAutoSaveFragment,
) : Function1<SavedStateHandle, SetUpAutoSaveViewModel> {
    override fun invoke(it: SavedStateHandle): SetUpAutoSaveViewModel {
        val isCreatingJar = fragment.arguments?.get("jar_is_creating_jar") as? Boolean ?: false
        val isOnboarding = fragment.arguments?.get("jar_is_onboarding") as? Boolean ?: false
        return fragment.injector.setUpAutoSaveViewModelFactory.create(
            fragment.jarIdArgument.value,
            isOnboarding,
            isCreatingJar
        )
    }
}
