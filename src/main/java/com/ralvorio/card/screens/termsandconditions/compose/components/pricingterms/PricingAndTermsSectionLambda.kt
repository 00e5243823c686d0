/*
 * Wraps PricingAndTermsSection as a no-argument composable whose tap callback does nothing.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.pricingterms

import androidx.compose.runtime.Composable

val PricingAndTermsSectionLambda: @Composable () -> Unit = { PricingAndTermsSection({}) }
