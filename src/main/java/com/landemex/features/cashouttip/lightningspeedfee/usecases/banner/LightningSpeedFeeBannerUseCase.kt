package com.landemex.features.cashouttip.lightningspeedfee.usecases.banner

import com.landemex.features.cashouttip.lightningspeedfee.LightningSpeedFeeRepository
import com.landemex.features.cashouttip.lightningspeedfee.usecases.isfeewaived.IsLightningSpeedFeeWaivedUseCase
import com.landemex.util.formatMoney

/**
 * Use case implementation for lightning speed fee banner. This use case
 * handles animating the banner, and determining the content of the
 * banner text itself.
 *
 * @param cashoutAmountInCents The cashout amount in cents
 * @param repo The main LSF repository
 * @param isFeeWaived The use case implementation for determining if the fee is waived
 * @param isPifCurrency True iff the lightning speed fee step is in pif currency
 */
class LightningSpeedFeeBannerUseCase(

    private val cashoutAmountInCents: Int,
    private val repo: LightningSpeedFeeRepository,
    private val isFeeWaived: IsLightningSpeedFeeWaivedUseCase,
    private val isPifCurrency: Boolean
) {

    companion object {
        /**
         * Show and hide use the same duration. UpdateContent uses 0.
         */
        const val DURATION_ANIMATE_LSF_SHEET = 300L
    }

    /**
     * Compute the banner event for the new tip selection. This can be used
     * in a variety of situations, such as when a new tip has been selected
     * or when the sheet state has just been opened and refreshed.
     *
     * @param originalTipAmount The previous custom tip amount selected by the user, in cents
     * @param newTipAmountInCents The new custom tip amount selected by the user, in cents
     * @param forceBannerUpdate True if the banner should be displayed, regardless of the previous tip amount
     *
     * @return The animation event to trigger on the banner view
     */
    fun onTipAmountUpdated(
        originalTipAmount: Int,
        newTipAmountInCents: Int,
        forceBannerUpdate: Boolean = false
    ): LightningSpeedFeeBannerEvent {

        // Both states are checked against the repository's flags as they are now, so only the tip
        // amount differs between them.
        val previousTipIsEnabled = shouldShowBanner(
            cashoutAmountInCents = cashoutAmountInCents,
            tipAmountInCents = originalTipAmount
        )

        val newTipAmountIsEnabled = shouldShowBanner(
            cashoutAmountInCents = cashoutAmountInCents,
            tipAmountInCents = newTipAmountInCents
        )

        // Text is always built from the new tip, so a HideBanner event carries the new tip's text
        // too.
        val bannerText = getLightningSpeedBannerText(
            tipAmountInCents = newTipAmountInCents
        )

        // A forced update re-shows the banner even when its enabled state is unchanged, but only
        // if the new tip qualifies. A forced update with a non-qualifying tip falls through to the
        // comparison below, so it hides only if the previous tip qualified.
        return if (
            forceBannerUpdate &&
            newTipAmountIsEnabled
        ) {
            animateLightningSpeedFeeBanner(
                showBanner = true,
                content = bannerText
            )
        } else {
            if (
                previousTipIsEnabled != newTipAmountIsEnabled
            ) {
                // Only animate the banner if the current enabled
                // state of the banner has changed
                animateLightningSpeedFeeBanner(
                    showBanner = newTipAmountIsEnabled,
                    content = bannerText
                )
            } else {
                // If the new value is still within the same range,
                // do not trigger the animation, just update content
                LightningSpeedFeeBannerEvent.UpdateContent(
                    text = bannerText
                )
            }
        }
    }

    private fun animateLightningSpeedFeeBanner(
        showBanner: Boolean,
        content: String
    ): LightningSpeedFeeBannerEvent {

        return if (showBanner) {
            LightningSpeedFeeBannerEvent.ShowBanner(
                text = content,
                duration = DURATION_ANIMATE_LSF_SHEET
            )
        } else {
            LightningSpeedFeeBannerEvent.HideBanner(
                text = content,
                duration = DURATION_ANIMATE_LSF_SHEET
            )
        }
    }

    private fun shouldShowBanner(
        cashoutAmountInCents: Int,
        tipAmountInCents: Int
    ): Boolean {
        // The banner qualifies only when the fee is waived for this cashout and tip, the feature
        // is enabled, and the flag for the current currency mode is on.
        return isFeeWaived.execute(
            cashoutInCents = cashoutAmountInCents,
            tipInCents = tipAmountInCents
        ) &&
            repo.isEnabled() &&
            (if (isPifCurrency) repo.isPifCurrencyBannerEnabled() else repo.isCustomTipFeeUpsellEnabled())
    }

    private fun getLightningSpeedBannerText(
        tipAmountInCents: Int
    ): String {
        val tip = (if(isPifCurrency) repo.getPifCurrencyBannerText() else repo.getCustomTipBannerText())
        // The tip placeholder is formatted according to isPifCurrency, while the fee placeholder
        // always passes true.
        return tip.replace("{tip_amount}", tipAmountInCents.formatMoney(isPifCurrency))
            .replace("{fee_amount}", repo.getFeeInCents().formatMoney(true))
    }
}
