/*
 * Declares the referral tile's on/off flag and its three display texts.
 */
package com.ralvorio.configvars.referral.tile

interface ReferralTileConfigVars {
    val enabled: Boolean
    val tileText: String
    val tileHighlightText: String
    val tileButtonText: String

    companion object
}
