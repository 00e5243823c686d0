package com.ralvorio.design_system.global_state

/**
 * Allows enum ordering based on the value of the order property of the enum
 */
interface SortableEnum {
    /**
     * This is only the sort key, and tie-breaking is left to the caller.
     */
    val order: Int
}
