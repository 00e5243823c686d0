package com.ralvorio.card.viewmodels

/**
 * Flags used to select between different screen versions (v1 vs v2).
 */
object ViewCardDetailsFlags {

    /**
     * A plain mutable static field for Java callers. False selects the v1 screen.
     */
    @JvmField
    var isCardSettingsV2: Boolean = false
}
