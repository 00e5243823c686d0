/*
 * Implements TipRepository by handing each call straight to a configuration or preference source
 * and returning its value unchanged, with no calculation, caching or fallback of its own. The two
 * install and activation values come from the injected UserModelPrefs, and isNewFlowEnabled reads
 * the injected CashOutDataModel instance. Every other method reads a member reached through a
 * class name: CashOutDataModel, TipCalculationDataModel, PIFChainCalculationDataModel,
 * ReferralsViewModel or PifCurrencyDataModel. The only state held is the two constructor
 * references, so methods can be called in any order, and each call reflects what its source holds
 * at that moment.
 */
package com.landemex.features.cashouttip.tip.data

import com.landemex.features.cashouttip.CashOutDataModel
import com.landemex.features.cashouttip.pifcurrency.data.PifCurrencyDataModel
import com.landemex.features.cashouttip.pifcurrency.data.PifCurrencyThreshold
import com.landemex.features.cashouttip.pifcurrency.data.PifCurrencyThresholdV2
import com.landemex.models.datamodel.PIFChainCalculationDataModel
import com.landemex.models.datamodel.TipCalculationDataModel
import com.landemex.models.viewmodel.ReferralsViewModel
import com.ralvorio.core.sources.userprefs.UserModelPrefs

/**
 * Data Model for Tip Confirmation
 */
class TipDataRepository(
        private val userPreferences: UserModelPrefs,
        private val cashOutDataModel: CashOutDataModel
) : TipRepository {
    /**
     * Reads the preference on every call rather than keeping a copy, so a later change to the
     * stored preference shows up in the next call.
     */
    override fun getInstallCameFromReferral(): Boolean {
        return userPreferences.installCameFromReferral
    }

    override fun getNumberFromActivations(): Int {
        return userPreferences.numActivations
    }

    override fun getReferralSubHeaderText(): String {
        return ReferralsViewModel.getReferralTipCoveredMessage()
    }

    /**
     * The nullable list is passed through as is, so callers must handle null as well as an empty
     * list.
     */
    override fun getTipPercentageModel(): List<Map<String, Any>>? {
        return TipCalculationDataModel.getPercentageModel()
    }

    /**
     * The value is in cents, the same unit as the other minimum amounts in this class.
     */
    override fun gerMinTipAllowedInCents(): Int {
        return TipCalculationDataModel.getMinTipAllowedInCents()
    }

    override fun getSuggestedTipPercent(): Int {
        return TipCalculationDataModel.getPercentageSuggestedTipPercent()
    }

    override fun getPercentageTipSuggestedMin(): Int {
        return TipCalculationDataModel.getPercentageTipSuggestedMin()
    }

    override fun getPercentageTipSuggestedMax(): Int {
        return TipCalculationDataModel.getPercentageTipSuggestedMax()
    }

    override fun getPercentageTipMaximumScale(): Int {
        return TipCalculationDataModel.getPercentageTipMaximumScale()
    }

    /**
     * Thresholds are Double percents, while the minimum tip and minimum activation values beside
     * them are Int cents, so callers compare them in different units.
     */
    override fun getContinuePifChainTipThresholdPercent(): Double {
        return PIFChainCalculationDataModel.getContinuePifChainTipThresholdPercent()
    }

    override fun getContinuePifChainMinimumTipCents(): Int {
        return PIFChainCalculationDataModel.getContinuePifChainMinimumTipCents()
    }

    override fun getContinuePifChainMinimumActivationCents(): Int {
        return PIFChainCalculationDataModel.getContinuePifChainMinimumActivationCents()
    }

    override fun getNewPifChainTipThresholdPercent(): Double {
        return PIFChainCalculationDataModel.getNewPifChainTipThresholdPercent()
    }

    override fun getNewPifChainMinimumTipCents(): Int {
        return PIFChainCalculationDataModel.getNewPifChainMinimumTipCents()
    }

    override fun getNewPifChainMinimumActivationCents(): Int {
        return PIFChainCalculationDataModel.getNewPifChainMinimumActivationCents()
    }

    /**
     * Read through the CashOutDataModel class name, not the injected cashOutDataModel, so the
     * instance passed to the constructor has no effect on this value.
     */
    override fun getTipParticleAnimationEnabledState(): Boolean {
        return CashOutDataModel.tipParticlesAnimationEnabled
    }

    override fun getPifChainBreakScreenTitle(): String {
        return PIFChainCalculationDataModel.getPifChainBreakScreenTitle()
    }

    override fun getPifChainBreakScreenMessage(): String {
        return PIFChainCalculationDataModel.getPifChainBreakScreenMessage()
    }

    override fun getPifChainBreakScreenAcceptButton(): String {
        return PIFChainCalculationDataModel.getPifChainBreakScreenAcceptButton()
    }

    override fun getPifChainBreakScreenRejectButton(): String {
        return PIFChainCalculationDataModel.getPifChainBreakScreenRejectButton()
    }

    override fun getTipHeadText(): String {
        return CashOutDataModel.getTipHeadText()
    }

    override fun getTipHeadContentDescriptionText(): String {
        return CashOutDataModel.getTipHeadContentDescriptionText()
    }

    override fun getTipSubHeadText(): String {
        return CashOutDataModel.getTipSubHeadText()
    }

    override fun getTipPifSubHeadText(): String {
        return CashOutDataModel.getTipPifSubHeadText()
    }

    /**
     * Passes useCeilingForDefaultTipRounding through, and callers use the result to choose how the
     * default tip is rounded.
     */
    override fun shouldRoundUpDefaultTip(): Boolean {
        return TipCalculationDataModel.useCeilingForDefaultTipRounding
    }

    override fun isPifCurrencyEnabled(): Boolean {
        return CashOutDataModel.pifCurrencyEnabled
    }

    /**
     * The roll-out flag and the enabled flag below are returned separately and never combined
     * here, so any rule joining them lives with the caller.
     */
    override fun isPifCurrencyThresholdsV2RollOutEnabled(): Boolean {
        return PifCurrencyDataModel.isThresholdsV2RollOutEnabled
    }

    override fun isPifCurrencyThresholdsV2Enabled(): Boolean {
        return PifCurrencyDataModel.isThresholdsV2Enabled
    }

    /**
     * cashOutCents is forwarded unchanged, and a null result from PifCurrencyDataModel is returned
     * as null.
     */
    override fun getPifCurrencyTipThreshold(cashOutCents: Int): PifCurrencyThreshold? {
        return PifCurrencyDataModel.getTipThreshold(cashOutCents)
    }

    override fun getAllPifCurrencyTipThresholds(): List<PifCurrencyThreshold> {
        return PifCurrencyDataModel.allTipThresholds
    }

    /**
     * Same pass-through as the first threshold lookup, but against the V2 threshold data.
     */
    override fun getPifCurrencyTipThresholdV2(cashOutCents: Int): PifCurrencyThresholdV2? {
        return PifCurrencyDataModel.getTipThresholdV2(cashOutCents)
    }

    override fun getAllPifCurrencyTipThresholdsV2(): List<PifCurrencyThresholdV2> {
        return PifCurrencyDataModel.allTipThresholdsV2
    }

    /**
     * As with the currency thresholds, roll-out and enabled are separate flags that this class
     * does not combine.
     */
    override fun isRemoveSunshineDialogRollOutEnabled(): Boolean {
        return TipCalculationDataModel.removeSunshineModalRollOut
    }

    override fun isRemoveSunshineDialogEnabled(): Boolean {
        return TipCalculationDataModel.removeSunshineModalEnabled
    }

    /**
     * The only method that reads the injected cashOutDataModel instance rather than a member
     * reached through the class name.
     */
    override fun isNewFlowEnabled(): Boolean {
        return cashOutDataModel.enableNewFlow
    }
}
