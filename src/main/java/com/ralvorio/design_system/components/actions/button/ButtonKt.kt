/*
 * Renders a design-system button and two preview screens of sample buttons. DS.Button works out a
 * pressed flag, then uses the button size to pick colors, padding, typography, icon gap and loader
 * dimensions. It lays out an optional left icon, the label and an optional right icon in a padded
 * Row. That Row sits inside a centered Box handed to ButtonShape as its content, and a circular
 * loader is stacked over it while loading. Preview_LoadingButton and ButtonPreview only build
 * DS.Button calls from lists of sizes and hierarchies, with no-op click handlers.
 */
@file:JvmName("ButtonKt")

package com.ralvorio.design_system.components.actions.button

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.shared.circularloader.DSCircularLoader
import com.ralvorio.design_system.components.shared.circularloader.circularLoader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Every size-dependent value below comes from an exhaustive when over DSButton.Size, so adding a
 * size forces each of those branches to be extended before the code compiles. Colors depend on the
 * pressed and inverted flags, and content tint depends on state.enabled.
 */
@Composable
fun DS.Button(
    properties: DSButton.Properties,
    state: DSButton.State,
    modifier: Modifier = Modifier,
    testTags: DSButton.TestTags? = null,
    onClick: () -> Unit,
) {
    // Remembered holder that is overwritten on every composition, so its value always reflects the
    // latest interaction and forced-press inputs rather than any earlier one.
    val isPressed = remember { mutableStateOf(false) }
    // Remembered so the same interaction source, and its collected pressed state, survives
    // recomposition instead of being recreated and reset.
    val interactionSource = remember { MutableInteractionSource() }

    // A state that forces the pressed look counts as pressed as well
    isPressed.value = interactionSource.collectIsPressedAsState().value || state.forcePressedState

    // Hovered and disabled are passed as false here, and enabled is applied later through
    // contentColor(enabled) for each icon and the label.
    val colors = properties.colors(
        pressed = isPressed.value,
        disabled = false,
        hovered = false,
        inverted = state.inverted,
    )
    val size = properties.size
    // Horizontal (first) and vertical (second) padding for each size
    val contentPadding = when (size) {
        DSButton.Size.XXL -> DS.spacing.button.xxl
        DSButton.Size.XL -> DS.spacing.button.xl
        DSButton.Size.Large -> DS.spacing.button.large
        DSButton.Size.Medium -> DS.spacing.button.medium
        DSButton.Size.Small -> DS.spacing.button.small
        DSButton.Size.XS -> DS.spacing.button.xs
    }
    // Small, Medium, Large and XS map to label typography of the matching size, while XL and XXL
    // switch to heading styles (Heading3 and Heading2), so the two largest buttons use heading
    // text.
    val textType = when (size) {
        DSButton.Size.Small -> {
            DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
        }

        DSButton.Size.Medium -> {
            DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
        }

        DSButton.Size.Large -> {
            DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large)
        }

        DSButton.Size.XL -> {
            DSLabel.Typography.Base.Heading(DSLabel.Typography.Base.Heading.Size.Heading3)
        }

        DSButton.Size.XXL -> {
            DSLabel.Typography.Base.Heading(DSLabel.Typography.Base.Heading.Size.Heading2)
        }

        DSButton.Size.XS -> {
            DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XS)
        }
    }
    // Read once and reused for all three content tints, so icons and label always share one
    // enabled/disabled color.
    val enabled = state.enabled
    // The test tag is added only when testTags is non-null, so a call without tags passes the
    // caller's modifier through unchanged.
    ButtonShape(
        modifier = if (testTags != null) modifier.testTag(tag = testTags.buttonTag) else modifier,
        properties = properties,
        state = state,
        onClick = onClick,
    ) {
        // propagateMinConstraints passes the shape's minimum size down to both children. Because
        // the loader is declared after the Row, it is drawn on top of the content, centered.
        Box(
            contentAlignment = Alignment.Center,
            propagateMinConstraints = true,
        ) {
            // Sizes share gaps in pairs: XXL and XL use the large gap, Large and Medium the medium
            // gap, Small and XS the small gap.
            val gap = when (size) {
                DSButton.Size.XXL -> DS.spacing.gap.large
                DSButton.Size.XL -> DS.spacing.gap.large
                DSButton.Size.Large -> DS.spacing.gap.medium
                DSButton.Size.Medium -> DS.spacing.gap.medium
                DSButton.Size.Small -> DS.spacing.gap.small
                DSButton.Size.XS -> DS.spacing.gap.small
            }
            // Compact buttons use the inset spacing instead of the size's horizontal padding
            val horizontalPadding = if (properties.removeHorizontalPadding) {
                // Read through the extension receiver of DS.Button, and used for both sides when
                // removeHorizontalPadding is set.
                this@Button.spacing.inset.xxs
            } else {
                contentPadding.first
            }
            // Only the horizontal padding can be replaced. The vertical padding is always the
            // size's second value, so compact buttons keep their height.
            Row(
                modifier = Modifier.padding(
                    PaddingValues(horizontal = horizontalPadding, vertical = contentPadding.second),
                ),
                horizontalArrangement = Arrangement.spacedBy(gap),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // copy keeps the caller's icon and other settings but overrides size, context and
                // tint. The caller's own size or color for the icon is therefore never shown.
                properties.leftSlotIcon?.let { leftSlotIcon ->
                    Icon(
                        properties = leftSlotIcon.copy(
                            size = size.toIconSize(),
                            context = Context.Contained,
                            tintColor = colorDataRaw(colors.contentColor(enabled).value, 1f),
                        ),
                        testTags = testTags?.leftSlotIconTag,
                    )
                }

                // IntrinsicSize.Max asks for the text's natural width, and weight with fill =
                // false lets the label shrink when the Row is short on space without stretching
                // when there is room. The icons keep their size while the label gives way.
                Label(
                    properties = DSLabel.Properties(
                        alignment = DSLabel.Alignment.Center,
                        stringData = properties.label,
                        color = colorDataRaw(colors.contentColor(enabled).value, 1f),
                        typography = textType,
                    ),
                    modifier = Modifier.width(IntrinsicSize.Max).weight(1f, fill = false),
                    testTags = testTags?.labelTag,
                )

                // Built the same way as the left icon, so both slots always match in size and
                // tint.
                properties.rightSlotIcon?.let { rightSlotIcon ->
                    Icon(
                        properties = rightSlotIcon.copy(
                            size = size.toIconSize(),
                            context = Context.Contained,
                            tintColor = colorDataRaw(colors.contentColor(enabled).value, 1f),
                        ),
                        testTags = testTags?.rightSlotIconTag,
                    )
                }
            }

            // The loader is added on top of the Row instead of replacing it, so label and icons
            // stay laid out underneath and the button keeps the same size while loading.
            if (state.loading) {
                val loaderSize: Dp
                val loaderPadding: Dp
                val strokeWidth: Dp
                // Loader size shrinks with button size, from type.xl at XXL to type.xs at Small
                // and XS. Small and XS switch to a thin stroke, and XS also uses the tighter xxs
                // padding.
                when (size) {
                    DSButton.Size.XXL -> {
                        loaderSize = DS.sizing.type.xl
                        loaderPadding = DS.spacing.gap.small
                        strokeWidth = DS.borderWidth.regular
                    }

                    DSButton.Size.XL -> {
                        loaderSize = DS.sizing.type.large
                        loaderPadding = DS.spacing.gap.small
                        strokeWidth = DS.borderWidth.regular
                    }

                    DSButton.Size.Large -> {
                        loaderSize = DS.sizing.type.medium
                        loaderPadding = DS.spacing.gap.small
                        strokeWidth = DS.borderWidth.regular
                    }

                    DSButton.Size.Medium -> {
                        loaderSize = DS.sizing.type.small
                        loaderPadding = DS.spacing.gap.small
                        strokeWidth = DS.borderWidth.regular
                    }

                    DSButton.Size.Small -> {
                        loaderSize = DS.sizing.type.xs
                        loaderPadding = DS.spacing.gap.xs
                        strokeWidth = DS.borderWidth.thin
                    }

                    DSButton.Size.XS -> {
                        loaderSize = DS.sizing.type.xs
                        loaderPadding = DS.spacing.gap.xxs
                        strokeWidth = DS.borderWidth.thin
                    }
                }
                // Loader colors are fixed theme tokens and do not follow hierarchy, pressed or
                // inverted state.
                DS.circularLoader(
                    properties = DSCircularLoader.Properties(
                        loaderSize,
                        loaderPadding,
                        strokeWidth,
                        DS.colors.content.inverse.primary,
                        DS.colors.background.secondary,
                    ),
                )
            }
        }
    }
}

/**
 * Shows one Small button per hierarchy, all with loading = true, under a single caption, to
 * compare the loader across hierarchies.
 */
@Composable
fun Preview_LoadingButton(hierarchies: List<DSButton.Hierarchy>) {
    themedSurface {
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = "Loading".rawData,
                ),
            )
            hierarchies.forEach { hierarchy ->
                DS.Button(
                    properties = DSButton.Properties(
                        label = "Loading".rawData,
                        size = DSButton.Size.Small,
                        hierarchy = hierarchy,
                    ),
                    state = DSButton.State(
                        loading = true,
                    ),
                    onClick = {},
                )
            }
        }
    }
}

/**
 * Shows one button per size, then for each hierarchy an enabled and a disabled button with arrow
 * icons. It ends with an inverted primary button on a dark strip.
 */
@Composable
fun ButtonPreview(
    sizes: List<DSButton.Size>,
    hierarchies: List<DSButton.Hierarchy>,
) {
    val previewProperties = remember { mutableListOf<DSButton.Properties>() }
    LaunchedEffect(hierarchies) {
        hierarchies.forEach { hierarchy ->
            previewProperties.add(
                DSButton.Properties(
                    label = hierarchy::class.simpleName!!.rawData,
                    hierarchy = hierarchy,
                    leftSlotIcon = DSIcon.Properties(
                        icon = DSIcons.Arrows.arrowLeft,
                    ),
                    rightSlotIcon = DSIcon.Properties(
                        icon = DSIcons.Arrows.arrowRight,
                    ),
                ),
            )
        }
    }
    // One remembered default State is shared by the size buttons and the enabled hierarchy
    // buttons, so they all render in the same default state.
    val defaultState = remember { mutableStateOf(DSButton.State()) }
    themedSurface {
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = "Sizes".rawData,
                ),
            )
            // Each button is labelled with its size's class simpleName, and the non-null assertion
            // throws for an anonymous class, whose simpleName is null.
            sizes.forEach { size ->
                val label = size::class.simpleName!!.rawData
                val properties = DSButton.Properties(
                    label = label,
                    size = size,
                )
                DS.Button(
                    properties = properties,
                    state = defaultState.value,
                    onClick = {},
                )
            }

            // For each hierarchy a caption is followed by two buttons that differ only in label
            // and enabled state, so the disabled look can be compared with the normal one.
            hierarchies.forEach { hierarchy ->
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = hierarchy::class.simpleName!!.rawData,
                    ),
                )
                val arrowLeft = DSIcons.Arrows.arrowLeft
                val arrowRight = DSIcons.Arrows.arrowRight

                DS.Button(
                    properties = DSButton.Properties(
                        label = hierarchy::class.simpleName!!.rawData,
                        hierarchy = hierarchy,
                        leftSlotIcon = DSIcon.Properties(
                            icon = arrowLeft,
                        ),
                        rightSlotIcon = DSIcon.Properties(
                            icon = arrowRight,
                        ),
                    ),
                    state = defaultState.value,
                    onClick = {},
                )
                // A fresh State with enabled = false is used here rather than the shared default,
                // leaving the other previews enabled.
                DS.Button(
                    properties = DSButton.Properties(
                        label = "Disabled".rawData,
                        hierarchy = hierarchy,
                        leftSlotIcon = DSIcon.Properties(
                            icon = arrowLeft,
                        ),
                        rightSlotIcon = DSIcon.Properties(
                            icon = arrowRight,
                        ),
                    ),
                    state = DSButton.State(
                        enabled = false,
                    ),
                    onClick = {},
                )
            }
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = "Primary inverted".rawData,
                ),
            )
            // The black background behind this Row gives the inverted colors a dark surface to be
            // judged against.
            Row(
                modifier = Modifier.background(Color.Black).padding(6.dp),
            ) {
                // Copies the shared default state and changes only inverted, so every other flag
                // matches the buttons above.
                DS.Button(
                    properties = DSButton.Properties(
                        label = "Primary".rawData,
                        hierarchy = DSButton.Hierarchy.Primary,
                        leftSlotIcon = DSIcon.Properties(
                            icon = DSIcons.Arrows.arrowLeft,
                        ),
                        rightSlotIcon = DSIcon.Properties(
                            icon = DSIcons.Arrows.arrowRight,
                        ),
                    ),
                    state = defaultState.value.copy(
                        inverted = true,
                    ),
                    onClick = {},
                )
            }
        }
    }
}
