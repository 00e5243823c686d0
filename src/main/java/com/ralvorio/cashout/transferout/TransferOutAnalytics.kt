/*
 * Reports cash-out screen views, button presses and cash-out requests to the TrackingManager
 * through trackWithLoggingParams. Each method builds one parameters object for a fixed
 * AnalyticsEvent. trackScreenViewed and trackButtonPressed also pass a loggingParams map of extra
 * fields. trackCashoutRequested turns epoch-second dates into UTC ISO strings and the tip from
 * cents into units before sending. The class holds no state besides the tracking manager, so the
 * calls can be made in any order.
 */
package com.ralvorio.cashout.transferout

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class TransferOutAnalytics(internal val trackingManager: TrackingManager) {

    companion object

    /**
     * Only screenName and the cash, earnings and head-count values go into the typed parameters,
     * with screenVersion fixed to "v3". Every other argument goes only into loggingParams, and a
     * null argument is still put in the map as a null value.
     */
    fun trackScreenViewed(
            screenName: UserViewedCashoutExperienceScreenParameters.ScreenName,
            availableCash: Int? = null,
            availableEarnings: Int? = null,
            pifHeadCount: Int? = null,
            entryPoint: String? = null,
            bankedEWAStatus: String? = null,
            eligibleForLS: Boolean? = null,
            transferMethod: String? = null,
            transferFee: BigDecimal? = null,
            transferAmount: Int? = null
    ) {
        // Some map keys differ from the argument names: bankedEWAStatus is sent as
        // "bankedEwaStatus", transferMethod as "selectedTransferMethod" and transferFee as
        // "feeAmount". "transferType" is always the fixed string, and "depositAccountBalance" is
        // always null.
        trackingManager.trackWithLoggingParams(
                event = AnalyticsEvent.UserViewedCashoutExperienceScreen,
                parameters = UserViewedCashoutExperienceScreenParameters(
                        screenName = screenName,
                        screenVersion = "v3",
                        availableCash = availableCash,
                        availableEarnings = availableEarnings,
                        pifHeadCount = pifHeadCount
                ),
                loggingParams = mapOf(
                        "entryPoint" to entryPoint,
                        "bankedEwaStatus" to bankedEWAStatus,
                        "eligibleForLS" to eligibleForLS,
                        "transferType" to "dda to lba, transfer out",
                        "selectedTransferMethod" to transferMethod,
                        "feeAmount" to transferFee,
                        "transferAmount" to transferAmount,
                        "depositAccountBalance" to null
                )
        )
    }

    /**
     * Rebuilds parameters by copying the listed fields one by one. parameters.buttonName is never
     * read: the separate buttonName argument is used, or Confirm when it is null. Any field not
     * listed in the copy is not carried over.
     */
    fun trackButtonPressed(
            buttonName: UserPressedCashoutExperienceButtonParameters.ButtonName? = null,
            bankedEWAStatus: String? = null,
            eligibleForLS: Boolean? = null,
            transferAmount: Int? = null,
            parameters: UserPressedCashoutExperienceButtonParameters
    ) {
        // This map has no entryPoint, method or fee keys, unlike trackScreenViewed.
        trackingManager.trackWithLoggingParams(
                event = AnalyticsEvent.UserPressedCashoutExperienceButton,
                parameters = UserPressedCashoutExperienceButtonParameters(
                        screenName = parameters.screenName,
                        buttonName = buttonName ?: UserPressedCashoutExperienceButtonParameters.ButtonName.Confirm,
                        tipAmount = parameters.tipAmount,
                        transferOutAmount = parameters.transferOutAmount,
                        transferOutAmountFromCash = parameters.transferOutAmountFromCash,
                        transferOutAmountFromEarnings = parameters.transferOutAmountFromEarnings,
                        availableCash = parameters.availableCash,
                        availableEarnings = parameters.availableEarnings,
                        selectedTransferMethod = parameters.selectedTransferMethod,
                        feeAmount = parameters.feeAmount,
                        isDefaultTip = parameters.isDefaultTip,
                        pifHeadCount = parameters.pifHeadCount,
                        screenContext = parameters.screenContext
                ),
                loggingParams = mapOf(
                        "bankedEwaStatus" to bankedEWAStatus,
                        "eligibleForLS" to eligibleForLS,
                        "transferType" to "dda to lba, transfer out",
                        "transferAmount" to transferAmount
                )
        )
    }

    /**
     * Sends only the button and screen, and passes no loggingParams argument.
     */
    fun trackTransferDetailsPressed(screenName: UserPressedCashoutExperienceButtonParameters.ScreenName) =
            trackingManager.trackWithLoggingParams(
                    event = AnalyticsEvent.UserPressedCashoutExperienceButton,
                    parameters = UserPressedCashoutExperienceButtonParameters(
                            buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.TransferDetails,
                            screenName = screenName
                    )
            )

    /**
     * screenName may be null and is passed through unchanged.
     */
    fun trackCloseClicked(screenName: UserPressedCashoutExperienceButtonParameters.ScreenName?) =
            trackExperienceCtaClicked(UserPressedCashoutExperienceButtonParameters.ButtonName.Close, screenName)

    fun trackExperienceCtaClicked(
            buttonName: UserPressedCashoutExperienceButtonParameters.ButtonName,
            screenName: UserPressedCashoutExperienceButtonParameters.ScreenName?
    ) = trackingManager.trackWithLoggingParams(
            event = AnalyticsEvent.UserPressedCashoutExperienceButton,
            parameters = UserPressedCashoutExperienceButtonParameters(
                    buttonName = buttonName,
                    screenName = screenName
            )
    )

    /**
     * The tip is fixed to the custom-tip button on the tip sheet. tipAmount is turned into a
     * BigDecimal without scaling, so 5 is sent as 5. trackCashoutRequested, by contrast, divides
     * its cent tip by 100.
     */
    fun trackCustomCashoutTip(
            feeAmount: BigDecimal?,
            screenContext: String?,
            tipAmount: Int,
            transferOutAmountFromCash: Int,
            transferOutAmountFromEarnings: Int,
            availableCash: Int,
            pifHeadCount: Int,
            selectedTransferMethod: String?
    ) = trackingManager.trackWithLoggingParams(
            event = AnalyticsEvent.UserPressedCashoutExperienceButton,
            parameters = UserPressedCashoutExperienceButtonParameters(
                    buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.PIFCurrencyCustomTipSelectionButton,
                    screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.PIFCurrencyTipSheet,
                    feeAmount = feeAmount,
                    tipAmount = tipAmount.toBigDecimal(),
                    transferOutAmountFromCash = transferOutAmountFromCash,
                    transferOutAmountFromEarnings = transferOutAmountFromEarnings,
                    availableCash = availableCash,
                    pifHeadCount = pifHeadCount,
                    selectedTransferMethod = selectedTransferMethod,
                    screenContext = screenContext
            )
    )

    /**
     * The button is fixed to Close on the CashoutSuccess screen. tipAmount is forwarded exactly as
     * the caller supplies it.
     */
    fun trackCashOutSuccessCloseClicked(
            transferOutAmountFromCash: Int?,
            transferOutAmountFromEarnings: Int?,
            feeAmount: BigDecimal?,
            tipAmount: BigDecimal?,
            selectedTransferMethod: String?,
            pifHeadCount: Int?
    ) = trackingManager.trackWithLoggingParams(
            event = AnalyticsEvent.UserPressedCashoutExperienceButton,
            parameters = UserPressedCashoutExperienceButtonParameters(
                    buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.Close,
                    screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.CashoutSuccess,
                    transferOutAmountFromCash = transferOutAmountFromCash,
                    transferOutAmountFromEarnings = transferOutAmountFromEarnings,
                    feeAmount = feeAmount,
                    tipAmount = tipAmount,
                    selectedTransferMethod = selectedTransferMethod,
                    pifHeadCount = pifHeadCount
            )
    )

    /**
     * Sent under UserRequestedCashout, though it reuses the button-press parameters type. It
     * passes no loggingParams argument.
     */
    fun trackCashoutRequested(parameters: TransferOutRequestParameters) {
        // A null fulfillmentDate gives a null postingDate. Otherwise the epoch seconds are read as
        // UTC and formatted as a date and time with no offset.
        val fulfillmentDate = parameters.fulfillmentDate?.let {
            LocalDateTime.ofInstant(Instant.ofEpochSecond(it), ZoneOffset.UTC)
                    .format(DateTimeFormatter.ISO_DATE_TIME)
        }
        // repaymentDate is a non-null Long in TransferOutRequestParameters, so this is always
        // computed and sent.
        val repaymentDate = LocalDateTime.ofInstant(
                Instant.ofEpochSecond(parameters.repaymentDate), ZoneOffset.UTC
        ).format(DateTimeFormatter.ISO_DATE_TIME)

        trackingManager.trackWithLoggingParams(
                event = AnalyticsEvent.UserRequestedCashout,
                parameters = UserPressedCashoutExperienceButtonParameters(
                        cashoutAmount = parameters.cashoutAmount?.let { BigDecimal.valueOf(it) },
                        // tip amount is in cents
                        tipAmount = parameters.tipAmount?.let {
                            // Dividing by 100 always terminates, so divide cannot throw here. For
                            // example, 250 cents gives 2.5 and 200 cents gives 2.
                            BigDecimal(it).divide(BigDecimal(100))
                        },
                        transferOutAmountFromCash = parameters.transferOutAmountCash,
                        transferOutAmountFromEarnings = parameters.transferOutAmountEarnings,
                        activationMethod = parameters.activationMethod,
                        productType = parameters.productType,
                        transferOutType = parameters.transferOutType,
                        postingDate = fulfillmentDate,
                        repaymentDate = repaymentDate,
                        transferType = parameters.transferType
                )
        )
    }

    /**
     * productType and repaymentDate are the only required fields, and transferType defaults to
     * "non CAWFE". trackCashoutRequested reads fulfillmentDate and repaymentDate as epoch seconds
     * and tipAmount as cents. cashoutAmount is a Double, while the transfer amounts are Ints.
     */
    data class TransferOutRequestParameters(
            val activationMethod: String? = null,
            val cashoutAmount: Double? = null,
            val transferOutAmountCash: Int? = null,
            val transferOutAmountEarnings: Int? = null,
            val tipAmount: Int? = null,
            val productType: String,
            val transferOutType: String? = null,
            val transferType: String = "non CAWFE",
            val fulfillmentDate: Long? = null,
            val repaymentDate: Long
    )
}
