/*
 * Pairs toast visibility with the string resource id it displays.
 */
package com.ralvorio.balanceshieldv4.landing.data

data class InfoToastState(
    val isVisible: Boolean,
    val textResourceId: Int,
)
