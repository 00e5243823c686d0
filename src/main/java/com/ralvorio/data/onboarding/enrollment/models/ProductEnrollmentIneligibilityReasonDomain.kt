/*
 * Enumerates why a product enrollment can be ineligible and parses reason strings
 * case-insensitively into entries.
 */
package com.ralvorio.data.onboarding.enrollment.models

enum class ProductEnrollmentIneligibilityReasonDomain {
    DomicileBlock,
    NeoBankBlock,
    Error,
    DdaUnenrolled,
    KYCHardFailed,
    ProductCompletionMissed,
    EmployerBlock,
    EwaFallbackRequired,
    Unknown;

    companion object {
        /**
         * Most keys are the lowercased entry name, but EwaFallbackRequired expects
         * "ewa_fallback_required" with underscores; null or unmatched strings return null, not
         * Unknown.
         */
        fun fromString(value: String?): ProductEnrollmentIneligibilityReasonDomain? =
            when (value?.lowercase()) {
                "domicileblock" -> DomicileBlock
                "neobankblock" -> NeoBankBlock
                "error" -> Error
                "ddaunenrolled" -> DdaUnenrolled
                "kychardfailed" -> KYCHardFailed
                "productcompletionmissed" -> ProductCompletionMissed
                "employerblock" -> EmployerBlock
                "ewa_fallback_required" -> EwaFallbackRequired
                "unknown" -> Unknown
                else -> null
            }
    }
}
