/*
 * Shows a full-width design-system sheet with a promo image, a description containing
 * privacy-policy and terms links, a single Continue button and a close icon. The caller's nullable
 * sheet state controls only two things: whether the sheet is showing and whether the Continue
 * button shows a loading state. Every user action is passed back to the caller through a callback.
 * Both the close icon and dismissing the sheet call onClosePressed, so the two ways of closing are
 * handled the same.
 */
package com.ralvorio.autorefinance.ui

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvorio.autorefinance.AutoRefinanceLegalBottomSheetState
import com.ralvorio.autorefinance.R
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithDefaultStyle
import com.ralvorio.design_system.theme.DS

/**
 * A null bottomSheet hides the sheet and clears the button's loading state, because both flags
 * fall back to false. The sheet keeps no visibility state of its own, so it only opens or closes
 * when the caller passes in a new state.
 */
@Composable
internal fun AutoRefinanceBottomSheet(
    bottomSheet: AutoRefinanceLegalBottomSheetState.BottomSheet?,
    onContinuePressed: () -> Unit,
    onClosePressed: () -> Unit,
    onPrivacyPolicyPressed: () -> Unit,
    onTermsPressed: () -> Unit,
) {
    // The footer is a vertical, stretched button group holding one primary button. The content
    // lambda ignores the value the sheet passes to it. The trailing slot holds a tertiary icon
    // button that closes the sheet, next to the body.
    DS.Sheet(
        properties = DSSheet.Properties(
            bodyWidth = DSSheet.BodyWidth.FullBleed,
            footer = DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = R.string.general_userjourney_auto_continue.resourceData(),
                            hierarchy = DSButton.Hierarchy.Primary,
                        ),
                        state = DSButton.State(
                            loading = bottomSheet?.isLoading ?: false,
                        ),
                        onClick = onContinuePressed,
                    )
                ),
                vertical = true,
                stretched = true,
            ),
        ),
        state = DSSheet.State(
            showing = bottomSheet?.isShowing ?: false,
        ),
        modifier = Modifier
            .background(color = Color.Transparent, shape = RectangleShape),
        onDismiss = onClosePressed,
        content = { _ ->
            AutoRefinanceBottomSheetContent(
                onPrivacyPolicyPressed = onPrivacyPolicyPressed,
                onTermsPressed = onTermsPressed,
            )
        },
        trailingSlot = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose,
                    ),
                ),
                state = DSIconButton.State(),
                onClick = onClosePressed,
            )
        }
    )
}

/**
 * The column is aligned to the top and start, but the image overrides this and centres itself
 * horizontally. Its content description is null, so the image is treated as decorative. The
 * description starts from a base string resource with the privacy-policy link attached, then
 * appends the terms link, and build() produces the final text. This keeps the two links in that
 * order, each with its own callback.
 */
@Composable
private fun AutoRefinanceBottomSheetContent(
    onPrivacyPolicyPressed: () -> Unit,
    onTermsPressed: () -> Unit,
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // image
    Image(
        painter = painterResource(R.drawable.auto_refinance_promo),
        contentDescription = null,
        modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
            .padding(bottom = DS.spacing.vertical.xLarge)
    )
    // content
    DS.ContentV2(
        properties = DSContentV2.Properties(
            size = DSContentV2.Size.Large,
            description = resourceWithDefaultStyle(
                R.string.arfn_userjourney_autoon_body,
                text = stringResource(R.string.arfn_userjourney_autoon_body_privacyPolicy),
                onClick = onPrivacyPolicyPressed
            ).appendWithDefaultStyle(
                text = stringResource(R.string.arfn_userjourney_autoon_body_terms),
                onClick = onTermsPressed
            ).build()
        ),
        modifier = Modifier
            .padding(horizontal = DS.spacing.horizontal.small)
            .padding(bottom = DS.spacing.vertical.medium),
    )

}
