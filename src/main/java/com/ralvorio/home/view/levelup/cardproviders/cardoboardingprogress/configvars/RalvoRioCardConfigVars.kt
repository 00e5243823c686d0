package com.ralvorio.home.view.levelup.cardproviders.cardoboardingprogress.configvars

/**
 * Texts of the card onboarding tiles: the finish-setup tile, the compact tile and the expanded
 * tile, each with a title and a button text.
 */
interface RalvoRioCardConfigVars {
    val finishSetupTitle: String
    val finishSetupButtonText: String
    val compactTileTitle: String
    val compactTileButtonText: String
    val expandedTileTitle: String
    val expandedTileButtonText: String
}
