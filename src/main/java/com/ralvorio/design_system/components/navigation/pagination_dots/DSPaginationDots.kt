package com.ralvorio.design_system.components.navigation.pagination_dots

/**
 * API Structure for the Pagination Dots Component
 * @see com.ralvorio.design_system.components.navigation.pagination_dots.PaginationDots for implementation
 */
object DSPaginationDots {
    /**
     * Properties for the Pagination Dots Component
     *
     * @param quantity: Number of dots in the component.
     */
    data class Properties(
        val quantity: Int
    )

    /**
     * currentPageIndex is zero-based. A value outside 0 until quantity leaves every dot
     * unselected.
     */
    data class State(
        val currentPageIndex: Int = 0
    )
}
