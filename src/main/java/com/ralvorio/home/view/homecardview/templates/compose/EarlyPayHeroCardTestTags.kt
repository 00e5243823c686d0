/*
 * Holds fixed tag strings for the header title, CTA button and button text as compile-time
 * constants.
 */
package com.ralvorio.home.view.homecardview.templates.compose

object EarlyPayHeroCardTestTags {
    const val headerTitleTag = "early_pay_hero_card_header_title"
    const val ctaButtonTag = "early_pay_hero_card_cta_button"
    const val ctaButtonTextTag = "early_pay_hero_card_cta_button_text"
}
