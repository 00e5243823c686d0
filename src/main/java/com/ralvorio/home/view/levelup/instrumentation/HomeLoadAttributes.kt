package com.ralvorio.home.view.levelup.instrumentation

/**
 * Attributes describing a home load, exposed as a parameter map.
 */
data class HomeLoadAttributes(
    val refreshId: String?,
    val isFirstLoad: Boolean,
    val isBatterySaving: Boolean,
    val batteryLife: String?,
) {
    /**
     * Null refreshId or batteryLife stay in the map as null values; the keys are never dropped.
     */
    fun toAnalyticsParams(): Map<String, Any?> = mapOf(
        "refresh_id" to refreshId,
        "is_first_load" to isFirstLoad,
        "is_battery_saving" to isBatterySaving,
        "battery_life" to batteryLife,
    )

    companion object
}
