package com.ralvorio.home.data.levelup.alerttoast.bashreenroll

import com.ralvorio.ui.widgets.alert.AlertToastType


/**
 * Same fixed name and type labels for every instance.
 */
class BashAlertToastType : AlertToastType {

    override fun getColorMap(): Map<String, String> =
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
