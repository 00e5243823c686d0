/*
 * Closed set of stateless navigation targets that the cashout onboarding earnings step can emit,
 * each a singleton object.
 */
package com.ralvorio.workinfo.flows.cashout.navigation

sealed class PayrollCashoutOnboardingEarningsNavEvent {
    data object GoToLandingScreen : PayrollCashoutOnboardingEarningsNavEvent()
    data object LaunchWorkLocation : PayrollCashoutOnboardingEarningsNavEvent()
    data object LaunchEmailVerification : PayrollCashoutOnboardingEarningsNavEvent()
}
