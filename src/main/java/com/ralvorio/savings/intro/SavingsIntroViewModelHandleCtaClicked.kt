/*
 * Records terms-and-conditions consent in the funnel and pushes it to the server while loading is
 * shown. It then emits GoToNextStep, which the event handler turns into a TermsConditionAccepted
 * fragment result.
 */
package com.ralvorio.savings.intro

import androidx.lifecycle.viewModelScope
import com.ralvorio.data.savings.funnel.FunnelDataUpdateRequest
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

fun SavingsIntroViewModel.handleCtaClicked() {
    viewModelScope.launch {
        mutableEvents.setSingleEventValue(SavingsIntroEvent.ShowLoading)
        val requestData = FunnelDataUpdateRequest(
            hasConsentedTermsAndConditions = true
        )
        funnelRepository.update(requestData)
        funnelRepository.pushToServer()
        mutableEvents.setSingleEventValue(SavingsIntroEvent.HideLoading)
        mutableEvents.setSingleEventValue(SavingsIntroEvent.GoToNextStep)
    }
}
