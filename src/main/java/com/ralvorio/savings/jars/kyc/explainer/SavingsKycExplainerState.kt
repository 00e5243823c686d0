/*
 * Holds the three texts and the close-button flag that the explainer screen renders.
 */
package com.ralvorio.savings.jars.kyc.explainer

data class SavingsKycExplainerState(
    val label: String,
    val description: String,
    val cta: String,
    val closeButtonVisible: Boolean,
)
