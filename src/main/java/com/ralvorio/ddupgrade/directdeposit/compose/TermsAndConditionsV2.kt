/*
 * Builds a terms-and-conditions screen in Compose. MainContent tints the status bar and draws a
 * purple header band with an image and a back button. Below that sits a tile flow that delegates
 * its body to TermsAndConditionsV2TileContent. StickyContent renders a legal checkbox and a
 * Continue button. Both composables only read UpgradeFlowState and report user actions through
 * callbacks, so the checkbox and the button change only after the caller updates that state and
 * recomposes.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import com.ralvorio.design_system.resources.stringData
import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckbox
import com.ralvorio.ddupgrade.directdeposit.compose.states.UpgradeFlowState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.resources.clickable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.ddupgrade.R
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow

/**
 * Purple header with the page header and the terms tile flow below it.
 */
@Composable
private fun MainContent(
    upgradeFlowState: UpgradeFlowState,
    onBackClick: () -> Unit,
    onTermsCheckboxChanged: (Boolean) -> Unit
) {
    val context = LocalContext.current
    // The safe cast yields null when the context is not an Activity, and the status bar tint is
    // then skipped.
    val activity = context as? Activity

    // Read once per composition and reused by the status bar, the top band and the backdrop, so
    // all three always match.
    val purpleColor = DS.colors.background.accent.purple.value()

    // Tint the status bar to match the header
    SideEffect {
        // SideEffect runs after every successful recomposition, so the tint is reapplied whenever
        // purpleColor changes.
        activity?.window?.statusBarColor = purpleColor.toArgb()
    }

    // The test tag lets UI tests find the whole screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("DD_UPGRADE_TERMS_CONDITIONS_SCREEN_TAG"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This fixed 20dp purple band forms the top of the header.
                Spacer(
                    modifier = Modifier
                        .background(purpleColor)
                        .height(20.dp)
                        .fillMaxWidth()
                )
                // IntrinsicSize.Min sizes this Box to the tallest child's minimum intrinsic
                // height, which is at least the image's 109dp. That lets the fillMaxSize backdrop
                // below fill exactly that height instead of expanding.
                Box(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth()
                        .background(DS.colors.background.primary.value()),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The backdrop is shifted up 50dp, so the purple covers the band above and
                    // leaves the lower part on the primary background. For a 109dp box, purple
                    // spans from -50dp to 59dp and the primary color shows from 59dp to 109dp.
                    Box(
                        modifier = Modifier.offset(y = (-50).dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Spacer(
                            modifier = Modifier
                                .background(purpleColor)
                                .fillMaxSize()
                        )
                    }
                    // The image has a null contentDescription, so accessibility services treat it
                    // as decorative. Its 109dp height is what sets the header box height.
                    Image(
                        painter = painterResource(R.drawable.extra_checkbox_plus),
                        contentDescription = null,
                        modifier = Modifier
                            .height(109.dp)
                    )
                    // Declared last in the Box, so it draws on top of the image and backdrop. Its
                    // back button forwards to onBackClick.
                    DS.PageHeader(
                        properties = DSPageHeader.Properties(
                            hasBackButton = true
                        ),
                        leadingContent = {
                            BackButton(onClick = onBackClick)
                        }
                    )
                }
                // Scrolling inside the tile is disabled, so the tile content lays out at full
                // height inside the outer Column.
                DS.TileFlow(
                    properties = DSTileFlow.Properties(
                        contentScrollMode = DSTileFlow.ContentScrollMode.Normal(
                            isContentScrollEnabled = false
                        ),
                        contentType = DSTileFlow.Type.Margin,
                        header = DSHeader.Properties(
                            context = DSHeader.Context.Standalone,
                            contentProperties = DSContent.Properties(
                                defaultSize = DSContent.Size.XL,
                                label = R.string.dd_terms_title.stringData()
                            )
                        )
                    )
                ) {
                    // Passes the state and the checkbox callback through unchanged.
                    TermsAndConditionsV2TileContent(
                        upgradeFlowState = upgradeFlowState,
                        onTermsCheckboxChanged = onTermsCheckboxChanged
                    )
                }
            }
        }
    }
}

/**
 * Renders the checkbox and the Continue button. onCheckboxChanged takes no value, so the caller
 * must decide the new selection itself, for example by toggling isTermsCheckboxSelected.
 */
@Composable
private fun StickyContent(
    upgradeFlowState: UpgradeFlowState,
    onContinue: () -> Unit,
    onCheckboxChanged: () -> Unit,
    onTermsClicked: () -> Unit
) {
    // Rebuilt from upgradeFlowState on every recomposition, so the checkbox holds no selection of
    // its own and only shows what the state says.
    val legalCheckboxState = DSBaseInputControl.State(
        selectedStatus = if (upgradeFlowState.isTermsCheckboxSelected) {
            DSBaseInputControl.SelectedStatus.Selected
        } else {
            DSBaseInputControl.SelectedStatus.None
        }
    )
    // The description makes part of the legal text clickable, and tapping that part calls
    // onTermsClicked. The remembered lambda is recreated only when onCheckboxChanged changes.
    DS.LegalCheckbox(
        DSLegalCheckbox.Properties(
            DSContent.Properties(
                description = stringResource(R.string.dd_upgrade_legal_ls)
                    .clickable(
                        stringResource(R.string.dd_terms_legal_clickable),
                        onClick = onTermsClicked
                    )
                    .stringData()
            ),
            DSLegalCheckbox.Size.XS
        ),
        legalCheckboxState,
        Modifier.padding(top = DS.spacing.gap.large, bottom = DS.spacing.gap.xs),
        DSLegalCheckbox.TestTags(
            DSBaseInputControl.TestTags("DD_UPGRADE_TERMS_CONDITIONS_CHECKBOX_TAG")
        ),
        remember(onCheckboxChanged) { { onCheckboxChanged() } }
    )
    // The button is enabled only while the derived status is Selected. When
    // isTermsCheckboxSelected is false, the status is None and Continue stays disabled.
    DS.ButtonGroup(
        properties = DSButtonGroup.Properties(
            listOf(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = R.string.continue_text.stringData(),
                        size = DSButton.Size.Large,
                        hierarchy = DSButton.Hierarchy.Primary
                    ),
                    state = DSButton.State(
                        enabled = legalCheckboxState.selectedStatus == DSBaseInputControl.SelectedStatus.Selected,
                    ),
                    testTags = DSButton.TestTags(
                        buttonTag = "DD_UPGRADE_TERMS_CONDITIONS_CTA_TAG"
                    ),
                    onClick = onContinue
                )
            ),
            true,
            true
        ),
        modifier = Modifier.padding(vertical = DS.spacing.gap.small)
    )
}
