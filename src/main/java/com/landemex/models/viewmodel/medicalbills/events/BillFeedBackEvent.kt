/*
 * Events the bill feedback screen sends: close, or go on with the bill review id.
 */
package com.landemex.models.viewmodel.medicalbills.events

sealed class BillFeedBackEvent {
    object Close : BillFeedBackEvent()
    class Next(val billReviewId : String) : BillFeedBackEvent()
}
