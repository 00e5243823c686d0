/*
 * Enumerates the earnings screen's events: exit, location or work-email navigation, each plain or
 * from the carousel, an error wrapping RalvorioException, and a loading toggle. Objects carry
 * nothing, and data classes carry their payload.
 */
package com.ralvorio.earnings.info

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.earnings.workemailverification.WevStatus

sealed class EarningsEvent {
    object ExitFlow : EarningsEvent()
    object GotoLocation : EarningsEvent()
    object GotoLocationFromCarousel : EarningsEvent()
    data class GotoWorkEmailFromCarousel(val wevStatus: WevStatus) : EarningsEvent()
    data class GotoWorkEmail(val wevStatus: WevStatus) : EarningsEvent()
    data class RalvorioError(val exception: RalvorioException) : EarningsEvent()
    data class Loading(val show: Boolean) : EarningsEvent()
}
