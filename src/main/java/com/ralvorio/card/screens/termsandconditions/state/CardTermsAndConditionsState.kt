/*
 * Holds the terms screen's UI values in val fields, so changes go through copy(); defaults are
 * false, empty or None, and autopayBottomSheetState takes its own defaults, so a fresh state has
 * no payment options and the continue button off.
 */
package com.ralvorio.card.screens.termsandconditions.state

data class CardTermsAndConditionsState(
    val isTermsAndConditionsRedesignEnabled: Boolean = false,
    val isStickyContentVisible: Boolean = false,
    val isCheckboxSelected: Boolean = false,
    val paymentOptions: List<CardPaymentOption> = emptyList(),
    val selectedPaymentOption: CardPaymentOption = CardPaymentOption.None,
    val autopayBottomSheetState: AutopayBottomSheetState = AutopayBottomSheetState(),
    val shouldDisplayMissingPhoneNumberModal: Boolean = false,
    val isMissingVerifiedPhoneNumber: Boolean = false,
    val showEvolveElectronicConsentButton: Boolean = false,
    val shouldEnableContinueButton: Boolean = false,
)
