/*
 * Toast visibility: Hide carries nothing, while Show holds the toast data to display.
 */
package com.ralvorio.home.data.levelup.alerttoast

import com.ralvorio.ui.widgets.alert.AlertToastData

sealed class AlertToastState {
    object Hide : AlertToastState()
    data class Show(
        val alertToastObject: AlertToastData
    ) : AlertToastState()
}
