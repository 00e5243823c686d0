/*
 * Names the eight places a tooltip arrow can be drawn around its bubble, as a closed set of
 * singleton cases.
 */
package com.ralvorio.creditmonitoring.details.compose

sealed class CreditMonitoringToolTipPosition {
    object TopStart : CreditMonitoringToolTipPosition()
    object Top : CreditMonitoringToolTipPosition()
    object TopEnd : CreditMonitoringToolTipPosition()
    /**
     * Start and End put the arrow beside the bubble instead of above or below it.
     */
    object Start : CreditMonitoringToolTipPosition()
    object End : CreditMonitoringToolTipPosition()
    object BottomStart : CreditMonitoringToolTipPosition()
    object Bottom : CreditMonitoringToolTipPosition()
    object BottomEnd : CreditMonitoringToolTipPosition()
}
