/*
 * Implements the fee repository by passing through flags, display text and waive thresholds from
 * the injected data model. The fee amount comes from the fee details object, and the new cash-out
 * flow flag comes from the cash-out data model. The education view count is stored in shared
 * preferences, so it is kept separately from the configuration objects. Most getters return their
 * field unchanged. Only the success header and the celebration message fill placeholders into
 * template text.
 */
package com.landemex.features.cashouttip.lightningspeedfee

import com.landemex.features.cashouttip.CashOutDataModel
import com.landemex.util.formatMoney
import com.welmetor.swagger_v2.model.LightningSpeedFeeDetails
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository

class LightningSpeedFeeDataModelRepository(
    private val dataModel: LightningSpeedFeeDataModel,
    private val lightningSpeedFeeDetails: LightningSpeedFeeDetails,
    private val prefs: SharedPrefsRepository,
    private val cashOutDataModel: CashOutDataModel
) : LightningSpeedFeeRepository {

    companion object {
        /**
         * Preference key for the education view count; renaming it makes existing stored counts
         * unreachable, so every install would read 0 again.
         */
        private const val KEY_NUMBER_OF_EDUCATION_VIEWS = "key_number_of_education_views"
    }

    override fun isEnabled(): Boolean {
        return dataModel.lightingSpeedFeeEnabled
    }

    /**
     * Unlike most values here, the fee comes from the fee details object rather than from
     * dataModel.
     */
    override fun getFeeInCents(): Int {
        return lightningSpeedFeeDetails.feeInCents
    }

    override fun getTipAmountFeeWaiveThresholdInCents(): Int {
        return dataModel.waiveThresholdTipAmountInCents
    }

    override fun getTipRateFeeWaiveThreshold(): Double {
        return dataModel.waiveThresholdTipRate
    }

    override fun isEducationEnabled(): Boolean {
        return dataModel.educationEnabled
    }

    override fun getEducationTagLine(): String {
        return dataModel.educationTagLine
    }

    override fun getEducationHeader(): String {
        return dataModel.educationHeader
    }

    override fun getEducationBody(): String {
        return dataModel.educationBody
    }

    override fun getEducationButtonText(): String {
        return dataModel.educationButtonText
    }

    /**
     * Returns 0 when no count has been stored yet.
     */
    override fun getNumberOfEducationViews(): Int {
        return prefs.getInt(KEY_NUMBER_OF_EDUCATION_VIEWS, 0)
    }

    /**
     * Reads the current count and writes it back plus one. For example, with nothing stored the
     * first call writes 1, and with 2 stored it writes 3.
     */
    override fun incrementNumberOfEducationViews() {
        val newValue = getNumberOfEducationViews() + 1
        prefs.putInt(KEY_NUMBER_OF_EDUCATION_VIEWS, newValue)
    }

    override fun isPifCurrencyBannerEnabled(): Boolean {
        return dataModel.pifCurrencyBannerEnabled
    }

    override fun getPifCurrencyBannerText(): String {
        return dataModel.pifCurrencyBannerText
    }

    override fun isTransferSelectionEnabled(): Boolean {
        return dataModel.lightingSpeedFeeTransferMethodEnabled
    }

    override fun getTransferMethodSelectionScreenTitle(): String {
        return dataModel.transferMethodTitle
    }

    override fun getLightingSpeedFeeTransferMethodHeader(): String {
        return dataModel.lightingSpeedFeeTransferMethodHeader
    }

    override fun getLightingSpeedFeeTransferMethodSubHeader(): String {
        return dataModel.lightingSpeedFeeTransferMethodSubHeader
    }

    /**
     * The regular transfer method header and subheader are read from the ach-named fields of the
     * data model.
     */
    override fun getRegularTransferMethodHeader(): String {
        return dataModel.achTransferMethodHeader
    }

    override fun getRegularTransferMethodSubHeader(): String {
        return dataModel.achTransferMethodSubHeader
    }

    override fun getLightingSpeedFeeExplanationTitle(): String {
        return dataModel.lightingSpeedFeeMethodTransferExplanationTitle
    }

    override fun getLightingSpeedFeeExplanationBody(): String {
        return dataModel.lightingSpeedFeeMethodTransferExplanationBody
    }

    override fun getTransferSelectionCTAText(): String {
        return dataModel.transferExplanationButton
    }

    override fun isCustomTipFeeUpsellEnabled(): Boolean {
        return dataModel.customTipBannerEnabled
    }

    override fun getCustomTipBannerText(): String {
        return dataModel.customTipBannerText
    }

    /**
     * Replaces every "{cashout_amount}" in the template with the amount formatted by
     * formatMoney(false); a template without that placeholder is returned unchanged.
     */
    override fun getSuccessHeaderText(cashOutAmountInCents: Int): String {
        return dataModel.confirmationHeader
                .replace("{cashout_amount}", cashOutAmountInCents.formatMoney(false))
    }

    override fun getSuccessZeroTipSubHeaderText(): String {
        return dataModel.confirmationZeroTipSubHeader
    }

    /**
     * Only counts above 1 take the plural, so 1 gives "1 person" and 3 gives "3 people". A count
     * of 0 gives "0 person".
     */
    override fun getSuccessPifCelebrationMessageText(numberOfPifCurrencyHeads: Int): String {
        val personTerm = if (numberOfPifCurrencyHeads > 1) "people" else "person"
        val messageText = "$numberOfPifCurrencyHeads $personTerm"

        // The built phrase replaces each "{number_of_people}" in the configured celebration
        // message.
        return dataModel.confirmationPifCelebrationMessage
            .replace("{number_of_people}", messageText)
    }

    override fun getCashoutSummaryTitleText(): String {
        return dataModel.confirmationBreakdownSheetTitle
    }

    override fun getCashoutSummaryTotalDescriptionText(): String {
        return dataModel.confirmationBreakdownSheetPreview
    }

    override fun getCashoutSummaryLowTipDisclaimerText(): String {
        return dataModel.confirmationLowTipDisclaimer
    }

    override fun getCashoutSummaryHighTipDisclaimerText(): String {
        return dataModel.confirmationHighTipDisclaimer
    }

    override fun getCashoutSummaryCtaText(): String {
        return dataModel.confirmationButtonText
    }

    /**
     * This flag comes from CashOutDataModel, not from the lightning speed fee data model.
     */
    override fun isNewCashOutFlowEnabled(): Boolean {
        return cashOutDataModel.enableNewFlow
    }
}
