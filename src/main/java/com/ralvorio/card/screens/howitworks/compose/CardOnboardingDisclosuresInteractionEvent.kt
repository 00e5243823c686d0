/*
 * Names the close and link clicks a disclosures screen can report.
 */
package com.ralvorio.card.screens.howitworks.compose

enum class CardOnboardingDisclosuresInteractionEvent {
    OnCloseClicked, OnFeesInfoClicked, OnFAQClicked, OnAgreementClicked, OnFDICClicked, OnCardFeesFAQClicked
}
