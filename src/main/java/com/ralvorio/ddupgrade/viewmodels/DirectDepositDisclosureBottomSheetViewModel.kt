/*
 * Loads onboarding metadata once and uses the issuing bank to pick the legal disclosure shown in
 * the direct-deposit bottom sheet. initiate() waits on the repository's transfer-status flow, maps
 * the bank to a config-var text, and pushes a new state into the StateFlow the sheet reads. The
 * events LiveData is fed separately by the sheet's link actions.
 */
package com.ralvorio.ddupgrade.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.core.Result
import com.ralvorio.data.earlypay.models.IssuingBank
import com.ralvorio.data.earlypay.models.OnboardingMetaData
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositDisclosureBottomSheetState
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class DirectDepositDisclosureBottomSheetViewModel(
    private val directDepositApiRepository: DirectDepositApiRepository,
    private val earlyPayConfigVars: EarlyPayConfigVars,
    val externalDocumentConfigVars: ExternalDocumentConfigVars,
) : ViewModel() {

    // The sheet's link actions post their legal link here (DirectDepositDisclosureAction).
    @JvmField
    val events = MutableLiveData<SingleEvent<UpgradeFlowEvent>>()

    /**
     * On success the whole state is replaced, so any field not set below falls back to its
     * constructor default.
     */
    private val mutableState = MutableStateFlow(DirectDepositDisclosureBottomSheetState())
    val state: StateFlow<DirectDepositDisclosureBottomSheetState> = mutableState

    fun initiate() {

        viewModelScope.launch {
            directDepositApiRepository.updateEnabled(false)
            // Wait for the first finished (success or failure) load
            val value = directDepositApiRepository.observeTransferStatus()
                .first {
                    // Any other Result state is skipped, so the coroutine suspends until a success
                    // or failure arrives; it is cancelled with viewModelScope if neither ever
                    // does.
                    it is Result.Success<*> || it is Result.Failure
                }
            (value as? Result.Success<*>)?.let {
                // A Failure leaves the state untouched. The cast throws if a success carries
                // anything but OnboardingMetaData, and since the when is an expression, a new
                // IssuingBank case needs its own branch here.
                val legalDisclosure = when ((it.data as OnboardingMetaData).issuingBank) {
                    IssuingBank.Lead -> earlyPayConfigVars.onboardingEarlyPayExplainerDisclosureLead
                    IssuingBank.Evolve -> earlyPayConfigVars.onboardingEarlyPayExplainerDisclosureEvolve
                }

                mutableState.update {
                    DirectDepositDisclosureBottomSheetState(
                        showDisclosureSheet = true,
                        legalDisclosure = legalDisclosure,
                    )
                }
            }
        }
    }

}
