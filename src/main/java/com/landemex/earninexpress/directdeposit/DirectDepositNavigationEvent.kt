/*
 * Fixed set of navigation targets posted by the direct deposit view model, each a stateless
 * singleton object.
 */
package com.landemex.earninexpress.directdeposit

sealed class DirectDepositNavigationEvent {
    object Close : DirectDepositNavigationEvent()
    object GoReEnterInformation : DirectDepositNavigationEvent()
    object GoToEnrollmentStatusScreen : DirectDepositNavigationEvent()
    object GoToAccountInfoScreen : DirectDepositNavigationEvent()
}
