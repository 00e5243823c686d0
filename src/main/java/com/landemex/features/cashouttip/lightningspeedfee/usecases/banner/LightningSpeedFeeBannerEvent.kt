package com.landemex.features.cashouttip.lightningspeedfee.usecases.banner

/**
 * Event for Lightning Speed Fee Banner
 *
 * @param lightningSpeedFeeBannerText The current banner text displayed on screen
 * @param animDuration The duration of the animation
 */
sealed class LightningSpeedFeeBannerEvent(
    val lightningSpeedFeeBannerText: String,
    val animDuration: Long
) {

    /**
     * Display the lightning speed fee banner
     */
    data class ShowBanner(val text: String, val duration: Long) : LightningSpeedFeeBannerEvent(text, duration)

    /**
     * Hide the lightning speed fee banner
     */
    data class HideBanner(val text: String, val duration: Long) : LightningSpeedFeeBannerEvent(text, duration)

    /**
     * Update the lightning speed fee banner content without triggering the animation
     */
    data class UpdateContent(val text: String) : LightningSpeedFeeBannerEvent(text, 0)
}
