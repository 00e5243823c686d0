package com.ralvorio.layoffprotection

import com.ralvorio.configvars.layoffprotection.LayoffProtectionHowItWorksBullet

/**
 * Landing page copy from the config vars, plus which sheet is showing.
 */
data class LayoffProtectionViewState(
    val isDiscoveryTileV2: Boolean,
    val showSheet: Boolean,
    val point1: String,
    val point2: String,
    val landingPageLabel: String,
    val landingPageDescription: String,
    val showHowItWorksBottomSheet: Boolean,
    val howItWorksBullets: List<LayoffProtectionHowItWorksBullet>,
)
