/*
 * Renders the past referrals title label by building a composable body on each call and running it
 * on the caller's composer with the caller's change flags.
 */
package com.ralvorio.referrals.historyv2.compose

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.R

// Body of the page header title lambda shown on the past referrals screen.
object PastReferralsHeaderTitleContent : (DS, Composer, Int) -> Unit {
    /**
     * The DS parameter is never read; the label is always drawn through DS directly.
     */
    override fun invoke(it: DS, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            DS.Label(DSLabel.Properties(stringData(R.string.past_referral_title_v2)))
        }
        // At runtime a no-argument composable lambda takes a Composer and an Int change mask, so
        // this cast lets it run on the caller's composer.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
