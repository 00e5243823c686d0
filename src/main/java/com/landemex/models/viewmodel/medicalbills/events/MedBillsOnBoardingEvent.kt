/*
 * Events the onboarding screen sends, with no data: close, start a bill review, or tap info.
 */
package com.landemex.models.viewmodel.medicalbills.events

sealed class MedBillsOnBoardingEvent {

    object Close : MedBillsOnBoardingEvent()
    object MedBillReviewStarted : MedBillsOnBoardingEvent()
    object InfoButtonClick : MedBillsOnBoardingEvent()

}
