/*
 * Shows the contact-info step as a Compose screen backed by a view model shared across the host
 * activity. On each composition it merges the stored personal info into the current contact-info
 * state and writes that back with a recomputed validity flag. It then observes the LiveData and
 * draws the screen only while a state exists. Button presses go to view model methods or the
 * activity's back dispatcher, and field edits go to callback objects built from this fragment and
 * an index.
 */
package com.ralvorio.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.kyc.compose.ContactInfoScreen
import com.ralvorio.kyc.compose.states.isContactInfoValid

class ContactInfoFragment : Fragment() {

    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance and
     * the state it holds.
     */
    val kycViewModelDelegate by activityViewModels<KYCViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val viewModel = kycViewModelDelegate
                // Prefill the screen state from the stored personal info, then refresh its validity flag
                val personalInfo = viewModel.personalInfo
                // If the LiveData has no value yet, this chain yields null, null is written back,
                // and nothing is drawn below.
                val prefilledState = viewModel.contactInfoState.value?.copy(
                    phone = personalInfo.phone,
                    email = personalInfo.email,
                    isPhoneVerified = personalInfo.isPhoneVerified,
                    isEmailVerified = personalInfo.isEmailVerified,
                )
                // The copied validity flag describes the fields before the prefill, so it is
                // recomputed from the merged fields.
                viewModel.contactInfoState.value = prefilledState?.let {
                    it.copy(isValid = isContactInfoValid(it))
                }
                // Seeded with the value just written, so the first frame does not wait for the
                // observer; later values posted to the LiveData recompose this content.
                val contactInfoState = viewModel.contactInfoState
                    .observeAsState(viewModel.contactInfoState.value).value
                if (contactInfoState != null) {
                    DS.DesignSystemTheme {

                        // The buttons do what ContactInfoLambda's cases do (0 back, 1 error modal
                        // dismissed, 2 continue, other close); the fields go to
                        // ContactInfoFragmentCallback (0 first name, 1 last name, 2 phone, 3 email).
                        ContactInfoScreen(
                            state = contactInfoState,
                            onBackPress = { activity?.onBackPressedDispatcher?.onBackPressed() },
                            onErrorModalDismiss = { kycViewModelDelegate.onContactInfoErrorModalDismissed() },
                            onContinuePress = { kycViewModelDelegate.onContinue() },
                            onClosePress = { kycViewModelDelegate.exitFlow(true) },
                            onFirstNameChange = ContactInfoFragmentCallback(this@ContactInfoFragment, 0),
                            onLastNameChange = ContactInfoFragmentCallback(this@ContactInfoFragment, 1),
                            onPhoneChange = ContactInfoFragmentCallback(this@ContactInfoFragment, 2),
                            onEmailChange = ContactInfoFragmentCallback(this@ContactInfoFragment, 3),
                        )

                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returns the fragment's activity-scoped view model to code that holds only the fragment
         * reference.
         */
        internal fun kycViewModelOf(fragment: ContactInfoFragment): KYCViewModel = fragment.kycViewModelDelegate
    }
}
