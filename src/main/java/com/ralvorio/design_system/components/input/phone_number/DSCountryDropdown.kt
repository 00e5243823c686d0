/*
 * Defines the dropdown's inputs: Properties holds only the size, and Size ranks six steps from XXL
 * at order 0 down to XS at order 5.
 */
package com.ralvorio.design_system.components.input.phone_number

import com.ralvorio.design_system.global_state.SortableEnum

object DSCountryDropdown {
    data class Properties(
        val size: Size = Size.Medium,

        ) {

    }

    sealed class Size(override val order: Int) : SortableEnum {
        object XXL : Size(0)
        object XL : Size(1)
        object Large : Size(2)
        object Medium : Size(3)
        object Small : Size(4)
        object XS : Size(5)
    }

    /**
     * forceOpen only sets the starting value of the menu flag when a new State arrives; a later
     * dismissal still closes the menu.
     */
    data class State(
        val enabled: Boolean = true,
        val country: Countries = Countries.US,
        val forceOpen: Boolean = false
    )
}
