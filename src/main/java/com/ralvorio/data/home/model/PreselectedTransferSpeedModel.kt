/*
 * Three transfer speed options, each holding a string equal to its own name.
 */
package com.ralvorio.data.home.model

enum class PreselectedTransferSpeedModel(private val value: String) {
    Default("Default"),
    Standard("Standard"),
    Instant("Instant");
}
