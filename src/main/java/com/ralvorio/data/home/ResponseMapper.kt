/*
 * Converts network-layer home responses (inbound referral data, reward state, transfer-outs and
 * user bank info) into data-layer models. Text timestamps are read with one shared UTC formatter
 * into epoch milliseconds, and a failed parse becomes null rather than an exception.
 * toReferralState builds its reward step through toRewardStep, and both use parseToEpochMillis. In
 * the transfer-out and bank mappers, a missing or unrecognized status string becomes a default
 * enum constant instead of throwing.
 */
package com.ralvorio.data.home

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.BankInfo
import com.ralvorio.data.home.model.DirectDepositToDdaStatus
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ReferralProductId
import com.ralvorio.data.home.model.ReferralState
import com.ralvorio.data.home.model.RewardRecipient
import com.ralvorio.data.home.model.RewardStep
import com.ralvorio.data.home.model.TransferOut
import com.ralvorio.data.home.model.TransferOutOrigin
import com.ralvorio.data.home.model.TransferOutStatus
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.network.home.model.CurrentStepName
import com.ralvorio.network.home.model.InboundReferralData
import com.ralvorio.network.home.model.RewardState
import com.ralvorio.network.home.model.UserBankResponse
import com.ralvorio.network.home.model.DirectDepositToDdaStatus as NetworkDirectDepositToDdaStatus
import com.ralvorio.network.home.model.ProductEnrollmentStatus as NetworkProductEnrollmentStatus
import com.ralvorio.network.home.model.TransferOut as NetworkTransferOut
import com.ralvorio.platform.services.logger.LoggerManagers

import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

/**
 * The formatter reads whole seconds in UTC with no zone or fraction field, so each string parsed
 * here is taken as UTC wall-clock time.
 */
private val utcDateFormat = DateUtils.dateFormat(
    "yyyy-MM-dd'T'HH:mm:ss",
    TimeZone.getTimeZone("UTC")
)

// Any parse failure is wrapped and swallowed, yielding null.
private fun parseToEpochMillis(value: String): Long? {
    val result: Try<Long?> = try {
        // The parse may return null; `.time` is read only when it doesn't, so a null parse also
        // ends as a null result.
        Try.Success(utcDateFormat.parse(value)?.time)
    } catch (e: Throwable) {
        Try.Failure(e as? RalvorioException ?: RalvorioException(cause = e))
    }
    return result.getOrNull()
}

/**
 * Any network status other than Active, Pending or Inactive maps to null rather than a domain
 * value.
 */
internal fun toDirectDepositToDdaStatus(status: NetworkDirectDepositToDdaStatus): DirectDepositToDdaStatus? =
    when (status) {
        NetworkDirectDepositToDdaStatus.Active -> DirectDepositToDdaStatus.Active
        NetworkDirectDepositToDdaStatus.Pending -> DirectDepositToDdaStatus.Pending
        NetworkDirectDepositToDdaStatus.Inactive -> DirectDepositToDdaStatus.Inactive
        else -> null
    }

/**
 * The when has no else branch, so a new network status must be mapped here or this expression
 * stops compiling.
 */
internal fun toProductEnrollmentStatus(status: NetworkProductEnrollmentStatus): ProductEnrollmentStatus =
    when (status) {
        NetworkProductEnrollmentStatus.NeverEnrolled -> ProductEnrollmentStatus.NeverEnrolled
        NetworkProductEnrollmentStatus.Enrolled -> ProductEnrollmentStatus.Enrolled
        NetworkProductEnrollmentStatus.Unenrolled -> ProductEnrollmentStatus.UnEnrolled
    }

/**
 * The recipient is fixed to Referred, so this mapping describes the user who received the
 * referral, not the one who sent it.
 */
fun InboundReferralData.toReferralState(): ReferralState {
    val data = this.campaignData
    val rewardStep = this.rewardState.toRewardStep()
    val recipient = RewardRecipient.Referred

    // The match ignores case, so "EarlyPay" and "EARLYPAY" both give EarlyPay. An unknown id is
    // logged and becomes null. A null productId also becomes null, but nothing is logged.
    val productId = data.productId
        ?.let { rawProductId ->
            when (rawProductId.lowercase()) {
                "earlypay" -> ReferralProductId.EarlyPay
                "cashout"  -> ReferralProductId.Cashout
                else       -> {
                    LoggerManagers.getManager().logWarningMessage(
                        "Unrecognized productId for inbound multi product referral: $rawProductId"
                    )
                    null
                }
            }
        }

    // A missing or unparseable expiry gives a null expiry date. Otherwise the milliseconds are
    // turned back into a ZonedDateTime at UTC.
    val expirationTimestamp = data.expiresOnUtc?.let(::parseToEpochMillis)?.let {
        ZonedDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneOffset.UTC)
    }

    return ReferralState(
        campaignName = data.campaignName,
        rewardAmount = data.rewardAmount,
        rewardStep = rewardStep,
        rewardRecipient = recipient,
        referralRecordId = this.rewardState.referralRecordId,
        referralCode = this.referralCode,
        referralCampaignExpiryDate = expirationTimestamp,
        referralProductId = productId,
    )
}

/**
 * ReferralAttributed passes its timestamp straight to the parser and uses 0L when parsing fails.
 * The other two steps keep a missing or unparseable timestamp as null.
 */
fun RewardState.toRewardStep(): RewardStep =
    when (this.currentStepName) {
        CurrentStepName.ReferralAttributed  -> RewardStep.ReferralAttributed(parseToEpochMillis(this.attributionTimestamp) ?: 0L)
        CurrentStepName.EligibleForReward   -> RewardStep.EligibleForReward(this.rewardEligibleTimestamp?.let(::parseToEpochMillis))
        CurrentStepName.RewardGranted       -> RewardStep.RewardGranted(this.rewardGrantedTimestamp?.let(::parseToEpochMillis))
    }

fun NetworkTransferOut.toTransferOut(): TransferOut {
    return TransferOut(
        guid = guid,
        restoreBankInfo = BankInfo(name = restoreBankInfo.name, lastFour = restoreBankInfo.lastFour),
        transferredOutBankInfo = BankInfo(
            name = transferredOutBankInfo?.name ?: "",
            lastFour = transferredOutBankInfo?.lastFour ?: ""
        ),
        restoreAmount = Cents(restoreAmount.value),
        feeAmount = Cents(feeAmount.value),
        tipAmount = Cents(tipAmount.value),
        transferOutAmount = transferOutAmount?.let { Cents(it.value) } ?: Cents(0),
        expectedRestoreDate = DateUtils.parseZonedDateTime(expectedRestoreDate),
        earliestCollectionDate = earliestCollectionTimeUtc?.let { DateUtils.parseZonedDateTime(it) },
        createdAtDate = DateUtils.parseZonedDateTime(createdAtDate),
        transferOutStatus = transferOutStatus
            ?.value
            ?.let {
                // valueOf needs an exact, case-sensitive match with a constant name. A mismatch
                // and a null status both end as CashoutStatusUnknown.
                try {
                    TransferOutStatus.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    // Invalid enum value - fallback to default
                    null
                }
            }
            ?: TransferOutStatus.CashoutStatusUnknown,
        transferOutOrigin = transferOutOrigin
            ?.value
            ?.let {
                // Uses the same fallback rule as the status, with CashoutOriginUnknown as the
                // default.
                try {
                    TransferOutOrigin.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    // Invalid enum value - fallback to default
                    null
                }
            }
            ?: TransferOutOrigin.CashoutOriginUnknown,
        serviceFeeAmount = serviceFeeAmount?.let { Cents(it.value) }
    )
}

/**
 * When displayBankAccountLastFour is null, the display value falls back to bankAccountLastFour. A
 * null blocked flag is treated as not blocked.
 */
internal fun UserBankResponse.toUserBankModel(): UserBankModel {
    val maskedBankAccount = this.bankAccountLastFour
    val displayAccount = this.displayBankAccountLastFour ?: this.bankAccountLastFour
    return UserBankModel(
        bankAccountLastFour = maskedBankAccount,
        displayBankAccountLastFour = displayAccount,
        bankBalanceInCents = this.bankBalanceInCents,
        bankBalanceTimeElapsed = this.bankBalanceTimeElapsed,
        bankName = this.bankName,
        bankAccountNickName = this.bankAccountNickName,
        accountOrRoutingNumberMissing = this.accountOrRoutingNumberMissing,
        bankConnectionStatus = this.bankConnectionStatus
            ?.value
            ?.let {
                // An unmatched or null connection status maps to BankConnectionStatus.Undefined.
                try {
                    BankConnectionStatus.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    // Invalid enum value - fallback to default
                    null
                }
            }
            ?: BankConnectionStatus.Undefined,
        isLinkedBankAccountBlocked = this.isLinkedBankAccountBlocked == true,
        bankFinancialInstitutionId = this.financialInstitutionId,
    )
}
