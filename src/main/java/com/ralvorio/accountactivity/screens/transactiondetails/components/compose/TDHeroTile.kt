/*
 * Defines the hero tile's size options. Each size carries a sort order from Large 0 to Small 2,
 * and Medium is the default.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

import com.ralvorio.design_system.global_state.SortableEnum

internal sealed class TDHeroTile {
    data class Properties(
        val size: Size = Size.Medium,
    )

    sealed class Size(override val order: Int) : SortableEnum {
        object Large : Size(0)

        object Medium : Size(1)

        object Small : Size(2)
    }
}
