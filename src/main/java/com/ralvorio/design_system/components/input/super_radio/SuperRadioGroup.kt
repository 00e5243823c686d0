/*
 * Draws a group of selectable cards, laid out in a row or a column, each card framing a lead slot,
 * main content and optional trailing content. SuperRadioGroup derives the group's enabled flag
 * from its inputs and hands off to SuperRadioGroupContent, which places an optional header and
 * then one SuperRadioInput per entry, either directly or through VerticalSuperRadioInputs or
 * EqualHeightSuperRadioInputs. Each SuperRadioInput resolves one visual state from group state,
 * input state and press interaction, picks background, overlay and border colors from it, and
 * calls SuperRadioInputContent inside a Row or Column. Selection is not stored here: taps report
 * the input's index and properties upward, and the caller must feed back updated selected flags.
 */
package com.ralvorio.design_system.components.input.super_radio

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag

import com.ralvorio.design_system.components.content.avatar.Avatar
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.input.base.BaseInputControl
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.components.input.base.DSBaseInputControl.SelectedStatus
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup.SuperRadioInput.SuperRadioInputStates
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup.SuperRadioInput.LeadSlotType

/**
 * Emits the lead slot, the main content column and the optional trailing column as siblings, so
 * the caller's Row or Column decides how they line up. The enabled flag combines group and input
 * flags, and when it is false every rendered content block gets the disabled foreground color.
 */
@Composable
internal fun SuperRadioInputContent(
    modifier: Modifier = Modifier,
    properties: DSSuperRadioGroup.SuperRadioInput.Properties,
    state: DSSuperRadioGroup.SuperRadioInput.State,
    groupState: DSSuperRadioGroup.State,
    testTags: DSSuperRadioGroup.SuperRadioInput.TestTags?,
    onSelected: (DSSuperRadioGroup.SuperRadioInput.Properties) -> Unit
) {
    val enabled = groupState.enabled && state.enabled

    // The radio lead slot is driven by this input's state rather than its own: selected maps to
    // Selected or None, enabled and showError are copied in, and tapping the radio reports the
    // same properties as tapping the card. An Icon only gets the enabled flag, and None or a null
    // slot draws nothing.
    when (val leadSlot = properties.leadSlot) {
        is LeadSlotType.Icon -> DS.Icon(
            properties = leadSlot.properties,
            testTags = leadSlot.testTags,
            state = DSIcon.State(enabled)
        )

        is LeadSlotType.Avatar -> DS.Avatar(
            properties = leadSlot.properties,
            tags = leadSlot.testTags
        )

        is LeadSlotType.Radio -> DS.BaseInputControl(
            properties = leadSlot.properties.copy(),
            state = leadSlot.state.copy(
                selectedStatus = if (state.selected) SelectedStatus.Selected else SelectedStatus.None,
                enabled = enabled,
                showError = state.showError
            ),
            tags = leadSlot.testTags,
            onClick = { onSelected(properties) }
        )

        LeadSlotType.None -> Unit
        null -> Unit
    }

    // The main content Column carries the caller's modifier, which in a horizontal card is weight
    // 1f, so it takes the width left over by the lead slot and the trailing column.
    Column(modifier = modifier) {
        val disabledColor = DS.colors.foreground.interactive.disabled
        DS.renderContent(
            properties = properties.contentProperties.copy(
                overrideContentColor = if (!enabled) disabledColor else null
            ),
            testTags = testTags?.contentTestTags
        )
    }

    properties.trailingProperties?.let { trailingContentProperties ->
        val alignToBottom = properties.alignTrailingPropertiesToBottom
        // Width is the trailing content's intrinsic maximum, so it is not squeezed by the weighted
        // main column. Without bottom alignment the column fills the card's height; with it, a
        // weighted Spacer takes the free space above the content.
        Column(
            modifier = if (alignToBottom) {
                Modifier.width(IntrinsicSize.Max)
            } else {
                Modifier.width(IntrinsicSize.Max).fillMaxHeight()
            }
        ) {
            // Pushes the trailing content to the bottom.
            if (alignToBottom) {
                Spacer(modifier = Modifier.weight(1f))
            }
            val disabledColor = DS.colors.foreground.interactive.disabled
            DS.renderContent(
                properties = trailingContentProperties.copy(
                    overrideContentColor = if (!enabled) disabledColor else null
                ),
                testTags = testTags?.trailingContentTestTags
            )
        }
    }
}

/**
 * Lays out the header and inputs for either orientation. The header color is forced to the
 * disabled foreground color when the group is disabled, and is null otherwise. Taps are reported
 * with the input's index in properties.inputs, and test tags are matched by index with getOrNull,
 * so a shorter tag list leaves the later inputs untagged.
 */
@Composable
internal fun DS.SuperRadioGroupContent(
    modifier: Modifier = Modifier,
    testTags: DSSuperRadioGroup.TestTags? = null,
    properties: DSSuperRadioGroup.Properties,
    state: DSSuperRadioGroup.State,
    onSelected: (Int, DSSuperRadioGroup.SuperRadioInput.Properties) -> Unit
) {
    val headerProperties = properties.headerProperties
    val groupColor = if (state.enabled) null else DS.colors.foreground.interactive.disabled
    val showEqualHeightInputs = properties.shouldMakeAllRadioButtonsEqualHeight

    when (properties.orientation) {
        Orientation.Horizontal -> {
            val equalHeightInputs = showEqualHeightInputs
            // In horizontal mode the header is emitted before the Row, in the caller's layout
            // scope, not inside the Row.
            headerProperties?.let {
                Header(
                    properties = it
                        .copy(
                            content = it.content
                                .copy(
                                    overrideContentColor = groupColor
                                )
                        ),
                    modifier = Modifier.fillMaxWidth(),
                    testTags = testTags?.headerTags
                )
            }
            // With equal heights on, IntrinsicSize.Max sets the Row to its tallest input's height.
            // Each input, told to align its trailing content to the bottom, then fills that
            // height. Example: inputs measuring 60 and 80 dp both become 80 dp tall.
            Row(
                modifier = if (equalHeightInputs) {
                    modifier.fillMaxWidth().height(IntrinsicSize.Max)
                } else {
                    modifier.fillMaxWidth()
                },
                horizontalArrangement = Arrangement.spacedBy(space = DS.spacing.gap.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives every input an equal share of the width left after the medium
                // gaps.
                properties.inputs.forEachIndexed { index, superRadioGroupInput ->
                    DS.SuperRadioInput(
                        // region Adapting SuperRadioGroup value to SuperRadioInput.
                        // Inherits the group's equal-height setting.
                        properties = DSSuperRadioGroup.SuperRadioInput.Properties(
                            leadSlot = superRadioGroupInput.properties.leadSlot,
                            orientation = superRadioGroupInput.properties.orientation,
                            contentProperties = superRadioGroupInput.properties.contentProperties,
                            trailingProperties = superRadioGroupInput.properties.trailingProperties,
                            uuid = superRadioGroupInput.properties.uuid,
                            alignTrailingPropertiesToBottom = properties.shouldMakeAllRadioButtonsEqualHeight
                        ),
                        // endregion
                        state = superRadioGroupInput.state,
                        groupState = state,
                        modifier = Modifier.weight(weight = 1f),
                        testTags = testTags?.inputTags?.getOrNull(index),
                        onSelected = { onSelected(index, it) }
                    )
                }
            }
        }

        Orientation.Vertical -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(space = DS.spacing.gap.medium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Here the header is the first child of the Column, so it gets the same medium gap
                // as the inputs.
                headerProperties?.let {
                    Header(
                        properties = it
                            .copy(
                                content = it.content
                                    .copy(
                                        overrideContentColor = groupColor
                                    )
                            ),
                        modifier = Modifier.fillMaxWidth(),
                        testTags = testTags?.headerTags
                    )
                }
                // The vertical path passes each input's own properties unchanged, so its
                // alignTrailingPropertiesToBottom is not overwritten from the group flag.
                if (showEqualHeightInputs) {
                    EqualHeightSuperRadioInputs(
                        properties = properties,
                        state = state,
                        testTags = testTags?.inputTags,
                        onSelected = onSelected
                    )
                } else {
                    VerticalSuperRadioInputs(
                        properties = properties,
                        state = state,
                        testTags = testTags?.inputTags,
                        onSelected = onSelected
                    )
                }
            }
        }
    }
}

/**
 * Public entry point: it builds the group state itself and supplies no test tags. With an empty
 * inputs list, any() is false, so the group is disabled.
 */
@Composable
fun DS.SuperRadioGroup(
    properties: DSSuperRadioGroup.Properties,
    modifier: Modifier,
    onSelected: (Int, DSSuperRadioGroup.SuperRadioInput.Properties) -> Unit
) {
    // region Adapting to the SuperRadioGroup components.
    // The group is enabled while any input is: a disabled input (an unavailable speed or product)
    // is drawn disabled and takes no taps alone, and the others can still be picked.
    val enabled = properties.inputs.any { it.state.enabled }

    // Only enabled is set; every other State field keeps its default.
    val state = DSSuperRadioGroup.State(
        enabled = enabled
    )
    // endregion

    DS.SuperRadioGroupContent(
        modifier = modifier,
        testTags = null,
        properties = properties,
        state = state,
        onSelected = onSelected
    )
}

/**
 * Draws one card and owns its press tracking through a remembered MutableInteractionSource. The
 * caller's modifier is applied twice: once under the outer Box's background, and once under the
 * overlay, border, click and padding chain of the inner Row or Column. A size modifier passed in,
 * such as the equal-height one, therefore constrains both layers.
 */
@Composable
internal fun DS.SuperRadioInput(
    properties: DSSuperRadioGroup.SuperRadioInput.Properties,
    state: DSSuperRadioGroup.SuperRadioInput.State,
    groupState: DSSuperRadioGroup.State,
    modifier: Modifier = Modifier,
    testTags: DSSuperRadioGroup.SuperRadioInput.TestTags?,
    onSelected: (DSSuperRadioGroup.SuperRadioInput.Properties) -> Unit
) {
    // The value is recomputed on every recomposition below; the remembered holder only keeps the
    // latest result.
    var inputState by remember {
        mutableStateOf<SuperRadioInputStates>(SuperRadioInputStates.Default)
    }
    val interactionSource = remember { MutableInteractionSource() }
    // isPressed is true only while a press is held on this card's clickable, which uses the same
    // interaction source.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Error wins over press; a disabled group or input always shows as disabled.
    inputState = if (groupState.enabled && state.enabled) {
        // Worked case: with both flags enabled, no error and a finger down, the result is Press.
        // The same input with showError or a group error gives Error instead.
        when {
            !groupState.enabled -> SuperRadioInputStates.Disabled
            state.showError || groupState.hasError -> SuperRadioInputStates.Error
            isPressed || state.forcePressedState -> SuperRadioInputStates.Press
            else -> SuperRadioInputStates.Default
        }
    } else {
        SuperRadioInputStates.Disabled
    }

    val orientation = properties.orientation
    // A vertical card stretches to the column's width; a horizontal card relies on the weight the
    // Row passed in.
    val layoutModifier = if (orientation == Orientation.Vertical) modifier.fillMaxWidth() else modifier

    // Only Disabled changes the base fill. The other states share the primary background and
    // differ by overlay and border.
    val backgroundColor = when (inputState) {
        SuperRadioInputStates.Default -> DS.colors.background.primary
        SuperRadioInputStates.Press -> DS.colors.background.primary
        SuperRadioInputStates.Error -> DS.colors.background.primary
        SuperRadioInputStates.Disabled -> DS.colors.background.interactive.disabled
    }
    val backgroundModifier = modifier.background(
        color = backgroundColor.resolve(),
        shape = RoundedCornerShape(DS.radius.medium)
    )

    val selected = state.selected
    // The overlay marks selection and is tinted only for selected cards, with a press shade while
    // the card is held. Error keeps the plain selected tint, and Disabled is never tinted, even
    // when the input is selected.
    val overlayColor = when (inputState) {
        SuperRadioInputStates.Default -> if (selected) {
            DS.colors.background.inputControls.selected.secondary.selected
        } else {
            ColorData.Transparent
        }

        SuperRadioInputStates.Press -> if (selected) {
            DS.colors.background.inputControls.selected.secondary.press
        } else {
            ColorData.Transparent
        }

        SuperRadioInputStates.Error -> if (selected) {
            DS.colors.background.inputControls.selected.secondary.selected
        } else {
            ColorData.Transparent
        }

        SuperRadioInputStates.Disabled -> ColorData.Transparent
    }
    val overlayModifier = layoutModifier.background(
        color = overlayColor.resolve(),
        shape = RoundedCornerShape(DS.radius.medium)
    )

    val borderWidth = DS.borderWidth.thin
    // Error and Disabled borders ignore selection. Pressing an unselected card shows the press
    // border, while a selected card keeps its selected border.
    val borderColor = when (inputState) {
        SuperRadioInputStates.Default -> if (selected) {
            DS.colors.border.inputControls.selected.enabled
        } else {
            DS.colors.border.inputControls.enabled
        }

        SuperRadioInputStates.Disabled -> DS.colors.border.disabled
        SuperRadioInputStates.Error -> DS.colors.border.system.danger.primary
        SuperRadioInputStates.Press -> if (selected) {
            DS.colors.border.inputControls.selected.enabled
        } else {
            DS.colors.border.inputControls.press
        }
    }
    // The border is added after the overlay fill, so its stroke is drawn on top of it with the
    // same rounded shape.
    val borderModifier = overlayModifier.border(
        border = BorderStroke(borderWidth, borderColor.resolve()),
        shape = RoundedCornerShape(DS.radius.medium)
    )

    // indication is null, so no ripple is drawn and pressed feedback comes only from the Press
    // colors. The clickable sits before the padding, so the padded area is tappable too.
    var inputModifier = borderModifier
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = groupState.enabled && state.enabled,
            onClick = { if (groupState.enabled) onSelected(properties) }
        )
        .padding(horizontal = DS.spacing.x.contained, vertical = DS.spacing.y.small)

    val rootTag = testTags?.contentTestTags?.root
    // A null or empty root tag adds no test tag.
    if (!rootTag.isNullOrEmpty()) {
        inputModifier = inputModifier.testTag(rootTag)
    }

    // alignTrailingPropertiesToBottom also acts as a fill flag: the outer Box fills the width, and
    // the inner layout fills the height the parent offers.
    val fillSpace = properties.alignTrailingPropertiesToBottom
    when (orientation) {
        Orientation.Horizontal -> {
            // Without fill, IntrinsicSize.Min bounds the row to its children's intrinsic height,
            // so the trailing column's fillMaxHeight has a finite height to fill.
            val rowModifier = if (fillSpace) {
                inputModifier.fillMaxHeight()
            } else {
                inputModifier.height(IntrinsicSize.Min)
            }
            Box(modifier = if (fillSpace) backgroundModifier.fillMaxWidth() else backgroundModifier) {
                Row(
                    modifier = rowModifier,
                    horizontalArrangement = Arrangement.spacedBy(space = DS.spacing.gap.small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The callback checks the group's enabled flag again, so a tap on a radio lead
                    // slot is dropped while the group is disabled.
                    SuperRadioInputContent(
                        modifier = Modifier.weight(weight = 1f),
                        properties = properties,
                        state = state,
                        groupState = groupState,
                        testTags = testTags,
                        onSelected = { if (groupState.enabled) onSelected(it) }
                    )
                }
            }
        }

        Orientation.Vertical -> {
            // Without fill, the column's height is fixed to its intrinsic maximum, which gives the
            // trailing column's fillMaxHeight a bound.
            if (!fillSpace) {
                inputModifier = inputModifier.height(IntrinsicSize.Max)
            }
            Box(modifier = if (fillSpace) backgroundModifier.fillMaxWidth() else backgroundModifier) {
                Column(
                    modifier = inputModifier,
                    verticalArrangement = Arrangement.spacedBy(space = DS.spacing.gap.small),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SuperRadioInputContent(
                        properties = properties,
                        state = state,
                        groupState = groupState,
                        testTags = testTags,
                        onSelected = { if (groupState.enabled) onSelected(it) }
                    )
                }
            }
        }
    }
}

/**
 * Places the inputs one after another in the calling Column, with their own properties and natural
 * heights. Each tap reports the input's position in properties.inputs.
 */
@Composable
internal fun DS.VerticalSuperRadioInputs(
    properties: DSSuperRadioGroup.Properties,
    state: DSSuperRadioGroup.State,
    testTags: List<DSSuperRadioGroup.SuperRadioInput.TestTags>?,
    onSelected: (Int, DSSuperRadioGroup.SuperRadioInput.Properties) -> Unit
) {
    properties.inputs.forEachIndexed { index, input ->
        DS.SuperRadioInput(
            properties = input.properties,
            state = input.state,
            groupState = state,
            testTags = testTags?.getOrNull(index),
            onSelected = { onSelected(index, it) }
        )
    }
}

/**
 * Gives every vertical input the tallest input's height in two passes. The first composition lays
 * the inputs out at natural height and records their sizes; the raised maxHeight then triggers a
 * recomposition with a fixed height for all. maxHeight only grows, so removing or shrinking the
 * tallest input does not lower it. Example: heights of 120, 150 and 132 px set maxHeight to 150,
 * and each input becomes 150 px converted to dp at the current density.
 */
@Composable
internal fun EqualHeightSuperRadioInputs(
    properties: DSSuperRadioGroup.Properties,
    state: DSSuperRadioGroup.State,
    testTags: List<DSSuperRadioGroup.SuperRadioInput.TestTags>?,
    onSelected: (Int, DSSuperRadioGroup.SuperRadioInput.Properties) -> Unit
) {
    // Tallest measured input; every input is sized to it once known.
    var maxHeight by remember { mutableStateOf(0) }
    val density = LocalDensity.current

    properties.inputs.forEachIndexed { index, input ->
        var itemHeight by remember { mutableStateOf(0) }
        var heightModifier: Modifier = Modifier
        // onSizeChanged comes before the height modifier in the chain, so it reports the card's
        // size after any fixed height has been applied.
        val measureModifier = Modifier.onSizeChanged { size ->
            itemHeight = size.height
            if (itemHeight > maxHeight) {
                maxHeight = itemHeight
            }
        }
        // Zero means nothing has been measured yet, so no height is forced on the first pass.
        if (maxHeight > 0) {
            heightModifier = heightModifier.height(with(density) { maxHeight.toDp() })
        }
        DS.SuperRadioInput(
            properties = input.properties,
            state = input.state,
            groupState = state,
            modifier = measureModifier.then(heightModifier),
            testTags = testTags?.getOrNull(index),
            onSelected = { onSelected(index, it) }
        )
    }
}
