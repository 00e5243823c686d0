/*
 * Declares a single value: the web referral URL template that link builders fill in.
 */
package com.ralvorio.configvars.referral

interface ReferralWebDeepLinkConfigVars {
    val referralUrl: String
}
