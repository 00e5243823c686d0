package com.ralvorio.ui.widgets.alert

interface AlertToastType {
    /**
     * Each entry maps a key to a getter that reads one value from the toast data.
     */
    fun getColorMap(): Map<String, AlertToastData.() -> Int>

    companion object
}
