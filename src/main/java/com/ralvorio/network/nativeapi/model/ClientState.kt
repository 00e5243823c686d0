/*
 * Gson snapshot of client context that groups optional sections: location, network, system info, a
 * pedometer, and lists of apps, contacts, motion activities and beacons. Its JSON keys are
 * lowercase, unlike most models here, and any section may be null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class ClientState(
    @SerializedName("location")
    val location: LocationInfo? = null,

    @SerializedName("network")
    val network: NetworkInfo? = null,

    @SerializedName("system")
    val system: SystemInfo? = null,

    @SerializedName("apps")
    val apps: List<App>? = null,

    @SerializedName("contacts")
    val contacts: List<Contact>? = null,

    @SerializedName("motionActivities")
    val motionActivities: List<MotionActivity>? = null,

    @SerializedName("beacons")
    val beacons: List<Beacon>? = null,

    @SerializedName("pedometer")
    val pedometer: Pedometer? = null
)
