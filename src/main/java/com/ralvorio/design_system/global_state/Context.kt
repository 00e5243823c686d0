/*
 * Two context variants with fixed sort orders: Contained 0, Standalone 1.
 */
package com.ralvorio.design_system.global_state

sealed class Context(final override val order: Int) : SortableEnum {
    object Contained : Context(order = 0)
    object Standalone : Context(order = 1)
}
