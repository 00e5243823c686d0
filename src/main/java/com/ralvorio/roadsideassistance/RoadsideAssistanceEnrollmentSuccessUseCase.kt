/*
 * Declares the suspend contract for checking a recent roadside enrollment and for building its
 * success-screen event, which may be null.
 */
package com.ralvorio.roadsideassistance

import com.ralvorio.routing.IntentKey

interface RoadsideAssistanceEnrollmentSuccessUseCase {
    suspend fun isRoadsideEnrollmentDateLessThanOneDayAgo(): Boolean
    suspend fun getRoadsideEnrollmentInfo(): IntentKey.RoadsideAssistance.Event.SuccessScreen?
}
