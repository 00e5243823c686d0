/*
 * Builds a preview screen that stacks five page header variants in one column on a themed surface.
 * Label and icon-button slot lambdas are held as private values and passed into the start, middle
 * and end slots of `DS.PageHeader` in different combinations. Each icon button reports its taps to
 * `PageHeaderPreviewProvider.increaseClickCount` with its own index from 0 to 4, so taps on
 * different buttons can be told apart. Only `themedLayoutContent` is public; it wraps the private
 * column in `themedSurface`.
 */
package com.ralvorio.design_system.components.navigation.page_header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ofVector
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import com.google.android.gms.internal.mlkit_vision_barcode.x5

/**
 * Slot contents are stored as object values with a `DS` receiver, so they can be handed straight
 * to `PageHeader` slots and read theme values such as `DS.colors` inside the lambda.
 */
object PageHeaderContents {
    /**
     * Keeps the default alignment of `DSLabel.Properties`, while the long, right-only and
     * transparent labels set `Center` explicitly.
     */
    private val plainLabelContent: @Composable DS.() -> Unit = {
        Label(
            properties = DSLabel.Properties(
                stringData = rawData("Label"),
            ),
        )
    }

    /**
     * Much longer than the other labels and shown beside an end button, so this header displays
     * how the middle slot handles text that may not fit on one line.
     */
    private val longLabelContent: @Composable DS.() -> Unit = {
        Label(
            properties = DSLabel.Properties(
                stringData = rawData("Long label example title label Long label Long label example title Long label Long label Long label Long label Long label Long label "),
                alignment = DSLabel.Alignment.Center,
            ),
        )
    }

    /**
     * Default alignment; used in the header that has only a start button.
     */
    private val leftOnlyLabelContent: @Composable DS.() -> Unit = {
        Label(
            properties = DSLabel.Properties(
                stringData = rawData("Left only"),
            ),
        )
    }

    /**
     * Used in the header that has only an end button, with centred alignment.
     */
    private val rightOnlyLabelContent: @Composable DS.() -> Unit = {
        Label(
            properties = DSLabel.Properties(
                stringData = rawData("Right only"),
                alignment = DSLabel.Alignment.Center,
            ),
        )
    }

    /**
     * Used in the header drawn with `transparent = true` over a coloured box.
     */
    private val transparentLabelContent: @Composable DS.() -> Unit = {
        Label(
            properties = DSLabel.Properties(
                stringData = rawData("Transparent background"),
                alignment = DSLabel.Alignment.Center,
            ),
        )
    }

    /**
     * Passes click index 0. The five icon buttons differ only in the index they pass and the icon
     * source; all use the Tertiary hierarchy, `Context.Standalone` and `DS.colors.accent` as tint.
     * This one is the start button of the full header.
     */
    private val firstIconButtonContent: @Composable DS.() -> Unit = {
        IconButton(
            onClick = { PageHeaderPreviewProvider.increaseClickCount(0) },
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    context = Context.Standalone,
                    icon = ofVector(Icons.AutoMirrored.Filled.ArrowBack),
                    tintColor = DS.colors.accent,
                ),
            ),
            state = DSIconButton.State(),
        )
    }

    /**
     * Index 1; end button of the full header.
     */
    private val secondIconButtonContent: @Composable DS.() -> Unit = {
        IconButton(
            onClick = { PageHeaderPreviewProvider.increaseClickCount(1) },
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    context = Context.Standalone,
                    icon = ofVector(x5.b()),
                    tintColor = DS.colors.accent,
                ),
            ),
            state = DSIconButton.State(),
        )
    }

    /**
     * Index 2; start button of the header without end content.
     */
    private val thirdIconButtonContent: @Composable DS.() -> Unit = {
        IconButton(
            onClick = { PageHeaderPreviewProvider.increaseClickCount(2) },
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    context = Context.Standalone,
                    icon = ofVector(Icons.AutoMirrored.Filled.ArrowBack),
                    tintColor = DS.colors.accent,
                ),
            ),
            state = DSIconButton.State(),
        )
    }

    /**
     * Index 3; end button of the header without start content.
     */
    private val fourthIconButtonContent: @Composable DS.() -> Unit = {
        IconButton(
            onClick = { PageHeaderPreviewProvider.increaseClickCount(3) },
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    context = Context.Standalone,
                    icon = ofVector(x5.b()),
                    tintColor = DS.colors.accent,
                ),
            ),
            state = DSIconButton.State(),
        )
    }

    /**
     * Index 4; end button of the long-label header.
     */
    private val fifthIconButtonContent: @Composable DS.() -> Unit = {
        IconButton(
            onClick = { PageHeaderPreviewProvider.increaseClickCount(4) },
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    context = Context.Standalone,
                    icon = ofVector(x5.b()),
                    tintColor = DS.colors.accent,
                ),
            ),
            state = DSIconButton.State(),
        )
    }

    /**
     * Has no `DS` receiver, so it reaches `PageHeader`, spacing and colours through the `DS`
     * object directly. `spacedBy(DS.spacing.small)` puts equal gaps between the five entries: four
     * gaps in total.
     */
    private val layoutContent: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(DS.spacing.small),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Reference case with all three slots filled.
            DS.PageHeader(
                startContent = firstIconButtonContent,
                middleContent = plainLabelContent,
                endContent = secondIconButtonContent,
            )
            // This header sets only startContent and leaves endContent empty.
            DS.PageHeader(
                startContent = thirdIconButtonContent,
                middleContent = leftOnlyLabelContent,
            )
            // This header omits startContent, so only the center and right zones are filled.
            DS.PageHeader(
                middleContent = rightOnlyLabelContent,
                endContent = fourthIconButtonContent,
            )
            // Paints `DS.colors.surface.base` with a rectangle shape behind the next header, so
            // the effect of its `transparent` flag shows against a known background colour.
            Box(
                modifier = Modifier
                    .background(DS.colors.surface.base.resolve(), RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                // Sets only the middle slot and `transparent`; every other field of
                // `DSPageHeader.Properties` keeps its default.
                DS.PageHeader(
                    middleContent = transparentLabelContent,
                    properties = DSPageHeader.Properties(
                        transparent = true,
                    ),
                )
            }
            // Combines the long label with an end button and no start content.
            DS.PageHeader(
                middleContent = longLabelContent,
                endContent = fifthIconButtonContent,
            )
        }
    }

    /**
     * Public entry point. `themedSurface` supplies the surrounding surface for all five headers,
     * and callers cannot run the private column without it.
     */
    val themedLayoutContent: @Composable () -> Unit = {
        themedSurface { layoutContent() }
    }
}
