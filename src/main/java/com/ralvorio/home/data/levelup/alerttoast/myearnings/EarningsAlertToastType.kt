/*
 * Marks earnings setup toasts, giving "Set up Earnings" as both alert name and alert type.
 */
package com.ralvorio.home.data.levelup.alerttoast.myearnings

import com.ralvorio.ui.widgets.alert.AlertToastType

class EarningsAlertToastType : AlertToastType {
    override val colorMap: Map<String, String>
        get() = mapOf("alertName" to "Set up Earnings",
            "alertType" to "Set up Earnings")
}
