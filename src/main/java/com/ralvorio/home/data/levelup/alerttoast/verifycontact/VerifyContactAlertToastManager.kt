package com.ralvorio.home.data.levelup.alerttoast.verifycontact

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository

/**
 * Gives the provider its preference store and config; each dismissal writes both keys below
 * together.
 */
class VerifyContactAlertToastManager(
    val sharedPrefsRepository: SharedPrefsRepository,
    val configVars: VerifyContactAlertToastConfigVars
) {

    companion object {
        // Shared preference keys: last dismissal time and number of dismissals so far
        const val VERIFY_CONTACT_ALERT_TOAST_DISMISSED = "verify_contact_alert_toast_dismissed"
        const val VERIFY_CONTACT_ALERT_TOAST_EXPIRED = "verify_contact_alert_toast_expired"
    }
}
