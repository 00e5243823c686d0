/*
 * Finds the tip band that contains a cash-out amount and picks the source by the caller's flags.
 * Union Plus members are matched only against Union Plus thresholds, which are converted to
 * TipThreshold. Other users try the lower-default thresholds first. If there are none, users in
 * the legacy half-sheet flow use the legacy repository, and everyone else falls through to the PIF
 * currency repository. Band bounds include both ends.
 */
package com.ralvorio.cashout.utils

import com.ralvorio.cashout.data.TipThreshold
import com.ralvorio.cashout.datamodels.GetLowerDefaultsTipThresholdsUseCase
import com.ralvorio.cashout.datamodels.LegacyFlowTipThresholdRepository
import com.ralvorio.cashout.datamodels.findThreshold
import com.ralvorio.cashout.repositories.PifCurrencyRepository
import com.ralvorio.core.models.Cents
import com.ralvorio.datacashout.unionplus.UnionPlusThresholdsRepository

class TipThresholdsUtil(
    internal val getLowerDefaultsTipThresholdsUseCase: GetLowerDefaultsTipThresholdsUseCase,
    private val pifCurrencyRepository: PifCurrencyRepository,
    private val unionPlusThresholdsRepository: UnionPlusThresholdsRepository,
    private val legacyFlowTipThresholdRepository: LegacyFlowTipThresholdRepository,
) {
    fun findTipThreshold(
        amountInCents: Int,
        isEmbeddedInTransferOutFlow: Boolean,
        isEnrolledInGoPass: Boolean,
        isBasicOrExpressAccount: Boolean,
        isUnionPlusMember: Boolean = false,
        isLegacyHalfSheetFlow: Boolean = false,
    ): TipThreshold? {
        val config =
            TipThresholdConfig(
                isEmbeddedInTransferOutFlow = isEmbeddedInTransferOutFlow,
                isEnrolledInGoPass = isEnrolledInGoPass,
                isBasicOrExpressAccount = isBasicOrExpressAccount,
                isUnionPlusMember = isUnionPlusMember,
                isLegacyHalfSheetFlow = isLegacyHalfSheetFlow,
            )

        // Union Plus members skip the lower-default thresholds and use the Union Plus thresholds.
        if (!config.isUnionPlusMember) {
            // Only three of the flags reach this lookup; the Union Plus and legacy flags do not
            // affect it.
            val lowerDefaultsThreshold =
                getLowerDefaultsTipThresholdsUseCase.getLowerDefaultTipThresholds(
                    config.isEmbeddedInTransferOutFlow,
                    config.isEnrolledInGoPass,
                    config.isBasicOrExpressAccount,
                )

            // If we have a default threshold, use it. Otherwise, get the threshold from the repository.
            if (lowerDefaultsThreshold.isNotEmpty()) {
                // When lower defaults exist, their result is final: an amount outside every band
                // returns null instead of trying another source. Example: with bands 100–500 and
                // 501–1000, amount 501 matches the second and amount 50 gives null.
                return lowerDefaultsThreshold.firstOrNull {
                    it.cashOutLowerBound.value <= amountInCents &&
                        it.cashOutUpperBound.value >= amountInCents
                }
            }

            // The legacy half-sheet flow reads its thresholds from the legacy flow repository.
            if (config.isLegacyHalfSheetFlow) {
                // The legacy result is returned as it is, even null, so the PIF repository is
                // never consulted for this flow.
                return findThreshold(amountInCents, legacyFlowTipThresholdRepository.getThresholds())
            }
        } else {
            val unionPlusThresholds = unionPlusThresholdsRepository.getUnionPlusThresholds()
            val unionPlusTipThreshold =
                unionPlusThresholds.firstOrNull {
                    it.lowerBoundCents <= amountInCents && it.upperBoundCents >= amountInCents
                }
            // A Union Plus member whose amount no band covers gets null here; the PIF fallback
            // below is never reached from this branch.
            return unionPlusTipThreshold?.let {
                // Raw cent values from the Union Plus band are wrapped in Cents so callers get the
                // same TipThreshold type whichever source is used.
                TipThreshold(
                    cashOutLowerBound = Cents(it.lowerBoundCents),
                    cashOutUpperBound = Cents(it.upperBoundCents),
                    tipOptions = it.options.map { option -> Cents(option) },
                    defaultTipOptionIndex = it.defaultOptionIndex,
                    maxTipAmountInCents = Cents(it.maxTipAmountInCents),
                )
            }
        }

        // Default fallback to the PIF currency repository.
        return pifCurrencyRepository.getTipThreshold(amountInCents)
    }
}
