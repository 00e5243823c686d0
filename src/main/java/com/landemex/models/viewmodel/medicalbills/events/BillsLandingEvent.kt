/*
 * Events the landing screen sends, with no data: close, submit a bill or show onboarding.
 */
package com.landemex.models.viewmodel.medicalbills.events

sealed class BillsLandingEvent {

    object Close : BillsLandingEvent()

    object SubmitBill : BillsLandingEvent()

    object ShowOnBoarding : BillsLandingEvent()
}
