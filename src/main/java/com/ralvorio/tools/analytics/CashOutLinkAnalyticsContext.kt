/*
 * Carries enrollment and an optional service fee for cash out link properties.
 */
package com.ralvorio.tools.analytics

import com.ralvorio.core.models.Cents

data class CashOutLinkAnalyticsContext(
    val isEnrolled: Boolean,
    val serviceFeeInCents: Cents? = null,
)
