package com.ralvorio.payperiodmax.ui.compose.shared

/**
 * Type of navigation icon to display.
 * - BACK: Back arrow
 * - CLOSE: Close icon
 */
enum class BackNavIconType {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes ordinal values.
     */
    BACK,
    CLOSE,
}
