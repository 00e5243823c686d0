/*
 * Events the tip screen sends; Next carries the review id and whether the tip is zero.
 */
package com.landemex.models.viewmodel.medicalbills.events

sealed class BillTipEvent{
    class Next(val isZeroTip : Boolean,val billReviewId : String): BillTipEvent()
    object Close: BillTipEvent()
    object Info: BillTipEvent()

}
