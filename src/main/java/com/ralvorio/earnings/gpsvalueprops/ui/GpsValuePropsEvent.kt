/*
 * Events the GPS value props view model emits for its activity.
 */
package com.ralvorio.earnings.gpsvalueprops.ui

sealed class GpsValuePropsEvent {
    object NavigateToWorkLocationSettings : GpsValuePropsEvent()
}
