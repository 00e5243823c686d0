/*
 * Declares the two home-screen Tip Yourself info modal texts, body and title.
 */
package com.ralvorio.configvars.referral

interface ReferralTipYourselfModalConfigVars {
    val homeScreenTysInfoModalBody2: String
    val homeScreenTysInfoModalTitle2: String
}
