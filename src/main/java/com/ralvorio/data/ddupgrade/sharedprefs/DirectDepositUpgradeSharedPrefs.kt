/*
 * Exposes whether the direct deposit upgrade success screen has been shown, with a one-way marker.
 */
package com.ralvorio.data.ddupgrade.sharedprefs

interface DirectDepositUpgradeSharedPrefs {

    val didShowSuccessScreen: Boolean

    fun markSuccessScreenShown()
}
