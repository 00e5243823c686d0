/*
 * Extends CrossSellUiConfigVars with an enabled flag and a companion isShown flag, one mutable
 * value shared by every implementation.
 */
package com.ralvorio.configvars.crosssell

interface ReferralCrossSellConfigVars : CrossSellUiConfigVars {
    val enabled: Boolean

    companion object {
        var isShown: Boolean = false
    }
}
