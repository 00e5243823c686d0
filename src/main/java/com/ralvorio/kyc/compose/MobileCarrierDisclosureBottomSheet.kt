/*
 * Shows a design-system bottom sheet about mobile-carrier information, with a bold title, a body
 * paragraph containing a tappable link, one full-width primary button, and a close icon in the
 * sheet's trailing slot. The caller owns the sheet state and all text, and supplies three
 * callbacks. The close icon and the primary button both call onExitPress. onDismiss goes to the
 * sheet itself, so tapping a control and dismissing the sheet are reported separately.
 * onPrivacyPolicyPress is attached only to the link span inside the body text.
 */
package com.ralvorio.kyc.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.ralvorio.core.design.util.extensions.toDisplayString
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.withClickableSpan
import com.ralvorio.design_system.resources.stringDataOf
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

/**
 * Close control for the trailing slot: a medium tertiary icon button showing the x-close icon,
 * with default icon-button state, passing taps straight to onClick.
 */
@Composable
private fun ExitButton(onClick: () -> Unit) {
    DS.IconButton(
        properties = DSIconButton.Properties(
            size = DSButton.Size.Medium,
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
                size = DSIcon.Size.Medium,
                context = Context.Standalone,
                icon = DSIcons.General.xClose
            )
        ),
        state = DSIconButton.State(),
        onClick = onClick
    )
}

/**
 * No state is created here; the caller holds DSSheet.State to drive showing and hiding. The title
 * passes through toDisplayString before display, while bodyText, linkText and buttonText are used
 * as given.
 */
@Composable
fun MobileCarrierDisclosureBottomSheet(
    state: DSSheet.State,
    titleText: String,
    bodyText: String,
    linkText: String,
    buttonText: String,
    onExitPress: () -> Unit,
    onPrivacyPolicyPress: () -> Unit,
    onDismiss: () -> Unit
) {
    // Default height with a margin-width body; the exit button fills trailingSlot and the Column
    // below becomes the sheet body.
    DS.Sheet(
        properties = DSSheet.Properties(
            height = DSSheet.Height.Default,
            bodyWidth = DSSheet.BodyWidth.Margin
        ),
        state = state,
        trailingSlot = {
            ExitButton(onClick = onExitPress)
        },
        content = {
            Column(modifier = Modifier) {
                // Title label in medium label typography, padded a large gap from the top of the
                // sheet body.
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = (
                            buildAnnotatedString {
                                // Bold is applied as a span over the whole title rather than
                                // through the typography, so the AnnotatedString must be converted
                                // with toStringData for the label to carry the weight.
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append(titleText.toDisplayString())
                                }
                            }
                        ).toStringData(),
                        typography = DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Medium),
                    ),
                    modifier = Modifier.padding(top = DS.spacing.padding.large),
                )

                // Underlined link text inside the body that opens the privacy policy
                val linkStyle = SpanStyle(
                    color = DS.colors.text
                        .link.primary.resolve(),
                    textDecoration = TextDecoration.Underline,
                )

                // The body is wrapped in an AnnotatedString, and withClickableSpan receives the
                // link text, the underlined link style and onPrivacyPolicyPress. The privacy
                // policy is therefore reached by tapping that part of the body, not by a separate
                // button.
                val annotatedString = AnnotatedString(bodyText).withClickableSpan(
                    linkText,
                    linkStyle,
                    onPrivacyPolicyPress,
                )

                // Body label in small text typography, placed a medium gap below the title.
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = annotatedString,
                        typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Small),
                    ),
                    modifier = Modifier.padding(top = DS.spacing.padding.medium),
                )

                // A vertical, stretched group holding one enabled large button, so the button
                // spans the body width. Its tap reuses onExitPress and behaves like the close
                // icon. Large vertical padding separates it from the body above and the sheet's
                // bottom edge.
                DS.ButtonGroup(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = stringDataOf(buttonText),
                                    size = DSButton.Size.Large,
                                ),
                                state = DSButton.State(enabled = true),
                                testTags = DSButton.TestTags(buttonTag = "KYC_DOB_PRIMARY_CTA_TAG"),
                                onClick = onExitPress,
                            )
                        ),
                        vertical = true,
                        stretched = true,
                    ),
                    modifier = Modifier
                        .padding(vertical = DS.spacing.padding.large),
                )
            }
        },
        onDismiss = onDismiss,
    )
}
