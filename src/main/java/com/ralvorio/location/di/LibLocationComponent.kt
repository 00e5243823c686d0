/*
 * Adds access to a GeoFenceManager on top of whatever BaseComponent declares.
 */
package com.ralvorio.location.di

import com.ralvorio.di.BaseComponent
import com.ralvorio.location.geofence.GeoFenceManager

public interface LibLocationComponent : BaseComponent {
    public fun getGeoFenceManager(): GeoFenceManager
}
