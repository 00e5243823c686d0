package com.ralvorio.ui.widgets.alert

interface AlertToastType {
    /**
     * Analytics properties of the toast (alertName, alertType); click and dismiss events add buttonName.
     */
    val colorMap: Map<String, Any>

    companion object
}
