/*
 * Two-way outcome for a product funnel step: Skip or Complete.
 */
package com.ralvorio.data.onboarding.enrollment.models

enum class ProductFunnelStepDecision {
    Skip,
    Complete
}
