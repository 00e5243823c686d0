/*
 * Draws a debit card tile as a Compose column. From top to bottom it holds an upsell block that
 * animates in and out, the caller's tile content, an optional legal checkbox and an optional
 * button footer. Background, padding and footer alignment come from the tile properties. The
 * upsell block's visibility follows the view state's upsell title visibility. Checkbox changes are
 * forwarded to a remembered ComposeValueCallback.
 */
package com.ralvorio.lightningspeed.fragments.compose

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckbox
import com.ralvorio.design_system.theme.DS
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState

@Composable
internal fun AnimatedTile(
    state: DebitCardViewState,
    tileProperties: DSTile.Properties,
    upsellContentProperties: DSContentV2.Properties,
    modifier: Modifier = Modifier,
    testTags: DSTile.TestTags? = null,
    tileContent: (@Composable () -> Unit)? = null,
) {
    // A transparent tile draws no background colour; otherwise the design system's primary surface
    // colour is resolved.
    val backgroundColor = if (tileProperties.transparent) Color.Transparent else DS.colors.surface.primary.resolve()
    // Full-bleed and margin tiles use different padding pairs. As used below, first is the
    // horizontal padding and second is the vertical.
    val contentPadding =
        when (tileProperties.type) {
            is DSTile.Type.FullBleed -> DS.spacing.card.comfort.fullBleed
            is DSTile.Type.Margin -> DS.spacing.card.comfort.standalone
        }
    // The upsell content is shown while the upsell title view is gone
    val showUpsellTitle = state.upsellTitleVisibility == View.GONE

    Column(
        modifier
            .background(backgroundColor, RectangleShape)
            .padding(top = DS.spacing.card.comfort.parent, bottom = DS.spacing.card.condensed.parent),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // On entry the fade and the vertical expand run together, and on exit the fade and the
        // shrink do, so the block changes height and opacity at once instead of jumping.
        AnimatedVisibility(
            visible = showUpsellTitle,
            enter = fadeIn(animationSpec = fadeTweenSpec) + expandVertically(animationSpec = slideTweenSpec),
            exit = fadeOut(animationSpec = fadeTweenSpec) + shrinkVertically(animationSpec = slideTweenSpec),
        ) {
            DS.ContentV2(upsellContentProperties,
                Modifier.padding(horizontal = DS.spacing.card.comfort.standalone.first),
            )
        }
        Column(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = contentPadding.first,
                    vertical = contentPadding.second,
                ),
            verticalArrangement = Arrangement.spacedBy(DS.spacing.content.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With a null tileContent the box is still laid out at full width, with nothing
            // inside.
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) { tileContent?.invoke() }
        }
        // legal and footer are each drawn only when non-null. Both blocks shadow contentPadding
        // with the condensed standalone pair, not the tile-type padding above.
        tileProperties.legal?.let {
            val contentPadding = DS.spacing.card.condensed.standalone
            // remember keeps one ComposeValueCallback(5) across recompositions. Each checkbox
            // change passes only its selectedStatus to that callback and returns Unit.
            DS.LegalCheckbox(it.properties,
                it.state,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = contentPadding.first, vertical = contentPadding.second),
                testTags?.legalCheckboxTestTags,
                remember { ComposeValueCallback(5) }.let { callback -> { state: DSBaseInputControl.State -> callback(state.selectedStatus); Unit } },
            )
        }
        tileProperties.footer?.let {
            val contentPadding = DS.spacing.card.condensed.standalone
            Row(
                Modifier.padding(horizontal = contentPadding.first, vertical = contentPadding.second),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // For an unpinned footer, a weighted spacer takes any leftover row width ahead of
                // the button group. A pinned footer has no spacer.
                if (!it.isPinned) {
                    Spacer(androidx.compose.ui.Modifier.weight(1f, true))
                }
                DS.ButtonGroup(it.properties,
                )
            }
        }
    }
}
