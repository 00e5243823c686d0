/*
 * Declares the text values for the RalvoRio Card waitlist tiles. They cover the titles, subtitle,
 * description and button labels of the large and small tiles in the waitlisted, last-step and
 * off-waitlist states.
 */
package com.ralvorio.home.view.levelup.cardproviders.livepay.configvars

interface LivePayWaitlistCardConfigVars {
    val waitlistLargeTileSubTitle: String
    val waitlistLargeTileTitle: String
    val waitlistLargeTileDescription: String
    val waitlistLargeTileButtonText: String
    val waitlistSmallTileTitle: String
    val waitlistSmallTileLastStepTitle: String
    val waitlistSmallTileButtonText: String
    val waitlistSmallTileLastStepButtonText: String
    val offWaitlistLargeTileButtonText: String
    val offWaitlistSmallTileButtonText: String
}
