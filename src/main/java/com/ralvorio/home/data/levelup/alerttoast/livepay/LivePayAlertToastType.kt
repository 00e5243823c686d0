/*
 * Identifies the Live Pay alert toast, and its map carries the alert's name and type entries.
 */
package com.ralvorio.home.data.levelup.alerttoast.livepay

import com.ralvorio.ui.widgets.alert.AlertToastType

object LivePayAlertToastType : AlertToastType {
    override val colorMap: Map<String, String>
        get() = mapOf(
            "alertName" to "Live Pay",
            "alertType" to ""
        )
}
