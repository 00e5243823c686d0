/*
 * Resolves tip settings for a cash-out amount by asking the thresholds utility, always with the
 * flags not embedded and basic-or-express account. getMaxTipAmount and getTipIncrement both go
 * through findCustomThreshold. That method either builds a threshold from the remote one or falls
 * back to a fixed table of four amount bands. calculateTipAmount picks the default tip option and
 * is also used by findCustomThreshold to decide which path applies. The tip increment use case is
 * called at most once per repository instance, on first need, and its result is reused.
 */
package com.ralvorio.cashout.tip.data

import com.ralvorio.cashout.data.TipThreshold
import com.ralvorio.cashout.pifcurrency.PifCurrencySubthresholdsDataModel
import com.ralvorio.cashout.pifcurrency.usecase.GetPifCurrencySubthresholdsTipIncrementsUseCase
import com.ralvorio.cashout.utils.TipThresholdConfig
import com.ralvorio.cashout.utils.TipThresholdsUtil
import com.ralvorio.configvars.cashout.PIFChainCalculationConfigVars
import com.ralvorio.core.models.Cents

internal class TipDataRepository(
    private val pifChainCalculationDataModel: PIFChainCalculationConfigVars,
    private val tipThresholdsUtil: TipThresholdsUtil,
    private val pifCurrencySubthresholdsDataModel: PifCurrencySubthresholdsDataModel,
    private val getPifCurrencySubthresholdsTipIncrementsUseCase: GetPifCurrencySubthresholdsTipIncrementsUseCase
) : TipRepository {
    /**
     * Read only from the negative-index branch of calculateTipAmount and from the custom branch of
     * findCustomThreshold, so the use case is never called if neither path runs.
     */
    private val lazyTipIncrement = lazy {
        getPifCurrencySubthresholdsTipIncrementsUseCase.getTipIncrement()
    }

    companion object {
        /**
         * Bands match on inclusive min..max ranges, so an amount between bands, such as 3050
         * cents, matches none and yields null.
         */
        private val defaultThresholds = listOf(
            CustomTipThreshold(
                increment = Cents(50),
                minCashOutAmount = Cents(0),
                maxCashOutAmount = Cents(30_00),
                maxTipAmount = Cents(14_00),
            ),
            CustomTipThreshold(
                increment = Cents(100),
                minCashOutAmount = Cents(31_00),
                maxCashOutAmount = Cents(99_00),
                maxTipAmount = Cents(14_00),
            ),
            CustomTipThreshold(
                increment = Cents(100),
                minCashOutAmount = Cents(100_00),
                maxCashOutAmount = Cents(1250_0),
                maxTipAmount = Cents(13_00),
            ),
            CustomTipThreshold(
                increment = Cents(100),
                minCashOutAmount = Cents(126_00),
                maxCashOutAmount = Cents(2500_0),
                maxTipAmount = Cents(13_00),
            ),
        )
    }

    override fun getTipThreshold(amount: Int, isEnrolledInGoPass: Boolean): TipThreshold? {
        return tipThresholdsUtil.findTipThreshold(
            amountInCents = amount,
            isEmbeddedInTransferOutFlow = false,
            isEnrolledInGoPass = isEnrolledInGoPass,
            isBasicOrExpressAccount = true,
        )
    }

    override fun getMaxTipAmount(cashOutAmount: Cents, isEnrolledInGoPass: Boolean): Cents {
        // A null threshold, from a band miss or an empty lookup, gives a ceiling of zero rather
        // than null.
        return findCustomThreshold(cashOutAmount, isEnrolledInGoPass)?.maxTipAmount ?: Cents(0)
    }

    override fun getTipIncrement(cashOutAmount: Cents, isEnrolledInGoPass: Boolean): Int? {
        // Null when no threshold matches; for example, 5000 cents falls in the second fixed band
        // and gives 100.
        return findCustomThreshold(cashOutAmount, isEnrolledInGoPass)?.increment?.value
    }

    /**
     * With options [200, 300, 500] and index 1 this returns 300. With index -2, the feature
     * enabled and an increment of 50, it returns 200 + (-2 × 50) = 100. With index -2 and the
     * feature disabled, getOrNull finds nothing and the result is null.
     */
    override fun calculateTipAmount(threshold: TipThreshold?): Cents? {
        val defaultIndex = threshold?.defaultTipOptionIndex
        val minTipAmount = threshold?.tipOptions?.firstOrNull()
        val option = defaultIndex?.let { threshold?.tipOptions?.getOrNull(it) }
        // A negative default index counts tip increments away from the lowest tip option
        return if (defaultIndex != null && defaultIndex < 0 && pifCurrencySubthresholdsDataModel.enabled && minTipAmount != null) {
            minTipAmount.plus(Cents(defaultIndex * lazyTipIncrement.value))
        } else option
    }

    private fun findCustomThreshold(
        cashOutAmount: Cents,
        isEnrolledInGoPass: Boolean,
    ): CustomTipThreshold? {
        val threshold = tipThresholdsUtil.findTipThreshold(
            amountInCents = cashOutAmount.value,
            isEmbeddedInTransferOutFlow = false,
            isEnrolledInGoPass = isEnrolledInGoPass,
            isBasicOrExpressAccount = true,
        )
        // The computed tip is used only as a gate: without a resolvable default tip, the fixed
        // table is used.
        val tipAmount = calculateTipAmount(threshold)
        val noBampConfig = TipThresholdConfig(false, isEnrolledInGoPass, true, false, false)
        // Falls back to the fixed table when the config's isUnionPlusMember flag is set or when no
        // lower-default thresholds exist for these flags.
        val shouldUseMaxTipFromDefaultThreshold =
            noBampConfig.isUnionPlusMember || tipThresholdsUtil.getLowerDefaultsTipThresholdsUseCase.getLowerDefaultTipThresholds(
                noBampConfig.isEmbeddedInTransferOutFlow,
                noBampConfig.isEnrolledInGoPass,
                noBampConfig.isBasicOrExpressAccount
            ).isEmpty()
        if (!shouldUseMaxTipFromDefaultThreshold && tipAmount != null) {
            // The ceiling comes from the threshold's own maximum, then its last tip option, then
            // 1300 cents.
            val maxTipAmount = threshold?.maxTipAmountInCents
                ?: threshold?.tipOptions?.last()
                ?: Cents(1300)
            // Callers in this class read only increment and maxTipAmount, so the range fields set
            // here are never consulted.
            return CustomTipThreshold(
                increment = Cents(lazyTipIncrement.value),
                minCashOutAmount = Cents(0),
                maxCashOutAmount = Cents(10_000),
                maxTipAmount = maxTipAmount,
            )
        }
        // The first band containing the amount wins; for example, 5000 cents gets an increment of
        // 100 and a ceiling of 1400.
        return defaultThresholds.firstOrNull { cashOutAmount.value in it.minCashOutAmount.value..it.maxCashOutAmount.value }
    }
}
