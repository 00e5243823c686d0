/*
 * Named tooltip placements as singleton subclasses, so a `when` over them can be exhaustive.
 */
package com.ralvorio.creditmonitoring.compose

sealed class CreditMonitoringToolTipPosition {
    object Start : CreditMonitoringToolTipPosition()
    object Bottom : CreditMonitoringToolTipPosition()
    object Top : CreditMonitoringToolTipPosition()
}
