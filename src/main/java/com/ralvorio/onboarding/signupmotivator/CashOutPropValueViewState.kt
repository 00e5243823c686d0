/*
 * Immutable display state for a disclosures bottom sheet, header style and optional fees text.
 * Every field has a default, so the no-argument form works.
 */
package com.ralvorio.onboarding.signupmotivator

data class CashOutPropValueViewState(
    val viewDisclosuresBottomSheetTitle: String = "",
    val showViewDisclosuresSheet: Boolean = false,
    val viewDisclosuresBottomSheetDescription: String = "",
    val useTransparentHeader: Boolean = false,
    val feesTitleOverride: String? = null,
    val feesDescriptionOverride: String? = null,
)
