/*
 * Declares one String, pullForwardSecondaryText, for the home screen pull-forward code.
 */
package com.ralvorio.configvars.homescreenpullforward

interface HomeScreenPullForwardEligibilityConfigVars {
    val pullForwardSecondaryText: String
}
