/*
 * Declares a closed hierarchy of upgrade-flow events, so a `when` over an UpgradeFlowEvent can
 * cover every case without an else branch. Most events are singleton objects compared by identity,
 * and the three data classes compare by their payload.
 */
package com.ralvorio.ddupgrade.models.event

import com.ralvorio.core.exceptions.RalvorioException

/**
 * Events for the upgrade flow. The two failure events carry the RalvorioException that caused them,
 * and the legal-link event carries the link that was pressed.
 */
sealed class UpgradeFlowEvent {
    object NavigateToTermsAndConditions : UpgradeFlowEvent()
    object NavigateToProfileSettings : UpgradeFlowEvent()
    object NavigateToKyc : UpgradeFlowEvent()
    object ShowCarouselFragment : UpgradeFlowEvent()
    object ExitFlow : UpgradeFlowEvent()
    object NavigateToLinkDebitCard : UpgradeFlowEvent()
    object BackPressed : UpgradeFlowEvent()
    /**
     * HideLoading and ShowLoading are separate events, and nothing in this type makes each show
     * pair with a hide.
     */
    object HideLoading : UpgradeFlowEvent()
    object ShowLoading : UpgradeFlowEvent()
    object NavigateToDebitCardUpsell : UpgradeFlowEvent()
    object ShowCawfeError : UpgradeFlowEvent()
    data class FeeSelectionScreenLegalUrlPressed(val link: String) : UpgradeFlowEvent()
    object TermsAndConditionsContinueSuccess : UpgradeFlowEvent()
    data class TermsAndConditionsContinueFailure(val exception: RalvorioException) : UpgradeFlowEvent()
    object EarlyPayEnrollmentSuccess : UpgradeFlowEvent()
    data class EarlyPayEnrollmentFailure(val exception: RalvorioException) : UpgradeFlowEvent()
    object ValuePropCtaClicked : UpgradeFlowEvent()
    object ShowInitialFragment : UpgradeFlowEvent()
    object ShowValuePropFragment : UpgradeFlowEvent()
}
