/*
 * Renders a step progress indicator as a vertical list, a horizontal row of circles with or
 * without labels, or a slider bar, chosen by properties.type. DS.Steps draws an optional header
 * and hands off to one layout. Each ConstraintLayout layout calls a per-step constrain function
 * for every index in order. That function places a StepItem circle, StepItemConnector lines and
 * StepItemContent text, and records references in a shared list. The horizontal layouts chain
 * those references across the width only after every step is constrained, and circle, line and
 * label colours come from each step's status (and, for lines, the previous step's status).
 */
@file:JvmName("StepsKt")

package com.ralvorio.design_system.components.containers.steps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.slider.DSSlider
import com.ralvorio.design_system.components.input.slider.Slider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toColorData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

/**
 * The Column stacks the optional header above the chosen layout. The state argument is read only
 * by the HorizontalBar type; the other three types work from properties.stepItems alone.
 */
@Composable
fun DS.Steps(
    modifier: Modifier = Modifier,
    properties: DSSteps.Properties,
    state: DSSteps.State = DSSteps.State()
) {
    Column(modifier = modifier) {
        val type = properties.type
        val header = properties.header
        // Vertical steps never show the header row
        if (header != null && type != DSSteps.Type.VerticalSteps) {
            Row(modifier = Modifier) {
                DS.Header(header.properties, testTags = null)
            }
        }
        // A new DSSteps.Type needs a branch here to be drawn. Each layout gets a fresh Modifier,
        // so the caller's modifier applies only to the outer Column.
        when (type) {
            DSSteps.Type.VerticalSteps -> VerticalSteps(Modifier, properties)
            DSSteps.Type.HorizontalBar -> HorizontalBar(Modifier, state)
            DSSteps.Type.HorizontalLabels -> HorizontalLabelSteps(Modifier, properties)
            DSSteps.Type.HorizontalNoLabels -> HorizontalSteps(Modifier, properties)
        }
    }
}

/**
 * Lays steps out top to bottom in one ConstraintLayout, placing each step relative to the step
 * before it rather than through a chain, so the column grows with the number of steps.
 */
@Composable
fun VerticalSteps(modifier: Modifier, properties: DSSteps.Properties) {
    ConstraintLayout(modifier = modifier) {
        val steps = properties.stepItems

        // One reference per step item, created up front so each step can link to the previous one
        val refs = ArrayList<ConstrainedLayoutReference>()
        repeat(steps.size) {
            refs.add(createRef())
        }

        // Steps are constrained in index order, and tags are passed as null, so no test tags reach
        // the circles or labels in this layout.
        steps.forEachIndexed { index, _ ->
            constrainVerticalStep(properties, index, steps, refs, null)
        }
    }
}

/**
 * Places one vertical step. For index 0 only the circle, pinned to the parent's top-start, and its
 * content are placed. Later steps also get a spacer, a connector beside an optional extra slot and
 * a second spacer between the previous circle and this one. refsList must already hold a reference
 * for every index, since both refsList[index] and refsList[index - 1] are read.
 */
@Composable
fun ConstraintLayoutScope.constrainVerticalStep(
    properties: DSSteps.Properties,
    index: Int,
    steps: List<DSSteps.StepItem.Properties>,
    refsList: ArrayList<ConstrainedLayoutReference>,
    tags: DSSteps.TestTags?
) {

    val item = refsList[index]

    val (connector, content, extra, topSpacer, bottomSpacer) = createRefs()

    val stepItem = steps[index]

    if (index > 0) {
        val previous = refsList[index - 1]

        // The top spacer hangs below the previous circle and leaves a small gap before the
        // connector and extra slot.
        Spacer(
            modifier = Modifier
                .constrainAs(topSpacer) {
                    top.linkTo(previous.bottom)
                    start.linkTo(previous.start)
                }
                .height(DS.dimensions.spacing.small)
        )

        // The connector stretches from the top spacer down to the bottom spacer and is centred
        // under the previous circle. trailingLine is true, and trailingLineRounded is set when the
        // previous step is Current. So Complete after Complete gives the active colour, while any
        // step after a Current step gets the inactive one.
        StepItemConnector(
            Modifier.constrainAs(connector) {
                top.linkTo(topSpacer.bottom)
                bottom.linkTo(bottomSpacer.top)
                centerHorizontallyTo(previous)
                height = Dimension.fillToConstraints
            },
            properties,
            stepItem,
            true,
            steps[index - 1].status == DSSteps.StepItem.Status.Current
        )

        // This spacer's top is tied to the extra slot's bottom, and the connector's bottom is tied
        // to this spacer's top, so the connector ends up exactly as tall as the extra slot.
        Spacer(
            modifier = Modifier
                .constrainAs(bottomSpacer) {
                    top.linkTo(extra.bottom)
                    start.linkTo(connector.start)
                }
                .height(DS.dimensions.spacing.small)
        )

        // The extra slot starts where the content starts, just right of the circle, so a body slot
        // lines up under the label text.
        StepItemExtra(
            Modifier.constrainAs(extra) {
                top.linkTo(topSpacer.bottom)
                start.linkTo(content.start)
            },
            stepItem
        )

        // This step's circle starts below the extra slot at the parent's start, so all circles
        // share one left edge.
        StepItem(
            Modifier.constrainAs(item) {
                top.linkTo(extra.bottom)
                start.linkTo(parent.start)
            },
            properties,
            stepItem,
            index,
            tags
        )
    } else {
        StepItem(
            Modifier.constrainAs(item) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            properties,
            stepItem,
            index,
            tags
        )
    }

    // Content sits right of the circle with tops aligned, for every index including the first.
    StepItemContent(
        Modifier.constrainAs(content) {
            start.linkTo(item.end)
            top.linkTo(item.top)
        },
        properties,
        stepItem,
        index,
        tags
    )
}

/**
 * Places one step of the unlabelled horizontal row and appends its references to refsList in chain
 * order. Index 0 adds just its circle; later steps add a connector and then a circle. With three
 * steps the list becomes [item0, connector1, item1, connector2, item2]. Circles get only a top
 * constraint here; their horizontal position comes from the chain the caller builds afterwards.
 */
@Composable
fun ConstraintLayoutScope.constrainHorizontalStep(
    properties: DSSteps.Properties,
    index: Int,
    steps: List<DSSteps.StepItem.Properties>,
    refsList: ArrayList<ConstrainedLayoutReference>,
    tags: DSSteps.TestTags?
) {
    val (item, connector, content) = createRefs()

    val stepItem = steps[index]

    if (index > 0) {
        refsList.add(connector)
        refsList.add(item)

        // The connector is vertically centred on this circle. With a fillToConstraints width, it
        // stretches to fill the gap the chain leaves between neighbouring circles, and it uses the
        // same previous-step colour rule as the vertical layout.
        StepItemConnector(
            Modifier.constrainAs(connector) {
                top.linkTo(item.top)
                bottom.linkTo(item.bottom)
                width = Dimension.fillToConstraints
            },
            properties,
            stepItem,
            true,
            steps[index - 1].status == DSSteps.StepItem.Status.Current
        )

        // Later circles get small padding on both sides so connectors stop short of the circle.
        StepItem(
            Modifier
                .constrainAs(item) {
                    top.linkTo(parent.top)
                }
                .padding(horizontal = DS.dimensions.spacing.small),
            properties,
            stepItem,
            index,
            tags
        )
    } else {
        refsList.add(item)

        // The first circle gets end padding only, since SpreadInside puts it on the parent's start
        // edge.
        StepItem(
            Modifier
                .constrainAs(item) {
                    top.linkTo(parent.top)
                }
                .padding(end = DS.dimensions.spacing.small),
            properties,
            stepItem,
            index,
            tags
        )
    }

    // This does not use stepItem.content; it renders DSContent built with a null description,
    // centred under the circle.
    DS.renderContent(
        DSContent.Properties(description = null),
        Modifier.constrainAs(content) {
            top.linkTo(item.bottom)
            centerHorizontallyTo(item)
        }
    )
}

/**
 * refs is filled by constrainHorizontalStep in step order and only then turned into a chain, so
 * the chain has to be created after the loop.
 */
@Composable
fun HorizontalSteps(modifier: Modifier, properties: DSSteps.Properties) {

    ConstraintLayout(
        modifier = modifier
    ) {

        val steps = properties.stepItems

        val refs = ArrayList<ConstrainedLayoutReference>()

        steps.forEachIndexed { index, _ ->
            constrainHorizontalStep(properties, index, steps, refs, null)
        }

        // SpreadInside pins the first and last references to the parent's edges and spreads the
        // rest. The fillToConstraints connectors absorb the free width between circles.
        createHorizontalChain(*refs.toTypedArray(), chainStyle = ChainStyle.SpreadInside)
    }

}

/**
 * Follows the same two-phase pattern as HorizontalSteps, but uses constrainLabelStep, which can
 * give each circle connectors on both sides and a label beneath it.
 */
@Composable
fun HorizontalLabelSteps(modifier: Modifier, properties: DSSteps.Properties) {

    ConstraintLayout(
        modifier = modifier
    ) {

        val items = properties.stepItems

        val refs = ArrayList<ConstrainedLayoutReference>()

        items.forEachIndexed { index, _ ->
            constrainLabelStep(properties, index, items, refs, null)
        }

        createHorizontalChain(*refs.toTypedArray(), chainStyle = ChainStyle.SpreadInside)
    }

}

/**
 * Places one labelled horizontal step. A middle step adds a left and a right half-connector around
 * its circle. The first step adds only a right one, and a Last step only a left one. A label
 * always sits under the circle after a small spacer.
 */
@Composable
fun ConstraintLayoutScope.constrainLabelStep(
    properties: DSSteps.Properties,
    index: Int,
    steps: List<DSSteps.StepItem.Properties>,
    refsList: ArrayList<ConstrainedLayoutReference>,
    tags: DSSteps.TestTags?
) {

    val (item, connectorLeft, connectorRight, label, spacer) = createRefs()

    val stepItem = steps[index]

    // Branches follow stepItem.order, not the index. The Last branch reads steps[index - 1] only
    // when index > 0, so a Last item at index 0 is safe. With 3 steps and a Last at the end,
    // the chain is [item0, right0, left1, item1, right1, left2, item2], so two half-lines meet
    // between each pair of circles. If the final item is not marked Last, it adds a right
    // connector that runs to the parent edge.
    if (stepItem.order == DSSteps.StepItem.Order.Last) {
        refsList.add(connectorLeft)
        refsList.add(item)

        // trailingLine keeps its default of false here, so a Last step that is Current or Paused
        // gets an inactive left line. A Current previous step also forces the inactive colour.
        StepItemConnector(
            Modifier.constrainAs(connectorLeft) {
                top.linkTo(item.top)
                bottom.linkTo(item.bottom)
                width = Dimension.fillToConstraints
            },
            properties,
            stepItem,
            trailingLineRounded = index > 0 && steps[index - 1].status == DSSteps.StepItem.Status.Current
        )

        StepItem(
            Modifier
                .constrainAs(item) {
                    top.linkTo(parent.top)
                }
                .padding(horizontal = DS.dimensions.spacing.small),
            properties,
            stepItem,
            index,
            tags
        )
    } else if (index > 0) {
        refsList.add(connectorLeft)
        refsList.add(item)
        refsList.add(connectorRight)

        // The left half uses trailingLine true, so it is active for a Complete, Current or Paused
        // step unless the previous step is Current.
        StepItemConnector(
            Modifier.constrainAs(connectorLeft) {
                top.linkTo(item.top)
                bottom.linkTo(item.bottom)
                width = Dimension.fillToConstraints
            },
            properties,
            stepItem,
            true,
            steps[index - 1].status == DSSteps.StepItem.Status.Current
        )

        StepItem(
            Modifier
                .constrainAs(item) {
                    top.linkTo(parent.top)
                }
                .padding(horizontal = DS.dimensions.spacing.small),
            properties,
            stepItem,
            index,
            tags
        )

        // The right half uses the default flags, so it is active only when this step itself is
        // Complete; a Current or Paused step gets an inactive line toward the next step.
        StepItemConnector(
            Modifier.constrainAs(connectorRight) {
                top.linkTo(item.top)
                bottom.linkTo(item.bottom)
                width = Dimension.fillToConstraints
            },
            properties,
            stepItem
        )
    } else {
        refsList.add(item)
        refsList.add(connectorRight)

        StepItem(
            Modifier
                .constrainAs(item) {
                    top.linkTo(parent.top)
                }
                .padding(horizontal = DS.dimensions.spacing.small),
            properties,
            stepItem,
            index,
            tags
        )

        // The first step's right half follows the same default-flag rule: active only when this
        // step is Complete.
        StepItemConnector(
            Modifier.constrainAs(connectorRight) {
                top.linkTo(item.top)
                bottom.linkTo(item.bottom)
                width = Dimension.fillToConstraints
            },
            properties,
            stepItem
        )
    }

    // The spacer hangs under the circle, centred on it, and pushes the label down by a small gap.
    Spacer(
        modifier = Modifier
            .constrainAs(spacer) {
                top.linkTo(item.bottom)
                centerHorizontallyTo(item)
            }
            .height(DS.dimensions.spacing.small)
    )

    // The label is centred under the circle; StepItemContent also centres its text alignment when
    // the step's orientation is Horizontal.
    StepItemContent(
        Modifier.constrainAs(label) {
            top.linkTo(spacer.bottom)
            centerHorizontallyTo(item)
        },
        properties,
        stepItem,
        index,
        tags
    )

}

/**
 * The bar variant ignores the step items and shows progress through DS.Slider, taking both the
 * starting and current value from state.progress. The change and interaction callbacks are empty,
 * so nothing here writes back to state.
 */
@Composable
fun HorizontalBar(modifier: Modifier, state: DSSteps.State) {
    Column(
        modifier = modifier
    ) {
        DS.Slider(
            DSSlider.Properties(
                initialValue = state.progress
            ), DSSlider.State(currentValue = state.progress),
            onValueChange = {
            },
            onInteractionEnd = {}
        )
    }
}

/**
 * Draws the circle for one step from its status. The steps size maps one-to-one onto
 * DSBaseInputControl sizes, and that size's resolved height sets the square each circle occupies.
 * Every branch wraps its content in a null LocalRippleConfiguration, which turns off ripple. Test
 * tags are looked up by index with getOrNull, so a shorter tag list leaves later circles untagged
 * instead of throwing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StepItem(
    modifier: Modifier, properties: DSSteps.Properties, stepItemProperties: DSSteps.StepItem.Properties, index: Int, tags: DSSteps.TestTags?
) {

    val circleSize = when (properties.size) {
        DSSteps.Size.Small -> DSBaseInputControl.Size.Small
        DSSteps.Size.Medium -> DSBaseInputControl.Size.Medium
        DSSteps.Size.Large -> DSBaseInputControl.Size.Large
    }

    val sizeProperties = DSBaseInputControl.Properties(circleSize)

    // Incomplete statuses draw an outline circle in the inactive colour on a transparent box.
    // Complete and Current fill a clipped circle with the active colour and centre a check or a
    // dot tinted with iconColor. Paused draws only a pause icon in the active colour.
    when (stepItemProperties.status) {
        DSSteps.StepItem.Status.IncompleteChecked -> {
            val color = properties.inactiveBorderColor().toColor()
            CompositionLocalProvider(LocalRippleConfiguration provides null) {
                Box(
                    modifier = modifier
                        .size(sizeProperties.resolveHeight())
                        .background(Color.Transparent, RectangleShape)
                ) {
                    DS.Icon(
                        DSIcon.Properties(
                            size = properties.iconSize(),
                            icon = DSIcons.Shapes.circle,
                            tintColor = color.toColorData(1.0f)
                        )
                    )
                }
            }
        }
        DSSteps.StepItem.Status.Complete -> {
            val color = properties.activeBorderColor().toColor()
            CompositionLocalProvider(LocalRippleConfiguration provides null) {
                // clip comes before size and background, so the filled circle and its inner icon
                // are cut to the circle shape.
                Box(
                    modifier = modifier
                        .clip(CircleShape)
                        .size(sizeProperties.resolveHeight())
                        .background(color, CircleShape)
                ) {
                    // Filled circles size the inner glyph with toIconSize, while the outline and
                    // pause icons use iconSize.
                    DS.Icon(
                        DSIcon.Properties(
                            size = properties.toIconSize(),
                            icon = DSIcons.AlertsFeedback.check,
                            tintColor = properties.iconColor()
                        ),
                        Modifier.align(Alignment.Center),
                        tags?.iconTags?.getOrNull(index)
                    )
                }
            }
        }
        DSSteps.StepItem.Status.Current -> {
            val color = properties.activeBorderColor().toColor()
            CompositionLocalProvider(LocalRippleConfiguration provides null) {
                Box(
                    modifier = modifier
                        .clip(CircleShape)
                        .size(sizeProperties.resolveHeight())
                        .background(color, CircleShape)
                ) {
                    DS.Icon(
                        DSIcon.Properties(
                            size = properties.toIconSize(),
                            icon = DSIcons.Shapes.dot,
                            tintColor = properties.iconColor()
                        ),
                        Modifier.align(Alignment.Center),
                        tags?.iconTags?.getOrNull(index)
                    )
                }
            }
        }
        DSSteps.StepItem.Status.IncompleteNumber -> {
            val color = properties.inactiveBorderColor().toColor()
            CompositionLocalProvider(LocalRippleConfiguration provides null) {
                Box(
                    modifier = modifier
                        .size(sizeProperties.resolveHeight())
                        .background(Color.Transparent, RectangleShape)
                ) {
                    DS.Icon(
                        DSIcon.Properties(
                            size = properties.iconSize(),
                            icon = DSIcons.Shapes.circle,
                            tintColor = color.toColorData(1.0f)
                        )
                    )

                    // Step number drawn inside the circle
                    val labelSize = when (properties.size) {
                        DSSteps.Size.Small -> DSLabel.Typography.Base.Label.Size.Small
                        DSSteps.Size.Medium -> DSLabel.Typography.Base.Label.Size.Medium
                        DSSteps.Size.Large -> DSLabel.Typography.Base.Label.Size.Large
                    }
                    // Shows stepItemProperties.number as text in the secondary content colour,
                    // with typography sized to match the circle. Its test tag comes from
                    // numberLabelTags, not iconTags.
                    DS.Label(
                        DSLabel.Properties(
                            stepItemProperties.number.toString().toStringData(),
                            DSLabel.Typography.Base.Label(labelSize),
                            DS.colors.content.secondary
                        ),
                        Modifier.align(Alignment.Center),
                        tags?.numberLabelTags?.getOrNull(index)
                    )
                }
            }
        }
        DSSteps.StepItem.Status.Paused -> {
            CompositionLocalProvider(LocalRippleConfiguration provides null) {
                // Paused has no wrapping Box, so the caller's modifier and the circle size go
                // straight onto the icon.
                val iconModifier = modifier.size(sizeProperties.resolveHeight())
                val color = properties.activeBorderColor()
                val iconSize = properties.iconSize()
                DS.Icon(
                    DSIcon.Properties(
                        size = iconSize,
                        icon = DSIcons.AlertsFeedback.pause,
                        tintColor = color
                    ),
                    iconModifier,
                    tags?.iconTags?.getOrNull(index)
                )
            }
        }
    }

}

/**
 * Renders the step's text content, or nothing when content is null.
 */
@Composable
fun StepItemContent(
    modifier: Modifier,
    properties: DSSteps.Properties,
    stepItemProperties: DSSteps.StepItem.Properties,
    index: Int,
    tags: DSSteps.TestTags?
) {
    val content = stepItemProperties.content
    if (content != null) {
        val orientation = stepItemProperties.orientation

        // Horizontal steps centre the text under the circle. Vertical steps keep the content's own
        // alignment and get a small start gap from the circle instead.
        val alignedProperties = if (orientation == DSSteps.StepItem.Orientation.Horizontal) {
            content.copy(alignment = DSLabel.Alignment.Center)
        } else {
            content
        }

        val contentModifier = if (orientation == DSSteps.StepItem.Orientation.Vertical) {
            modifier.padding(start = DS.dimensions.spacing.xSmall)
        } else {
            modifier
        }

        val status = stepItemProperties.status
        // Incomplete steps use the inactive text color, all others the active one
        val coloredProperties = if (
            status != DSSteps.StepItem.Status.IncompleteChecked &&
            status != DSSteps.StepItem.Status.IncompleteNumber
        ) {
            // A colour from properties.color.label takes precedence; otherwise the design-system
            // default is used. For example, a Complete step with no label colours set gets
            // content.primary, and an IncompleteNumber step gets the disabled interactive colour.
            val color = properties.color?.label?.active ?: DS.colors.content.primary
            alignedProperties.copy(overrideContentColor = color)
        } else {
            val color = properties.color?.label?.inactive ?: DS.colors.foreground.interactive.disabled
            alignedProperties.copy(overrideContentColor = color)
        }

        DS.renderContent(
            coloredProperties,
            contentModifier,
            tags?.labelTags?.getOrNull(index)
        )
    }
}

/**
 * Draws one straight connector line as a Box. Its colour comes from this step's status and the two
 * flags. Its orientation makes it a thin vertical or horizontal line, and the other dimension
 * comes from the caller's constraints.
 */
@Composable
fun StepItemConnector(
    modifier: Modifier,
    properties: DSSteps.Properties,
    stepItemProperties: DSSteps.StepItem.Properties,
    trailingLine: Boolean = false,
    trailingLineRounded: Boolean = false
) {
    // For example, Paused with trailingLine false is inactive, Paused with trailingLine true and
    // trailingLineRounded false is active, and any status with trailingLineRounded true is
    // inactive.
    val status = stepItemProperties.status
    // Paused and current steps only count as reached when trailingLine is set
    val color = if (
        !trailingLineRounded &&
        status != DSSteps.StepItem.Status.IncompleteNumber &&
        status != DSSteps.StepItem.Status.IncompleteChecked &&
        (status != DSSteps.StepItem.Status.Paused || trailingLine) &&
        (status != DSSteps.StepItem.Status.Current || trailingLine)
    ) {
        properties.activeBorderColor().toColor()
    } else {
        properties.inactiveBorderColor().toColor()
    }

    // Vertical lines get a minimum height of sizing.contained.medium. Horizontal lines have no
    // minimum width, so their length comes only from the caller's constraints.
    val lineModifier = if (stepItemProperties.orientation == DSSteps.StepItem.Orientation.Vertical) {
        modifier
            .width(DS.borderWidth.thin)
            .defaultMinSize(minHeight = DS.sizing.contained.medium)
            .background(color, RectangleShape)
    } else {
        modifier
            .height(DS.borderWidth.thin)
            .background(color, RectangleShape)
    }

    Box(modifier = lineModifier)

}

/**
 * An optional slot placed between vertical steps. The small padding applies in every orientation,
 * so the box takes space even when nothing is drawn inside.
 */
@Composable
fun StepItemExtra(
    modifier: Modifier,
    properties: DSSteps.StepItem.Properties
) {
    Box(
        modifier = modifier.padding(DS.dimensions.spacing.small)
    ) {
        if (properties.orientation == DSSteps.StepItem.Orientation.Vertical) {
            // bodySlot is invoked only for Vertical orientation; for Horizontal items the box
            // stays empty.
            properties.bodySlot?.invoke()
        }
    }
}
