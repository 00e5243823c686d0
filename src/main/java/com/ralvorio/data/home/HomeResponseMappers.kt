package com.ralvorio.data.home

import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.home.model.BankAccountStatus
import com.ralvorio.data.home.model.CashoutServiceFeeInfo
import com.ralvorio.data.home.model.ChimeDebitCardDisabledInfoModel
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.EligibleToUpgradeToLSModel
import com.ralvorio.data.home.model.FirstCashOutStateModel
import com.ralvorio.data.home.model.Incentives
import com.ralvorio.data.home.model.LedgerAccountStatus
import com.ralvorio.data.home.model.LightningSpeedFeeInfo
import com.ralvorio.data.home.model.LightningSpeedFeeTier
import com.ralvorio.data.home.model.OneClickCashoutInfo
import com.ralvorio.data.home.model.PercentageFeeInfo
import com.ralvorio.data.home.model.PercentageFeeTier
import com.ralvorio.data.home.model.PersonaInfo
import com.ralvorio.data.home.model.PreselectedTransferSpeedModel
import com.ralvorio.data.home.model.ReferralGrantedInfo
import com.ralvorio.data.home.model.UserAccountVerificationModel
import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.model.UserInfoModel
import com.ralvorio.data.home.model.UserReferralStateModel
import com.ralvorio.data.home.model.WorkEmailStatus
import com.ralvorio.network.home.model.IncentivesData
import com.ralvorio.network.home.model.ReferralInformationResponse
import com.ralvorio.network.home.model.RewardGrantedData
import com.ralvorio.network.home.model.UserAccountVerificationResponse
import com.ralvorio.network.home.model.UserCashoutResponse
import com.ralvorio.network.home.model.UserFinanceResponse
import com.ralvorio.network.home.model.UserInfoResponse
import com.ralvorio.network.home.model.CashoutServiceFeeInfo as NetworkCashoutServiceFeeInfo
import com.ralvorio.network.home.model.ChimeDebitCardDisabledInfoV2 as NetworkChimeDebitCardDisabledInfo
import com.ralvorio.network.home.model.EligibleToUpgradeToLSCashout as NetworkEligibleToUpgradeToLSCashout
import com.ralvorio.network.home.model.LightningSpeedFeeInfo as NetworkLightningSpeedFeeInfo
import com.ralvorio.network.home.model.OneClickCashoutInfoV2 as NetworkOneClickCashoutInfo
import com.ralvorio.network.home.model.PercentageFeeTier as NetworkPercentageFeeTier
import com.ralvorio.network.home.model.PersonaInfoV2 as NetworkPersonaInfo
import com.ralvorio.data.home.model.AffordableBenefitsStatus
import com.ralvorio.data.home.model.AutoInsuranceStatus
import com.ralvorio.data.home.model.AutoRefinanceStatus
import com.ralvorio.data.home.model.BalanceShieldStatus
import com.ralvorio.data.home.model.BankedEwaBlockedReason
import com.ralvorio.data.home.model.BankedEwaIneligibleReason
import com.ralvorio.data.home.model.BankedEwaStatus
import com.ralvorio.data.home.model.CardProductStatus
import com.ralvorio.data.home.model.CardStatus
import com.ralvorio.data.home.model.CardTerms
import com.ralvorio.data.home.model.CashbackRewardsStatus
import com.ralvorio.data.home.model.DemandDepositAccountStatus
import com.ralvorio.data.home.model.DepositAccountProductStatus
import com.ralvorio.data.home.model.DepositAccountStatus
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.EnrollmentFeatureSummary
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.PersonalLoanStatus
import com.ralvorio.data.home.model.PreviMobileStatus
import com.ralvorio.data.home.model.PrivonorPlaytimeStatus
import com.ralvorio.data.home.model.ProductBankedEwaStatus
import com.ralvorio.data.home.model.ProductEnrollment
import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModel
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.QuickCashStatus
import com.ralvorio.data.home.model.RecurringBillsStatus
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.model.payperiodmax.PayPeriodMaxResponseMapper
import com.ralvorio.network.home.model.HomeStateResponse
import com.ralvorio.network.home.model.MarketplaceProduct
import com.ralvorio.network.home.model.Products
import com.ralvorio.network.home.model.ProductsBalanceShield
import com.ralvorio.network.home.model.ProductsStatus
import com.ralvorio.network.home.model.RecurringBillsEnrollmentStatus
import com.ralvorio.network.home.model.ProductEnrollment as NetworkProductEnrollment
import com.ralvorio.network.home.model.ProductEnrollmentStatus as NetworkProductEnrollmentStatus
import java.util.Date

/**
 * The home endpoints' responses as the data layer's models, as HomeApiDataSource publishes them.
 * Fields carry over by name; cents become Cents, date strings ZonedDateTime, and network enums the
 * model's constant of the same name.
 */
internal fun UserInfoResponse.mapToModel(): UserInfoModel = UserInfoModel(
    automagicEarningsEnrolled = automagicEarningsEnrolled,
    enableTimesheet = enableTimesheet,
    oneTimeGrantedEarningsEligible = oneTimeGrantedEarningsEligible,
    allowAppShare = allowAppShare,
    publicUserGuid = publicUserGuid,
    employerName = employerName,
    firstName = firstName,
    cardHasActiveCardAccount = cardHasActiveCardAccount,
    domicileRegionCode = domicileRegionCode,
    userStatus = userStatus
)

internal fun UserAccountVerificationResponse.mapToModel(): UserAccountVerificationModel =
    UserAccountVerificationModel(
        testTransactionType = testTransactionType?.let { UserAccountVerificationModel.TestTransactionType.valueOf(it.name) }
    )

internal fun UserCashoutResponse.mapToModel(): UserCashoutModel = UserCashoutModel(
    hasMaxDecreasedDueToRestoreFailure = hasMaxDecreasedDueToRestoreFailure,
    dailyLimitInCents = dailyLimitInCents,
    dailyUsedInCents = dailyUsedInCents,
    maxAvailableInCents = maxAvailableInCents,
    periodLimitInCents = periodLimitInCents,
    periodUsedInCents = periodUsedInCents,
    payrollInactiveCashoutAmountInCents = payrollInactiveCashoutAmountInCents,
    personaInfo = personaInfo?.toModel(),
    oneClickCashoutInfo = oneClickCashoutInfo?.toModel(),
    tenureInDays = tenureInDays,
    lightningSpeedFeeInfo = lightningSpeedFeeInfo?.toModel(),
    preselectedTransferSpeed = preselectedTransferSpeed?.let { PreselectedTransferSpeedModel.valueOf(it.name) },
    hasOutstandingRestoresWithPastDebitDate = hasOutstandingRestoresWithPastDebitDate == true,
    earliestRestoreDateForOutstandingActivations = earliestRestoreDateForOutstandingActivations,
    numberOfOverdraftFeeSaved = numberOfOverdraftFeeSaved,
    eligibleForManualRestore = manualRestoreEligible == true,
    eligibleToUpgradeToLSCashouts = eligibleToUpgradeToLSCashouts?.map { it.toModel() },
    firstCashOutState = firstCashoutState?.let { FirstCashOutStateModel.valueOf(it.name) },
    hasPendingFunnelCashOut = hasPendingFunnelCashout == true,
    isBlockedByDomicileRegion = blockedByDomicileRegion == true,
    isPayrollActiveFromRalvorioExpress = isPayrollActiveFromRalvorioExpress == true,
    isB2B = isB2B,
    isPullForwardActive = isPullForwardActive,
    isInPullForwardFromHs = isInPullForwardFromHs,
    cashoutServiceFee = cashoutServiceFee?.toModel()
)

private fun NetworkPersonaInfo.toModel() = PersonaInfo(
    tipper = PersonaInfo.Tipper.valueOf(tipper.name),
    tipRateVariance = tipRateVariance?.let { PersonaInfo.TipRateVariance.valueOf(it.name) },
    tipDollarVariance = tipDollarVariance?.let { PersonaInfo.TipDollarVariance.valueOf(it.name) }
)

private fun NetworkOneClickCashoutInfo.toModel() = OneClickCashoutInfo(
    cashoutAmount = Cents(cashoutAmountInCents),
    tipAmount = Cents(tipAmountInCents),
    averageTipRate = averageTipRate
)

// A fee info without a type is read as a standard (untiered) one.
private fun NetworkLightningSpeedFeeInfo.toModel() = LightningSpeedFeeInfo(
    type = type?.name ?: NetworkLightningSpeedFeeInfo.Type.Standard.name,
    discountedLsReason = discountedLsReason?.let { LightningSpeedFeeInfo.DiscountedLsReason.valueOf(it.name) },
    standardFeeInCents = Cents(standardFeeInCents ?: 0),
    actualFeeInCents = Cents(actualFeeInCents ?: 0),
    tiers = tiers?.map { LightningSpeedFeeTier(Cents(it.start), Cents(it.end), Cents(it.standardFeeInCents), Cents(it.actualFeeInCents)) },
    feeSchema = feeSchema,
    percentageFee = percentageFee?.let { fee -> PercentageFeeInfo(fee.tiers.map { it.toModel() }) }
)

private fun NetworkPercentageFeeTier.toModel() = PercentageFeeTier(
    startCents = Cents(startCents),
    endCents = endCents?.let(::Cents),
    feeBps = feeBps,
    minimumFeeCents = minimumFeeCents?.let(::Cents),
    discountCents = Cents(discountCents),
    actualFeeCents = actualFeeCents?.let(::Cents)
)

private fun NetworkEligibleToUpgradeToLSCashout.toModel() = EligibleToUpgradeToLSModel(
    feeAmountCents = Cents(feeAmountCents),
    tipAmountCents = Cents(tipAmountCents),
    totalAmountCents = Cents(totalAmountCents),
    guid = guid,
    expectedRestoreDate = DateUtils.parseZonedDateTime(expectedRestoreDate),
    expectedFulfillmentDate = DateUtils.parseZonedDateTime(expectedFulfillmentDate),
    eligibleToUpgradeUntilDate = DateUtils.parseZonedDateTime(eligibleToUpgradeUntilDate)
)

private fun NetworkCashoutServiceFeeInfo.toModel() = CashoutServiceFeeInfo(Cents(standardFeeInCents))

internal fun UserFinanceResponse.mapToModel(): UserFinanceModel = UserFinanceModel(
    canActivationBeInstant = canActivationBeInstant,
    debitCardVerificationStatus = debitCardVerificationStatus.toModel(),
    hasPendingTransactions = hasPendingTransactions,
    showWorkEmailTooltip = showWorkEmailTooltip,
    committedActivationCount = committedActivationCount,
    hourlyRateInCents = hourlyRateInCents,
    debitCardActive = debitCardActive,
    debitCardVerified = debitCardVerified,
    accruedEarningsInCents = accruedEarningsInCents,
    attemptedActivationCount = attemptedActivationCount,
    bankCutoffDate = bankCutoffDate,
    dailyLimitRefreshDate = dailyLimitRefreshDate,
    nextPayDate = nextPayDate,
    payPeriodStartDate = payPeriodStartDate,
    payPeriodEndDate = payPeriodEndDate,
    postDateAfterBankCutoffDate = postDateAfterBankCutoffDate,
    previousPayCycleEndDate = previousPayCycleEndDate,
    previousPayCycleStartDate = previousPayCycleStartDate,
    lastPayDate = lastPayDate,
    receiveDate = receiveDate,
    recoveryDate = recoveryDate,
    recoveryInfo = recoveryInfo,
    recoveryAmountInCents = recoveryAmountInCents,
    upcomingRestoreAmountInCents = upcomingRestoreAmountInCents,
    upcomingRestoreCashoutAmountInCents = upcomingRestoreCashoutAmountInCents,
    upcomingRestoreTipAmountInCents = upcomingRestoreTipAmountInCents,
    upcomingRestoreDate = upcomingRestoreDate,
    workEmailStatus = workEmailStatus?.let { WorkEmailStatus.valueOf(it.name) },
    unpaidDaysEndDate = unpaidDaysEndDate,
    chimeDebitCardDisabledInfo = chimeDebitCardDisabledInfo?.toModel(),
    isRtpAvailable = rtpAvailable == true,
    payrollActiveCurrent = payrollActiveCurrent == true,
    payrollSetup = payrollSetup == true,
    payCycleFrequency = payCycleFrequency,
    ddaDepositThreshold = ddaDepositThresholdInCents,
    bankAccountStatus = bankAccountStatus?.let { BankAccountStatus.valueOf(it.name) },
    ledgerAccountStatus = ledgerAccountStatus?.let { LedgerAccountStatus.valueOf(it.name) }
)

/**
 * The model knows four states: a requested check or a sent test credit is still Processing, and a
 * user not eligible for verification (or a status Gson could not read) has None.
 */
private fun UserFinanceResponse.DebitCardVerificationStatus?.toModel(): DebitCardVerificationStatus = when (this) {
    UserFinanceResponse.DebitCardVerificationStatus.Requested,
    UserFinanceResponse.DebitCardVerificationStatus.TestCreditSent -> DebitCardVerificationStatus.Processing
    UserFinanceResponse.DebitCardVerificationStatus.Verified -> DebitCardVerificationStatus.Verified
    UserFinanceResponse.DebitCardVerificationStatus.Rejected -> DebitCardVerificationStatus.Rejected
    UserFinanceResponse.DebitCardVerificationStatus.None,
    UserFinanceResponse.DebitCardVerificationStatus.NotElligable,
    null -> DebitCardVerificationStatus.None
}

// The restore date is sent in epoch milliseconds, as the response's other dates are.
private fun NetworkChimeDebitCardDisabledInfo.toModel() = ChimeDebitCardDisabledInfoModel(
    displayChimeDebitCardDisabledWarning = displayChimeDebitCardDisabledWarning,
    restoreDate = restoreDate?.let { Date(it.toLong()) },
    restoreAmountCents = restoreAmountCents?.let { Cents(it.toLong()) }
)

/**
 * Referrals are enabled when the user may share the app. The enrollment expires when the inbound
 * referral does.
 */
internal fun ReferralInformationResponse.mapToModel(): UserReferralStateModel {
    val inbound = inboundReferralInformation?.toReferralState()
    return UserReferralStateModel(
        isReferralEnabled = allowAppShare,
        latestInboundReferralState = inbound,
        latestOutboundReferralState = recentOutboundRewardsInformation.map { it.toModel() },
        incentivesInformation = incentivesInformation.map { it.toModel() },
        latestMultiProductInboundReferralStates = inboundMultiProductReferralsInformation?.map { it.toReferralState() },
        enrollmentExpiryDate = inbound?.referralCampaignExpiryDate
    )
}

private fun RewardGrantedData.toModel() = ReferralGrantedInfo(
    rewardAmount = rewardAmount,
    referralRecordId = referralRecordId,
    referredFirstName = referredFirstName,
    referredLastName = referredLastName,
    attributionTimestamp = attributionTimestamp,
    rewardEligibleTimestamp = rewardEligibleTimestamp,
    rewardGrantedTimestamp = rewardGrantedTimestamp
)

private fun IncentivesData.toModel() = Incentives(
    campaignName = campaignData.campaignName,
    rewardAmount = Cents(campaignData.rewardAmount),
    rewardKind = campaignData.rewardKind.value,
    rewardStep = rewardState.toRewardStep(),
    referralRecordId = referralRecordId
)

/**
 * The home state as the model HomeApiDataSource publishes; sections the response leaves out become
 * their empty model. The cache's local overrides are laid over it by the caller.
 */
internal fun HomeStateResponse.mapToModel(): HomeStateModel = HomeStateModel(
    homeState = homeState,
    status = status,
    userAccountSetupComplete = userAccountSetupComplete,
    textVariables = textVariables,
    productStatus = productsStatus?.toModel(),
    subscriptionInfo = subscriptions,
    profile = UserProfile(
        workLocationStatus = profile?.workLocationStatus?.let { UserProfile.WorkLocationStatus.valueOf(it.name) },
        workEmailStatus = profile?.workEmailStatus?.let { UserProfile.WorkEmailStatus.valueOf(it.name) },
        employerName = profile?.employerName
    ),
    earnings = Earnings(
        upgradedAutomagicEarningsNotActive = earnings?.upgradedAutomagicEarningsNotActive,
        trustedSegmentNotActive = earnings?.trustedSegmentNotActive,
        mlModelEarningsNotActive = earnings?.mlModelEarningsNotActive,
        atomicNotActive = earnings?.atomicNotActive,
        socialSecurityNotActive = earnings?.socialSecurityNotActive,
        hasPaychecks = earnings?.hasPaychecks,
        gpsEnabled = earnings?.gpsEnabled
    ),
    payroll = Payroll(
        isPayrollSetupComplete = payroll?.isPayrollSetupComplete,
        isPayrollCurrent = payroll?.isPayrollCurrent,
        isBankTransactionsScreenshotPending = payroll?.isBankTransactionsScreenshotPending,
        isBankTransactionsScreenshotRejected = payroll?.isBankTransactionsScreenshotRejected
    ),
    transferOuts = TransferOuts(
        uncollected = transferOuts?.uncollected.orEmpty().map { it.toTransferOut() },
        transferOuts = transferOuts?.transferOuts.orEmpty().map { it.toTransferOut() }
    ),
    products = products?.toModel(),
    productEnrollment = productEnrollment?.toModel(),
    // The basic max caps the base for full accounts, those enrolled in the deposit account.
    payPeriodMaxLimit = limits?.let {
        PayPeriodMaxResponseMapper.buildPayPeriodMaxModel(
            limits = it,
            isBasicMaxApplied = products?.depositAccount?.enrollmentStatus == NetworkProductEnrollmentStatus.Enrolled
        )
    }
)

private fun ProductsStatus.toModel() = ProductStatusModel(
    depositAccountProductStatus = DepositAccountProductStatus(
        enrollmentStatus = toProductEnrollmentStatus(depositAccountProductStatus.enrollmentStatus),
        isExpress = depositAccountProductStatus.isExpress == true,
        directDepositToDdaStatus = depositAccountProductStatus.directDepositToDdaStatus?.let { toDirectDepositToDdaStatus(it) }
    ),
    cardProductStatus = CardProductStatus(
        enrollmentStatus = toProductEnrollmentStatus(cardProductStatus.enrollmentStatus),
        cardAccountStatus = cardProductStatus.cardAccountStatus?.let { CardProductStatus.CardAccountStatus.valueOf(it.name) }
    )
)

private fun List<MarketplaceProduct>?.find(name: MarketplaceProduct.ProductName): MarketplaceProduct? =
    this?.firstOrNull { it.productName == name }

private fun Products.toModel(): ProductStatusModelV2 = ProductStatusModelV2(
    depositAccountStatus = DepositAccountStatus(
        enrollmentStatus = toProductEnrollmentStatus(depositAccount.enrollmentStatus),
        isExpress = depositAccount.isExpress == true,
        accountStatus = depositAccount.accountStatus?.let { toDirectDepositToDdaStatus(it) },
        recentDepositAmount = depositAccount.recentDepositAmount,
        recentDepositTimestamp = depositAccount.recentDepositTimestamp,
        demandDepositAccountStatus = depositAccount.demandDepositAccountStatus?.let { DemandDepositAccountStatus.valueOf(it.name) }
    ),
    cardStatus = CardStatus(
        enrollmentStatus = toProductEnrollmentStatus(card.enrollmentStatus),
        cardAccountStatus = card.accountStatus?.let { CardProductStatus.CardAccountStatus.valueOf(it.name) },
        requiresActivation = card.requiresActivation,
        cardTerms = card.cardTerms?.let {
            CardTerms(
                latestEligibleTermsLaunchDate = DateUtils.parseZonedDateTime(it.latestEligibleTermsLaunchDate),
                latestEligibleTermsVersion = it.latestEligibleTermsVersion,
                currentTermsVersion = it.currentTermsVersion,
                isLatestVersionLaunched = it.isLatestVersionLaunched,
                isCardFeeExempt = it.isCardFeeExempt
            )
        }
    ),
    bankedEwaStatus = bankedEwa?.let {
        ProductBankedEwaStatus(
            status = BankedEwaStatus.valueOf(it.status.name),
            blockedReason = it.blockedReason?.let { reason -> BankedEwaBlockedReason.valueOf(reason.name) },
            ineligibleReason = it.ineligibleReason?.let { reason -> BankedEwaIneligibleReason.valueOf(reason.name) },
            errorHomeState = it.errorHomeState
        )
    },
    balanceShieldStatus = balanceShield?.toModel(),
    autoInsuranceStatus = autoInsurance?.let {
        AutoInsuranceStatus(AutoInsuranceStatus.EnrollmentStatus.valueOf(it.enrollmentStatus.name), it.eligibleForPromo)
    } ?: marketplace.find(MarketplaceProduct.ProductName.AutoInsurance)?.let {
        AutoInsuranceStatus(
            if (it.enrollmentStatus.name == "Enrolled") AutoInsuranceStatus.EnrollmentStatus.Enrolled else AutoInsuranceStatus.EnrollmentStatus.NotEligible,
            it.eligibleForPromo
        )
    },
    recurringBillsStatus = recurringBills?.let {
        RecurringBillsStatus(
            when (it.enrollmentStatus) {
                RecurringBillsEnrollmentStatus.Enrolled -> ProductEnrollmentStatus.Enrolled
                RecurringBillsEnrollmentStatus.NotEnrolled -> ProductEnrollmentStatus.NeverEnrolled
            }
        )
    },
    quickCashStatus = marketplace.find(MarketplaceProduct.ProductName.QuickCash)?.let {
        QuickCashStatus(QuickCashStatus.EnrollmentStatus.valueOf(it.enrollmentStatus.name), it.eligibleForPromo)
    },
    autoRefinanceStatus = marketplace.find(MarketplaceProduct.ProductName.AutoRefinance)?.let {
        AutoRefinanceStatus(AutoRefinanceStatus.EnrollmentStatus.valueOf(it.enrollmentStatus.name), it.eligibleForPromo)
    },
    privonorPlaytimeStatus = marketplace.find(MarketplaceProduct.ProductName.PrivonorPlaytime)?.let {
        PrivonorPlaytimeStatus(PrivonorPlaytimeStatus.EnrollmentStatus.valueOf(it.enrollmentStatus.name), it.eligibleForPromo)
    },
    personalLoanStatus = marketplace.find(MarketplaceProduct.ProductName.PersonalLoan)?.let {
        PersonalLoanStatus(PersonalLoanStatus.EnrollmentStatus.valueOf(it.enrollmentStatus.name), it.eligibleForPromo)
    },
    cashbackRewardsStatus = marketplace.find(MarketplaceProduct.ProductName.CashbackRewards)?.let {
        CashbackRewardsStatus(CashbackRewardsStatus.EnrollmentStatus.valueOf(it.enrollmentStatus.name), it.eligibleForPromo)
    },
    affordableBenefitsStatus = marketplace.find(MarketplaceProduct.ProductName.AffordableBenefits)?.let {
        AffordableBenefitsStatus(AffordableBenefitsStatus.EnrollmentStatus.valueOf(it.enrollmentStatus.name), it.eligibleForPromo)
    },
    previMobileStatus = marketplace.find(MarketplaceProduct.ProductName.PreviMobile)?.let {
        PreviMobileStatus(PreviMobileStatus.EnrollmentStatus.valueOf(it.enrollmentStatus.name), it.eligibleForPromo)
    }
)

private fun ProductsBalanceShield.toModel() = BalanceShieldStatus(
    tipInCents = tipInCents,
    transferAmountInCents = cashOutInCents,
    bankBalanceAutomaticTransferThresholdInCents = selectedAutoTransferThresholdInCents ?: 0,
    maxAlertThresholdInCents = maxThresholdInCents ?: 0,
    automaticTransferEnrollmentStatus = BalanceShieldStatus.AutomaticTransferEnrollmentStatus.valueOf(enrollmentStatus.name),
    alertsEnabled = alertsEnabled,
    bankBalanceAlertThresholdInCents = selectedThresholdInCents,
    feeAmountInCents = feeAmountInCents,
    balanceShieldTransferMethod = automaticTransferOption?.let { BalanceShieldStatus.BalanceShieldTransferMethod.valueOf(it.name) }
)

private fun NetworkProductEnrollment.toModel() = ProductEnrollment(
    funnelSummaries = productFunnelSummary.orEmpty().map { summary ->
        ProductEnrollmentFunnelSummary(
            name = summary.name,
            status = ProductEnrollmentFunnelSummary.Status.entries.firstOrNull { it.name == summary.status }
                ?: ProductEnrollmentFunnelSummary.Status.Unknown,
            waitlistStatus = ProductEnrollmentFunnelSummary.WaitlistStatus.entries.firstOrNull { it.name == summary.waitlistStatus }
                ?: ProductEnrollmentFunnelSummary.WaitlistStatus.Unknown,
            updatedAt = DateUtils.parseZonedDateTime(summary.updatedAtUtcDate),
            featureSet = summary.featureset?.map { EnrollmentFeatureSummary(it.name, it.enabled, it.payload) }
        )
    },
    isMultiProductEnabled = isMultiProductEnabled
)
