/*
 * Holds everything the onboarding screen renders. A default instance is not loading, has empty
 * texts and lists, legal text with an empty string and list, a hidden disclosures sheet and a null
 * toast.
 */
package com.ralvorio.onboarding.cashoutlink.meet

import com.ralvorio.configvars.alternativebusinessconstruct.model.LegalTextData
import com.ralvorio.configvars.alternativebusinessconstruct.model.MeetCashOutLinkButton
import com.ralvorio.design_system.resources.ImageData

/**
 * Instances are immutable, so updates go through copy(), which keeps each field that is not named.
 */
data class MeetCashOutLinkOnboardingViewState(
    val isLoading: Boolean = false,
    val title: String = "",
    val description: String = "",
    val descriptionHighlights: List<String> = emptyList(),
    val bulletPoints: List<Pair<ImageData, String>> = emptyList(),
    val buttons: List<MeetCashOutLinkButton> = emptyList(),
    val continueCta: String = "",
    val legalText: LegalTextData = LegalTextData("", emptyList()),
    val isMigrationEligibleUser: Boolean = false,
    val viewDisclosuresBottomSheet: ViewDisclosuresBottomSheetProperties = ViewDisclosuresBottomSheetProperties(),
    val toastMessage: String? = null,
)
