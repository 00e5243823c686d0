/*
 * Wraps RedesignTermsSection as a composable value whose tap callback does nothing.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.pricingterms

import androidx.compose.runtime.Composable

val RedesignTermsSectionLambda: @Composable () -> Unit = { RedesignTermsSection({}) }
