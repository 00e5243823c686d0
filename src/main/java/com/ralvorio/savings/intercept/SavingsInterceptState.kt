package com.ralvorio.savings.intercept

/**
 * Describes the current UI state of the Savings Intercept screen.
 * Different reasons use different variants to customize text and CTAs.
 */
sealed class SavingsInterceptState(
    open val title: String,
    open val description: String,
    open val primaryCta: String? = null,
    open val secondaryCta: String? = null,
) {
    /**
     * Shown when the user must update the app.
     */
    data class AppUpdate(
        val _title: String,
        val _description: String,
        val _primaryCta: String,
    ) : SavingsInterceptState(
        title = _title,
        description = _description,
        primaryCta = _primaryCta
    )

    /**
     * Shown when the user's account has been closed.
     */
    data class AccountClosed(
        val _title: String,
        val _description: String,
        val _primaryCta: String? = null,
        val _secondaryCta: String? = null,
    ) : SavingsInterceptState(
        title = _title,
        description = _description,
        primaryCta = _primaryCta,
        secondaryCta = _secondaryCta
    )

    /**
     * Shown when KYC hard fails during onboarding.
     */
    data class OnboardingKycFailed(
        val _title: String,
        val _description: String,
        val _primaryCta: String? = null,
    ) : SavingsInterceptState(
        title = _title,
        description = _description,
        primaryCta = _primaryCta,
    )

    /**
     * Shown when KYC hard fails for an existing user.
     */
    data class ExistingUserKycFailed(
        val _title: String,
        val _description: String,
        val _primaryCta: String? = null,
    ) : SavingsInterceptState(
        title = _title,
        description = _description,
        primaryCta = _primaryCta,
    )
}
