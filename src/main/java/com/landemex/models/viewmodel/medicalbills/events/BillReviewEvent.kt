/*
 * Events the bill review screen sends; the feedback and tipping moves each carry the bill review
 * id.
 */
package com.landemex.models.viewmodel.medicalbills.events

sealed class BillReviewEvent {
    object Close : BillReviewEvent()
    object Info : BillReviewEvent()
    class GoToFeedback(val billReviewId : String) : BillReviewEvent()
    class GoToTipping(val billReviewId : String) : BillReviewEvent()
}
