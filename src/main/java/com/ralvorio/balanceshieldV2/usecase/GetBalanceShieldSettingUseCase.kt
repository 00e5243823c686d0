/*
 * Builds the UI state for the balance shield settings screen, its confirmation sheet and its
 * stay-enrolled bottom sheet. invoke reads the user's bank model and the home state, then takes
 * one of two paths chosen by two config flags: settings built from the home state's balance shield
 * status, or settings fetched from the repository. Both paths fill the confirmation sheet from
 * config text and put the bank name and last four digits into its account placeholder.
 * getLightningSpeedDescriptionText fills the fee, account and cutoff-date placeholders, and the
 * home-state path uses it for its description text.
 */
package com.ralvorio.balanceshieldV2.usecase

import com.ralvorio.balanceshield.data.BalanceShieldSettings
import com.ralvorio.balanceshield.data.BalanceShieldSettingsUiState
import com.ralvorio.balanceshield.data.StayEnrolledBottomSheetUiState
import com.ralvorio.balanceshield.models.BalanceShieldConfirmationUiState
import com.ralvorio.balanceshieldV2.repository.BalanceShieldRepository
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.ext.getUserBankModel
import com.ralvorio.data.home.model.BalanceShieldStatus
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.UserBankModel
import com.landemex.util.formatMoney as formatTextMoney

import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * alertDefaultAmountCents and tipDefaultAmountCents are read only on the repository path, where
 * they replace the amounts of settings that are still off.
 */
class GetBalanceShieldSettingUseCase(
    private val repository: BalanceShieldRepository,
    private val homeDataSource: HomeDataSource,
    private val bashConfigVars: BashConfigVars,
    private val alertDefaultAmountCents: Int,
    private val tipDefaultAmountCents: Int,
) {
    /**
     * Both home data source calls run before the path is chosen, so the home state is requested on
     * either path even though only the home-state path reads it.
     */
    suspend operator fun invoke(
        lightningSpeedDescriptionText: String,
        automaticallyShowStayEnrolledBottomSheet: Boolean,
    ): Try<BalanceShieldSettingsUiState> {
        // A failed bank lookup does not stop the flow; the model becomes null and the account
        // description is left blank.
        val result = (homeDataSource.getUserBankModel() as? Result.Success)
        // The result is kept wrapped so that the home-state path can turn a failure into a
        // Try.Failure carrying the same error.
        val homeStateModelResult = homeDataSource.getHomeStateModel()

        // Both flags must be on; with enabled on but callNewEndpointEnabled off, the repository
        // path is used.
        if (bashConfigVars.enabled && bashConfigVars.callNewEndpointEnabled) {
            return getUiStateFromNewEndpoint(
                homeStateModelResult = homeStateModelResult,
                userBankModel = result?.data,
                lightningSpeedDescriptionText = lightningSpeedDescriptionText,
                automaticallyShowStayEnrolledBottomSheet = automaticallyShowStayEnrolledBottomSheet
            )
        } else {
            // A repository failure is returned as it is, and no UI state is built.
            return when (val response = repository.fetch()) {
                is Try.Success -> {
                    try {
                        // Each copy below replaces a single field, so the two default checks can
                        // both apply and then stack on the same value.
                        var data = response.value

                        // Apply the default amounts to the settings that are not enabled yet.
                        if (!data.alertsEnabled) {
                            // For example, with alertsEnabled false and an alert default of 2000,
                            // the screen shows a 2000-cent threshold whatever amount the
                            // repository returned.
                            data = data.copy(
                                bankBalanceAlertThresholdInCents = alertDefaultAmountCents
                            )
                        }

                        if (!data.shieldEnabled) {
                            data = data.copy(
                                tipInCents = tipDefaultAmountCents
                            )
                        }

                        val userBankModel = result?.data

                        // On this path the stay-enrolled sheet is always hidden with empty texts,
                        // and the lightning speed text is used exactly as passed in, without
                        // placeholder substitution. The transfer amount is formatted with
                        // formatTextMoney(true) from the raw cents, not with Cents.formatMoney as
                        // on the home-state path. A null bank model leaves the account placeholder
                        // as an empty string.
                        Try.Success(
                            BalanceShieldSettingsUiState(
                                balanceShieldSettings = data.copy(
                                    lightningSpeedDescriptionText = lightningSpeedDescriptionText
                                ),
                                balanceShieldConfirmationUiState = BalanceShieldConfirmationUiState(
                                    legalText = bashConfigVars.coreBalanceShieldConfirmSheetFooter,
                                    eftAgreementLink = bashConfigVars.coreBalanceShieldConfirmSheetFooterEFTAgreement,
                                    title = bashConfigVars.coreBalanceShieldConfirmSheetTitle,
                                    primaryCtaText = bashConfigVars.coreBalanceShieldConfirmSheetPrimaryCta,
                                    description = bashConfigVars.coreBalanceShieldConfirmSheetDescription.replace("{ACCOUNT_DESCRIPTION}", userBankModel?.let { "${it.bankName} ${it.displayBankAccountLastFour}" } ?: ""),
                                    transferAmountPlusFees = Cents(data.maxCashoutInCents),
                                    transferAmount = data.maxCashoutInCents.formatTextMoney(true),
                                    lsFee = if (bashConfigVars.enabled) { null } else { null },
                                ),
                                stayEnrolledBottomSheetUiState = StayEnrolledBottomSheetUiState(
                                    isVisible = false,
                                    title = "",
                                    descriptionText = "",
                                    textToBeBolded = "",
                                    primaryCtaText = "",
                                    secondaryCtaText = "",
                                    footerText = "",
                                    footerClickableText = ""
                                )
                            )
                        )
                    } catch (@Suppress("TooGenericExceptionCaught") e: Throwable) {
                        // Anything thrown while building the UI state is returned as a failure,
                        // wrapped so the error is always an RalvorioException.
                        Try.Failure(exception = if (e is RalvorioException) e else RalvorioException(cause = e))
                    }
                }
                is Try.Failure -> response
            }
        }
    }

    /**
     * Returns the default text when fees are not to be shown; otherwise it picks the
     * enrolled-without-fee template or the plain template and replaces three placeholders in turn.
     * A template such as "{ACCOUNT_DESCRIPTION} pays {FEE}" with bank "Bank", last four "1234" and
     * 150 cents becomes "Bank 1234 pays " followed by the formatted 150 cents. A null bank model
     * gives an empty account part.
     */
    fun getLightningSpeedDescriptionText(
        shouldShowLsFees: Boolean,
        isPendingFees: Boolean,
        userBankModelData: UserBankModel?,
        defaultDescriptionText: String,
        lsFeeAmount: Cents
    ): String {
        if (!shouldShowLsFees) return defaultDescriptionText

        val descriptionText =
            if (isPendingFees) bashConfigVars.automaticTransferDescriptionEnrolledWithoutFee else bashConfigVars.automaticTransferDescription

        // If the cutoff date cannot be parsed, its placeholder becomes an empty string; a parsed
        // date is shown as month abbreviation and day, such as "Apr 1", with no year.
        return descriptionText
            .replace("{ACCOUNT_DESCRIPTION}", userBankModelData?.let { "${it.bankName} ${it.displayBankAccountLastFour}" } ?: "")
            .replace("{FEE}", lsFeeAmount.formatMoney())
            .replace("{CUTOFF_DATE}", DateUtils.parseDateTime(bashConfigVars.feeCutoffDate, ZoneOffset.UTC)?.format(DateTimeFormatter.ofPattern("MMM d", Locale.US)) ?: "") // Mar 31
    }

    /**
     * A home-state success whose products have no balance shield status becomes a failure, and a
     * home-state failure passes its error on. There is no try/catch here, so anything thrown while
     * building the state propagates to the caller instead of becoming a Try.Failure as on the
     * repository path.
     */
    private fun getUiStateFromNewEndpoint(
        homeStateModelResult: Result<HomeStateModel>,
        userBankModel: UserBankModel?,
        lightningSpeedDescriptionText: String,
        automaticallyShowStayEnrolledBottomSheet: Boolean
    ): Try<BalanceShieldSettingsUiState> {
        return when (homeStateModelResult) {
            is Result.Success -> {
                //Get data and complete Confirmation Sheet UI
                val bashSettingsFromServer = homeStateModelResult.data.products?.balanceShieldStatus

                if (bashSettingsFromServer != null) {
                    // shieldEnabled is true for every enrollment status other than NOTENROLLED,
                    // including ENROLLEDWITHOUTFEE. The default amounts are not applied on this
                    // path. This method is reached only when bashConfigVars.enabled is true, so
                    // shouldShowLsFees is always true here and the fee template replaces the
                    // caller's text.
                    val bashSettings = BalanceShieldSettings(
                        alertsEnabled = bashSettingsFromServer.alertsEnabled, //BE flag
                        shieldEnabled = bashSettingsFromServer.automaticTransferEnrollmentStatus != BalanceShieldStatus.AutomaticTransferEnrollmentStatus.NOTENROLLED,
                        tipInCents = bashSettingsFromServer.tipInCents,
                        bankBalanceThresholdInCents = bashSettingsFromServer.bankBalanceAutomaticTransferThresholdInCents,
                        bankBalanceAlertThresholdInCents = bashSettingsFromServer.bankBalanceAlertThresholdInCents,
                        maxCashoutInCents = bashSettingsFromServer.transferAmountInCents,
                        lightningSpeedDescriptionText = getLightningSpeedDescriptionText(
                            shouldShowLsFees = bashConfigVars.enabled,
                            isPendingFees = bashSettingsFromServer.automaticTransferEnrollmentStatus == BalanceShieldStatus.AutomaticTransferEnrollmentStatus.ENROLLEDWITHOUTFEE,
                            userBankModelData = userBankModel,
                            defaultDescriptionText = lightningSpeedDescriptionText,
                            lsFeeAmount = Cents(bashSettingsFromServer.feeAmountInCents)
                        )
                    )
                    // Both transfer fields come from transferAmountInCents, so the amount shown as
                    // including fees does not add feeAmountInCents; the fee is shown separately in
                    // lsFee.
                    val balanceShieldConfirmationUiState = BalanceShieldConfirmationUiState(
                        legalText = bashConfigVars.coreBalanceShieldConfirmSheetFooter,
                        eftAgreementLink = bashConfigVars.coreBalanceShieldConfirmSheetFooterEFTAgreement,
                        title = bashConfigVars.coreBalanceShieldConfirmSheetTitle,
                        primaryCtaText = bashConfigVars.coreBalanceShieldConfirmSheetPrimaryCta,
                        description = bashConfigVars.coreBalanceShieldConfirmSheetDescription.replace("{ACCOUNT_DESCRIPTION}", userBankModel?.let { "${it.bankName} ${it.displayBankAccountLastFour}" } ?: ""),
                        transferAmountPlusFees = Cents(bashSettingsFromServer.transferAmountInCents),
                        transferAmount = Cents(bashSettingsFromServer.transferAmountInCents).formatMoney(),
                        lsFee = Cents(bashSettingsFromServer.feeAmountInCents).formatMoney(),
                    )

                    // The sheet shows when the user is enrolled without a fee or when the caller
                    // asks for it. Its cutoff date includes the year ("MMM d yyyy"), unlike the
                    // lightning speed text, and an unparseable date leaves that placeholder empty.
                    // The footer reuses the confirmation sheet's footer and agreement texts.
                    val stayEnrolledBottomSheetUiState =  StayEnrolledBottomSheetUiState(
                        isVisible = bashSettingsFromServer.automaticTransferEnrollmentStatus == BalanceShieldStatus.AutomaticTransferEnrollmentStatus.ENROLLEDWITHOUTFEE || automaticallyShowStayEnrolledBottomSheet,
                        title = bashConfigVars.stayEnrolledBottomSheetTitle,
                        descriptionText = bashConfigVars.stayEnrolledBottomSheetDescription.replace("{FEE}", Cents(bashSettingsFromServer.feeAmountInCents).formatMoney()).replace("{CUTOFF_DATE}", DateUtils.parseDateTime(bashConfigVars.feeCutoffDate, ZoneOffset.UTC)?.format(DateTimeFormatter.ofPattern("MMM d yyyy", Locale.US)) ?: "").replace("{TIP}", Cents(bashSettingsFromServer.tipInCents).formatMoney()),
                        textToBeBolded = bashConfigVars.stayEnrolledBottomSheetDescriptionBoldedText,
                        primaryCtaText = bashConfigVars.stayEnrolledBottomSheetPrimaryCtaText,
                        secondaryCtaText = bashConfigVars.stayEnrolledBottomSheetSecondaryCtaText,
                        footerText = bashConfigVars.coreBalanceShieldConfirmSheetFooter,
                        footerClickableText = bashConfigVars.coreBalanceShieldConfirmSheetFooterEFTAgreement )

                    // The arguments are positional, in the order settings, confirmation sheet,
                    // stay-enrolled sheet.
                    Try.Success(BalanceShieldSettingsUiState(bashSettings, balanceShieldConfirmationUiState, stayEnrolledBottomSheetUiState))
                } else {
                    // The failure message is a fixed string, so a missing status is reported the
                    // same way every time.
                    Try.Failure(RalvorioException("BashProductStatus is null"))
                }
            }
            is Result.Failure -> Try.Failure(homeStateModelResult.error)
        }
    }

}
