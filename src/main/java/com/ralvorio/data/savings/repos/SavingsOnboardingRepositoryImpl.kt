/*
 * Decides whether savings onboarding applies to the user, and keeps the remote onboarding state in
 * step with the source the user came from. Enrollment data is read from the home state model
 * through getProductEnrollment. fetchOnboardingState looks for a completed CashOut or Savings
 * funnel and otherwise falls back to syncOnboardingState, which checks the savings funnel status
 * from getSavingsStatus against a remote config flag. saveOnboardingSource reads the stored state
 * from savingsApi and writes a new request only when needed. clearOnboardingState reports whether
 * a started savings funnel already has consent stored remotely.
 */
package com.ralvorio.data.savings.repos

import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.core.extensions.getValueOrNull
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.ProductEnrollment
import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager

class SavingsOnboardingRepositoryImpl(
    private val homeRepository: HomeRepository,
    private val savingsConfigVars: SavingsConfigVars,
    private val savingsApi: SavingsApi,
    private val loggerManager: LoggerManager
) : SavingsOnboardingRepository {

    override suspend fun fetchOnboardingState(): Boolean {
        // Funnel names are compared case-insensitively by lowercasing both sides, and missing
        // enrollment data makes the whole chain null.
        val isCompleted = getProductEnrollment()
            ?.funnelSummaries
            ?.filter { funnelSummary ->
                funnelSummary.status == ProductEnrollmentFunnelSummary.Status.Completed
            }
            ?.any { funnelSummary ->
                funnelSummary.name.lowercase() == EnrollmentProduct.CashOut.value.lowercase() ||
                funnelSummary.name.lowercase() == EnrollmentProduct.Savings.value.lowercase()
            }

        // The explicit comparison with true is needed because isCompleted is a nullable Boolean,
        // so null also falls through to syncOnboardingState.
        if (isCompleted == true){
            return true
        }
        return syncOnboardingState()
    }

    override suspend fun syncOnboardingState(): Boolean {
        val status = getSavingsStatus()
        // Null covers missing enrollment, multi-product being disabled, or no Savings funnel. Any
        // other status, such as Started or Completed, defers to the config flag.
        return if (status == null || status == ProductEnrollmentFunnelSummary.Status.Ineligible) {
            false
        } else savingsConfigVars.isRemoteMultiProductSavingsOnboardingEnabled
    }

    override suspend fun saveOnboardingSource(onboardingSource: OnboardingSource) {
        // A failed fetch becomes null through toTry().getOrNull(), so the update below still runs
        // as if nothing had been saved.
        val savedOnboardingState = savingsApi
            .getOnboardingState()
            .toTry()
            .getOrNull()

        val savedOnboardingSource = savedOnboardingState
            ?.onboardingSource
            ?.lowercase()

        // Lowercasing both sides means a difference in case alone never triggers a write. For
        // example, saved "referral" against value "Referral" with consent true skips the update.
        val newOnboardingSource = onboardingSource.value.lowercase()

        // Only update the remote state when the source changed or consent is still missing
        if (savedOnboardingSource != newOnboardingSource ||
            savedOnboardingState?.hasConsentedTermsAndConditions != true
        ) {
            // The terms are looked up by the raw source value, not the lowercased one, and a
            // missing key gives null.
            val userAccountTerms = savingsConfigVars.userAccountTermsAndConditions
                .getOrDefault(
                    key = onboardingSource.value,
                    defaultValue = null
                )

            // The first group sends DEFAULT_STATE unchanged, while the second group also clears
            // shouldOpenProductTransferPaySeedDetails, vendorId and zaId.
            val onboardingState = when (onboardingSource) {
                OnboardingSource.Referral, OnboardingSource.ReferralReward, OnboardingSource.DefaultHomeScreen ->
                    OnboardingSource.DEFAULT_STATE
                OnboardingSource.DefaultProductDiscovery, OnboardingSource.CashbackRewards,
                OnboardingSource.Privonor, OnboardingSource.EarlyPayIncentive ->
                    OnboardingSource.DEFAULT_STATE
                        .copy(
                            shouldOpenProductTransferPaySeedDetails = false,
                            vendorId = null,
                            zaId = null
                        )
            }

            val saveOnboardingStateRequest = onboardingState
                .copy(
                    isUserAccountTermsAndConditionsEnabled = !userAccountTerms.isNullOrBlank(),
                    userAccountTermsAndConditions = userAccountTerms,
                    onboardingSource = onboardingSource.value
                )

            // The result of the update is not inspected here.
            savingsApi.updateOnboardingState(saveOnboardingStateRequest)
        }
    }

    override suspend fun clearOnboardingState(): Boolean {
        return when (getSavingsStatus()) {
            null -> false
            // Only a Started savings funnel can return true, and only when the remote state
            // already records consent; a failed fetch yields false.
            ProductEnrollmentFunnelSummary.Status.Started -> {
                val shouldClearTransferState = savingsApi.getOnboardingState()
                    .toTry()
                    .getOrNull()
                    ?.hasConsentedTermsAndConditions ?: false

                return shouldClearTransferState
            }
            else -> false
        }
    }

    suspend fun getProductEnrollment(): ProductEnrollment? {
        // Nothing is cached here, so each call reads the enrollment again from homeRepository.
        return homeRepository.getHomeStateModel().getValueOrNull()?.productEnrollment
    }

    // The savings status is only reported when multi-product enrollment is enabled
    suspend fun getSavingsStatus(): ProductEnrollmentFunnelSummary.Status? {
        val productEnrollment = getProductEnrollment() ?: return null
        // A null flag counts as disabled.
        val isMultiProductEnabled = productEnrollment.isMultiProductEnabled == true

        // The warning is logged before the multi-product check, so it fires even when null is
        // returned afterwards. It lists each funnel as "name: status".
        if (productEnrollment.funnelSummaries.none { funnelSummary ->
                funnelSummary.status == ProductEnrollmentFunnelSummary.Status.Completed
            }
        ) {
            loggerManager.logEvent(
                LogLevel.Warning,
                "[SAVINGS] No completed status found in product enrollment",
                mapOf(
                    "status" to productEnrollment.funnelSummaries.joinToString { funnelSummary ->
                        "${funnelSummary.name}: ${funnelSummary.status}"
                    },
                    "isMultiProductEnabled" to productEnrollment.isMultiProductEnabled.toString()
                ),
                emptyList()
            )
        }

        if (!isMultiProductEnabled) {
            return null
        }
        // The first funnel whose name matches Savings case-insensitively wins, and no match yields
        // null.
        return productEnrollment.funnelSummaries
            .firstOrNull { funnelSummary ->
                funnelSummary.name.lowercase() == EnrollmentProduct.Savings.value.lowercase()
            }
            ?.status
    }
}
