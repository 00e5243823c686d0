/*
 * Supplies the KYC failure screen's texts and cause list, which vary by product type and failure
 * reason. Each getter passes a key template with two %s slots and three local defaults to the
 * private resolveContent. That method keeps the default matching the reason and passes the key,
 * that default and the lowercased reason name to the shared DomainKycProductType.resolveContent
 * extension. getDescriptionText also replaces a {product_name} placeholder, but only for manual
 * review.
 */
package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.compose.states.KycFailScreenState.FailureReason
import com.ralvorio.platform.services.logger.LoggerManager

/**
 * Implementation of KycFailureScreenContentRepository that handles KYC fail screen content.
 * Uses LoggerManager for error logging and implements the repository interface.
 */
internal class KycFailureScreenContentRepositoryImpl(
    private val loggerManager: LoggerManager
) : KycFailureScreenContentRepository {
    companion object {
        /**
         * Local default for the soft-fail causes list. The hard-fail and manual-review defaults
         * are both empty, so only a soft fail shows causes when no dynamic content is found.
         */
        private val causes = listOf(
            "Make sure your full legal name matches your social security number.",
            "Your address must be a permanent residential address, not a commercial address or P.O. box.",
            "Be sure to add your unit or apartment number if applicable.",
            "Double check for any possible typos in your name, SSN or date of birth."
        )
        private val emptyCauses = emptyList<String>()
        /**
         * Refers to the same empty list as emptyCauses and serves as the manual-review default in
         * getAvailableActions.
         */
        private val fallbackCauses = emptyCauses
    }

    override fun getPrimaryButtonText(
        kycProductType: DomainKycProductType,
        failureReason: FailureReason
    ): String =
        resolveContent(
            type = kycProductType,
            reason = failureReason,
            key = "kyc_%s_%s_primary_button",
            softFailValue = "Retry",
            hardFailValue = "Got it",
            manualReviewValue = "Got it",
        )


    override fun getTitleText(
        kycProductType: DomainKycProductType,
        failureReason: FailureReason
    ): String =
        resolveContent(
            type = kycProductType,
            reason = failureReason,
            key = "kyc_%s_%s_screen_title",
            softFailValue = "Hmm, let’s try that again",
            hardFailValue = "We couldn't verify your info",
            manualReviewValue = "Verifying your details",
        )

    override fun getDescriptionText(
        kycProductType: DomainKycProductType,
        failureReason: FailureReason
    ): String {
        // The manual-review default contains a {product_name} placeholder. Dynamic content for
        // that key may contain it too, because the replacement below runs on whatever value was
        // resolved.
        val description =
            resolveContent(
                type = kycProductType,
                reason = failureReason,
                key = "kyc_%s_%s_screen_sub_title",
                softFailValue =
                    "You only have a limited number of tries so double check the following:",
                hardFailValue =
                    "We weren't able to complete verification, so this account upgrade can't move forward right now. You can keep using RalvoRio while this is paused.",
                manualReviewValue =
                    "We're reviewing your info so you can start using {product_name}.\n\nThis usually takes up to 3 business days.",
            )

        // Soft and hard fail texts are returned as resolved, so a {product_name} in them stays
        // literal.
        if (failureReason != FailureReason.ManualReview) return description

        // This when is an expression with no else branch, so a new product type needs a display
        // name here before the code compiles.
        val productName = when (kycProductType) {
            DomainKycProductType.CashOut -> "Cash Out"
            DomainKycProductType.CreditMonitoring -> "Credit Monitoring"
            DomainKycProductType.BankedEWA -> "Banked EWA"
            DomainKycProductType.DepositAccount -> "the deposit account upgrade"
            DomainKycProductType.CardAccount -> "RalvoRio Card"
            DomainKycProductType.EwaPayroll -> "RalvoRio Payroll Early Pay"
            is DomainKycProductType.EarlyPay -> {
                // An EarlyPay whose productName is exactly "RalvoRio Card" shows the card name. Any
                // other value shows "Early Pay".
                if (kycProductType.productName == "RalvoRio Card") {
                    "RalvoRio Card"
                } else {
                    "Early Pay"
                }
            }
            is DomainKycProductType.Savings,
            DomainKycProductType.SavingsPrivoNor,
            DomainKycProductType.SavingsV2 -> "Tip Yourself"
        }

        // Replace the placeholder in the description
        return description.replace("{product_name}", productName)
    }

    override fun getAvailableActions(
        kycProductType: DomainKycProductType,
        failureReason: FailureReason
    ): List<String> =
        resolveContent(
            type = kycProductType,
            reason = failureReason,
            key = "kyc_%s_%s_causes_list",
            softFailValue = causes,
            hardFailValue = emptyCauses,
            manualReviewValue = fallbackCauses,
        )

    private fun <T : Any> resolveContent(
        type: DomainKycProductType,
        reason: FailureReason,
        key: String,
        softFailValue: T,
        hardFailValue: T,
        manualReviewValue: T,
    ): T {
        // The reason picks exactly one local default before the lookup. Because the when has no
        // else branch, a new reason needs its own value parameter here.
        val defaultFallback =
            when (reason) {
                FailureReason.SoftFail -> softFailValue
                FailureReason.HardFail -> hardFailValue
                FailureReason.ManualReview -> manualReviewValue
            }
        // The reason name fills the second slot. For CashOut and a reason named SoftFail,
        // kyc_%s_%s_screen_title becomes kyc_cashout_softfail_screen_title, then
        // kyc_default_softfail_screen_title, and last softFailValue.
        return type.resolveContent(
            key, defaultFallback, loggerManager, reason.name.lowercase()
        )
    }
}
