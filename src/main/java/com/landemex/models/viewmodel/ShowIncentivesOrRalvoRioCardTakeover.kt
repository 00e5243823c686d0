/*
 * Runs the early pay incentives check in the view model scope and posts a takeover event when it
 * applies. Otherwise it falls through to the card onboarding intercept check.
 */
package com.landemex.models.viewmodel

import androidx.lifecycle.viewModelScope
import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

/**
 * Determines if early pay incentives or EIC takeover dialog should be shown and handles the actual showing.
 */
fun HomeNavigationViewModel.showIncentivesOrRalvoRioCardTakeover() {
    viewModelScope.launch {
        val showIncentivesDTO = shouldShowEarlyPayIncentivesV2TakeoverUseCase.execute()
        val incentiveAmount = showIncentivesDTO.incentiveAmount
        // A missing incentive amount suppresses the incentives takeover even when shouldShow is
        // true. Control then goes to the card intercept branch instead.
        if (showIncentivesDTO.shouldShow && incentiveAmount != null) {
            navigationEvents
                .setSingleEventValue(
                    HomeNavigationEvent.ShowEarlyPayIncentivesV2Takeover(
                        incentiveAmount, showIncentivesDTO.isEarlyPayEnrolled
                    )
                )
        } else {
            viewModelScope.launch {
                showRalvoRioCardOnboardingInterceptIfEligible()
            }
        }
    }
}
