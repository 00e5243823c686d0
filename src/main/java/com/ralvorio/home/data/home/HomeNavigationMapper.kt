/*
 * Turns the loaded home-screen states into navigation data for the home screen and its cash out
 * flow. mapToNavigationState unwraps seven states from HomeApiDto plus the separately passed
 * loadables. It returns Loading or Error as soon as one of them is not ready, and only then calls
 * mapNavigationState. mapNavigationState works out the cash out button state, the intercept flags
 * and the referral error flag, and calls mapCashoutData to copy the cash out models into
 * CashOutFlowData. roundToDollars is shared by both mapping methods and keeps negative sentinel
 * values such as -1 unchanged.
 */
package com.ralvorio.home.data.home

import com.ralvorio.cashout.bankewa.onboarding.BankedEWAConfiguration
import com.ralvorio.cashout.cashout.data.RtpConfigRepository
import com.ralvorio.cashout.data.CashOutEligibleToUpgradeToLS
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.data.CashoutServiceFeeInfo
import com.ralvorio.cashout.data.OneClickCashOutInfo
import com.ralvorio.cashout.data.PersonaInfo
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeInfo
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeTier
import com.ralvorio.cashout.lsfee.data.PercentageFeeInfo
import com.ralvorio.cashout.lsfee.data.PercentageFeeTier
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.getOrNull
import com.ralvorio.core.models.Cents
import com.ralvorio.data.creditmonitoring.mappers.CreditMonitoringModel
import com.ralvorio.data.creditmonitoring.mappers.toCreditMonitoringModel
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.earninpayroll.usecases.IsPastOrPresentRalvoRioPayrollUserUseCase
import com.ralvorio.data.home.model.FirstCashOutStateModel
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.LightningSpeedFeeInfo.DiscountedLsReason
import com.ralvorio.data.home.model.PersonaInfo as HomePersonaInfo
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.model.UserInfoModel
import com.ralvorio.data.home.model.UserReferralStateModel
import com.ralvorio.data.home.model.WorkEmailStatus
import com.ralvorio.data.home.model.findFunnelSummaryByProductName
import com.ralvorio.data.home.model.getEpochSecondOrNull
import com.ralvorio.data.home.model.isCompleted
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.state.UserAccountState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.home.state.UserReferralState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.referrals.repo.InboundReferralRepository
import com.ralvorio.data.settings.model.HomeSettingsData
import com.ralvorio.home.data.express.PaydayTreatmentStatus
import com.ralvorio.home.data.home.model.HomeDeepLinkData
import com.ralvorio.home.data.home.model.HomeNavigationData
import com.ralvorio.home.data.home.state.HomeNavigationState
import com.ralvorio.home.usecases.IsTransferOutBlockedBecauseOfMinimumAmountUseCase
import com.ralvorio.intercepts.models.InterceptModel
import com.ralvorio.network.creditmonitoring.model.StatusResponse

import java.time.Clock

import javax.inject.Inject

import kotlin.math.max

/**
 * The onboarding repository resolves the first cash out step, and the minimum-amount use case can
 * switch off the cash out button. The inbound referral repository reports pending reward errors,
 * and the past-or-present payroll use case is queried once for each mapping that reaches the end.
 * cashOutLinkConfigVars supplies the fallback service fee.
 */
class HomeNavigationMapper @Inject constructor(
    private val onboardRepository: OnboardRepository,
    private val transferOutBlockedUseCase: IsTransferOutBlockedBecauseOfMinimumAmountUseCase,
    private val inboundReferralRepository: InboundReferralRepository,
    private val activeRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    private val pastOrPresentRalvoRioPayrollUseCase: IsPastOrPresentRalvoRioPayrollUserUseCase,
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
) {
    /**
     * Truncates non-negative amounts to a whole dollar with integer division, so 1299 cents
     * becomes 1200 and 99 becomes 0. Negative values are returned as they are because Kotlin
     * division truncates toward zero. Without this branch the -1 used for a missing amount would
     * turn into 0 and could not be told apart from a real zero amount.
     */
    fun roundToDollars(earnings: Cents): Cents = when {
        earnings.value < 0 -> earnings
        else -> Cents((earnings.value / 100) * 100)
    }

    /**
     * Maps the home models into the [CashOutFlowData] used by the cash out flow.
     */
    suspend fun mapCashoutData(
        home: UserInfoModel,
        userHomeState: HomeStateModel,
        cashout: UserCashoutModel,
        userFinanceModel: UserFinanceModel,
        bankData: UserBankModel,
        ralvorioAccountData: RalvorioAccountState.Data,
        creditMonitoring: CreditMonitoringModel,
        subscriptionInfo: SubscriptionInfoModel,
        debitCard: DebitCardResponseModel,
        enrolledProducts: EnrolledProducts,
    ): CashOutFlowData {
        // The hero model supplies the maximum cash out, first transfer out limit, cash balance,
        // streaming earnings and pull-forward flag used below.
        val heroModel = ralvorioAccountData.heroModel
        // Null when the home state has no product enrollment or no funnel summaries;
        // isCashOutEnrollmentCompleted and cashOutEnrollmentUpdatedAtEpochInSec then become null
        // through the safe calls.
        val cashoutSummary =
            userHomeState.productEnrollment?.funnelSummaries?.let { findFunnelSummaryByProductName("cashout", it) }
        // Missing amounts get defaults: maxAvailable -1 (kept by roundToDollars), dailyLimit -1,
        // accruedEarnings 0 without rounding, attemptedActivationCount 0 and deposit balance 0.
        // cashoutAmount always starts at 0, and isFirstCashout holds only when firstTransferOutMax
        // is above 0. RTP needs both the RtpConfigRepository flag and the user flag. The result of
        // resolveNextStep is cast to FirstCashoutUiState, which throws if the repository returns
        // any other type.
        return CashOutFlowData(
            personaInfo = cashout
                .personaInfo
                ?.run {
                    // Built only when the cash out model has persona info; each home enum value
                    // maps to the cash out constant of the same name.
                    PersonaInfo(
                        tipper = when (this.tipper) {
                            // The tipper match has no null branch, while the two variance matches
                            // below pass null through. None of these whens has an else, so a
                            // constant added to a home enum fails to compile until it is mapped
                            // here.
                            HomePersonaInfo.Tipper.Default -> PersonaInfo.Tipper.Default
                            HomePersonaInfo.Tipper.HighTipper -> PersonaInfo.Tipper.HighTipper
                            HomePersonaInfo.Tipper.LowTipper -> PersonaInfo.Tipper.LowTipper
                            HomePersonaInfo.Tipper.NeverCashedOut -> PersonaInfo.Tipper.NeverCashedOut
                            HomePersonaInfo.Tipper.RegularTipper -> PersonaInfo.Tipper.RegularTipper
                            HomePersonaInfo.Tipper.VeryHighTipper -> PersonaInfo.Tipper.VeryHighTipper
                            HomePersonaInfo.Tipper.ZeroTipper -> PersonaInfo.Tipper.ZeroTipper
                        },
                        tipRateVariance = when (this.tipRateVariance) {
                            // A persona without a rate variance keeps null here rather than
                            // getting a default constant.
                            HomePersonaInfo.TipRateVariance.HighRateVariance -> PersonaInfo.TipRateVariance.HighRateVariance
                            HomePersonaInfo.TipRateVariance.LowRateVariance -> PersonaInfo.TipRateVariance.LowRateVariance
                            HomePersonaInfo.TipRateVariance.ModerateRateVariance -> PersonaInfo.TipRateVariance.ModerateRateVariance
                            HomePersonaInfo.TipRateVariance.NoRateVariance -> PersonaInfo.TipRateVariance.NoRateVariance
                            HomePersonaInfo.TipRateVariance.VeryHighRateVariance -> PersonaInfo.TipRateVariance.VeryHighRateVariance
                            HomePersonaInfo.TipRateVariance.VeryLowRateVariance -> PersonaInfo.TipRateVariance.VeryLowRateVariance
                            null -> null
                        },
                        tipDollarVariance = when (this.tipDollarVariance) {
                            HomePersonaInfo.TipDollarVariance.HighDollarVariance -> PersonaInfo.TipDollarVariance.HighDollarVariance
                            HomePersonaInfo.TipDollarVariance.LowDollarVariance -> PersonaInfo.TipDollarVariance.LowDollarVariance
                            HomePersonaInfo.TipDollarVariance.ModerateDollarVariance -> PersonaInfo.TipDollarVariance.ModerateDollarVariance
                            HomePersonaInfo.TipDollarVariance.NoDollarVariance -> PersonaInfo.TipDollarVariance.NoDollarVariance
                            HomePersonaInfo.TipDollarVariance.VeryHighDollarVariance -> PersonaInfo.TipDollarVariance.VeryHighDollarVariance
                            HomePersonaInfo.TipDollarVariance.VeryLowDollarVariance -> PersonaInfo.TipDollarVariance.VeryLowDollarVariance
                            null -> null
                        },
                    )
                },
            maxAvailable = roundToDollars(heroModel.maxCashoutEarningsAmountInCents ?: Cents(-1)), // rounding to dollars
            dailyLimit = Cents(cashout.dailyLimitInCents ?: -1L),
            accruedEarnings = Cents(userFinanceModel.accruedEarningsInCents ?: 0L),
            canActivationBeInstant = userFinanceModel.canActivationBeInstant,
            oneClickCashoutInfo = cashout.oneClickCashoutInfo
                ?.run {
                    // Copied field by field; the whole value stays null when the cash out model
                    // has no one-click info.
                    OneClickCashOutInfo(
                        cashoutAmount = this.cashoutAmount,
                        tipAmount = this.tipAmount,
                        averageTipRate = this.averageTipRate,
                    )
                },
            lightningSpeedStatusInfo = cashout.lightningSpeedFeeInfo
                ?.run {
                    // Fee info is copied as is except for the nested types. The discount reason is
                    // remapped, and the fixed tiers and percentage tiers are rebuilt one by one in
                    // their original order. Null tiers or a null percentage fee stay null, but a
                    // present percentage fee always carries a tier list.
                    LightningSpeedFeeInfo(
                        type = this.type,
                        discountedLsReason = this.discountedLsReason?.run {
                            // Maps each discount reason to the same-named constant; a null reason
                            // stays null through the safe call, and a new reason needs a branch
                            // here before this compiles.
                            when (this) {
                                DiscountedLsReason.FirstLsTransferOut -> LightningSpeedFeeInfo.DiscountedLsReason.FirstLsTransferOut
                                DiscountedLsReason.B2b -> LightningSpeedFeeInfo.DiscountedLsReason.B2b
                                DiscountedLsReason.Subscription -> LightningSpeedFeeInfo.DiscountedLsReason.Subscription
                                DiscountedLsReason.InjunctiveRelief -> LightningSpeedFeeInfo.DiscountedLsReason.InjunctiveRelief
                                DiscountedLsReason.DomicileBlocked -> LightningSpeedFeeInfo.DiscountedLsReason.DomicileBlocked
                                DiscountedLsReason.Downloaded24Free -> LightningSpeedFeeInfo.DiscountedLsReason.Downloaded24Free
                                DiscountedLsReason.B2b3FreePerMonth -> LightningSpeedFeeInfo.DiscountedLsReason.B2b3FreePerMonth
                            }
                        },
                        standardFeeInCents = this.standardFeeInCents,
                        actualFeeInCents = this.actualFeeInCents,
                        tiers = this.tiers?.map { tier ->
                            LightningSpeedFeeTier(
                                start = tier.start,
                                end = tier.end,
                                standardFeeInCents = tier.standardFeeInCents,
                                actualFeeInCents = tier.actualFeeInCents,
                            )
                        },
                        feeSchema = this.feeSchema,
                        percentageFee = this.percentageFee?.let { info ->
                            PercentageFeeInfo(
                                tiers = info.tiers.map { tier ->
                                    PercentageFeeTier(
                                        startCents = tier.startCents,
                                        endCents = tier.endCents,
                                        feeBps = tier.feeBps,
                                        minimumFeeCents = tier.minimumFeeCents,
                                        discountCents = tier.discountCents,
                                        actualFeeCents = tier.actualFeeCents,
                                    )
                                },
                            )
                        },
                    )
                },
            debitCardVerificationStatus = when (debitCard.cardStatus) {
                // A card response with no status counts the same as having no card.
                null ->
                    DebitCardVerificationStatus.None
                // A pending card shows as processing and an approved one as verified.
                DebitCardResponseModel.CardStatusModel.Pending ->
                    DebitCardVerificationStatus.Processing
                DebitCardResponseModel.CardStatusModel.Approved ->
                    DebitCardVerificationStatus.Verified
                // Rejected is the only card outcome that keeps a failure visible to the cash out
                // flow.
                DebitCardResponseModel.CardStatusModel.Rejected ->
                    DebitCardVerificationStatus.Rejected
                // NoCard and Error both collapse to None, so the flow cannot tell a failed card
                // lookup from a user without a card.
                DebitCardResponseModel.CardStatusModel.NoCard -> DebitCardVerificationStatus.None
                DebitCardResponseModel.CardStatusModel.Error -> DebitCardVerificationStatus.None
            },
            upcomingRestoreDate = userFinanceModel.upcomingRestoreDate,
            receiveDate = userFinanceModel.receiveDate,
            accountLastFour = bankData.displayBankAccountLastFour,
            bankName = bankData.bankName,
            preselectedTransferSpeed = cashout.preselectedTransferSpeed,
            isRtpAvailable = RtpConfigRepository.isEnabled && userFinanceModel.isRtpAvailable,
            firstCashoutState = onboardRepository
                .resolveNextStep(
                    userHomeState.homeState,
                    userFinanceModel.attemptedActivationCount,
                ) as FirstCashoutUiState,
            cashoutAmount = Cents(0),
            isFirstCashout = heroModel.firstTransferOutMax.value > 0,
            cashBalanceInCents = heroModel.cashInCents,
            firstTransferOutMax = heroModel.firstTransferOutMax,
            streamingEarningsInfo = heroModel.streamingEarningsInfo,
            attemptedActivationCount = userFinanceModel.attemptedActivationCount ?: 0,
            committedActivationCount = userFinanceModel.committedActivationCount,
            creditMonitoringKycStatus = creditMonitoring.kycStatus,
            productStatus = userHomeState.productStatus,
            productStatusV2 = userHomeState.products,
            goPassSubscriptionInfoModel = subscriptionInfo,
            isEarlyPayEnrolled = enrolledProducts.isEarlyPayEnrolled,
            bankedEwa = BankedEWAConfiguration(
                depositAccountBalanceInCents = ralvorioAccountData.depositAccountModel?.depositAccountBalance
                    ?: Cents(0),
            ),
            domicileRegionCode = home.domicileRegionCode,
            cashOutEligibleToUpgradeToLS = cashout.eligibleToUpgradeToLSCashouts?.map { model ->
                CashOutEligibleToUpgradeToLS(
                    guid = model.guid,
                    feeAmountCents = model.feeAmountCents,
                    tipAmountCents = model.tipAmountCents,
                    totalAmountCents = model.totalAmountCents,
                    expectedRestoreDate = model.expectedRestoreDate,
                    expectedFulfillmentDate = model.expectedFulfillmentDate,
                    eligibleToUpgradeUntilDate = model.eligibleToUpgradeUntilDate,
                )
            },
            socialSecurityNotActive = userHomeState.earnings.socialSecurityNotActive,
            isCashOutEnrollmentCompleted = cashoutSummary?.isCompleted(),
            cashOutEnrollmentUpdatedAtEpochInSec = cashoutSummary?.getEpochSecondOrNull(),
            isB2B = cashout.isB2B,
            isInPullForwardFromHs = heroModel.isInPullForwardFromHs,
            cashoutServiceFeeInfo = cashout.cashoutServiceFee?.let { serviceFee ->
                CashoutServiceFeeInfo(
                    standardFeeInCents = serviceFee.standardFeeInCents,
                )
            }?.let { feeInfo ->
                if (enrolledProducts.isCashOutLinkEnrolled &&
                    cashout.firstCashOutState == FirstCashOutStateModel.Pending &&
                    feeInfo.standardFeeInCents.value == 0
                ) {
                    // A pending first cash out through cash out link with a zero standard fee
                    // shows the configured fee instead.
                    CashoutServiceFeeInfo(
                        standardFeeInCents = max(feeInfo.standardFeeInCents.value, cashOutLinkConfigVars.numericConfigValue)
                            .let(::Cents),
                    )
                } else {
                    // With a configured value of 299, a pending first cash out through cash out
                    // link shows 299 cents. Taking the max with the zero server fee means a
                    // negative configured value yields 0. Every other case, including a nonzero
                    // server fee or no cash out link enrollment, keeps the server value. A missing
                    // service fee skips both lets and leaves the field null.
                    feeInfo
                }
            },
            isCashOutLinkEnrolled = enrolledProducts.isCashOutLinkEnrolled,
        )
    }

    /**
     * Maps the loaded home models into the [HomeNavigationData].
     */
    suspend fun mapNavigationState(
        homeState: HomeStateModel,
        userFinanceModel: UserFinanceModel,
        home: UserInfoModel,
        bankData: UserBankModel,
        cashout: UserCashoutModel,
        ralvorioAccountData: RalvorioAccountState.Data,
        creditMonitoring: StatusResponse,
        subscriptionInfo: SubscriptionInfoModel,
        userReferralState: UserReferralStateModel,
        paydayTreatment: PaydayTreatmentStatus,
        debitCard: DebitCardResponseModel,
        enrolledProducts: EnrolledProducts,
        isRalvorioInPayrollEnabled: Boolean,
        isPastOrPresentRalvoRioPayrollUser: Boolean,
    ): HomeNavigationData {
        // The same hero model that mapCashoutData reads, taken from the account data that has
        // already loaded.
        val heroModel = ralvorioAccountData.heroModel
        // The cash out button is off whenever the minimum-amount use case reports a block,
        // whatever ctaEnabled says. The result feeds isCashoutEnabled, canUserCashout and the
        // intercept below.
        val isCtaEnabled =
            if (transferOutBlockedUseCase.isBlockedByMinimumAmount(heroModel)) false else {
                heroModel.ctaEnabled
            }

        // The intercept reuses the one-time granted earnings flag and committed activation count
        // from the loaded models.
        val intercept = InterceptModel(
            oneTimeGrantedEarningsEligible = home.oneTimeGrantedEarningsEligible,
            committedActivationCount = userFinanceModel.committedActivationCount,
            shouldBypassGpsIntercept = when {
                // With the button enabled the GPS intercept is always bypassed. With it disabled,
                // the intercept is bypassed only when the work email is verified, so a disabled
                // button with an unverified email gives false.
                !isCtaEnabled -> userFinanceModel.workEmailStatus == WorkEmailStatus.Verified
                else -> true
            },
        )
        // Converted once and passed both to mapCashoutData and to creditMonitoringStatus, so the
        // two fields come from the same model.
        val creditMonitoringModel = creditMonitoring.toCreditMonitoringModel()
        // True only when a pending rewards error exists, the referral state has an enrollment
        // expiry date and the current UTC instant is past that date. Every other path gives null
        // or false, and the elvis below turns null into false.
        val showInviteFriendsCta =
            if (inboundReferralRepository.hasPendingRewardsError()) {
                // Without an expiry date the let is skipped and the value is null.
                userReferralState.enrollmentExpiryDate?.let {
                    // Reads the system UTC clock directly, so the result depends on the real time
                    // at which mapping runs.
                    Clock.systemUTC().instant().isAfter(it.toInstant())
                }
            } else {
                null
            } ?: false

        // Unlike mapCashoutData, which reads the hero model, this maximum comes from the cash out
        // model. A missing value stays -1, and 2550 cents becomes 2500.
        val maxAvailableAmountForCashout = roundToDollars(Cents(cashout.maxAvailableInCents ?: -1)) // rounding to dollars
        // Here a missing accrued amount becomes -1 and the amount is rounded, while
        // CashOutFlowData receives the raw value or 0.
        val accruedEarningsCents =
            roundToDollars(Cents(userFinanceModel.accruedEarningsInCents ?: -1))
        // The settings limits and usage default to -1 when missing. nextRestoreData is
        // upcomingRestoreDate multiplied by 1000 and stays null without one. isCashoutEnabled and
        // canUserCashout carry the same button state, and maxAvailableRaw repeats the rounded
        // maximum.
        return HomeNavigationData(
            homeDeepLinkData = HomeDeepLinkData(
                isCashoutEnabled = isCtaEnabled,
                maxAvailable = maxAvailableAmountForCashout,
                accruedEarnings = accruedEarningsCents,
            ),
            homeSettingsData = HomeSettingsData(
                dailyLimit = Cents(cashout.dailyLimitInCents ?: -1),
                periodLimit = Cents(cashout.periodLimitInCents ?: -1),
                periodUsed = Cents(cashout.periodUsedInCents ?: -1),
                dailyUsed = Cents(cashout.dailyUsedInCents ?: -1),
                oneTimeGrantedEarningsEligible = home.oneTimeGrantedEarningsEligible,
            ),
            cashoutFlowData = mapCashoutData(
                userHomeState = homeState,
                home = home,
                cashout = cashout,
                bankData = bankData,
                userFinanceModel = userFinanceModel,
                ralvorioAccountData = ralvorioAccountData,
                creditMonitoring = creditMonitoringModel,
                subscriptionInfo = subscriptionInfo,
                debitCard = debitCard,
                enrolledProducts = enrolledProducts,
            ),
            interceptModel = intercept,
            canUserCashout = isCtaEnabled,
            allowAppShare = home.allowAppShare,
            nextRestoreData = userFinanceModel.upcomingRestoreDate?.times(1000),
            showWorkEmailTooltips = userFinanceModel.showWorkEmailTooltip,
            chimeDebitCardDisabledInfoModel = userFinanceModel.chimeDebitCardDisabledInfo,
            streamingEarningsInfo = heroModel.streamingEarningsInfo,
            maxAvailableRaw = maxAvailableAmountForCashout,
            committedActivationCount = userFinanceModel.committedActivationCount,
            attemptedActivationCount = userFinanceModel.attemptedActivationCount,
            tenureInDays = cashout.tenureInDays,
            homeScreenStatus = homeState.status,
            homeState = homeState.homeState,
            accruedEarnings = accruedEarningsCents,
            displayAccountLastFour = bankData.displayBankAccountLastFour,
            creditMonitoringStatus = creditMonitoringModel,
            productStatus = homeState.productStatus,
            products = homeState.products,
            bankFinancialInstitutionId = bankData.bankFinancialInstitutionId,
            depositAccountFunnelStatus = heroModel.depositAccountFunnelStatus,
            referralCode = userReferralState.latestInboundReferralState?.referralCode ?: "",
            paydayExperienceStatus = paydayTreatment,
            shouldShowPendingReferralRewardError = showInviteFriendsCta,
            isActivePayrollUser = isRalvorioInPayrollEnabled,
            isPastOrPresentPayrollUser = isPastOrPresentRalvoRioPayrollUser,
            enrolledProducts = enrolledProducts,
        )
    }

    /**
     * Unwraps the states in a fixed order and returns at the first one that is not ready, so an
     * earlier Loading wins over a later Error. A null state in the DTO becomes an Error naming
     * that field, and an account error without a reason becomes a bare RalvorioException. Payday
     * treatment, credit monitoring and in-payroll failures fall back to NoStatus, a StatusResponse
     * that hides the promo card, and false. Debit card and enrolled products failures return
     * Error. Loadable<*> data is cast to its expected type, which throws on a mismatch.
     */
    suspend fun mapToNavigationState(
        dto: HomeApiDto,
        ralvorioAccountState: RalvorioAccountState,
        creditMonitoringLoadable: Loadable<StatusResponse>,
        subscriptionInfo: SubscriptionInfoModel,
        paydayTreatmentRawLoadable: Loadable<*>,
        debitCard: Loadable<*>,
        enrolledProducts: Loadable<*>,
        inPayrollEnabledLoadable: Loadable<*>,
    ): HomeNavigationState {
        // Get the [RalvorioAccountState] loadable.
        val ralvorioAccountData = when (ralvorioAccountState) {
            is RalvorioAccountState.Data -> ralvorioAccountState
            is RalvorioAccountState.Loading -> return HomeNavigationState.Loading
            is RalvorioAccountState.Error -> return HomeNavigationState.Error(
                exception = ralvorioAccountState.reason ?: RalvorioException(),
            )
        }

        // Get the [UserState] loadable.
        val userHomeState = when (val result = dto.userHomeState) {
            is UserState.Data -> result.data
            is UserState.Loading -> return HomeNavigationState.Loading
            is UserState.Error -> return HomeNavigationState.Error(result.reason)
            else -> return HomeNavigationState.Error(
                RalvorioException("null returned by homeapidto.userHomeState"),
            )
        }

        // Get the homeFinance [UserFinanceState] loadable.
        val userFinance = when (val result = dto.userFinanceState) {
            is UserFinanceState.Data -> result.data
            is UserFinanceState.Loading -> return HomeNavigationState.Loading
            is UserFinanceState.Error -> return HomeNavigationState.Error(result.reason)
            else -> return HomeNavigationState.Error(
                RalvorioException("null returned by homeapidto.userFinanceState"),
            )
        }

        // Get the home [UserInfoState] loadable.
        val homeLoadable = when (val result = dto.userInfoState) {
            is UserInfoState.Data -> result.data
            is UserInfoState.Loading -> return HomeNavigationState.Loading
            is UserInfoState.Error -> return HomeNavigationState.Error(result.reason)
            else -> return HomeNavigationState.Error(
                RalvorioException("null returned by homeapidto.userInfoState"),
            )
        }

        // Get the userBank [UserBankState] loadable.
        val userBankLoadable = when (val result = dto.userBankState) {
            is UserBankState.Data -> result.data
            is UserBankState.Loading -> return HomeNavigationState.Loading
            is UserBankState.Error -> return HomeNavigationState.Error(result.reason)
            else -> return HomeNavigationState.Error(
                RalvorioException("null returned by homeapidto.userBankState"),
            )
        }

        // Get the [UserCashOutState] loadable.
        val cashoutLoadable = when (val result = dto.cashOutState) {
            is UserCashOutState.Data -> result.data
            is UserCashOutState.Loading -> return HomeNavigationState.Loading
            is UserCashOutState.Error -> return HomeNavigationState.Error(result.reason)
            else -> return HomeNavigationState.Error(
                RalvorioException("null returned by homeapidto.cashOutState"),
            )
        }

        // Get the [UserReferralState] loadable.
        val userReferralState = when (val result = dto.userReferralState) {
            is UserReferralState.Data -> result.data
            is UserReferralState.Loading -> return HomeNavigationState.Loading
            is UserReferralState.Error -> return HomeNavigationState.Error(result.reason)
            else -> return HomeNavigationState.Error(
                RalvorioException("null returned by homeapidto.userReferralState"),
            )
        }

        // The [UserAccountState] only has to be loaded.
        when (val result = dto.userAccountState) {
            is UserAccountState.Data -> Unit
            is UserAccountState.Loading -> return HomeNavigationState.Loading
            is UserAccountState.Error -> return HomeNavigationState.Error(result.reason)
            else -> return HomeNavigationState.Error(
                RalvorioException("null returned by homeapidto.userAccountState"),
            )
        }

        // Get the payday treatment loadable model.
        val paydayTreatmentLoadable = when (paydayTreatmentRawLoadable) {
            is Loadable.Initial,
            is Loadable.Loading,
            -> return HomeNavigationState.Loading
            is Result.Success -> paydayTreatmentRawLoadable.data as PaydayTreatmentStatus
            // A failed payday treatment load falls back to no status.
            is Result.Failure -> PaydayTreatmentStatus.NoStatus
        }

        // Get the credit monitoring loadable.
        val creditMonitoringLoadable = when (creditMonitoringLoadable) {
            is Loadable.Initial -> return HomeNavigationState.Loading
            is Result.Success -> creditMonitoringLoadable.data
            is Result.Failure -> StatusResponse(
                hidePromoCard = true,
            )
            is Loadable.Loading -> return HomeNavigationState.Loading
        }

        // Get the debit card loadable model.
        val debitCardLoadable = when (debitCard) {
            is Loadable.Initial,
            is Loadable.Loading,
            -> return HomeNavigationState.Loading
            is Result.Failure -> return HomeNavigationState.Error(
                exception = debitCard.error,
            )
            is Result.Success -> debitCard.data as DebitCardResponseModel
        }

        // Get the enrolled products loadable.
        val enrolledProductsLoadable = when (enrolledProducts) {
            is Loadable.Initial,
            is Loadable.Loading,
            -> return HomeNavigationState.Loading
            is Result.Failure -> return HomeNavigationState.Error(
                exception = enrolledProducts.error,
            )
            is Result.Success -> enrolledProducts.data as EnrolledProducts
        }

        // Get the active earn in payroll loadable enabled.
        val inPayrollEnabledLoadable = when (inPayrollEnabledLoadable) {
            is Loadable.Initial, is Loadable.Loading -> return HomeNavigationState.Loading
            is Result.Failure -> false
            is Result.Success -> inPayrollEnabledLoadable.data as Boolean
        }
        // This is called only after every loadable above is ready, so a Loading or Error return
        // never reaches it. When the call yields no value, the user is treated as never having
        // been an RalvoRio payroll user.
        val isPastOrPresentRalvoRioPayrollUser = pastOrPresentRalvoRioPayrollUseCase.isPastOrPresent().getOrNull() ?: false

        // Wraps the mapped data in Success; from here only an exception thrown during mapping can
        // keep the caller from getting a result.
        return HomeNavigationState.Success(
            data = mapNavigationState(
                userReferralState = userReferralState,
                creditMonitoring = creditMonitoringLoadable,
                homeState = userHomeState,
                userFinanceModel = userFinance,
                home = homeLoadable,
                bankData = userBankLoadable,
                cashout = cashoutLoadable,
                ralvorioAccountData = ralvorioAccountData,
                subscriptionInfo = subscriptionInfo,
                paydayTreatment = paydayTreatmentLoadable,
                debitCard = debitCardLoadable,
                enrolledProducts = enrolledProductsLoadable,
                isRalvorioInPayrollEnabled = inPayrollEnabledLoadable,
                isPastOrPresentRalvoRioPayrollUser = isPastOrPresentRalvoRioPayrollUser,
            ),
        )
    }
}
