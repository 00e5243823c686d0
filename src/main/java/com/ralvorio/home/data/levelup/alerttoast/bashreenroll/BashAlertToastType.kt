/*
 * Marks the enrollment toast so the provider's supports check matches it. colorMap builds a new
 * two-entry map on every read.
 */
package com.ralvorio.home.data.levelup.alerttoast.bashreenroll

import com.ralvorio.ui.widgets.alert.AlertToastType


class BashAlertToastType : AlertToastType {

    override val colorMap: Map<String, String> get() =
        mapOf(
            Pair(
                "alertName",
                "Balance Shield"
            ),
            Pair(
                "alertType",
                "Balance Shield - updated terms"
            )
        )
}
