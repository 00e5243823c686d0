/*
 * Defines the closed set of navigation requests handed to PayPeriodMaxNavigator.navigate; every
 * case is a singleton object except LaunchEarlyPay, which carries an IntentKey.
 */
package com.ralvorio.payperiodmax.navigation

import com.ralvorio.routing.IntentKey

sealed class PayPeriodMaxNavEvent {
    data object Nothing : PayPeriodMaxNavEvent()

    data object GoBack : PayPeriodMaxNavEvent()

    data object Exit : PayPeriodMaxNavEvent()

    data object LaunchEmployerBoost : PayPeriodMaxNavEvent()

    data object LaunchEmployerBoostDetails : PayPeriodMaxNavEvent()

    data object GoToMaxExplanationScreen : PayPeriodMaxNavEvent()

    data object GoToMaxExplanationBottomSheet : PayPeriodMaxNavEvent()

    data object LaunchSupportChat : PayPeriodMaxNavEvent()

    data object GoToEntryScreen : PayPeriodMaxNavEvent()

    data object GoToCashOutLinkScreen : PayPeriodMaxNavEvent()

    /**
     * Being a data class, two LaunchEarlyPay events are equal only when their intentKey values are
     * equal.
     */
    data class LaunchEarlyPay(val intentKey: IntentKey) : PayPeriodMaxNavEvent()

    data object LaunchFriendReferral : PayPeriodMaxNavEvent()
}
