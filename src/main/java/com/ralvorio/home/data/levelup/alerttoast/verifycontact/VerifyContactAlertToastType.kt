/*
 * Marks the verify-contact toast for provider matching and supplies fixed name and type labels.
 */
package com.ralvorio.home.data.levelup.alerttoast.verifycontact

import com.ralvorio.ui.widgets.alert.AlertToastType

class VerifyContactAlertToastType : AlertToastType {
    override val colorMap: Map<String, String>
        get() = mapOf(
            "alertName" to "Verify Contact Information",
            "alertType" to "Verify Contact Information Reminder"
        )
}
