/*
 * Sealed set of navigation events; NoSavings carries a profile photo URL and alias, and
 * SecureSavings carries an action plan plus feedback and tip flags.
 */
package com.landemex.models.viewmodel.medicalbills.events

sealed class ReportV3NavEvents {
    object Feedback : ReportV3NavEvents()
    object Tip : ReportV3NavEvents()
    class NoSavings(
            val profilePhotoURL : String,
            val aliasName : String
    ) : ReportV3NavEvents()
    object Close : ReportV3NavEvents()
    class SecureSavings(
        val actionPlan : String,
        val feedbackRecevied : Boolean,
        val tipReceived : Boolean
    ) : ReportV3NavEvents()
}
