/*
 * Declares paycheck router settings: agreement version, support screen switch, content and link.
 */
package com.ralvorio.configvars.paycheckrouter

interface PaycheckRouterConfigVars {
    val agreementVersion: Int
    val isPayrollSupportScreenEnabled: Boolean
    val supportScreenData: PaycheckRouterSupportScreenData
    val paycheckRouterSettingsBottomSheetBodyLink: String
}
