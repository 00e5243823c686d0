/*
 * Carries the pay-period maximum already formatted as display text.
 */
package com.landemex.features.unemployment.onboarding

data class UnemploymentOnboardingViewState(val unemployedPayPeriodMax: String)
