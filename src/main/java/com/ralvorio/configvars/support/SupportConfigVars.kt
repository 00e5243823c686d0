/*
 * Declares two support settings: a help link and a banner flag.
 */
package com.ralvorio.configvars.support

interface SupportConfigVars {
    val rescheduleRestoreBannerHelpUrl: String
    val helpCenterBankUploadBannerEnabled: Boolean
}
