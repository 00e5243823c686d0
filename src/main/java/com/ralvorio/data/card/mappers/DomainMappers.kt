/*
 * Converts the card network response models into the data layer's domain models, with one
 * overloaded top-level map function per response type. Network enum values are translated by
 * exhaustive when expressions, cent amounts are wrapped in Cents, and date strings are parsed with
 * DateUtils.parseZonedDateTime. The home-screen and user-settings mappers reuse the CardSummary
 * overload for each element of their cards lists. Optional flags and amounts default to false or
 * zero cents, while optional dates and the signup-eligibility block stay null.
 */
package com.ralvorio.data.card.mappers

import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.card.models.RalvoRioCardSignupEligibility
import com.ralvorio.data.card.models.RalvoRioCardSignupIneligibleReason
import com.ralvorio.data.card.models.LastFour
import com.ralvorio.network.card.model.CardFinanceInformation
import com.ralvorio.network.card.model.CardHomescreenDetails
import com.ralvorio.network.card.model.CardSignupIneligibleReason
import com.ralvorio.network.card.model.CardStatus
import com.ralvorio.network.card.model.CardSummary
import com.ralvorio.network.card.model.FeatureStatus
import com.ralvorio.network.card.model.ManualLBAPaymentResponse
import com.ralvorio.network.card.model.ManualPaymentInfo
import com.ralvorio.network.card.model.PaymentDueStatus
import com.ralvorio.network.card.model.SecuredAccountPaymentResponse
import com.ralvorio.network.card.model.UserSettingsV2Response

import kotlin.math.min

import com.ralvorio.data.card.models.CardFinanceInformation as DomainCardFinanceInformation
import com.ralvorio.data.card.models.CardStatus as DomainCardStatus
import com.ralvorio.data.card.models.CardSummary as DomainCardSummary
import com.ralvorio.data.card.models.FeatureStatus as DomainFeatureStatus
import com.ralvorio.data.card.models.HomeScreenDetails as DomainHomeScreenDetails
import com.ralvorio.data.card.models.ManualLBAPaymentResponse as DomainManualLBAPaymentResponse
import com.ralvorio.data.card.models.ManualPaymentInfo as DomainManualPaymentInfo
import com.ralvorio.data.card.models.PaymentDueStatus as DomainPaymentDueStatus
import com.ralvorio.data.card.models.SecuredAccountPaymentResponse as DomainSecuredAccountPaymentResponse
import com.ralvorio.data.card.models.UserSettingsResponseV2 as DomainUserSettingsResponseV2
import com.ralvorio.data.card.models.UserSettingsV2 as DomainUserSettingsV2

/**
 * The status when is used as a value and has no else branch, so it must list every CardStatus
 * case, and a new network status needs a branch here. createdOnDate is parsed with no null guard,
 * unlike the optional dates in the payment mappers.
 */
fun map(summary: CardSummary): DomainCardSummary {
  return DomainCardSummary(
    token = summary.cardToken,
    status = when (summary.cardStatus) {
      CardStatus.NEW -> DomainCardStatus.New
      CardStatus.ACTIVE -> DomainCardStatus.Active
      CardStatus.DISABLED -> DomainCardStatus.Disabled
      CardStatus.CLOSEPENDING -> DomainCardStatus.ClosePending
      CardStatus.CLOSED -> DomainCardStatus.Closed
      CardStatus.LOCKED -> DomainCardStatus.Locked
    },
    lastFour = LastFour(value = summary.cardLastFour),
    createdOn = DateUtils.parseZonedDateTime(summary.createdOnDate),
    isPinSet = summary.pinSet,
    isCardReplacement = summary.isCardReplacement,
  )
}

/**
 * Each card goes through the CardSummary overload, so the two mappers always agree on card status
 * and date parsing. openToBuyCents becomes availableSpendBalance. A missing autoPay or
 * requiredEvolveECommConsent is read as false.
 */
fun map(details: CardHomescreenDetails): DomainHomeScreenDetails {
  return DomainHomeScreenDetails(
    featureStatus = when (details.featureStatus) {
      FeatureStatus.INELIGIBLE -> DomainFeatureStatus.Ineligible
      FeatureStatus.ELIGIBLE -> DomainFeatureStatus.Eligible
      FeatureStatus.ENROLLED -> DomainFeatureStatus.Enrolled
      FeatureStatus.UNENROLLED -> DomainFeatureStatus.UnEnrolled
    },
    cards = details.cards.map { map(it) },
    currentBalance = Cents(details.currentBalanceCents),
    securedAccountBalance = Cents(details.securedAccountCents),
    streamedEarningsBalance = Cents(details.streamedEarningsCents),
    pastDueBalance = Cents(details.pastDueBalanceCents),
    monthlyFee = Cents(details.monthlyFeeCents),
    availableSpendBalance = Cents(details.openToBuyCents),
    isAutoPayEnrolled = details.autoPay ?: false,
    spendFromEarnings = details.spendFromEarnings,
    paymentDueStatus = when (details.paymentDueStatus) {
      // Exhaustive like the other whens, so a new network due status has to be mapped here before
      // this compiles.
      PaymentDueStatus.NOTDUE -> DomainPaymentDueStatus.NotDue
      PaymentDueStatus.DUE -> DomainPaymentDueStatus.Due
      PaymentDueStatus.PASTDUE -> DomainPaymentDueStatus.PastDue
      PaymentDueStatus.DELINQUENT -> DomainPaymentDueStatus.Delinquent
    },
    cardSignupEligibility = details.cardSignupEligibility?.let {
      // This runs only when the response has an eligibility block. A missing block gives null, not
      // a default "ineligible" value, so callers must tell "not sent" apart from "not eligible".
      RalvoRioCardSignupEligibility(
        isEligible = it.isEligible,
        ineligibleReason = when (it.ineligibleReason) {
          CardSignupIneligibleReason.NONE ->
            RalvoRioCardSignupIneligibleReason.None
          CardSignupIneligibleReason.NOTENROLLEDINCASHOUT ->
            RalvoRioCardSignupIneligibleReason.NotEnrolledInCashOut
          CardSignupIneligibleReason.NOTENROLLEDINEARLYPAY ->
            RalvoRioCardSignupIneligibleReason.NotEnrolledInEarlyPay
          CardSignupIneligibleReason.DDINACTIVE ->
            RalvoRioCardSignupIneligibleReason.DdInactive
          CardSignupIneligibleReason.DDBELOWTHRESHOLD ->
            RalvoRioCardSignupIneligibleReason.DdBelowThreshold
          CardSignupIneligibleReason.NOTELIGIBLEFORCARD ->
            RalvoRioCardSignupIneligibleReason.NotEligibleForRalvoRioCard
          // UNKNOWN is carried through as its own domain value instead of being folded into None
          // or thrown. This lets a reason the client can't name still reach the UI.
          CardSignupIneligibleReason.UNKNOWN ->
            RalvoRioCardSignupIneligibleReason.Unknown
        },
      )
    },
    requiredEvolveECommConsent = details.requiredEvolveECommConsent ?: false,
  )
}

/**
 * The limits and the ATM fee are wrapped in Cents. The name, last4 and both percentages pass
 * through unchanged.
 */
fun map(cardFinanceInformation: CardFinanceInformation): DomainCardFinanceInformation {
  return DomainCardFinanceInformation(
    nameOnCard = cardFinanceInformation.nameOnCard,
    lastFour = cardFinanceInformation.last4,
    dailySpendLimitCents = Cents(cardFinanceInformation.dailySpendLimitCents),
    atmCashAdvanceDailyLimitCents = Cents(cardFinanceInformation.atmCashAdvanceDailyLimitCents),
    interestPercentage = cardFinanceInformation.interestPercentage,
    cashAdvancePercentage = cardFinanceInformation.cashAdvancePercentage,
    ralvorioAtmFeeCents = Cents(cardFinanceInformation.ralvorioAtmFeeCents),
  )
}

/**
 * The arrive-by and statement due dates are parsed only when present. statementDueDate is renamed
 * to paymentDueDate. lbaBankInformation is read without a safe call, so its name and last4 are
 * always expected in this response.
 */
fun map(response: ManualLBAPaymentResponse): DomainManualLBAPaymentResponse {
  return DomainManualLBAPaymentResponse(
    paymentAmountCents = Cents(response.paymentAmountInCents),
    remainingAmountCents = Cents(response.remainingAmountInCents),
    arriveByDate = response.arriveByDate?.let { DateUtils.parseZonedDateTime(it) },
    paymentDueDate = response.statementDueDate?.let { DateUtils.parseZonedDateTime(it) },
    bankName = response.lbaBankInformation.name,
    bankLastFour = response.lbaBankInformation.last4,
  )
}

/**
 * Missing statement, secured-total and pending-payment amounts become zero cents. reservedFunds is
 * the smaller of the secured balance and the updated card balance. For example, a secured balance
 * of 5000 and an updated card balance of 3200 reserve 3200, while a secured balance of 2000
 * against 3200 reserves 2000.
 */
fun map(paymentInfo: ManualPaymentInfo): DomainManualPaymentInfo {
  return DomainManualPaymentInfo(
    securedAccountBalance = Cents(paymentInfo.securedAccountBalanceCents),
    cardBalance = Cents(paymentInfo.cardBalanceCents),
    updatedCardBalance = Cents(paymentInfo.updatedCardBalanceCents),
    statementBalance = Cents(paymentInfo.statementBalanceCents ?: 0),
    updatedStatementBalance = Cents(paymentInfo.updatedStatementBalanceCents ?: 0),
    statementDueDate = paymentInfo.statementDueDate?.let { DateUtils.parseZonedDateTime(it) },
    nextAutoPaymentDate = paymentInfo.nextAutoPaymentDate?.let { DateUtils.parseZonedDateTime(it) },
    securedAccountTotal = Cents(
      paymentInfo.securedAccountTotalCents ?: 0,
    ),
    securedAccountPendingCardPayments = Cents(
      paymentInfo.securedAccountPendingCardPaymentsCents ?: 0,
    ),
    reservedFunds = Cents(
      min(paymentInfo.securedAccountBalanceCents, paymentInfo.updatedCardBalanceCents),
    ),
  )
}

/**
 * The two amounts are wrapped in Cents, and a missing statement due date stays null.
 */
fun map(response: SecuredAccountPaymentResponse): DomainSecuredAccountPaymentResponse {
  return DomainSecuredAccountPaymentResponse(
    paymentAmountCents = Cents(response.paymentAmountCents),
    remainingAmountCents = Cents(response.remainingAmountCents),
    statementDueDate = response.statementDueDate?.let { DateUtils.parseZonedDateTime(it) },
  )
}

/**
 * The nested settings flags are flattened into is…Enabled names. Each card is mapped with the same
 * CardSummary overload as the home screen.
 */
fun map(settings: UserSettingsV2Response): DomainUserSettingsResponseV2 {
  return DomainUserSettingsResponseV2(
    userSettings = DomainUserSettingsV2(
      isAutoPayFromSecuredAccountEnabled = settings.userSettings.autoPayFromSecuredAccount,
      isAutoPayFromLBAEnabled = settings.userSettings.autoPayFromLba,
      isSpendFromEarningsEnabled = settings.userSettings.spendFromEarnings,
    ),
    cards = settings.cards.map { map(it) },
  )
}
