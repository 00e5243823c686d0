/*
 * Picks the single toast to display from several candidate states, using a hard-coded ranking of
 * nine toast types. Each type is tested with an is check on the toast data's type. Every check
 * makes its own pass over the shown entries, and the first match ends the search. A type that is
 * not in this chain is never selected.
 */
package com.ralvorio.home.data.levelup.alerttoast

import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastType
import com.ralvorio.home.data.levelup.alerttoast.bashreenroll.BashAlertToastType
import com.ralvorio.home.data.levelup.alerttoast.ddaccountupsell.DDAccountUpsellAlertToastType
import com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey.NpsFeedbackSurveyAlertToastType
import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.LightningSpeedAlertToastType
import com.ralvorio.home.data.levelup.alerttoast.livepay.LivePayAlertToastType
import com.ralvorio.home.data.levelup.alerttoast.locationpermission.LocationPermissionAlertToastType
import com.ralvorio.home.data.levelup.alerttoast.myearnings.EarningsAlertToastType
import com.ralvorio.home.data.levelup.alerttoast.verifycontact.VerifyContactAlertToastType

class AlertToastSorterImpl : AlertToastSorter {

    override fun selectToast(toasts: List<AlertToastState>): AlertToastState {
        // Returns the first shown toast, checked in a fixed order of toast types
        val shownToasts = toasts.filterIsInstance<AlertToastState.Show>()
        // The ranking is bank connection, lightning speed, DD account upsell, live pay, bash,
        // verify contact, location permission, NPS feedback survey, then earnings, and within one
        // type the earliest entry in the list wins. For example, [Show(earnings), Show(livePay)]
        // returns the live pay toast.
        val bcToast = shownToasts.firstOrNull { it.alertToastObject.type is BankConnectionAlertToastType }
        if (bcToast != null) return bcToast
        val lsToast = shownToasts.firstOrNull { it.alertToastObject.type is LightningSpeedAlertToastType }
        if (lsToast != null) return lsToast
        val accountsUpsellToast = shownToasts.firstOrNull { it.alertToastObject.type is DDAccountUpsellAlertToastType }
        if (accountsUpsellToast != null) return accountsUpsellToast
        val livePayToast = shownToasts.firstOrNull { it.alertToastObject.type is LivePayAlertToastType }
        if (livePayToast != null) return livePayToast
        val bashToast = shownToasts.firstOrNull { it.alertToastObject.type is BashAlertToastType }
        if (bashToast != null) return bashToast
        val phoneNumbersVerificationToast = shownToasts.firstOrNull { it.alertToastObject.type is VerifyContactAlertToastType }
        if (phoneNumbersVerificationToast != null) return phoneNumbersVerificationToast
        val locationPermissionToast = shownToasts.firstOrNull { it.alertToastObject.type is LocationPermissionAlertToastType }
        if (locationPermissionToast != null) return locationPermissionToast
        val npsFeedbackToast = shownToasts.firstOrNull { it.alertToastObject.type is NpsFeedbackSurveyAlertToastType }
        if (npsFeedbackToast != null) return npsFeedbackToast
        val earningsToast = shownToasts.firstOrNull { it.alertToastObject.type is EarningsAlertToastType }
        if (earningsToast != null) return earningsToast

        // Also reached when there are shown toasts but none has one of the nine types checked
        // above.
        return AlertToastState.Hide
    }
}
