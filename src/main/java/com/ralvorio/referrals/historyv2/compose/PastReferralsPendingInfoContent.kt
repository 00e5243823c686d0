/*
 * Renders the pending-info text as a large content block, building the composable body on each
 * call and running it on the composer and change flags passed in.
 */
package com.ralvorio.referrals.historyv2.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.ralvorio.data.authentication.usecases.login.LoginParams
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.R

// Body of the pending-info content lambda shown on the past referrals screen.
object PastReferralsPendingInfoContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Content is called on LoginParams with DS as its first argument, and the size is fixed at
        // Large regardless of input.
        val content: @Composable () -> Unit = {
            LoginParams.Content(
                DS,
                DSContent.Properties(
                    size = DSContent.Size.Large,
                    description = stringData(R.string.pending_info_body),
                ),
            )
        }
        // Passing the same composer and changed value runs this body inside the caller's
        // composition instead of starting a separate one.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
