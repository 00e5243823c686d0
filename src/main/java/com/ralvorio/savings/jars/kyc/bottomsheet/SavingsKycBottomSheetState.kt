/*
 * Holds the sheet's label, description and button text as plain strings.
 */
package com.ralvorio.savings.jars.kyc.bottomsheet

data class SavingsKycBottomSheetState(
    val label: String,
    val description: String,
    val cta: String
)
