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
     * Scoped to the host activity, so the screens of the KYC flow share one KYCViewModel and its
     * state.
     */
    private val kycViewModelDelegate by activityViewModels<KYCViewModel>()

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
                // The copy keeps every field not listed; if the LiveData has no value yet, this is
                // null and nothing is prefilled.
                val prefilledState = viewModel.contactInfoState.value?.copy(
                    phoneNumber = personalInfo.phoneNumber(),
                    email = personalInfo.email,
                    isPhoneNumberVerified = personalInfo.isPhoneNumberVerified,
                    verifiedPhoneNumber = personalInfo.verifiedPhoneNumber,
                    isEmailVerified = personalInfo.isEmailVerified,
                    verifiedEmail = personalInfo.verifiedEmail,
                    isVerificationEnabled = viewModel.isVerificationEnabled
                )
                // The copied continue flag describes the fields before the prefill, so it is
                // recomputed from the merged fields.
                viewModel.contactInfoState.value = prefilledState?.let {
                    it.copy(isContinueEnabled = it.isContactInfoValid())
                }
                // Seeding with the current value lets the first frame show the prefilled state
                // instead of waiting for an emission.
                val contactInfoState = viewModel.contactInfoState
                    .observeAsState(viewModel.contactInfoState.value).value
                // While the state is null the screen draws nothing.
                if (contactInfoState != null) {
                    DS.DesignSystemTheme {

                        ContactInfoScreen(
                            screenState = contactInfoState,
                            onClickDisabledContinue = { kycViewModelDelegate.onClickContinueWhenStateInvalid() },
                            onClickContinue = { kycViewModelDelegate.onClickContinue() },
                            onClickBack = { kycViewModelDelegate.onClickBack() },
                            onClickGetSupport = { kycViewModelDelegate.onClickGetSupport() },
                            updateScreenState = { kycViewModelDelegate.updateScreenState(it) },
                            onVerifyPhoneNumberClicked = { kycViewModelDelegate.onVerifyPhoneNumberClicked(it) },
                            onVerifyEmailClicked = { kycViewModelDelegate.onVerifyEmailClicked(it) },
                            onExitFlowClicked = { kycViewModelDelegate.onExitFlowClicked(it) }
                        )

                    }
                }
            }
        }
    }

    companion object
}
