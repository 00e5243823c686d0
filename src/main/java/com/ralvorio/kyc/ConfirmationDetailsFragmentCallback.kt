/*
 * Maps each confirmation-screen event to an action, chosen by caseIndex: confirm, back, exit, open
 * the privacy policy in a custom tab, or edit SSN. Any other index dismisses the error modal.
 */
package com.ralvorio.kyc

import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

internal class ConfirmationDetailsFragmentCallback(
    private val fragment: ConfirmationDetailsFragment,
    private val caseIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> fragment.onConfirmDetails()
            1 -> fragment.onBackPress()
            2 -> fragment.onExitFlow()
            3 -> fragment.onPrivacyPolicyLinkClicked()
            4 -> fragment.onEditSsnClicked()
            else -> fragment.exitErrorFlow()
        }
    }

    private fun ConfirmationDetailsFragment.onConfirmDetails() {
        // The Continue click is tracked before the confirm request is made.
        kycViewModel.trackButtonClick(kycViewModel.sequenceUseCase.screen, "Continue")
        kycViewModel.onConfirmDetailsPressed()
    }

    private fun ConfirmationDetailsFragment.onBackPress() {
        // If the fragment has no activity, the safe calls make this do nothing.
        activity
            ?.onBackPressedDispatcher
            ?.onBackPressed()
    }

    private fun ConfirmationDetailsFragment.onEditSsnClicked() {
        kycViewModel.onEditSsn()
    }

    private fun ConfirmationDetailsFragment.exitErrorFlow() {
        val screenState = kycViewModel.confirmationState
        // Only the modal flag changes, and a null state stays null.
        screenState.value = screenState.value?.copy(showErrorModal = false)
    }

    private fun ConfirmationDetailsFragment.onExitFlow() {
        kycViewModel.exitFlow(true)
    }

    private fun ConfirmationDetailsFragment.onPrivacyPolicyLinkClicked() {
        CustomTabsLauncher.launch(
            "https://www.company.example/privacyandterms/privacy-policy",
            requireActivity(),
        )
    }
}
