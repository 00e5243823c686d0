/*
 * Draws the page header as a left-aligned, top-aligned row of tertiary icon buttons from the
 * design system. A clock button appears only when showPastReferrals is true. A close button always
 * follows it, so the close button comes first when the flag is false. The creator supplies both
 * click handlers, such as the wrapper functions around the view model. Each handler runs only from
 * its own button's onClick.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.components.actions.icon_button.IconButton

internal class PageHeaderContent(
    private val showPastReferrals: Boolean,
    private val onPastReferralClick: () -> Unit,
    private val onCloseIconClick: () -> Unit,
) {
    @Composable
    operator fun invoke(ds: DS) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The flag comes from an immutable constructor property, so recomposing the same
            // instance never changes it; showing or hiding the clock needs a new
            // PageHeaderContent.
            if (showPastReferrals) {
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.Time.clockPending
                        ),
                        hierarchy = DSButton.Hierarchy.Tertiary
                    ),
                    state = DSIconButton.State(),
                    onClick = { onPastReferralClick() }
                )
            }
            // Drawn with no condition, so every header shows the close button, whatever the
            // past-referrals flag is.
            DS.IconButton(
                properties = DSIconButton.Properties(
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose
                    ),
                    hierarchy = DSButton.Hierarchy.Tertiary
                ),
                state = DSIconButton.State(),
                onClick = { onCloseIconClick() }
            )
        }
    }
}
