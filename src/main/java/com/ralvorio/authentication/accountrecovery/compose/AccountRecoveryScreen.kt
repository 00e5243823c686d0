/*
 * Renders the account recovery flow from one screen state flow and sends button presses to a
 * single intent callback. AccountRecoveryScreen chooses the page from the recovery status. The
 * recoverable page is a landing page, and its buttons, trailing icon and bottom sheet all report
 * through the same callback. Both error modals are composed on every pass whatever the status, so
 * each modal's own state alone decides whether it shows. ErrorModal holds the dialog layout that
 * both error modals share.
 */
package com.ralvorio.authentication.accountrecovery.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.window.DialogProperties
import com.ralvorio.authentication.R
import com.ralvorio.authentication.accountrecovery.compose.content.ContactSupportErrorModalState
import com.ralvorio.authentication.accountrecovery.compose.content.GenericErrorModalState
import com.ralvorio.authentication.accountrecovery.compose.state.AccountRecoveryScreenState
import com.ralvorio.authentication.accountrecovery.compose.state.AccountRecoveryUserIntent
import com.ralvorio.authentication.accountrecovery.compose.state.DomainDuplicatedAccountDetails
import com.ralvorio.authentication.accountrecovery.state.AccountRecoveryStatus
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.containers.landing_page.LandingPage
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.SetStatusBarColor
import kotlinx.coroutines.flow.StateFlow

/**
 * The screen collects the flow itself, so callers hand over the flow rather than a snapshot, and
 * each new state they emit recomposes the screen.
 */
@Composable
fun AccountRecoveryScreen(screenStateFlow: StateFlow<AccountRecoveryScreenState>, onUserInteraction: (AccountRecoveryUserIntent) -> Unit) {
    // Delegated read: every emission of the flow triggers recomposition, and everything below
    // reads the latest value.
    val state by screenStateFlow.collectAsState()
    // Only the two listed statuses render a page. Any other status renders no page content, yet
    // the two modals below are still composed and can still appear.
    when (state.accountRecoveryStatus) {
        is AccountRecoveryStatus.OnRecoverableAccountStatus -> {
            // The recoverable page gets the whole state, because it needs the content texts, the
            // JWT, the details and the bottom sheet state.
            AccountRecoveryScreenMainContent(
                state = state,
                onUserInteraction = onUserInteraction
            )
        }

        is AccountRecoveryStatus.OnNonRecoverableAccountStatus -> {
            // The non-recoverable page gets only its own sub-state, the duplicated-account details
            // (which may be null) and the callback.
            NonRecoverableAccountScreen(
                screenState = state.nonRecoverableAccountScreenState,
                details = state.domainDuplicatedAccountDetails,
                onUserInteraction = onUserInteraction
            )
        }

        else -> {}
    }

    // Kept outside the when so an error modal can appear with either page or with no page at all.
    // Whether it shows depends only on the modal state, never on the status.
    GenericErrorModal(modalState = state.genericErrorModalState, onUserInteraction = onUserInteraction)
    ContactSupportErrorModal(modalState = state.contactSupportModalState, onUserInteraction = onUserInteraction)
}

/**
 * Landing page for an account that can be recovered. The tile footer holds two large buttons:
 * primary, then tertiary. The trailing slot holds a mail icon button. Content shows the title
 * block, followed by the account details when they exist.
 */
@Composable
fun AccountRecoveryScreenMainContent(state: AccountRecoveryScreenState, onUserInteraction: (AccountRecoveryUserIntent) -> Unit) {
    // One color feeds both the status bar and the landing page header, so the two match.
    val backgroundColor = DS.colors.semantic.background.primary
    SetStatusBarColor(color = backgroundColor.resolve())
    // The primary button sends OnLandingPrimaryButtonClicked with the duplicatedAccountJwt from
    // the state this composition received. The secondary button sends
    // OnLandingSecondaryButtonClicked, and the trailing mail icon sends
    // OnNonRecoverableAccountDismissed.
    DS.LandingPage(
        properties =
            DSLandingPage.Properties(
                headerColor = backgroundColor,
                pageHeaderProperties = DSPageHeader.Properties(),
                illustrationContainerProperties =
                    DSIllustrationContainer.Properties(
                        illustration = ofResource(resourceId = R.drawable.header_image),
                        position = DSIllustrationContainer.Position.BottomLeft,
                        containerType = DSIllustrationContainer.ContainerType.MatchParent
                    ),
                tileProperties =
                    DSTile.Properties(
                        type = DSTile.Type.FullBleed,
                        footer = DSTile.Footer(
                            properties = DSButtonGroup.Properties(
                                buttons = listOf(
                                    DSButtonGroup.Button(
                                        properties = DSButton.Properties(
                                            label = state.screenContent.primaryButton.rawData,
                                            size = DSButton.Size.Large,
                                            hierarchy = DSButton.Hierarchy.Primary,
                                        ),
                                        state = DSButton.State(),
                                        onClick = { onUserInteraction(AccountRecoveryUserIntent.OnLandingPrimaryButtonClicked(jwt = state.duplicatedAccountJwt)) }
                                    ),
                                    DSButtonGroup.Button(
                                        properties = DSButton.Properties(
                                            label = state.screenContent.secondaryButton.rawData,
                                            size = DSButton.Size.Large,
                                            hierarchy = DSButton.Hierarchy.Tertiary,
                                        ),
                                        state = DSButton.State(),
                                        onClick = { onUserInteraction(AccountRecoveryUserIntent.OnLandingSecondaryButtonClicked) }
                                    )
                                ),
                                true,
                                true
                            )
                        )
                    )
            ),
        trailingSlot = {
            DS.IconButton(
                state = DSIconButton.State(),
                properties =
                    DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon =
                            DSIcon.Properties(
                                context = Context.Standalone,
                                icon = DSIcons.Communication.mail
                            )
                    )
            ) { onUserInteraction(AccountRecoveryUserIntent.OnNonRecoverableAccountDismissed) }
        },
        content = {
            Column(modifier = Modifier.padding(horizontal = DS.spacing.horizontal.medium)) {
                // Title and subtitle render together as one large content block at full width,
                // inside the medium horizontal padding of the column.
                DS.renderContent(
                    properties = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = state.screenContent.title.rawData,
                        description = state.screenContent.subTitle.rawData,
                        fontType = FontType.Base,
                    ),
                    modifier = Modifier.fillMaxWidth()
                )
                // The details block appears only when details are present. A null value leaves
                // just the title block, with no placeholder.
                state.domainDuplicatedAccountDetails?.let { DuplicatedAccountDetails(it) }
            }
        }
    )
    // Composed alongside the landing page on every pass. It receives both the wrapper state and
    // the DSSheet state inside it, so its visibility follows whatever sheet state the screen state
    // holds.
    NotMyAccountBottomSheet(state = state.notMyAccountBottomSheetState.state, bottomSheetState = state.notMyAccountBottomSheetState, onUserInteraction = onUserInteraction)
}

/**
 * The button sends OnContactSupportButtonClicked tagged with the
 * AccountRecoveryContactSupportErrorModal screen name, so the intent records which modal it came
 * from.
 */
@Composable
fun ContactSupportErrorModal(modalState: ContactSupportErrorModalState, onUserInteraction: (AccountRecoveryUserIntent) -> Unit) {
    // All four texts and the modal state come straight from ContactSupportErrorModalState. Only
    // the click action is specific to this modal.
    ErrorModal(
        state = modalState.state,
        title = modalState.title,
        message = modalState.message,
        primaryButtonText = modalState.primaryButtonText,
        onPrimaryClick = { onUserInteraction(AccountRecoveryUserIntent.OnContactSupportButtonClicked(UserViewedScreenParameters.ScreenName.AccountRecoveryContactSupportErrorModal)) }
    )
}

/**
 * Shared error dialog: one large primary button in the footer, then the title and message as two
 * XL blocks separated by extra-large vertical spacing. Taps outside the dialog do not close it.
 * Any dismiss request the modal reports runs onPrimaryClick, so dismissing the dialog acts exactly
 * like pressing its button.
 */
@Composable
fun ErrorModal(state: DSModal.State, title: String, message: String, primaryButtonText: String, onPrimaryClick: () -> Unit) {
    DS.Modal(
        properties =
            DSModal.Properties(
                tileProperties =
                    DSTile.Properties(
                        footer =
                            DSTile.Footer(
                                properties =
                                    DSButtonGroup.Properties(
                                        buttons =
                                            listOf(
                                                DSButtonGroup.Button(
                                                    properties =
                                                        DSButton.Properties(
                                                            label = primaryButtonText.rawData,
                                                            size = DSButton.Size.Large,
                                                        ),
                                                    state = DSButton.State(),
                                                    onClick = onPrimaryClick
                                                )
                                            ),
                                        true,
                                        true
                                    )
                            )
                    ),
                dialogProps = DialogProperties(dismissOnClickOutside = false)
            ),
        state = state,
        content = {
            Column {
                // The title uses only the label slot and the message below uses only the
                // description slot, so each block renders a single text.
                DS.renderContent(
                    properties = DSContent.Properties(
                        size = DSContent.Size.XL,
                        label = title.rawData
                    )
                )

                // The stack spacing keeps the title and message apart. Removing it would place the
                // two XL blocks directly against each other.
                Spacer(modifier = Modifier.height(DS.spacing.stack.extraLarge))

                DS.renderContent(
                    properties = DSContent.Properties(
                        size = DSContent.Size.XL,
                        description = message.rawData
                    )
                )
            }
        },
        onDismiss = onPrimaryClick
    )
}

/**
 * isRecoverableError is read from modalState when the button is pressed and travels inside the
 * intent, so the handler learns whether the failed step can be retried.
 */
@Composable
fun GenericErrorModal(modalState: GenericErrorModalState, onUserInteraction: (AccountRecoveryUserIntent) -> Unit) {
    // Same shared layout as the contact support modal. Only the intent sent on click differs.
    ErrorModal(
        state = modalState.state,
        title = modalState.title,
        message = modalState.message,
        primaryButtonText = modalState.primaryButtonText,
        onPrimaryClick = { onUserInteraction(AccountRecoveryUserIntent.OnGenericErrorModalPrimaryButtonPressed(isRecoverableError = modalState.isRecoverableError)) }
    )
}
