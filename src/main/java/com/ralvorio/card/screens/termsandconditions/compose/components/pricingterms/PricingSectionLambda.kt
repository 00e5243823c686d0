/*
 * Wraps the argument-free PricingSection as a composable value.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.pricingterms

import androidx.compose.runtime.Composable

val PricingSectionLambda: @Composable () -> Unit = { PricingSection() }
