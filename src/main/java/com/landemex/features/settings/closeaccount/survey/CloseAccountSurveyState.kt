/*
 * Renders parts of the close-account survey screen: a state holder for its title, body and
 * selectable reasons, a tappable option row, and one marker of a step indicator. The option row
 * wraps the design system's Header and makes the whole row, not its chevron, react to taps.
 * StepItem first turns the steps' size into an input-control size, takes that control's resolved
 * height as the marker's box size, then draws one of five status visuals. Each status branch wraps
 * its drawing in a CompositionLocalProvider that supplies a NoRippleTheme built from that branch's
 * colour. The private helpers at the end supply the size conversions StepItem relies on.
 */
package com.landemex.features.settings.closeaccount.survey

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

import com.landemex.features.closeaccount.survey.list.SelectableItem
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.steps.DSSteps
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.colorDataRawOpaque
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.NoRippleTheme
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.support.zendesk.util.CloseAccountReason

/**
 * Immutable screen state: title and body are plain strings, and each close reason comes wrapped in
 * a SelectableItem. Being a data class, two states with equal fields compare equal, and copy()
 * yields a changed state.
 */
internal data class CloseAccountSurveyState(
    val title: String,
    val body: String,
    val reasons: List<SelectableItem<CloseAccountReason>>,
)

/**
 * Draws one option row: the label as content, the icon inside a medium avatar on a light grey
 * background, and a tertiary chevron button on the right. The click lambda is remembered keyed on
 * onOptionTapped, so the same instance is reused across recompositions until a different callback
 * is passed.
 */
@Composable
fun SendDirectDepositOptions(
    label: StringData,
    icon: ImageData,
    enabled: Boolean,
    onOptionTapped: () -> Unit,
) {
    /**
     * The chevron button's own onClick does nothing, so taps on the row are handled only by the
     * clickable modifier on the whole header; enabled sets the chevron's state and also gates
     * that modifier.
     */
    DS.Header(
        DSHeader.Properties(
            DSHeader.Context.Standalone,
            DSContent.Properties(label = label),
            DSAvatar.Properties(
                Context.Contained,
                DSAvatar.Type.IconProperties(
                    DSIcon.Properties(background = DSIcon.Background.LightGrey, icon = icon),
                ),
                DSAvatar.Size.Medium,
            ),
            rightSlot = DSHeader.RightSlot.IconButton(
                DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(icon = DSIcons.Arrows.chevronRight),
                ),
                DSIconButton.State(enabled),
                onClick = {},
            ),
        ),
        Modifier.clickable(enabled = enabled, onClick = remember(onOptionTapped) { { onOptionTapped() } }),
    )
}

/**
 * Draws a single step marker chosen by item.status. The caller's modifier goes on the outer Box in
 * four branches and on the icon itself for Paused.
 */
@Composable
fun StepItem(
    modifier: Modifier,
    properties: DSSteps.Properties,
    item: DSSteps.StepItem.Properties,
    index: Int,
    testTags: DSSteps.TestTags,
) {
    // Only used to obtain the box size; for example, a Medium steps size becomes a Medium input
    // control, whose resolved height sizes the box.
    val baseProperties = DSBaseInputControl.Properties(properties.stepSize())
    // Statuses other than the five listed fall to the else branch and draw nothing, so the marker
    // takes no space.
    when (item.status) {
        DSSteps.StepItem.Status.IncompleteChecked -> {
            // Disabled border colour: it tints the placeholder shape and also seeds the ripple
            // configuration below.
            val backgroundColor = DS.colors.border.disabled.value()
            // Each branch supplies its own colour to NoRippleTheme, so anything below reads a
            // ripple configuration matched to that status.
            CompositionLocalProvider(LocalRippleConfiguration provides NoRippleTheme(backgroundColor)) {
                // No clip or circle background here: the box stays transparent and only the
                // placeholder icon shows.
                Box(modifier.size(baseProperties.boxSize()).background(Color.Transparent)) {
                    DS.Icon(
                        DSIcon.Properties(
                            size = properties.alertIconSize(),
                            icon = DSIcons.Shapes.placeholder,
                            tintColor = colorDataRawOpaque(backgroundColor),
                        ),
                    )
                }
            }
        }

        // Complete and Current draw the same filled circle in the interactive enable colour; they
        // differ only in the centred icon.
        DSSteps.StepItem.Status.Complete -> {
            val backgroundColor = DS.colors.foreground.interactive.enable.value()
            CompositionLocalProvider(LocalRippleConfiguration provides NoRippleTheme(backgroundColor)) {
                // Clipping to CircleShape keeps the content inside the circle, and the background
                // is drawn with the same shape.
                Box(
                    modifier
                        .clip(CircleShape)
                        .size(baseProperties.boxSize())
                        .background(backgroundColor, CircleShape),
                ) {
                    // The check uses the inverse primary colour so it stands out on the filled
                    // circle; the last argument is passed as null.
                    DS.Icon(
                        DSIcon.Properties(
                            size = properties.iconSize(),
                            icon = DSIcons.AlertsFeedback.check,
                            tintColor = DS.colors.foreground.inverse.primary,
                        ),
                        Modifier.align(Alignment.Center),
                        null,
                    )
                }
            }
        }

        // Same circle as Complete, with a dot instead of a check.
        DSSteps.StepItem.Status.Current -> {
            val backgroundColor = DS.colors.foreground.interactive.enable.value()
            CompositionLocalProvider(LocalRippleConfiguration provides NoRippleTheme(backgroundColor)) {
                Box(
                    modifier
                        .clip(CircleShape)
                        .size(baseProperties.boxSize())
                        .background(backgroundColor, CircleShape),
                ) {
                    // The dot is sized with iconSize(), not alertIconSize(), like the check in the
                    // Complete branch.
                    DS.Icon(
                        DSIcon.Properties(
                            size = properties.iconSize(),
                            icon = DSIcons.Shapes.dot,
                            tintColor = DS.colors.foreground.inverse.primary,
                        ),
                        Modifier.align(Alignment.Center),
                        null,
                    )
                }
            }
        }

        // Draws the same placeholder as IncompleteChecked, with the step's number centred on it.
        DSSteps.StepItem.Status.IncompleteNumber -> {
            val backgroundColor = DS.colors.border.disabled.value()
            CompositionLocalProvider(LocalRippleConfiguration provides NoRippleTheme(backgroundColor)) {
                Box(modifier.size(baseProperties.boxSize()).background(Color.Transparent)) {
                    // The placeholder takes no modifier of its own, unlike the centred label drawn
                    // on top of it.
                    DS.Icon(
                        DSIcon.Properties(
                            size = properties.alertIconSize(),
                            icon = DSIcons.Shapes.placeholder,
                            tintColor = colorDataRawOpaque(backgroundColor),
                        ),
                    )
                    // The step number is drawn on top of the placeholder shape
                    DS.Label(
                        DSLabel.Properties(
                            stringData(item.number.toString()),
                            DSLabel.Typography.Base.Label(
                                when (properties.size) {
                                    // The label size follows the steps size one to one: Small
                                    // steps give a Small label.
                                    DSSteps.Size.Small -> DSLabel.Typography.Base.Label.Size.Small
                                    // Medium steps give a Medium label.
                                    DSSteps.Size.Medium -> DSLabel.Typography.Base.Label.Size.Medium
                                    // Large steps give a Large label.
                                    DSSteps.Size.Large -> DSLabel.Typography.Base.Label.Size.Large
                                },
                            ),
                            DS.colors.foreground.tertiary,
                        ),
                        Modifier.align(Alignment.Center),
                        null,
                    )
                }
            }
        }

        // No Box or circle: the alert icon itself is given the box size and the caller's modifier.
        DSSteps.StepItem.Status.Paused -> {
            // This disabled colour is used only for the ripple configuration; the icon is tinted
            // with the enable colour instead.
            val backgroundColor = DS.colors.foreground.interactive.disabled.value()
            CompositionLocalProvider(LocalRippleConfiguration provides NoRippleTheme(backgroundColor)) {
                DS.Icon(
                    DSIcon.Properties(
                        icon = DSIcons.AlertsFeedback.alert,
                        tintColor = DS.colors.foreground.interactive.enable,
                        size = properties.alertIconSize(),
                    ),
                    modifier.size(baseProperties.boxSize()),
                    null,
                )
            }
        }

        else -> {}
    }
}

/** Step sizes map one to one onto input-control sizes, as in the design system's steps. */
private fun DSSteps.Properties.stepSize(): DSBaseInputControl.Size = when (size) {
    // Small steps become a Small input control, which sets the box height.
    DSSteps.Size.Small -> DSBaseInputControl.Size.Small
    // Medium steps become a Medium input control.
    DSSteps.Size.Medium -> DSBaseInputControl.Size.Medium
    // Large steps become a Large input control; the when covers every steps size, so no else
    // branch is needed.
    DSSteps.Size.Large -> DSBaseInputControl.Size.Large
}

/** The circle's diameter: the input control's height. */
@Composable
private fun DSBaseInputControl.Properties.boxSize() = resolveHeight()

/** Alert and placeholder icons take the same-named icon size, one step below iconSize(). */
@Composable
private fun DSSteps.Properties.alertIconSize(): DSIcon.Size = toIconSize()
