package com.ralvorio.configvars.cashout

/**
 * The tip dial's texts and colours that every NestTipDial variant (standard, new user, restricted
 * state) serves; colours are hex strings.
 */
interface NestTipDialUiConfigVars {
    val enabled: Boolean
    val title: String
    val subtitle: String
    val navigationTitle: String
    val ctaTitle: String
    val legalText: String
    val tutorialViewCountThreshold: Int
    val backgroundColor: String
    val dashColor: String
    val innerWheelColor: String
    val outerWheelColor: String
    val markerBackgroundColor: String
    val markerForegroundColor: String
    val labelColor: String
}
