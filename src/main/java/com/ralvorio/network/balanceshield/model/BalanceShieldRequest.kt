/*
 * Holds a Gson-serialized request body with two flags and two cent amounts, and its companion
 * carries two unrelated helpers: a Compose list-item renderer on the DS receiver and a factory for
 * an Optimizely configuration source. The list item builds one clickable row. Padding is picked
 * from context and density, the background from pressed, enabled or disabled state, and a border
 * is added only for ContainedBounds. It then draws an optional left avatar, weighted content and a
 * right slot whose size can be overridden. The item's enabled flag is pushed down into each slot
 * it draws, as a disabled colour or an enabled state.
 */
package com.ralvorio.network.balanceshield.model

import com.ralvorio.design_system.components.content.avatar.Avatar
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.sources.sharedprefs.ABExperimentUserAttributesSharedPrefsImpl
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.input.toggle_switch.ToggleSwitch
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.theme.DS
import com.ralvorio.tools.configuration.ConfigurationSources
import com.ralvorio.tools.configuration.optimizely.OptimizelyConfigurationSource
import com.ralvorio.tools.configuration.optimizely.getOptimizelyConfigurationSource
import com.google.gson.annotations.SerializedName

/**
 * Each serialized name matches its property name, so the JSON keys equal the Kotlin names; the
 * threshold and tip are whole cents held as Int.
 */
data class BalanceShieldRequest(
    @SerializedName("automaticTransferEnabled") val automaticTransferEnabled: Boolean,
    @SerializedName("alertsEnabled") val alertsEnabled: Boolean,
    @SerializedName("bankBalanceAlertThresholdInCents") val bankBalanceAlertThresholdInCents: Int,
    @SerializedName("tipInCents") val tipInCents: Int,
) {

    companion object {
        @JvmStatic
        @Composable
        fun DS.ListItem(
            properties: DSListItem.Properties,
            state: DSListItem.State,
            modifier: Modifier = Modifier,
            testTags: DSListItem.TestTags? = null,
            onClicked: (() -> Unit)? = null,
        ) {
            // Captures the DS receiver under a plain name so the nested Row and slot lambdas,
            // which have their own receivers, can still call DS extensions such as ButtonGroup and
            // renderContent.
            val ds = this
            // Holds the effective pressed flag that the background colour choice reads below.
            val isPressed = remember { mutableStateOf(false) }
            // Remembered so the same source survives recomposition and is shared with clickable;
            // because indication is null there is no ripple, and the press shows only through the
            // background colour.
            val interactionSource = remember { MutableInteractionSource() }
            // Becomes true while a press is in progress on this row and recomposes the item when
            // it changes.
            val pressed by interactionSource.collectIsPressedAsState()

            // The pressed look only applies when the item is clickable
            isPressed.value = if (onClicked != null) {
                pressed
            } else {
                false
            }

            // Standalone items get the standalone horizontal spacing, and both contained kinds
            // share the contained spacing.
            val horizontalPadding = when (properties.context) {
                is DSListItem.ListItemContext.Standalone -> DS.spacing.x.standalone

                is DSListItem.ListItemContext.Contained,
                is DSListItem.ListItemContext.ContainedBounds,
                    -> DS.spacing.x.contained
            }

            // Only Comfort density gets the large vertical spacing; any other density falls to the
            // small one.
            val verticalPadding = if (properties.density is DSListItem.Density.Comfort) {
                DS.spacing.y.large
            } else {
                DS.spacing.y.small
            }

            // Padding comes last, so the clickable area, background and border all cover the
            // padded bounds and the slots sit inside them.
            val containerModifier = modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        if (state.enabled) {
                            // A disabled item still takes the click and the press but never runs
                            // the callback.
                            onClicked?.invoke()
                        }
                    },
                )
                .background(
                    color = when {
                        // Pressed wins over enabled, so a pressed row with a callback shows the
                        // press colour even when the item is disabled.
                        isPressed.value -> DS.colors.background.interactive.secondary.press.value()
                        state.enabled -> DS.colors.background.primary.value()
                        else -> DS.colors.background.interactive.disabled.value()
                    },
                )
                .then(
                    when (properties.context) {
                        is DSListItem.ListItemContext.ContainedBounds,
                            -> Modifier.border(
                            width = ds.borderWidth.default,
                            color = ds.colors.border.inputControls.enabled.value(),
                            shape = RoundedCornerShape(ds.borderRadius.default),
                        )

                        else -> Modifier
                    },
                )
                .padding(horizontal = horizontalPadding, vertical = verticalPadding)

            // Slots are spaced by the medium gap and centred vertically, so a tall left avatar and
            // a short right icon line up on their centres.
            Row(
                modifier = containerModifier,
                horizontalArrangement = Arrangement.spacedBy(ds.spacing.gap.medium, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The avatar size follows the item size; when enabled it keeps its own colour
                // override or falls back to the primary foreground, and when disabled it is forced
                // to the disabled foreground.
                if (properties.leftSlot != null) {
                    DS.Avatar(properties = properties.leftSlot.copy(
                            size = properties.size.toAvatarSize(),
                            overrideContentColor = if (state.enabled) {
                                properties.leftSlot.overrideContentColor
                                    ?: DS.colors.foreground.primary
                            } else {
                                DS.colors.foreground.interactive.disabled
                            },
                        ),
                        tags = testTags?.leftSlotTag,
                    )
                }

                // weight(1f, false) lets the content take the width left over by the slots without
                // being forced to fill it, so short content stays short and long content shrinks
                // before the right slot does.
                ds.renderContent(
                    properties = properties.content.copy(
                        size = properties.size.toContentSize(),
                        overrideContentColor = if (state.enabled) {
                            // Unlike the left avatar, enabled content keeps its own override as
                            // is, which may be null, with no primary fallback.
                            properties.content.overrideContentColor
                        } else {
                            DS.colors.foreground.interactive.disabled
                        },
                    ),
                    modifier = Modifier.weight(1f, false),
                    testTags = testTags?.contentTag,
                )

                // IntrinsicSize.Min keeps the right slot only as wide as its content needs, so the
                // weighted content gets the rest of the row.
                Row(
                    modifier = Modifier.width(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The override only shrinks the right slot; for example, a Medium item with an
                    // XS override keeps Medium for the avatar and content but draws the right slot
                    // at XS.
                    val size = when (val sizeOverride = properties.rightSlotSizeOverride) {
                        null -> properties.size
                        is DSListItem.RightSlotSizeOverride.Small -> DSListItem.Size.Small
                        is DSListItem.RightSlotSizeOverride.XS -> DSListItem.Size.XS
                    }

                    // Each slot kind maps the resolved size to its own size enum, since buttons,
                    // icons, toggles, avatars and content use separate types.
                    when (properties.rightSlot) {
                        is DSListItem.RightSlot.ButtonGroupSlot -> ds.ButtonGroup(
                            properties = properties.rightSlot.props.let {
                                // Every button in the group is resized to the slot size and has
                                // its enabled flag replaced by the item's, whatever it carried
                                // before.
                                it.copy(
                                    buttons = it.buttons.map { buttonState ->
                                        buttonState.copy(
                                            properties = buttonState.properties.copy(
                                                size = when (size) {
                                                    is DSListItem.Size.Medium -> DSButton.Size.Medium
                                                    is DSListItem.Size.Small -> DSButton.Size.Small
                                                    is DSListItem.Size.XS -> DSButton.Size.XS
                                                },
                                            ),
                                            state = buttonState.state.copy(
                                                enabled = state.enabled,
                                            ),
                                        )
                                    },
                                )
                            },
                        )

                        is DSListItem.RightSlot.ContentSlot -> ds.renderContent(
                            properties = properties.rightSlot.props.copy(
                                size = size.toContentSize(),
                                overrideContentColor = if (!state.enabled) {
                                    // When enabled the override becomes null, so any colour set in
                                    // the slot's props is dropped and the content uses its default
                                    // colour.
                                    DS.colors.foreground.interactive.disabled
                                } else null,
                            ),
                            testTags = testTags?.rightSlotTag?.contentTestTags,
                        )

                        is DSListItem.RightSlot.IconSlot -> ds.Icon(
                            properties = properties.rightSlot.props.copy(
                                size = when (size) {
                                    is DSListItem.Size.Medium -> DSIcon.Size.Medium
                                    is DSListItem.Size.Small -> DSIcon.Size.Small
                                    is DSListItem.Size.XS -> DSIcon.Size.XS
                                },
                            ),
                            state = DSIcon.State(enabled = state.enabled),
                            testTags = testTags?.rightSlotTag?.iconTestTags,
                        )

                        is DSListItem.RightSlot.ToggleSlot -> ds.ToggleSwitch(
                            properties = properties.rightSlot.props.let {
                                // A new Properties is built from only the resolved size and the
                                // type, so no other field of the slot's props reaches the toggle.
                                DSToggleSwitch.Properties(
                                    size = when (size) {
                                        is DSListItem.Size.Medium -> DSToggleSwitch.Size.Medium
                                        is DSListItem.Size.Small -> DSToggleSwitch.Size.Small
                                        is DSListItem.Size.XS -> DSToggleSwitch.Size.XS
                                    },
                                    type = it.type,
                                )
                            },
                            state = properties.rightSlot.state.copy(
                                enabled = state.enabled,
                            ),
                            testTags = testTags?.rightSlotTag?.toggleTestTags,
                            onClicked = { properties.rightSlot.onClicked(mutableStateOf(it)) },
                        )

                        is DSListItem.RightSlot.AvatarSlot -> ds.Avatar(
                            properties = properties.rightSlot.props.copy(
                                size = size.toAvatarSize(),
                                overrideContentColor = if (state.enabled) {
                                    // Same colour rule as the left avatar, except that an enabled
                                    // avatar keeps its override with no primary fallback.
                                    properties.rightSlot.props.overrideContentColor
                                } else {
                                    DS.colors.foreground.interactive.disabled
                                },
                            ),
                            tags = testTags?.rightSlotTag?.avatarTestTags,
                        )

                        is DSListItem.RightSlot.None -> Unit

                        else -> Unit
                    }
                }
            }
        }

        /**
         * A new ABExperimentUserAttributesSharedPrefsImpl is built from the same repository on
         * every call and passed along with the other three arguments.
         */
        @JvmStatic
        fun ConfigurationSources.Companion.optimizely(
            sharedPrefsRepository: SharedPrefsRepository,
            userModelPrefs: UserModelPrefs,
            deviceInfoSource: DeviceInfoSource,
        ): OptimizelyConfigurationSource {
            // Returns the existing shared instance when one is set, so the arguments are only used
            // by the first call that creates it; later calls get the first instance whatever they
            // pass.
            return getOptimizelyConfigurationSource(
                sharedPrefsRepository,
                userModelPrefs,
                deviceInfoSource,
                ABExperimentUserAttributesSharedPrefsImpl(sharedPrefsRepository)
            )
        }
    }
}
