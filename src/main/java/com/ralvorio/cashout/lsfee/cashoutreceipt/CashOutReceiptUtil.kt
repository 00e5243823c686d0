/*
 * Turns fee settings and a cashout amount into a fee pair, and into the list of transfer speed
 * option models for the cashout sheet. calculateFees is the core. While dynamic pricing is not
 * killswitched, it prices from the matching tier and the use case; otherwise it uses the fee
 * info's own amounts. hasPercentageFeeTier reads that same tier. buildTransferSpeedOptions maps
 * each option in lsFeeDataModel through calculateFees, the fee zeroing rules, the card
 * verification status and the date helpers. Dates arrive as epoch seconds, while the current time
 * is in epoch milliseconds.
 */
package com.ralvorio.cashout.lsfee.cashoutreceipt

import com.ralvorio.cashout.R
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.data.DebitCardUiStatus
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.lsfee.data.DebitVerificationModel
import com.ralvorio.cashout.lsfee.data.FeeCents
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeInfo
import com.ralvorio.cashout.lsfee.data.TransferSpeedOptionModel
import com.ralvorio.cashout.lsfee.data.toDynamicPricingLightningSpeedFeeInfo
import com.ralvorio.cashout.lsfee.data.toDynamicPricingPercentageFeeInfo
import com.ralvorio.cashout.lsfee.data.findTierForValue
import com.ralvorio.cashout.lsfee.data.getFeeCentsForAmount
import com.ralvorio.configvars.cashout.CashoutE70ConfigVars
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.kmp.cashout.data.DynamicPricingLightningSpeedFeeInfo
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase
import com.ralvorio.network.nativeapi.model.ActivationRequest.UserTransferSpeedPreference

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.math.max

class CashOutReceiptUtil(
    val lsFeeDataModel: LsFeeDataModel,
    val cashoutE70ConfigVars: CashoutE70ConfigVars,
    val dynamicPricingConfigVars: DynamicPricingConfigVars,
    private val getDynamicPricingLightningSpeedFeeUseCase: GetDynamicPricingLightningSpeedFeeUseCase =
        GetDynamicPricingLightningSpeedFeeUseCase(),
) {
    private val dateFormat = DateUtils.getDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    /**
     * Returns (standardFee, actualFee). A null feeInfo gives (0, 0), so callers never handle null.
     */
    fun calculateFees(feeInfo: LightningSpeedFeeInfo?, cashoutAmount: Cents): Pair<Cents, Cents> {
        if (feeInfo == null) return Pair(Cents(0), Cents(0))

        var dynamicPricingResult: FeeCents? = null
        // The tier path runs only while the killswitch is off. The flag passed to the use case
        // below is the same one just checked.
        if (!dynamicPricingConfigVars.isKillswitch()) {
            val dynamicPricingInfo = feeInfo.toDynamicPricingLightningSpeedFeeInfo()
            val tierInfo = dynamicPricingInfo.findTierForValue(cashoutAmount.value)
            val feeCents = getDynamicPricingLightningSpeedFeeUseCase.calculateFee(
                cashoutAmount.value,
                DynamicPricingLightningSpeedFeeInfo(
                    feeSchema = feeInfo.feeSchema,
                    percentageFee = feeInfo.percentageFee?.toDynamicPricingPercentageFeeInfo(),
                ),
                dynamicPricingConfigVars.isKillswitch(),
            )

            // Both the use case result and a tier are needed. If either is missing,
            // dynamicPricingResult stays null and the fallback below runs.
            if (feeCents != null && tierInfo != null) {
                // The standard fee is the tier's basis points of the amount. For example, 10000
                // cents at 150 bps gives 10000 * 150 / 10000 = 150.
                val rawCents = (cashoutAmount.value * tierInfo.feeBps / 10000).toInt()
                // The minimum fee acts as a floor. With a 200 minimum, the 150 above becomes 200,
                // while 300 would stay 300.
                val actualFee = tierInfo.minimumFeeCents?.let {
                    max(rawCents, it.toInt())
                } ?: rawCents

                dynamicPricingResult = FeeCents(
                    standardFee = Cents(actualFee),
                    actualFee = Cents(feeCents.toInt()),
                )
            }
        }
        // The fallback prices from the amount-based fee info. If that yields (0, 0), the flat
        // standardFeeInCents and actualFeeInCents are used instead, so a zero pair here never
        // hides configured flat fees.
        val result = dynamicPricingResult ?: feeInfo.getFeeCentsForAmount(cashoutAmount).let {
            if (it.standardFee.value == 0 && it.actualFee.value == 0) {
                FeeCents(standardFee = feeInfo.standardFeeInCents, actualFee = feeInfo.actualFeeInCents)
            } else {
                it
            }
        }
        return Pair(result.standardFee, result.actualFee)
    }

    /**
     * Is there a percentage fee tier for the amount entered
     */
    fun hasPercentageFeeTier(feeInfo: LightningSpeedFeeInfo, cashoutAmount: Cents): Boolean {
        // Reads the same tier that calculateFees uses. A tier counts only if it has a discount
        // above zero or an actual fee of its own.
        if (!dynamicPricingConfigVars.isKillswitch()) {
            val dynamicPricingInfo = feeInfo.toDynamicPricingLightningSpeedFeeInfo()
            val tierInfo = dynamicPricingInfo.findTierForValue(cashoutAmount.value)
            return tierInfo != null && (tierInfo.discountCents > 0 || tierInfo.actualFeeCents != null)
        }
        // While the killswitch is on, no option is marked as discounted.
        return false
    }

    fun formatEpochSeconds(epochSeconds: Long, format: String): String {
        // A fresh formatter is built on every call, with US locale and a fixed GMT-4 offset rather
        // than a region zone, so the output doesn't shift with the device zone.
        val dateFormat = SimpleDateFormat(format, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("GMT-4")
        }
        return dateFormat.format(Date(TimeUnit.SECONDS.toMillis(epochSeconds)))
    }

    /**
     * Formats as abbreviated month and day of month.
     */
    fun formatMonthDay(epochSeconds: Long): String = formatEpochSeconds(epochSeconds, displayDateFormat1)

    /**
     * estimatedClearingDate is in epoch seconds. Only a standard option clearing more than one day
     * after now gets "On " plus the full weekday name; everything else gets default.
     */
    fun weekdayLabelOrDefault(isStandardTransferSelected: Boolean, estimatedClearingDate: Long, default: String): String {
        val today = System.currentTimeMillis()
        return if (isStandardTransferSelected && estimatedClearingDate.isAfterDaysFromNow(1, compareTo = today)) {
            "On ${formatEpochSeconds(estimatedClearingDate, displayDateFormat2)}"
        } else {
            default
        }
    }

    /**
     * Returns true if this date in epoch seconds is after the given point in epoch milliseconds
     */
    private fun Long.isLaterThan(other: Long): Boolean {
        // ZonedDateTime.isAfter compares instants, so the two zones chosen here don't change the
        // result.
        val timeZoneEstOrEdt = ZoneId.systemDefault()
        val timeZoneUTC = ZoneId.of("UTC")
        return Instant.ofEpochSecond(this)
            .atZone(timeZoneUTC)
            .isAfter(Instant.ofEpochMilli(other).atZone(timeZoneEstOrEdt))
    }

    /**
     * The day check below for a date in epoch seconds, against a point in epoch milliseconds.
     */
    fun isAfterDaysFromNow(epochSeconds: Long, days: Int, currentTimeMillis: Long): Boolean =
        epochSeconds.isAfterDaysFromNow(days, compareTo = currentTimeMillis)

    /**
     * Returns true if the input date is after the given number of days on from the comparison point
     */
    @JvmName("isAfterDaysFromNowOf")
    private fun Long.isAfterDaysFromNow(days: Int, compareTo: Long): Boolean {
        // The days are converted to milliseconds before comparing. For days = 1, this adds
        // 86,400,000 ms, that is 24 hours, to compareTo.
        return isLaterThan(compareTo + days * 86400000)
    }

    /**
     * Builds a list of transfer speed options to populate the user's cashout screen
     */
    fun buildTransferSpeedOptions(
        cashoutAmount: Cents,
        feeInfo: LightningSpeedFeeInfo,
        debitCardVerificationStatus: DebitCardVerificationStatus?,
        isSelected: Boolean,
        forceEligible: Boolean,
        estimatedClearingDate: Long,
        requireLargeData: Boolean,
        allowUnverifiedCard: Boolean = true,
        stripVerificationData: Boolean = false,
        enableAchTextChanges: Boolean = false
    ): ArrayList<TransferSpeedOptionModel> {
        // A null status counts as None only where resolvedVerificationStatus is used.
        // isBannerVisible and isDebitCardVerificationAvailable compare the raw value, so null
        // makes both false.
        val resolvedVerificationStatus = debitCardVerificationStatus ?: DebitCardVerificationStatus.None
        // canTransfer feeds isLightningSpeedEnabled and, for instant options, whether the item
        // controls the confirm button. An unverified card passes only when allowUnverifiedCard is
        // set; Processing, Rejected and Uploaded pass only through forceEligible.
        val canTransfer = forceEligible || resolvedVerificationStatus == DebitCardVerificationStatus.Verified ||
            (resolvedVerificationStatus == DebitCardVerificationStatus.None && allowUnverifiedCard)
        // One model is built per configured option, in order. The result is copied into an
        // ArrayList at the end.
        return lsFeeDataModel.options.map { transferOption ->
            val isStandardTransferOption =
                transferOption.transferMethod.parseTransferSpeedPreference() == UserTransferSpeedPreference.Standard
            val isInstantTransferOption =
                transferOption.transferMethod.parseTransferSpeedPreference() == UserTransferSpeedPreference.Instant
            // ACH header copy replaces the option's own text only for the standard option, and
            // only when both the caller flag and enabled are on.
            val enableAchMessageChanges = isStandardTransferOption && enableAchTextChanges && cashoutE70ConfigVars.enabled
            // The fee pair depends only on feeInfo and cashoutAmount, so every option sees the
            // same pair.
            calculateFees(feeInfo, cashoutAmount).let { result ->
                var standardFee = result.first
                var actualFee = result.second
                // These two steps make the fees both zero or both nonzero. For example, (300, 0)
                // becomes (0, 0), and (0, 150) also becomes (0, 0).
                standardFee = if (actualFee.value == 0) Cents(0) else standardFee
                actualFee = if (standardFee.value == 0) Cents(0) else actualFee
                // This uses the zeroed actual fee. It drives the strikethrough and, together with
                // a Verified card, the banner.
                val isInstantTransferOptionFree = actualFee.value == 0 && isInstantTransferOption

                // A standard option always counts as free. isFeeVisible, by contrast, checks
                // feeInfo's flat fee fields rather than the computed pair.
                val isTransferOptionFree = isInstantTransferOptionFree || isStandardTransferOption
                val hasPercentageFeeTier = isInstantTransferOption && hasPercentageFeeTier(feeInfo, cashoutAmount)

                val subtitle = if (enableAchMessageChanges) {
                    cashoutE70ConfigVars.achHeader
                } else {
                    transferOption.title
                }
                val subtext = if (enableAchMessageChanges) {
                    cashoutE70ConfigVars.achSubheader
                } else {
                    transferOption.detail
                }

                // The feeCents and isOptionClickable fields call calculateFees again. They see the pair
                // without the zeroing above, so feeCents can hold a nonzero actual fee next to a zero
                // standard fee.
                TransferSpeedOptionModel(
                    title = subtitle,
                    detail = weekdayLabelOrDefault(
                        isStandardTransferSelected = isStandardTransferOption,
                        estimatedClearingDate = estimatedClearingDate,
                        default = subtext,
                    ),
                    extras = if (stripVerificationData &&
                        transferOption.transferMethod == UserTransferSpeedPreference.Instant.value
                    ) {
                        // The RTP subtext is added only for the instant method string, and only
                        // when verification data is stripped.
                        R.string.cashout_rtp_subtext
                    } else {
                        null
                    },
                    transferMethod = transferOption.transferMethod.parseTransferSpeedPreference(),
                    isInformationIconVisible = transferOption.showInfoIcon && !requireLargeData,
                    isOptionClickable = transferOption.transferMethod == UserTransferSpeedPreference.Instant.value &&
                        calculateFees(feeInfo, cashoutAmount).second.value == 0,
                    feeCents = if (isInstantTransferOption) {
                        calculateFees(feeInfo, cashoutAmount)
                            .let { amountResult ->
                                FeeCents(
                                    standardFee = amountResult.first,
                                    actualFee = amountResult.second,
                                )
                            }
                    } else {
                        // Every non-instant option, including an unknown method parsed as
                        // Standard, gets a zero fee pair.
                        FeeCents(
                            standardFee = Cents(0),
                            actualFee = Cents(0),
                        )
                    },
                    isFeeStrikethrough = isInstantTransferOptionFree,
                    imageResource = when (transferOption.transferMethod) {
                        // The icon switches on the raw method string rather than the parsed
                        // preference, so an unknown string gets the default icon even though it is
                        // treated as Standard elsewhere.
                        UserTransferSpeedPreference.Standard.value ->
                            if (isSelected) {
                                R.drawable.ic_cashout_cashout_tier_selected
                            } else {
                                R.drawable.ic_cashout_cashout_tier_unselected
                            }
                        UserTransferSpeedPreference.Instant.value ->
                            if (requireLargeData) {
                                // requireLargeData wins over the selected state for the instant
                                // icon.
                                R.drawable.ic_lightning_fast
                            } else if (isSelected) {
                                R.drawable.ic_cashout_flash_tier_selected
                            } else {
                                R.drawable.ic_cashout_flash_tier_unselected
                            }
                        else -> R.drawable.ic_cashout_default_tier
                    },
                    isBannerVisible = isInstantTransferOption &&
                        debitCardVerificationStatus == DebitCardVerificationStatus.Verified &&
                        isInstantTransferOptionFree,
                    firstActivationBannerContent = transferOption.firstActivationBanner,
                    isFeeVisible = (feeInfo.actualFeeInCents.value != 0 || feeInfo.standardFeeInCents.value != 0) &&
                        isInstantTransferOption,
                    isFreeVisible = isTransferOptionFree,
                    debitCardStatus = if (stripVerificationData) {
                        // Stripping verification data hides the status group for every option,
                        // whatever the card status.
                        DebitCardUiStatus(
                            contentColor = R.color.transparent,
                            text = "",
                            isStatusGroupVisible = false,
                        )
                    } else {
                        // Show the banner with association help text for
                        // where the user is in the verification process
                        if (!forceEligible && (
                                transferOption.transferMethod.parseTransferSpeedPreference() ==
                                    UserTransferSpeedPreference.Instant
                                )
                        ) {
                            // The status group is shown only for instant options when not
                            // forceEligible. Its text comes from the first description whose
                            // status code matches, or empty text if none matches.
                            when (resolvedVerificationStatus) {
                                DebitCardVerificationStatus.None -> DebitCardUiStatus(
                                    contentColor = debitCardStatusIcon(resolvedVerificationStatus),
                                    text = lsFeeDataModel.verificationStatusDescriptions.firstOrNull {
                                        it.status == DebitVerificationModel.Status.NotAttempted.value
                                    }?.description.orEmpty(),
                                    isStatusGroupVisible = true,
                                )
                                DebitCardVerificationStatus.Processing -> DebitCardUiStatus(
                                    contentColor = debitCardStatusIcon(resolvedVerificationStatus),
                                    text = lsFeeDataModel.verificationStatusDescriptions.firstOrNull {
                                        it.status == DebitVerificationModel.Status.Pending.value
                                    }?.description.orEmpty(),
                                    isStatusGroupVisible = true,
                                )
                                DebitCardVerificationStatus.Rejected -> DebitCardUiStatus(
                                    contentColor = debitCardStatusIcon(resolvedVerificationStatus),
                                    text = lsFeeDataModel.verificationStatusDescriptions.firstOrNull {
                                        it.status == DebitVerificationModel.Status.Rejected.value
                                    }?.description.orEmpty(),
                                    isStatusGroupVisible = true,
                                )
                                // Verified and Uploaded cards need no prompt, so the group is
                                // hidden.
                                DebitCardVerificationStatus.Verified -> DebitCardUiStatus(
                                    contentColor = R.color.transparent,
                                    text = "",
                                    isStatusGroupVisible = false,
                                )
                                DebitCardVerificationStatus.Uploaded -> DebitCardUiStatus(
                                    contentColor = R.color.transparent,
                                    text = "",
                                    isStatusGroupVisible = false,
                                )
                            }
                        } else {
                            // Standard options, unknown methods and force-eligible cases show no
                            // status group.
                            DebitCardUiStatus(
                                contentColor = R.color.transparent,
                                text = "",
                                isStatusGroupVisible = false,
                            )
                        }
                    },
                    isDebitCardVerificationAvailable =
                    (
                        transferOption.transferMethod.parseTransferSpeedPreference() ==
                            UserTransferSpeedPreference.Instant &&
                            (
                                debitCardVerificationStatus == DebitCardVerificationStatus.None ||
                                    debitCardVerificationStatus == DebitCardVerificationStatus.Rejected
                                )
                        ),
                    isLightningSpeedEnabled = canTransfer,
                    canItemControlConfirmButtonAvailability = isStandardTransferOption ||
                        (
                            isInstantTransferOption &&
                                canTransfer
                            ),
                    feeFieldColor = if (isTransferOptionFree) {
                        // The free color covers every standard option and an instant option whose
                        // zeroed actual fee is 0.
                        R.color.green_secondary
                    } else {
                        R.color.green_tertiary
                    },
                    isRtpEnabled = forceEligible,
                    shouldShowDiscountedFeeText = hasPercentageFeeTier,
                )
            }
        }.toCollection(ArrayList())
    }

    /**
     * Unknown or empty strings fall back to Standard. The first entry whose value matches wins.
     */
    private fun String.parseTransferSpeedPreference(): UserTransferSpeedPreference =
        UserTransferSpeedPreference.entries.firstOrNull { preference -> preference.value == this } ?: UserTransferSpeedPreference.Standard

    internal companion object {
        /**
         * Pattern for formatMonthDay: abbreviated month, then day of month.
         */
        const val displayDateFormat1 = "MMM d"
        /**
         * Pattern for weekdayLabelOrDefault: full weekday name.
         */
        const val displayDateFormat2 = "EEEE"

        /**
         * Produces the status icon to show based on the current debit card verification status
         */
        fun debitCardStatusIcon(status: DebitCardVerificationStatus): Int {
            // The when lists all five statuses. None and Processing get the attention color,
            // Rejected gets error, and Uploaded and Verified get transparent.
            return when (status) {
                DebitCardVerificationStatus.Processing, DebitCardVerificationStatus.None -> {
                    R.color.attention
                }
                DebitCardVerificationStatus.Uploaded, DebitCardVerificationStatus.Verified -> {
                    R.color.transparent
                }
                DebitCardVerificationStatus.Rejected -> {
                    R.color.error
                }
            }
        }
    }
}
