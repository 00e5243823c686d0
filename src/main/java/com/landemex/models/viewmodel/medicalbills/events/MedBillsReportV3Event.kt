/*
 * Events the report screen sends; the feedback and tipping moves carry the bill review id.
 */
package com.landemex.models.viewmodel.medicalbills.events

sealed class MedBillsReportV3Event {
    class GoToFeedback(val billReviewId : String) : MedBillsReportV3Event()
    class GoToTipping(val billReviewId: String) : MedBillsReportV3Event()
    /**
     * Carries the amount, provider name, photo URL and alias, all as strings, for the no-savings
     * screen.
     */
    class ShowNoSavings(
        val amount: String,
        val providerName: String,
        val profilePhotoURL: String,
        val aliasName: String
    ) : MedBillsReportV3Event()
    object Close : MedBillsReportV3Event()
}
