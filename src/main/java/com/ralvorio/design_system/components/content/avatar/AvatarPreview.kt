/*
 * Renders every avatar type in the list at each of the six sizes, in a scrolling Compose preview.
 * For each type it prints a label, then four rows of avatars: plain, with a badge, with an
 * affiliation, and with both. The whole set appears twice, first with Context.Contained and then
 * with Context.Standalone, and both halves read from the same two lists. A new size or type
 * therefore shows up in all eight rows that use it. With 8 types, 6 sizes, 4 rows and 2 contexts,
 * the screen draws 8 × 4 × 2 = 64 rows, which is 384 avatars.
 */
package com.ralvorio.design_system.components.content.avatar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.R
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.ofVector
import com.ralvorio.design_system.theme.DS
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

/**
 * The preview function takes no parameters, so the Compose tooling can call it directly; internal
 * keeps it out of the module's public API.
 */
@Preview
@Composable
internal fun AvatarPreview() {
    // Sizes run from largest to smallest, so every row shrinks left to right. All eight rows for a
    // type use this one order, which keeps the columns lined up by size.
    val sizes = listOf(
        DSAvatar.Size.XXL,
        DSAvatar.Size.XL,
        DSAvatar.Size.Large,
        DSAvatar.Size.Medium,
        DSAvatar.Size.Small,
        DSAvatar.Size.XS
    )
    // There are eight entries. Initial appears twice: once with default colors and once with
    // overridden content and background colors, so both color paths are shown. Image and Headshot
    // use the same drawable, which lets their rendering be compared directly. The Lottie entry has
    // both isPlaying and isLooping set, so the animation keeps running in interactive preview.
    val types = listOf(
        DSAvatar.Type.Image(image = R.drawable.ic_launcher_background.ofResource()),
        DSAvatar.Type.Headshot(image = R.drawable.ic_launcher_background.ofResource()),
        DSAvatar.Type.Company,
        DSAvatar.Type.IconProperties(
            icon = DSIcon.Properties(
                background = DSIcon.Background.LightBlue,
                icon = ofVector(Icons.Filled.Close)
            )
        ),
        DSAvatar.Type.Icon(icon = ofVector(Icons.Filled.Close)),
        DSAvatar.Type.Initial(first = 'T', second = 'M'),
        DSAvatar.Type.Initial(
            first = 'T',
            second = 'M',
            contentColor = DS.colors.foreground.system.danger.enable,
            overrideBackgroundColor = DS.colors.background.accent.yellow.light
        ),
        DSAvatar.Type.LottieAnimation(
            resource = R.raw.test_lottie,
            isPlaying = true,
            isLooping = true
        )
    )
    // The two sections below differ only in the context value passed to each avatar.
    themedSurface {
        // Sixty-four rows plus their labels are far taller than a screen, so without
        // verticalScroll the lower types and the whole Standalone section would be clipped.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(15.dp)
        ) {
            // This heading marks the start of the Context.Contained half.
            Text(text = "Contained")
            Column(
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.spacedBy(5.dp)
            ) {
                // Each type yields one label and four rows. The label comes from the runtime
                // class's simpleName, so both Initial entries appear under the same heading, and
                // object types such as Company show the object's name.
                types.forEach { type ->
                    Text(text = type::class.simpleName.toString())
                    // This row is the baseline, with neither showBadge nor showAffiliation passed
                    // to Properties.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        sizes.forEach { size ->
                            DS.Avatar(
                                properties = DSAvatar.Properties(
                                    context = Context.Contained,
                                    type = type,
                                    size = size
                                )
                            )
                        }
                    }
                    // This row is the same as the baseline except for showBadge, so any shift
                    // against the row above comes from the badge alone.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        sizes.forEach { size ->
                            DS.Avatar(
                                properties = DSAvatar.Properties(
                                    context = Context.Contained,
                                    type = type,
                                    size = size,
                                    showBadge = true
                                )
                            )
                        }
                    }
                    // This row turns on only the affiliation, so its effect can be seen without
                    // the badge.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        sizes.forEach { size ->
                            DS.Avatar(
                                properties = DSAvatar.Properties(
                                    context = Context.Contained,
                                    type = type,
                                    size = size,
                                    showAffiliation = true
                                )
                            )
                        }
                    }
                    // This row turns on both flags, to show how the badge and the affiliation sit
                    // together at each size.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        sizes.forEach { size ->
                            DS.Avatar(
                                properties = DSAvatar.Properties(
                                    context = Context.Contained,
                                    type = type,
                                    size = size,
                                    showBadge = true,
                                    showAffiliation = true
                                )
                            )
                        }
                    }
                }
            }
            // The Standalone half repeats the Contained half line for line with only the context
            // changed. A row added or edited in one half has to be mirrored in the other, or the
            // two can no longer be compared row by row.
            Text(text = "Standalone")
            Column(
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.spacedBy(5.dp)
            ) {
                // The type labels repeat here so each Standalone block can be matched with its
                // Contained counterpart above.
                types.forEach { type ->
                    Text(text = type::class.simpleName.toString())
                    // This is the Standalone baseline, with no badge and no affiliation.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        sizes.forEach { size ->
                            DS.Avatar(
                                properties = DSAvatar.Properties(
                                    context = Context.Standalone,
                                    type = type,
                                    size = size
                                )
                            )
                        }
                    }
                    // This Standalone row turns on the badge only.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        sizes.forEach { size ->
                            DS.Avatar(
                                properties = DSAvatar.Properties(
                                    context = Context.Standalone,
                                    type = type,
                                    size = size,
                                    showBadge = true
                                )
                            )
                        }
                    }
                    // This Standalone row turns on the affiliation only.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        sizes.forEach { size ->
                            DS.Avatar(
                                properties = DSAvatar.Properties(
                                    context = Context.Standalone,
                                    type = type,
                                    size = size,
                                    showAffiliation = true
                                )
                            )
                        }
                    }
                    // This is the last row for each type: Standalone with both the badge and the
                    // affiliation shown.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        sizes.forEach { size ->
                            DS.Avatar(
                                properties = DSAvatar.Properties(
                                    context = Context.Standalone,
                                    type = type,
                                    size = size,
                                    showBadge = true,
                                    showAffiliation = true
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
