/*
 * Renders a KYC bottom sheet with a bold disclaimer, a terms sentence containing two tappable
 * links, one large button, and a close icon in the sheet's trailing slot. All texts are nullable
 * and fall back to empty strings, so a missing value shows as blank text instead of failing. The
 * close icon and the primary button both call onExitPress. onTermsPress and onPrivacyPolicyPress
 * are bound only to their link spans, and onDismiss is handed to the sheet itself. The private
 * exit button composable exists only to fill the trailing slot.
 */
package com.ralvorio.kyc.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.annotatedWithDefaultStyle
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun KycPersonalInformationDisclaimerBottomSheet(
    sheetState: DSSheet.State?,
    disclaimerText: String?,
    termsTextPartOne: String?,
    termsTextPartTwo: String?,
    privacyPolicyText: String?,
    buttonText: String?,
    onExitPress: () -> Unit,
    onTermsPress: () -> Unit,
    onPrivacyPolicyPress: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Margin body width and default height are fixed here, so the caller cannot change the sheet's
    // size. When sheetState is null, a default DSSheet.State() is built in its place so the sheet
    // always receives a state.
    DS.Sheet(
        properties = DSSheet.Properties(
            bodyWidth = DSSheet.BodyWidth.Margin,
            height = DSSheet.Height.Default,
        ),
        state = sheetState ?: DSSheet.State(),
        onDismiss = onDismiss,
        trailingSlot = {
            KycExitButton(onExitPress)
        },
        content = {
            Column {
                // The disclaimer heading sits xxLarge below the top of the sheet content and uses
                // the medium Label typography.
                DS.Label(
                    modifier = Modifier.padding(
                        top = DS.spacing.baseSpacing.xxLarge
                    ),
                    properties = DSLabel.Properties(
                        stringData = (buildAnnotatedString {
                                // The extra-bold span covers the whole disclaimer string, so the
                                // bolding does not depend on any markup inside the text. A null
                                // disclaimer becomes an empty string before toDisplayString runs.
                                withStyle(SpanStyle(fontWeight = FontWeight.ExtraBold)) {
                                    append(disclaimerText.orEmpty().toDisplayString())
                                }
                            }).annotatedData(),
                        typography = DSLabel.Typography.Base.Label(
                            size = DSLabel.Typography.Base.Label.Size.Medium
                        )
                    ),
                )

                DS.Label(
                    modifier = Modifier.padding(
                        top = DS.spacing.baseSpacing.medium
                    ),
                    properties = DSLabel.Properties(
                        stringData = buildAnnotatedString {
                            append(termsTextPartOne.orEmpty())
                        }
                            .annotatedWithDefaultStyle(
                                text = termsTextPartTwo.orEmpty(),
                                spanStyle = SpanStyle(
                                    color = DS.colors.content.primary.resolve(),
                                    textDecoration = TextDecoration.Underline,
                                ),
                                onClick = onTermsPress
                            )
                            .appendWithDefaultStyle(
                                text = privacyPolicyText.orEmpty(),
                                spanStyle = SpanStyle(
                                    color = DS.colors.content.primary.resolve(),
                                    textDecoration = TextDecoration.Underline,
                                ),
                                onClick = onPrivacyPolicyPress
                            )
                            .build(),
                        typography = DSLabel.Typography.Base.Text(
                            size = DSLabel.Typography.Base.Text.Size.Small
                        )
                    ),
                )

                // The group holds a single large button that is always enabled. Its label falls
                // back to empty text, and a press calls onExitPress, the same handler as the close
                // icon.
                DS.ButtonGroup(
                    modifier = Modifier.padding(
                        vertical = DS.spacing.baseSpacing.xxLarge
                    ),
                    properties = DSButtonGroup.Properties(
                        listOf(
                            DSButtonGroup.Button(
                                DSButton.Properties(rawData(buttonText.orEmpty()), DSButton.Size.Large),
                                DSButton.State(true),
                                DSButton.TestTags("KYC_DOB_PRIMARY_CTA_TAG"),
                                onExitPress
                            )
                        ),
                        true,
                        true
                    ),
                )
            }
        }
    )
}

/**
 * A tertiary, medium-sized icon button that shows the general close icon. It keeps no state of its
 * own and forwards each press to onClick.
 */
@Composable
private fun KycExitButton(
    onClick: () -> Unit
) {
    DS.IconButton(
        DSIconButton.Properties(
            size = DSButton.Size.Medium,
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
                size = DSIcon.Size.Medium,
                context = Context.Standalone,
                icon = DSIcons.General.xClose,
            )
        ),
        DSIconButton.State(),
        onClick = onClick
    )
}
