/*
 * Callbacks AlertView fires with its current data on a tap on the alert or on its close icon.
 */
package com.ralvorio.ui.widgets.alert

interface AlertViewListener {
    fun onAlertAction(toastData: AlertToastData)
    fun onAlertClose(toastData: AlertToastData)
}
