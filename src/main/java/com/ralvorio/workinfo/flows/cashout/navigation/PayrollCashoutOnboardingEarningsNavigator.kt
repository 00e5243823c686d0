package com.ralvorio.workinfo.flows.cashout.navigation

/**
 * Declares no members, so it is used only as a type.
 */
internal interface PayrollCashoutOnboardingEarningsNavigator
