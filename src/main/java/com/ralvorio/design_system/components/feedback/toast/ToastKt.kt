@file:JvmName("ToastKt")

package com.ralvorio.design_system.components.feedback.toast

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.actions.icon_button.rememberIconButtonState
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import kotlinx.coroutines.delay

/**
 *
 * Toast is a component that provides quick feedback for a specific action to the user.
 *
 * @param properties Main configuration for the toast.
 * @param state Holds properties that are mutable by a user via action.
 * @param modifier Modifier to be applied to the toast.
 * @param onDismissed Callback invoked on dismissing the toast. Implicitly it will also be dismissed after 4 seconds.
 */
@Composable
fun DS.Toast(
    properties: DSToast.Properties,
    state: DSToast.State,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // close toast after a few seconds
    LaunchedEffect(state) {
        // The effect is keyed on state, so a new state value restarts this four-second timer. If
        // the toast leaves composition first, the coroutine is cancelled and onDismiss is not
        // called from here.
        if (!state.showing) return@LaunchedEffect

        delay(4000)

        onDismiss()
    }

    // zIndex(10f) draws the toast above siblings in the same parent that have a lower zIndex.
    AnimatedVisibility(
        visible = state.showing,
        modifier = modifier.zIndex(10f),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The close button and the timer both call the same onDismiss, so the caller handles
        // both kinds of dismissal through one callback.
        ToastView(properties = properties, onClose = onDismiss)
    }
}

@Composable
internal fun DS.ToastView(
    modifier: Modifier = Modifier,
    properties: DSToast.Properties,
    onClose: () -> Unit
) {
    val buttonGroup = properties.buttonGroup

    // One shape is shared by the shadow, the surface and the border, so all three outlines match.
    val roundedCornerShape = RoundedCornerShape(borderRadius.medium)

    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .background(ColorData.Transparent.resolve(), RectangleShape),
    ) {
        // The Box fills the width while the Surface takes its intrinsic size and is centered. With
        // width(IntrinsicSize.Min), the card shrinks to its content's minimum intrinsic width
        // instead of stretching.
        Surface(
            modifier =
            Modifier
                .shadow(
                    3.dp,
                    roundedCornerShape,
                    false,
                    DS.colors.foreground.shadow.resolve(),
                    DS.colors.foreground.shadow.resolve(),
                )
                .height(IntrinsicSize.Max)
                .width(IntrinsicSize.Min)
                .align(Alignment.Center),
            color = DS.colors.background.primary.resolve(),
            shape = roundedCornerShape,
            contentColor = DS.colors.foreground.primary.resolve(),
            elevation = 3.dp,
            border =
            BorderStroke(
                borderWidth.regular,
                DS.colors.border.bounds.resolve(),
            ),
        ) {
            Row(
                modifier =
                modifier.padding(
                    horizontal = DS.spacing.x.contained,
                    vertical = DS.spacing.y.small,
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                properties.icon?.let { Icon(it) }

                Spacer(modifier = Modifier.width(DS.spacing.gap.small))

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    renderContent(
                        properties =
                        DSContent.Properties(
                            alignment = DSLabel.Alignment.Center,
                            label = properties.label,
                            overrideContentColor = DS.colors.foreground.primary,
                        ),

                        modifier = modifier.height(IntrinsicSize.Max),
                    )
                }

                // The close button shares this branch with the button group, so the branch is
                // entered when either one is present.
                if (buttonGroup != null || properties.showCloseButton) {
                    Spacer(modifier = Modifier.width(DS.spacing.gap.xl))

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        if (buttonGroup != null) {
                            // buttons inside a toast cannot be clickable
                            val buttons = buttonGroup.buttons.map { it.copy(state = it.state.copy(enabled = false)) }

                            // A copy of the group is passed with the disabled buttons, so the caller's
                            // properties are left unchanged.
                            ButtonGroup(
                                properties = buttonGroup.copy(buttons = buttons),
                                modifier = modifier.width(IntrinsicSize.Min),
                            )
                        }

                        if (properties.showCloseButton) {
                            // Remembered, so the close button keeps its state across
                            // recompositions.
                            val closeButtonState =
                                rememberIconButtonState()

                            IconButton(
                                properties =
                                DSIconButton.Properties(
                                    size = DSButton.Size.Small,
                                    hierarchy = DSButton.Hierarchy.Tertiary,
                                    icon =
                                    DSIcon.Properties(
                                        icon = DSIcons.General.xClose,
                                        tintColor = DS.colors.foreground.primary,
                                        context = Context.Standalone,
                                    ),
                                    iconColorOverride = IconColorOverride.AssetColor,
                                ),
                                state = closeButtonState.value,
                                onClick = {
                                    onClose()
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Remembers toast state, to be able to properly pass inside toast composable
 */
@Composable
fun DS.rememberToastState(state: DSToast.State): MutableState<DSToast.State> {
    // Keyed on state: passing an argument that is not equal to the previous one replaces the held
    // value. Any change made through .value is then discarded.
    return remember(state) { mutableStateOf(state) }
}
