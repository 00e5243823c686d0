/*
 * Holds a preview lambda that shows HomeScreenTysInfoModal with fixed title, body and button text.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import androidx.compose.runtime.Composable

/**
 * The two trailing empty lambdas make both callbacks no-ops.
 */
val HomeScreenTysInfoModalPreview: @Composable (() -> Unit) = {
    HomeScreenTysInfoModal(
        "Your $50 are waiting!",
        "Open a Tip Yourself account to claim your referral rewards.",
        "Open Tip Yourself",
        { },
        { }
    )
}
