/*
 * Names the four tracking types, each with the string key it maps to.
 */
package com.ralvorio.earnings.tracking.ui

enum class EarningsTrackingType(internal val value : String) {
    LOCATION("workLocation"),
    EMAIL("workEmail"),
    MOTION("motion"),
    BLUETOOTH("bluetooth");

    fun getValue() = value
}
