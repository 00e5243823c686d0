/*
 * Picks the login screen class to launch from the session state. Fingerprint login wins when it is
 * both eligible and valid, PIN login comes next, and password login is the fallback. The other
 * functions return fixed activity classes for callers that need one specific screen.
 */
package com.landemex.ui.activities.login.navigation

import android.app.Activity

import com.landemex.core.ActiveHours
import com.landemex.ui.activities.login.LoginBiometricActivity
import com.landemex.ui.activities.login.LoginCreatePinActivity
import com.landemex.ui.activities.login.LoginPasswordActivity
import com.landemex.ui.activities.login.LoginPinActivity
import com.landemex.util.FingerprintGeneralUtil

object LoginNavigator {
    fun getMainLoginActivity(activeHours: ActiveHours): Class<out Activity> {
        val isFingerprintEligible =
            FingerprintGeneralUtil.isFingerprintEligible(activeHours) && FingerprintGeneralUtil.isValidFingerprintLogin()

        // A null or empty user name rules out PIN login even when isPinUser is true, so such a
        // user falls through to the password screen.
        val isPinEligible =
            activeHours.userModel.isPinUser && activeHours.userModel.userName?.isNotEmpty() == true
        return when {
            isFingerprintEligible -> getBiometricLoginActivity()
            isPinEligible -> getPinLoginActivity()
            else -> getPasswordLoginActivity()
        }
    }

    fun getPasswordLoginActivity(): Class<out Activity> = LoginPasswordActivity::class.java

    fun getPinLoginActivity(): Class<out Activity> = LoginPinActivity::class.java

    fun getBiometricLoginActivity(): Class<out Activity> = LoginBiometricActivity::class.java

    fun getCreatePinActivity(): Class<out Activity> = LoginCreatePinActivity::class.java
}
