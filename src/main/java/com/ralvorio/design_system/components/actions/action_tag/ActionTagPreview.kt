/*
 * Shows five ActionTag variants in a scrolling column for the IDE preview: default, with an image
 * avatar from a drawable resource, active, disabled and forced-pressed. The last three share the
 * same placeholder-icon avatar, so only their State differs, which makes the color changes easy to
 * compare side by side. Every click handler is empty, so tapping a tag changes nothing and each
 * variant keeps its state.
 */
package com.ralvorio.design_system.components.actions.action_tag

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.R
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Each avatar below asks for Standalone context and Medium size. ActionTag replaces both, using
 * Contained and a size mapped from the tag's own size, so these values do not reach the rendered
 * avatar.
 */
@Preview
@Composable private fun ActionTagPreview() {
    // Only the first tag reads this remembered State. The other variants build their State inline,
    // each changing one flag (isActive, enabled or forcePressedState) from its defaults.
    val stateHolder = remember { mutableStateOf(DSActionTag.State()) }
    themedSurface {
        // The column scrolls vertically so every variant stays reachable on a short preview
        // canvas, and it keeps 8 dp between tags.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            /*******************************************
             *  Default
             ******************************************/

            DS.ActionTag(
                properties = DSActionTag.Properties(label = "Default Action Tag".rawData()),
                state = stateHolder.value,
                onClick = {}
            )

            /*******************************************
             *  With AvatorImage
             ******************************************/
            DS.ActionTag(
                properties = DSActionTag.Properties(
                    label = "Default with Avator".rawData(),
                    leftSlot = DSAvatar.Properties(
                        context = Context.Standalone,
                        type = DSAvatar.Type.Image(image = R.drawable.ic_action_add.ofResource()),
                        size = DSAvatar.Size.Medium,
                    ),
                ),
                state = DSActionTag.State(),
                onClick = {}
            )

            /*******************************************
             *  With Avator Active
             ******************************************/

            DS.ActionTag(
                properties = DSActionTag.Properties(
                    label = "Action Tag Active".rawData(),
                    leftSlot = DSAvatar.Properties(
                        context = Context.Standalone,
                        type = DSAvatar.Type.IconProperties(
                            icon = DSIcon.Properties(
                                icon = DSIcons.Shapes.placeholder, context = Context.Standalone
                            ),
                        ),
                        size = DSAvatar.Size.Medium,
                    ),
                ),
                state = DSActionTag.State(isActive = true),
                onClick = {}
            )

            /*******************************************
             *  With Avator Disabled
             ******************************************/
            DS.ActionTag(
                properties = DSActionTag.Properties(
                    label = "Action Tag Disabled".rawData(),
                    leftSlot = DSAvatar.Properties(
                        context = Context.Standalone,
                        type = DSAvatar.Type.IconProperties(
                            icon = DSIcon.Properties(
                                icon = DSIcons.Shapes.placeholder, context = Context.Standalone
                            ),
                        ),
                        size = DSAvatar.Size.Medium,
                    ),
                ),
                state = DSActionTag.State(enabled = false),
                onClick = {}
            )

            /*******************************************
             *  With Avator Pressed
             ******************************************/
            DS.ActionTag(
                properties = DSActionTag.Properties(
                    label = "Action Tag Pressed".rawData(),
                    leftSlot = DSAvatar.Properties(
                        context = Context.Standalone,
                        type = DSAvatar.Type.IconProperties(
                            icon = DSIcon.Properties(
                                icon = DSIcons.Shapes.placeholder, context = Context.Standalone
                            ),
                        ),
                        size = DSAvatar.Size.Medium,
                    ),
                ),
                state = DSActionTag.State(forcePressedState = true),
                onClick = {}
            )
        }
    }
}
