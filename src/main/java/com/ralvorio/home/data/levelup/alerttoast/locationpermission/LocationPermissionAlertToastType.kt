/*
 * Tags the location-permission alert toast; its color map holds the same text under both keys.
 */
package com.ralvorio.home.data.levelup.alerttoast.locationpermission

import com.ralvorio.ui.widgets.alert.AlertToastType

class LocationPermissionAlertToastType: AlertToastType {
    override val colorMap: Map<String, String>
        get() = mapOf("alertName" to "Location Permission Required", "alertType" to "Location Permission Required")
}
