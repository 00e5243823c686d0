/*
 * An immutable snapshot of everything the payroll cash-out value prop screen renders, including
 * bullet points, legal text, link lists and the disclosures bottom sheet.
 */
package com.ralvorio.cashout.cashoutvalueprop.payroll

data class PayrollCashOutValuePropUiState(
    val illustrationUrl: String,
    val illustrationPlaceholder: Int?,
    val title: String,
    val description: String,
    val bulletPoints: List<Pair<String, Any>>,
    val ctaText: String,
    val legalDisclosure: String,
    val links: List<Pair<String, String>>,
    val showViewDisclosuresSheet: Boolean,
    val viewDisclosuresBottomSheetTitle: String,
    val viewDisclosuresBottomSheetDescription: String,
    val disclosureLinks: List<Pair<String, String>>,
    val viewDisclosuresText: String,
)
