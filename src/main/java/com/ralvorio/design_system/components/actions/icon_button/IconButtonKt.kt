/*
 * Draws a circular design-system icon button whose colors, border and icon tint depend on the
 * chosen hierarchy and on the button's state. DS.IconButton takes the pressed flag from its own
 * interaction source or from state.forcePressedState. It then picks content and background colors
 * for the hierarchy and lets Material's ButtonDefaults swap in the disabled pair when
 * state.enabled is false. It also builds a border stroke whose width comes from
 * properties.size.spacing. The wrapped Material IconButton runs with ripple turned off, so press
 * feedback comes only from these color choices; rememberIconButtonState holds a State in Compose
 * state, and the preview lays out sizes and hierarchies.
 */
@file:JvmName("IconButtonKt")

package com.ralvorio.design_system.components.actions.icon_button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toColorData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

/**
 * When state.visible is false, nothing is drawn. Otherwise a click goes straight to onClick, and
 * the same interactionSource is given to the Material button, so a press it detects changes the
 * colors on the next recomposition.
 */
@Composable
fun DS.IconButton(
    properties: DSIconButton.Properties,
    state: DSIconButton.State,
    modifier: Modifier = Modifier,
    testTags: DSIconButton.TestTags? = null,
    onClick: () -> Unit
) {
    // This early return comes before any remember call, so a hidden button keeps no interaction
    // source or pressed flag, and both are created again when it shows.
    if (!state.visible) return

    // The source is remembered so it survives recompositions; a new source on each pass would lose
    // a press that is still going on.
    val interactionSource = remember { MutableInteractionSource() }

    // Pressed either through the interaction source or forced by the state
    val pressedState: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Either input is enough: with forcePressedState set to true, the button paints its pressed
    // colors with no touch at all, since false || true gives true.
    pressedState.value = interactionSource.collectIsPressedAsState().value || state.forcePressedState
    val isPressed = pressedState.value

    // These colors are handed to ButtonDefaults below, which uses them in place of the hierarchy
    // colors whenever state.enabled is false, whatever branch was picked here.
    val disabledBackgroundColor = DS.colors.background.interactive.disabled
    val disabledContentColor = DS.colors.content.interactive.disabled

    // These have no initial value, so the compiler requires every branch of the chain below to
    // assign both of them exactly once.
    val backgroundColor: ColorData
    val contentColor: ColorData

    // Primary always uses the inverse content color; only its background changes with a press, and
    // state.active is not read.
    if (properties.hierarchy == DSButton.Hierarchy.Primary) {
        contentColor = DS.colors.content.inverse.primary
        backgroundColor = when {
            isPressed -> DS.colors.background.interactive.primary.press
            else -> DS.colors.background.interactive.primary.enabled
        }
    } else if (properties.hierarchy == DSButton.Hierarchy.Secondary) {
        // Branches are checked top-down, so a press outranks active: a Secondary button that is
        // pressed and active shows the press colors.
        when {
            isPressed -> {
                contentColor = DS.colors.content.primary
                backgroundColor = DS.colors.background.interactive.secondary.press
            }

            state.active -> {
                contentColor = DS.colors.content.interactive.active
                backgroundColor = DS.colors.background.interactive.secondary.active
            }

            else -> {
                contentColor = DS.colors.content.secondary
                backgroundColor = ColorData.Empty
            }
        }
    } else if (properties.hierarchy == DSButton.Hierarchy.Tertiary) {
        // Same order as Secondary, but a pressed Tertiary button keeps content.secondary instead
        // of switching to content.primary.
        when {
            isPressed -> {
                contentColor = DS.colors.content.secondary
                backgroundColor = DS.colors.background.interactive.tertiary.press
            }

            state.active -> {
                contentColor = DS.colors.content.interactive.active
                backgroundColor = DS.colors.background.interactive.tertiary.active
            }

            else -> {
                contentColor = DS.colors.content.secondary
                backgroundColor = ColorData.Empty
            }
        }
    } else if (properties.hierarchy == DSButton.Hierarchy.Quaternary) {
        // Quaternary and the three danger hierarchies only tell pressed apart from not pressed;
        // state.active has no effect on them.
        when {
            isPressed -> {
                contentColor = DS.colors.content.interactive.press
                backgroundColor = DS.colors.background.interactive.quaternary.press
            }

            else -> {
                contentColor = DS.colors.content.interactive.enable
                backgroundColor = DS.colors.background.interactive.quaternary.enable
            }
        }
    } else if (properties.hierarchy == DSButton.Hierarchy.DangerPrimary) {
        // At rest, DangerPrimary and DangerTertiary use ColorData.Empty for the background, while
        // DangerSecondary keeps its own enable fill.
        when {
            isPressed -> {
                contentColor = DS.colors.content.system.danger.press
                backgroundColor = DS.colors.background.system.danger.primary.press
            }

            else -> {
                contentColor = DS.colors.content.system.danger.enable
                backgroundColor = ColorData.Empty
            }
        }
    } else if (properties.hierarchy == DSButton.Hierarchy.DangerSecondary) {
        when {
            isPressed -> {
                contentColor = DS.colors.content.system.danger.press
                backgroundColor = DS.colors.background.system.danger.secondary.press
            }

            else -> {
                contentColor = DS.colors.content.system.danger.enable
                backgroundColor = DS.colors.background.system.danger.secondary.enable
            }
        }
    } else if (properties.hierarchy == DSButton.Hierarchy.DangerTertiary) {
        when {
            isPressed -> {
                contentColor = DS.colors.content.system.danger.press
                backgroundColor = DS.colors.background.system.danger.tertiary.press
            }

            else -> {
                contentColor = DS.colors.content.system.danger.enable
                backgroundColor = ColorData.Empty
            }
        }
    } else {
        // Any hierarchy other than the seven checked above stops composition with this exception.
        throw NoWhenBranchMatchedException()
    }

    // Each ColorData is resolved to a Compose color here; the result chooses between the enabled
    // and disabled pair from the flag later passed to contentColor and backgroundColor.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor.resolve(),
        contentColor = contentColor.resolve(),
        disabledBackgroundColor = disabledBackgroundColor.resolve(),
        disabledContentColor = disabledContentColor.resolve()
    )

    // This is read as state so that the icon tint below follows the same enabled/disabled choice
    // as the background.
    val contentColorState = buttonColors.contentColor(state.enabled)

    val border = run {
        // The stroke width comes from properties.size.spacing, so it changes with the size while
        // the hierarchy only picks the color.
        val borderWidth = properties.size.spacing
        val colorData = when (properties.hierarchy) {
            DSButton.Hierarchy.Primary -> {
                ColorData.Empty
            }

            DSButton.Hierarchy.Secondary -> {
                // Worked cases: if not pressed with enabled=false and active=true, the border is
                // border.focus; if not pressed with enabled=false and active=false, it is
                // border.disabled; any enabled, unpressed button stops at the enabled branch.
                when {
                    isPressed -> {
                        DS.colors.border.interactive.secondary.press
                    }

                    state.enabled -> {
                        DS.colors.border.interactive.secondary.enabled
                    }

                    state.active -> {
                        DS.colors.border.focus
                    }

                    else -> {
                        DS.colors.border.disabled
                    }
                }
            }

            DSButton.Hierarchy.Tertiary -> {
                ColorData.Empty
            }

            DSButton.Hierarchy.Quaternary -> {
                ColorData.Empty
            }

            DSButton.Hierarchy.DangerPrimary -> {
                when {
                    // A press keeps the danger border even on a disabled button, for example when
                    // forcePressedState is set; only an unpressed disabled button gets
                    // border.disabled.
                    isPressed || state.enabled -> DS.colors.border.system.danger.primary
                    else -> DS.colors.border.disabled
                }
            }

            DSButton.Hierarchy.DangerSecondary -> {
                ColorData.Empty
            }

            DSButton.Hierarchy.DangerTertiary -> {
                ColorData.Empty
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // Every hierarchy gets a stroke of the same width; only the color passed to BorderStroke
        // differs.
        BorderStroke(borderWidth, colorData.resolve())
    }

    // The test tag is added only when testTags is given, and it comes after the caller's own
    // modifiers in the chain.
    var buttonModifier = modifier
    testTags?.let {
        buttonModifier = buttonModifier.testTag(testTags.iconButton)
    }

    // Providing null turns off the Material ripple for everything inside, so the pressed colors
    // chosen above are the only visual press feedback.
    CompositionLocalProvider(
        LocalRippleConfiguration provides null
    ) {
        // The Material IconButton takes no colors, so the resolved background and the border are
        // applied as modifiers using the same CircleShape.
        val buttonBackgroundColor = buttonColors.backgroundColor(state.enabled).value
        val shape = CircleShape
        // The circle's diameter is set to the icon's iconSizeDp taken from toIconProperties().
        androidx.compose.material.IconButton(
            onClick = onClick,
            modifier = buttonModifier
                .background(buttonBackgroundColor, shape)
                .border(border.width, border.brush, shape)
                .size(properties.toIconProperties().iconSizeDp),
            enabled = state.enabled,
            interactionSource = interactionSource
        ) {
            // ContentColor tints the icon with the resolved content color at alpha 1f, so the tint
            // follows press, active and disabled. AssetColor keeps the icon's own tintColor and
            // ignores all state colors.
            when (properties.iconColorOverride) {
                IconColorOverride.ContentColor -> {
                    DS.Icon(
                        properties = properties.toIconProperties().copy(
                            tintColor = contentColorState.value.toColorData(1f)
                        )
                    )
                }

                IconColorOverride.AssetColor -> {
                    DS.Icon(
                        properties = properties.toIconProperties().copy(
                            tintColor = properties.icon.tintColor
                        )
                    )
                }
            }
        }
    }
}

/**
 * Keyed on the state argument: a call with a different state replaces the held MutableState,
 * dropping any value written to it in the meantime.
 */
@Composable
fun DS.rememberIconButtonState(
    state: DSIconButton.State = DSIconButton.State()
): MutableState<DSIconButton.State> = remember(state) { mutableStateOf(state) }

/**
 * Shows every size in the contained and the standalone icon context, then each of three
 * hierarchies once enabled and once disabled.
 */
@Preview
@Composable
private fun IconButtonPreview() {
    // Remembered so the list is built only once for the preview's composition.
    val sizes = remember {
        listOf(
            DSButton.Size.XXL,
            DSButton.Size.XL,
            DSButton.Size.Large,
            DSButton.Size.Medium,
            DSButton.Size.Small,
            DSButton.Size.XS
        )
    }
    val hierarchies = remember {
        listOf(
            DSButton.Hierarchy.Primary,
            DSButton.Hierarchy.Secondary,
            DSButton.Hierarchy.Tertiary
        )
    }
    // All preview buttons share this arrow icon; the contained row only copies it with a different
    // context.
    val iconProperties = DSIcon.Properties(
        icon = DSIcons.Arrows.arrowRight,
        context = Context.Standalone
    )
    val allProperties = remember { mutableListOf<DSIconButton.Properties>() }
    LaunchedEffect(Unit) {
        for (hierarchy in hierarchies) {
            allProperties.add(
                DSIconButton.Properties(
                    hierarchy = hierarchy,
                    icon = iconProperties
                )
            )
        }
    }
    themedSurface {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = "Sizes - Contained".toStringData()
                )
            )
            sizes.forEach { size ->
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        size = size,
                        icon = iconProperties.copy(
                            context = Context.Contained
                        )
                    ),
                    state = DSIconButton.State(),
                    onClick = {}
                )
            }
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = "Sizes Standalone".toStringData()
                )
            )
            sizes.forEach { size ->
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        size = size,
                        icon = iconProperties
                    ),
                    state = DSIconButton.State(),
                    onClick = {}
                )
            }
            // The label text is the hierarchy's simpleName; the !! throws for a class that has no
            // simple name.
            hierarchies.forEach { hierarchy ->
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = hierarchy.javaClass.kotlin.simpleName!!.toStringData()
                    )
                )
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = hierarchy,
                        icon = iconProperties
                    ),
                    state = DSIconButton.State(),
                    onClick = {}
                )
                // The second button of each hierarchy sets enabled = false, which shows the
                // disabled ButtonDefaults colors and, for Secondary, border.disabled.
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = hierarchy,
                        icon = iconProperties
                    ),
                    state = DSIconButton.State(enabled = false),
                    onClick = {}
                )
            }
        }
    }
}
