/*
 * Implements the success-screen flag by delegating didShowSuccessScreen to prefs.booleanPref under
 * a single key, with false as the starting value.
 */
package com.ralvorio.data.ddupgrade.sharedprefs

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.booleanPref

class DirectDepositUpgradeSharedPrefsImpl(prefs: SharedPrefsRepository) :
    DirectDepositUpgradeSharedPrefs {

    companion object {
        private const val KEY_DID_SHOW_SUCCESS_SCREEN = "KEY_DID_SHOW_SUCCESS_SCREEN"
    }

    override var didShowSuccessScreen: Boolean by prefs.booleanPref(KEY_DID_SHOW_SUCCESS_SCREEN, false)
        /**
         * The private setter leaves markSuccessScreenShown as the only way to change the flag, and
         * nothing here sets it back to false.
         */
        private set

    override fun markSuccessScreenShown() {
        didShowSuccessScreen = true
    }
}
