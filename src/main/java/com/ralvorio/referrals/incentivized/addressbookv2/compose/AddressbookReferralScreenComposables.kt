/*
 * Holds the screen's composable lambdas as static fields. Each lambda calls one dispatcher with a
 * fixed key and discards its return value, so callers get plain Unit-returning content slots.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.runtime.Composable

import com.ralvorio.design_system.theme.DS

internal object AddressbookReferralScreenComposables {

    @JvmField
    val lambda1: @Composable () -> Unit =
        { AddressbookReferralLoadingIndicator.dispatch(848633) }

    @JvmField
    val lambda2: @Composable () -> Unit =
        { AddressbookReferralInviteMessage.dispatch(39387) }

    @JvmField
    val lambda3: @Composable (ds: DS) -> Unit =
        { ds -> AddressbookReferralPageHeaderTitle.dispatch(607582, ds) }
}
