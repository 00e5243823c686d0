/*
 * Renders the address step of KYC: a page header, a titled tile flow whose body switches between
 * manual entry and an autocomplete popup, a continue button, and an explanatory bottom sheet.
 * AddressScreen is the entry point. It reads screenContent from the state once and hands it, with
 * the callbacks, to AddressMainContent and ContinueButton, which sit in the left and right slots
 * of KYCStickyComponent. These functions keep no state of their own: button visibility, validity,
 * the input mode and whether the sheet shows all come from AddressScreenState. The gestures wired
 * here leave through callbacks, most of them as a KYCAddressAction passed to onUserAction.
 */
package com.ralvorio.kyc.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.ralvorio.core.design.util.extensions.toDisplayString
import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.data.kyc.models.Address
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.toAnnotatedStringData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kyc.compose.content.AddressScreenContent
import com.ralvorio.kyc.compose.states.AddressScreenState

/**
 * Builds the scrolling part of the screen. Header presses and the manual-input button become
 * KYCAddressAction values. Query, suggestion, manual-add and address edits are forwarded through
 * their own callbacks to whichever input view the state selects.
 */
@Composable
fun AddressMainContent(
    state: AddressScreenState,
    onUserAction: (KYCAddressAction) -> Unit,
    onQueryChange: (String) -> Unit,
    onSuggestionSelect: (AutocompleteAddress) -> Unit,
    onManuallyAddAddress: () -> Unit,
    onAddressChange: (Address) -> Unit,
    screenContent: AddressScreenContent
) {
    // Setting testTagsAsResourceId on the root exposes the test tags below it, such as
    // KYC_ADDRESS_SCREEN_TAG, as resource ids to UI Automator tests. Modifier.then on the empty
    // Modifier just yields the inner chain.
    Column(modifier = Modifier.then(Modifier.semantics { testTagsAsResourceId = true }.testTag("KYC_ADDRESS_SCREEN_TAG"))) {
        // The back and right buttons show only when the state flags allow. Their presses map to
        // OnBackPress and OnExitPress.
        KYCPageHeader(
            showBackButton = state.isBackButtonVisible,
            onBackPress = { onUserAction(KYCAddressAction.OnBackPress) },
            showRightButton = state.isCloseButtonVisible,
            onRightPress = { onUserAction(KYCAddressAction.OnExitPress) }
        )

        // The title text comes from screenContent.screenTitleText and carries the
        // KYC_ADDRESS_TITLE_TAG test tag through the nested header and content tags.
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                DSTileFlow.ContentScrollMode.Normal(false),
                header = DSHeader.Properties(
                    DSHeader.Context.Standalone,
                    DSContent.Properties(
                        DSContent.Size.Large,
                        label = screenContent.screenTitleText.toStringData()
                    )
                )
            ),
            testTags = DSTileFlow.TestTags(
                DSHeader.TestTags(
                    DSContent.TestTags("KYC_ADDRESS_TITLE_TAG")
                )
            )
        ) {

            Column {
                // This button is shown in both input modes and always emits
                // KYCAddressAction.OnManuallyAddAddress through onUserAction. That path is
                // separate from the onManuallyAddAddress callback handed to AddressPopup. The
                // negative xs offset pulls it up toward the title.
                SecondaryIconButton(
                    data = screenContent.manualInputCtaText.toStringData(),
                    modifier = Modifier.offset(y = -DS.spacing.xs),
                    onClick = { onUserAction(KYCAddressAction.OnManuallyAddAddress) }
                )

                // When isManualAddress is true, the editable fields get the list of states and the
                // current address. Otherwise the popup gets the same address plus the suggestions,
                // and reports typing through onQueryChange.
                if (state.isManualAddress) {
                    ManualAddressContent(
                        states = state.states,
                        address = state.address,
                        onAddressChange = { address -> onAddressChange(address) },
                        screenContent = screenContent
                    )
                } else {
                    AddressPopup(
                        address = state.address,
                        suggestions = state.suggestions,
                        onQueryChange = { query -> onQueryChange(query) },
                        onSuggestionSelect = onSuggestionSelect,
                        onAddressChange = { address -> onAddressChange(address) },
                        onManuallyAddAddress = onManuallyAddAddress,
                        screenContent = screenContent
                    )
                }
            }
        }
    }
}

/**
 * Screen entry point. It composes the sticky layout and the bottom sheet side by side, so the
 * sheet's visibility is independent of the input mode.
 */
@Composable
fun AddressScreen(
    state: AddressScreenState,
    onUserAction: (KYCAddressAction) -> Unit,
    onQueryChange: (String) -> Unit,
    onSuggestionSelect: (AutocompleteAddress) -> Unit,
    onManuallyAddAddress: () -> Unit,
    onAddressChange: (Address) -> Unit
) {
    val screenContent = state.screenContent

    // The left slot holds the main content. The right slot holds the continue button, which is
    // enabled only while state.isValid is true, so an invalid address cannot send OnContinuePress.
    KYCStickyComponent(
        leftSlot = {
            AddressMainContent(
                state = state,
                onUserAction = onUserAction,
                onQueryChange = onQueryChange,
                onSuggestionSelect = onSuggestionSelect,
                onManuallyAddAddress = onManuallyAddAddress,
                onAddressChange = onAddressChange,
                screenContent = screenContent
            )
        },
        rightSlot = {
            ContinueButton(
                enabled = state.isValid,
                onContinuePress = { onUserAction(KYCAddressAction.OnContinuePress) },
                screenContent = screenContent
            )
        }
    )

    // The sheet is always composed, and its showing flag is rebuilt from state.showBottomSheet on
    // each recomposition. Hiding it therefore depends on the state changing after
    // OnBottomSheetExitPress or OnBottomSheetDismiss.
    AddressWhyDoWeNeedThisBottomSheet(
        state = DSSheet.State(showing = state.showBottomSheet),
        title = screenContent.bottomSheetTitleText,
        body = screenContent.bottomSheetBodyText,
        buttonText = screenContent.bottomSheetButtonText,
        onExitPress = { onUserAction(KYCAddressAction.OnBottomSheetExitPress) },
        onDismiss = { onUserAction(KYCAddressAction.OnBottomSheetDismiss) }
    )
}

/**
 * Wraps a single large primary button in a button group. Its label comes from
 * screenContent.primaryButtonText, and its test tag is KYC_ADDRESS_PRIMARY_CTA_TAG, which UI tests
 * can target.
 */
@Composable
fun ContinueButton(
    enabled: Boolean,
    onContinuePress: () -> Unit,
    screenContent: AddressScreenContent
) {
    DS.ButtonGroup(
        modifier = Modifier.padding(vertical = DS.tokens.spacing.medium),
        properties = DSButtonGroup.Properties(
            listOf(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = screenContent.primaryButtonText.toStringData(),
                        size = DSButton.Size.Large
                    ),
                    state = DSButton.State(enabled = enabled),
                    testTags = DSButton.TestTags("KYC_ADDRESS_PRIMARY_CTA_TAG"),
                    onClick = onContinuePress
                )
            ),
            true,
            true
        )
    )
}

/**
 * Shows the bottom sheet that explains why the address is needed. The close icon and the bottom
 * button both call onExitPress, while onDismiss is passed to the sheet itself, so the caller can
 * tell an explicit close from a dismissal.
 */
@Composable
fun AddressWhyDoWeNeedThisBottomSheet(
    state: DSSheet.State,
    title: String,
    body: String,
    buttonText: String,
    onExitPress: () -> Unit,
    onDismiss: () -> Unit,
) {
    DS.Sheet(
        properties = DSSheet.Properties(
            bodyWidth = DSSheet.BodyWidth.Margin,
            height = DSSheet.Height.Default
        ),
        state = state,
        onDismiss = onDismiss,
        trailingSlot = {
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
                onClick = onExitPress
            )
        },
        content = {
            Column {
                // The title is built as an annotated string so that it can be drawn in medium
                // weight inside a medium label style.
                DS.Label(
                    modifier = Modifier.padding(top = DS.tokens.spacing.large),
                    properties = DSLabel.Properties(
                        stringData = buildAnnotatedString {
                            withStyle(style = SpanStyle(fontWeight = FontWeight.Medium)) {
                                // Only the title passes through toDisplayString; the body and the
                                // button text are used as given.
                                append(title.toDisplayString())
                            }
                        }.toAnnotatedStringData(),
                        typography = DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Medium)
                    )
                )

                // The body sits a small spacing step below the title and uses the small text
                // style.
                DS.Label(
                    modifier = Modifier.padding(top = DS.tokens.spacing.small),
                    properties = DSLabel.Properties(
                        stringData = body.toStringData(),
                        typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Small)
                    )
                )

                // The bottom button is always enabled and closes the sheet through the same
                // onExitPress as the close icon. Its own test tag lets tests tell it apart from
                // the screen's continue button.
                DS.ButtonGroup(
                    modifier = Modifier.padding(vertical = DS.tokens.spacing.large),
                    properties = DSButtonGroup.Properties(
                        listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = buttonText.toStringData(),
                                    size = DSButton.Size.Large
                                ),
                                state = DSButton.State(enabled = true),
                                testTags = DSButton.TestTags("KYC_ADDRESS_BOTTOM_SHEET_PRIMARY_CTA_TAG"),
                                onClick = onExitPress
                            )
                        ),
                        true,
                        true
                    )
                )
            }
        }
    )
}
