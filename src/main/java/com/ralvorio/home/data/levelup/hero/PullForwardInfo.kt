package com.ralvorio.home.data.levelup.hero

/**
 * Holds the secondary text shown for pull forward.
 */
data class PullForwardInfo(
    val secondaryText: String
)
