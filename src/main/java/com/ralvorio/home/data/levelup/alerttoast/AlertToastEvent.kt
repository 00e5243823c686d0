/*
 * Toast interaction events whose properties copy the toast type's colorMap and add a buttonName
 * entry: "Primary Action" for a click, "Dismiss" for a dismissal.
 */
package com.ralvorio.home.data.levelup.alerttoast

import com.ralvorio.ui.widgets.alert.AlertToastType

sealed class AlertToastEvent {
    abstract val properties: Map<String, Any>

    data class ClickToast(
        val type: AlertToastType
    ) : AlertToastEvent() {
        override val properties: Map<String, Any>
            get() = type.colorMap.toMutableMap().apply {
                this += "buttonName" to "Primary Action"
            }
    }
    data class DismissToast(
        val type: AlertToastType
    ) : AlertToastEvent() {
        override val properties: Map<String, Any>
            get() = type.colorMap.toMutableMap().apply {
                this += "buttonName" to "Dismiss"
            }
    }

    companion object
}
