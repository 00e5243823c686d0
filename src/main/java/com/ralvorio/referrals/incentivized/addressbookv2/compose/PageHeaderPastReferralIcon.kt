/*
 * Draws the page header's past-referral control, a tertiary design-system icon button with the
 * clockPending icon in standalone context. Invoking this object with a DS value, a composer and
 * changed flags builds a composable lambda and runs it at once in the caller's composition. The
 * click handler is a PageHeaderPastReferralClick wrapping the past-referral callback, kept by
 * remember so it is reused across recompositions. The ds argument and the dirty field are not
 * read.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.design_system.components.actions.icon_button.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS

internal class PageHeaderPastReferralIcon(
    private val onPastReferralClicked: () -> Unit,
    private val dirty: Int
) : Function3<DS, Composer, Int, Unit> {

    override operator fun invoke(ds: DS, composer: Composer, changed: Int) {
        // remember and DS.IconButton run inside this lambda, so they use the composition supplied
        // by the caller.
        val content: @Composable () -> Unit = {
            // Click handler is remembered and only rebuilt when the callback changes
            val onClick = remember(onPastReferralClicked) { PageHeaderPastReferralClick(onPastReferralClicked) }
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        icon = DSIcons.Time.clockPending,
                        context = Context.Standalone
                    )
                ),
                state = DSIconButton.State(),
                onClick = onClick,
            )
        }
        // The cast lets the lambda be called directly with the composer and changed flags received
        // here.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
