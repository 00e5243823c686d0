/*
 * Lists the navigation and error events for the location flow. Object cases need no data, while
 * the data class cases carry a work address or a RalvorioException.
 */
package com.ralvorio.earnings.info.gps

import com.ralvorio.core.exceptions.RalvorioException

sealed class LocationEvent {

    object ExitFlow : LocationEvent()

    data class GotoManageLocation(val workAddress: String) : LocationEvent()

    object GotoAddWorkLocation : LocationEvent()

    object GotoUpdateLocationPermission : LocationEvent()

    object GotoUpdateLocationService : LocationEvent()

    object GotoUpdateBatteryMode : LocationEvent()

    data class RalvorioError(val exception: RalvorioException) : LocationEvent()

}
