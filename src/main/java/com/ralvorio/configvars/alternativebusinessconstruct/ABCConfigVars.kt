/*
 * Declares the settings for the alternative cash-out flow: an on/off flag, single strings for the
 * settings, notification, bank-account, home alert tile, employer intro and wheel screens, and
 * three structured text bundles for the intercept, max-info and link-account screens.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.configvars.alternativebusinessconstruct.model.ABCInterceptTexts
import com.ralvorio.configvars.alternativebusinessconstruct.model.ABCMaxInfoTexts
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashoutLinkAccountTexts

interface ABCConfigVars {
    val isEnabled: Boolean
    val cashoutSettingsTitle: String
    val dailyEarningsNotificationSettingsAlertsTitle: String
    val dailyEarningsNotificationSettingsAlertsDescription: String
    val editBankAccountTitle: String
    val homeAlertTileTitle: String
    val homeAlertTileMessage: String
    val homeAlertTileCta: String
    val employerIntroScreenBody: String
    val interceptScreenInfo: ABCInterceptTexts
    val maxInfoScreenInfo: ABCMaxInfoTexts
    val cashoutWheelSubheader: String
    val cashoutLinkAccountScreenTexts: CashoutLinkAccountTexts
}
