/*
 * Allows the banner only when the constructor flag is true and both repository banner flags are
 * true; the flags are read again on every call.
 */
package com.landemex.features.cashouttip.pifcurrency.usecase

import com.landemex.features.cashouttip.pifcurrency.data.PifCurrencyRepository

class ShowLsUpsellBannerUseCase(
    private val repo: PifCurrencyRepository,
    private val cmIsInLightningSpeed: Boolean
) {

    fun execute(): Boolean {
        return cmIsInLightningSpeed && isFeatureEnabled()
    }

    private fun isFeatureEnabled(): Boolean {
        return repo.isLightingSpeedUpsellBannerRollOut
                && repo.isLightingSpeedUpsellBannerEnabled
    }
}
