/*
 * Decides whether to show a single direct deposit product card and, if so, builds it from the
 * account, home state, bank, finance, transfer-status and direct-deposit-status data.
 * getProductStatus gathers all these inputs, returns an empty success list whenever a config flag
 * is off, a fetch fails, or the user does not qualify, and otherwise asks the private helpers for
 * the card's audience, destinations, text replacements and incentive. The helpers are pure checks
 * over ProductStatusModelV2 and its deposit account status, so every audience and routing decision
 * comes from the same snapshot of home state. Failures never reach the caller as a Try failure;
 * they collapse into an empty list.
 */
package com.ralvorio.ddupgrade.directdeposit

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.earlypay.models.EarlyPayState
import com.ralvorio.data.earlypay.models.IncentiveStatus
import com.ralvorio.data.earlypay.models.IssuingBank
import com.ralvorio.data.earlypay.models.OnboardingMetaData
import com.ralvorio.data.earlypay.models.UserIncentives
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getRalvorioAccountModel
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.ext.getUserBankModel
import com.ralvorio.data.home.ext.getUserFinanceModel
import com.ralvorio.data.home.model.DepositAccountStatus
import com.ralvorio.data.home.model.DirectDepositToDdaStatus
import com.ralvorio.data.home.model.DomainEarlyPayEnrollmentStatus
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.model.hasEarlyPayWithStatus
import com.ralvorio.data.home.model.hasRecentDeposit
import com.ralvorio.data.home.model.isBankedEwaDomicileAllowed
import com.ralvorio.data.product.models.Incentive
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.tracking.models.ScreenContext
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.first

class DirectDepositStatusProvider(
    private val ralvorioAccountDataSource: RalvorioAccountApiDataSource,
    private val homeRepository: HomeRepository,
    private val ddUpgradeConfig: DDUpgradeConfigVars,
    private val multiProductConfigVars: MultiProductConfigVars,
    private val directDepositApiRepository: DirectDepositApiRepository,
    private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase
) : ProductStatusProvider {

    /**
     * The audience strings are the values placed in ProductStatus.audience, and the bank names are
     * a find/replace pair used by getReplaceTexts.
     */
    companion object {
        const val DD_ACTIVE = "enrollmentCompleteDDActive"
        const val DD_INACTIVE = "enrollmentCompleteDDInactive"
        const val DD_NOT_STARTED = "enrollmentNotStarted"
        const val DD_NOT_STARTED_INCREASE_MAX = "enrollmentNotStartedIncreaseMax"
        const val DD_UNFINISHED = "enrollmentUnfinished"
        const val EVOLVE_BANK_TRUST_TEXT = "Evolve Bank & Trust"
        const val LEAD_BANK = "Lead Bank"
        /**
         * One shared empty success result returned by every early exit, so callers see "no card"
         * rather than an error.
         */
        private val emptyListSuccessResponse = Try.Success(emptyList<ProductStatus>())
    }

    /**
     * invalidateCache is not read here; the direct deposit repository is always refreshed with
     * false.
     */
    override suspend fun getProductStatus(invalidateCache: Boolean): Try<List<ProductStatus>> {
        if (!ddUpgradeConfig.flag03) return emptyListSuccessResponse

        val ralvorioAccountModel = ralvorioAccountDataSource.getRalvorioAccountModel()
        val homeState = homeRepository.getHomeStateModel()
        val userBankModel = homeRepository.getUserBankModel()
        val userFinanceModel = homeRepository.getUserFinanceModel()
        // The repository is enabled before its flows are observed. Each first call then suspends
        // until a Success or Failure arrives and skips any other emitted value.
        directDepositApiRepository.updateEnabled(true)
        val depositOnboardingMetaData = directDepositApiRepository.observeTransferStatus().first { it is Result.Success<*> || it is Result.Failure }
        // The refresh is requested between the two reads, so only the direct deposit status read
        // follows it.
        directDepositApiRepository.refresh(false)
        val earlyPayState = directDepositApiRepository.observeDirectDepositStatus().first { it is Result.Success<*> || it is Result.Failure }
        // A failure in any of the six inputs ends the call with no card instead of a partial card.
        if (ralvorioAccountModel !is Result.Success ||
            homeState !is Result.Success ||
            userBankModel !is Result.Success ||
            userFinanceModel !is Result.Success ||
            depositOnboardingMetaData !is Result.Success<*> ||
            earlyPayState !is Result.Success<*>
            ) return emptyListSuccessResponse

        val products = homeState.data.products ?: return emptyListSuccessResponse

        val isEnrolledInEwa =
            ralvorioAccountModel.data.earlyPayEnrollmentStatus != null &&
                ralvorioAccountModel.data.earlyPayEnrollmentStatus !=
                DomainEarlyPayEnrollmentStatus.NEVERENROLLED
        // Eligibility needs an early pay funnel entry and a deposit account that is not
        // UnEnrolled; see isEligibleForEarlyPay.
        val isEligibleForEwa = isEligibleForEarlyPay(homeState.data)
        val hasStartedEwaEnrollment = homeState.data.productEnrollment?.funnelSummaries?.hasEarlyPayWithStatus(
            ProductEnrollmentFunnelSummary.Status.Started
        ) ?: false
        val earlyPayStateData = earlyPayState.data as EarlyPayState
        // Null unless flag06 is on and the first awaiting-qualification incentive has an
        // expiration that has not yet passed.
        val incentive = returnFirstEligibleIncentive(earlyPayStateData.incentives)
        // When flag02 is on, a successful true from the payroll use case hides the card. A failed
        // or false result lets the flow continue.
        if (ddUpgradeConfig.flag02) {
            val isActiveRalvoRioPayroll = isActiveRalvoRioPayrollUseCase.execute()
            if (isActiveRalvoRioPayroll is Result.Success && isActiveRalvoRioPayroll.data == true) {
                return emptyListSuccessResponse
            }
        }
        // Only eligible users whose products do not allow banked EWA domicile get the card;
        // everyone else gets an empty list.
        if (isEligibleForEwa && !products.isBankedEwaDomicileAllowed()) {
            var audience = getAudience(products, hasStartedEwaEnrollment)
            // With flag08 on, both not-started and unfinished users are shown the increase-max
            // audience, while active and inactive audiences are kept.
            if ((audience == DD_NOT_STARTED || audience == DD_UNFINISHED) && ddUpgradeConfig.flag08) {
                audience = DD_NOT_STARTED_INCREASE_MAX
            }
            val directDepositCard =
                ProductStatus(
                    productId = ProductId.DirectDeposit,
                    audience = audience,
                    hasStartedFlow = hasDirectDepositFlowStarted(
                        products,
                        homeState.data.productEnrollment?.funnelSummaries,
                        isEnrolledInEwa,
                        earlyPayStateData
                    ),
                    isEnrolled = true,
                    isVisible = true,
                    intentKey = getIntentKey(products, true),
                    intentForHome = getIntentKey(products, false),
                    fragmentKey = FragmentKey.DirectDeposit.DDHowItWorks,
                    replaceTexts = getReplaceTexts(userBankModel.data, userFinanceModel.data, depositOnboardingMetaData.data as OnboardingMetaData),
                    incentive = incentive?.let { awaitingIncentive ->
                        awaitingIncentive.expirationDate?.getOrNull()?.let { expiration ->
                            Incentive(
                                label = String.format(
                                    ddUpgradeConfig.text17,
                                    (awaitingIncentive.amountCents ?: Cents.ZERO).formatMoney()
                                ),
                                description = String.format(
                                    ddUpgradeConfig.text03,
                                    userFinanceModel.data.ddaDepositThreshold?.let { Cents(it).formatMoney() } ?: "",
                                    expiration.format(DateTimeFormatter.ofPattern("M/d/yyyy", Locale.US))
                                ),
                                homeScreenBadgeText = String.format(
                                    ddUpgradeConfig.text15,
                                    (awaitingIncentive.amountCents ?: Cents.ZERO).formatMoney()
                                )
                            )
                        }
                    },
                    fragmentKeyLegalText = FragmentKey.DirectDeposit.DisclosureSheet)
            return Try.Success(listOf(directDepositCard))
        } else {
            return emptyListSuccessResponse
        }
    }

    /**
     * The checks run in priority order: deposit history goes to the landing page, then an enrolled
     * account with neither a recent deposit amount nor timestamp goes to setup, and only then does
     * the onboarding or value-prop choice apply.
     */
    private fun getIntentKey(
        products: ProductStatusModelV2,
        skipValueProp: Boolean
    ): IntentKey {
        return if (hasDirectDepositHistory(products)) {
            IntentKey.DirectDeposit.LandingPage
        } else if (products.depositAccountStatus.enrollmentStatus == ProductEnrollmentStatus.Enrolled &&
            products.depositAccountStatus.recentDepositAmount == null &&
            products.depositAccountStatus.recentDepositTimestamp == null) {
            IntentKey.DDSetup(source = IntentKey.DDSetup.Source.ProductDiscovery)
        } else {
            if (multiProductConfigVars.isEnabled() && skipValueProp) {
                IntentKey.FullOnboardingFlow(
                    enrollmentProduct = "EarlyPay",
                    screenContext = ScreenContext.ProductDiscovery)
            } else {
                IntentKey.DDValueProp(ScreenContext.HomeScreen, false)
            }
        }
    }

    /**
     * The order of the when branches decides overlaps. For example, an account that is Active and
     * Enrolled is DD_ACTIVE even when the early pay funnel has started.
     */
    private fun getAudience(products: ProductStatusModelV2, hasStartedEarlyPay: Boolean): String {
        val audience = when {
            isDDActive(products) -> DD_ACTIVE
            products.depositAccountStatus.accountStatus == DirectDepositToDdaStatus.Inactive &&
                products.depositAccountStatus.enrollmentStatus ==
                ProductEnrollmentStatus.Enrolled -> DD_INACTIVE
            // An Inactive and Enrolled account is already taken by the branch above. So this
            // branch is reached by an enrolled account with no recent deposit amount and
            // timestamp, or by a started early pay funnel.
            isDDUnfinished(products.depositAccountStatus) || hasStartedEarlyPay -> DD_UNFINISHED
            else -> DD_NOT_STARTED
        }
        return audience
    }

    /**
     * Keys are placeholder tokens that are replaced in display copy. The threshold falls back to 0
     * cents when absent.
     */
    private fun getReplaceTexts(
        userBankModel: UserBankModel,
        financeModel: UserFinanceModel,
        onboardingMetaData: OnboardingMetaData
    ): Map<String, String> = mutableMapOf(
        "{BANK_NAME_AND_LAST_FOUR}" to "${userBankModel.bankName} ${userBankModel.bankAccountLastFour}",
        "{DIRECT_DEPOSIT_THRESHOLD_AMOUNT_IN_CENTS}" to
            Cents(financeModel.ddaDepositThreshold ?: 0L).formatMoney()
    ).apply {
        // For a Lead issuing bank, an extra entry makes the copy show Lead Bank wherever the
        // Evolve Bank & Trust name appears.
        if (onboardingMetaData.issuingBank == IssuingBank.Lead) {
            put(EVOLVE_BANK_TRUST_TEXT, LEAD_BANK)
        }
    }

    /**
     * Passes all of its arguments to hasStartedEarlyPayEnrollment, so the card's hasStartedFlow
     * follows the early pay enrollment rules.
     */
    private fun hasDirectDepositFlowStarted(
        products: ProductStatusModelV2,
        productEnrollmentFunnelSummary: List<ProductEnrollmentFunnelSummary>?,
        hasMadeEarlyPaySelection: Boolean,
        state: EarlyPayState
    ): Boolean {
        return hasStartedEarlyPayEnrollment(
            products,
            productEnrollmentFunnelSummary,
            hasMadeEarlyPaySelection,
            state
        )
    }

    /**
     * History means Enrolled plus either an Inactive account or a recent deposit, so an enrolled
     * account with no deposit yet has no history.
     */
    private fun hasDirectDepositHistory(productStatusModel: ProductStatusModelV2): Boolean {
        val status = productStatusModel.depositAccountStatus.accountStatus
        return (productStatusModel.depositAccountStatus.enrollmentStatus == ProductEnrollmentStatus.Enrolled) &&
            (status == DirectDepositToDdaStatus.Inactive || productStatusModel.hasRecentDeposit())
    }

    /**
     * hasMadeEarlyPaySelection is true when the account's early pay enrollment status is present
     * and not NEVERENROLLED.
     */
    private fun hasStartedEarlyPayEnrollment(
        products: ProductStatusModelV2,
        productFunnelSummary: List<ProductEnrollmentFunnelSummary>?,
        hasMadeEarlyPaySelection: Boolean = false,
        state: EarlyPayState
    ): Boolean {
        // A missing funnel list, or a most recent deposit already present in the early pay state,
        // means the flow is not counted as started.
        if (productFunnelSummary == null || state.mostRecentDeposit != null) return false
        // A Started or Completed early pay funnel entry counts as started whatever the deposit
        // account status is.
        if (productFunnelSummary.hasEarlyPayWithStatus(
                ProductEnrollmentFunnelSummary.Status.Started,
                ProductEnrollmentFunnelSummary.Status.Completed
            )
        ) {
            return true
        }
        val deposit = products.depositAccountStatus
        val hasDDInactive = deposit.accountStatus == DirectDepositToDdaStatus.Inactive
        val hasDDActive =
            deposit.accountStatus == DirectDepositToDdaStatus.Active
        // && binds tighter than ||. The result is true for an Inactive account, or for an early
        // pay selection whose account is not Active.
        return hasDDInactive || hasMadeEarlyPaySelection && !hasDDActive
    }

    /**
     * Active counts only when enrolled. Pending counts only when there is a recent deposit, and
     * Pending without one is not active.
     */
    private fun isDDActive(products: ProductStatusModelV2): Boolean {
        val deposit = products.depositAccountStatus
        val ddActive =
            (
                deposit.accountStatus == DirectDepositToDdaStatus.Active &&
                    deposit.enrollmentStatus == ProductEnrollmentStatus.Enrolled
                )
        val ddPending =
            (
                deposit.accountStatus == DirectDepositToDdaStatus.Pending &&
                    products.hasRecentDeposit()
                )
        return ddActive || ddPending
    }

    /**
     * Either an Inactive enrolled account or an enrolled account with both recent deposit amount
     * and timestamp null counts as unfinished. A recent amount or timestamp on an enrolled,
     * non-inactive account does not.
     */
    private fun isDDUnfinished(directDepositStatus: DepositAccountStatus): Boolean {
        val recentPayrollFalse =
            directDepositStatus.recentDepositAmount == null &&
            directDepositStatus.recentDepositTimestamp == null
        val ddInactive =
            directDepositStatus.accountStatus == DirectDepositToDdaStatus.Inactive &&
            directDepositStatus.enrollmentStatus == ProductEnrollmentStatus.Enrolled
        val ddFinishedButNoRecentDeposit =
            directDepositStatus.enrollmentStatus == ProductEnrollmentStatus.Enrolled && recentPayrollFalse
        return ddInactive || ddFinishedButNoRecentDeposit
    }

    /**
     * Eligible when the early pay funnel has any of NeverEnrolled, Started or Completed and the
     * deposit account is not UnEnrolled. Null products or a null deposit status compare unequal to
     * UnEnrolled, so they do not block eligibility.
     */
    private fun isEligibleForEarlyPay(homeState: HomeStateModel): Boolean {
        val productEnrollmentStatuses = listOf(
            ProductEnrollmentFunnelSummary.Status.NeverEnrolled,
            ProductEnrollmentFunnelSummary.Status.Started,
            ProductEnrollmentFunnelSummary.Status.Completed
        )
        val isEarlyPayApplied =
            (homeState.productEnrollment?.funnelSummaries?.hasEarlyPayWithStatus(*productEnrollmentStatuses.toTypedArray()) ?: false)
        val isProductEnrolled = (homeState.products?.depositAccountStatus?.enrollmentStatus == ProductEnrollmentStatus.UnEnrolled)
        val isEligibleForMultiProductCard = isEarlyPayApplied && !isProductEnrolled
        return isEligibleForMultiProductCard
    }

    /**
     * Only the first incentive awaiting qualification is checked. If it has no readable expiration
     * or has expired, null is returned even when a later awaiting incentive would be valid.
     */
    private fun returnFirstEligibleIncentive(incentivesList: List<UserIncentives>): UserIncentives? {
        if (!ddUpgradeConfig.flag06) return null

        val awaitingEligibleIncentive = incentivesList.firstOrNull {
            it.status == IncentiveStatus.AwaitingQualification
        } ?: return null

        val expiration = awaitingEligibleIncentive.expirationDate?.getOrNull() ?: return null

        // Return null if the offer is expired
        if (ZonedDateTime.now().isAfter(expiration)) return null

        return awaitingEligibleIncentive
    }
}
