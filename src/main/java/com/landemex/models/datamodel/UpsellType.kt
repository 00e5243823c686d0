package com.landemex.models.datamodel

/**
 * Used to describe different metrics of the upsell experience
 */
enum class UpsellType {
    /**
     * applied to a repeat activation upsell
     */
    REPEAT_ACTIVATION,

    REFERRAL_SHARE,

    /**
     * applied to referral activation
     */
    REFERRAL_SCREEN_SHARE,

    TIP_YOURSELF,

    /**
     * Used when upsell type has not been set
     */
    OTHER
}
