/*
 * Renders a debit card entry page from the LiveData view state of DebitCardViewModel and layers a
 * loading dialog, several result modals and a timed processing modal over it. debitCardInputScreen
 * observes the state and passes view model callbacks to newCardInputView. newCardInputView builds
 * the landing page and its footer buttons, then hands the card field to tileBodySlot. tileBodySlot
 * seeds a local credit card field state from the view state, forwards only the sub-fields that
 * changed, and registers an autofill node for the card number. Every modal is always composed, and
 * each is shown only while debitModalState is of its own subtype.
 */
@file:JvmMultifileClass
@file:JvmName("E28DebitCardInputScreenKt")

package com.ralvorio.lightningspeed.fragments.compose

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex
import com.ralvorio.data.lightningspeed.model.DebitCardDataModel
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.card.CreditCardField
import com.ralvorio.design_system.components.input.card.DSCreditCardField
import com.ralvorio.design_system.components.input.card.rememberCreditCardState
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.ColorDataResource
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.resources.withClickableSpan
import com.ralvorio.design_system.theme.DS
import com.ralvorio.lightningspeed.util.CardUtils
import com.ralvorio.lightningspeed.viewmodel.DebitCardModalState
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.ui.util.StatusBar
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.placeholder
import com.ralvorio.ui.util.style.toAnnotatedString
import kotlinx.coroutines.delay


/**
 * Tertiary icon button with the close icon. The test tag "exit-button" lets UI tests find it, and
 * the caller chooses the action, either close or back.
 */
@Composable
fun exitButton(onClick: () -> Unit) {
    DS.IconButton(
        properties = DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(context = Context.Standalone,
                icon = DSIcons.General.xClose)
        ),
        state = DSIconButton.State(),
        testTags = DSIconButton.TestTags(iconButton = "exit-button"), onClick = onClick
    )
}

/**
 * Shared by the four result modals and the skip confirmation. The primary button sends issueType
 * back through onAction so the caller can act on it. onDismiss is a no-op, so the modal stays on
 * screen until a button changes the state and visible turns false.
 */
@Composable
fun debitCardResultModal(
    visible: Boolean,
    headline: StringData?,
    content: StringData?,
    primaryLabel: StringData = resourceData(2131955448),
    secondaryLabel: StringData = resourceData(2131952980),
    issueType: PostDebitCardResponseModel.DebitCardIssueTypeModel? = null,
    onAction: (PostDebitCardResponseModel.DebitCardIssueTypeModel?) -> Unit,
    onSecondaryClick: (() -> Unit)? = null
) {

    // The optional secondary button is placed before the primary one
    val buttons = buildList {
        // With no onSecondaryClick the group holds only the primary button, and secondaryLabel is
        // ignored.
        if (onSecondaryClick != null) {
            add(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = secondaryLabel,
                        hierarchy = DSButton.Hierarchy.Tertiary
                    ),
                    state = DSButton.State(),
                    onClick = onSecondaryClick
                )
            )
        }
        // The click lambda captures issueType, so onAction gets the value the modal was composed
        // with, which is null when the caller passes none.
        add(
            DSButtonGroup.Button(
                properties = DSButton.Properties(label = primaryLabel),
                state = DSButton.State(),
                onClick = { onAction(issueType) }
            )
        )
    }
    val footer = DSTile.Footer(
        DSButtonGroup.Properties(buttons, true, true)
    )

    // A null headline leaves the header without a label, and a null content composes no body.
    DS.Modal(
        DSModal.Properties(
            DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = headline
                    )
                ),
                footer = footer
            )
        ),
        DSModal.State(showing = visible),
        content = {
            content?.let { DS.ContentV2(DSContentV2.Properties(label = it)) }
        },
        onDismiss = {},
    )

}

/**
 * Entry composable that wires the view model and tracker into the page and overlays. Every overlay
 * below is composed on each pass and only switches its visibility from the current state.
 */
@Composable
fun debitCardInputScreen(
    viewModel: DebitCardViewModel,
    tracker: TrackingManager,
    onSkipDebitCard: () -> Unit,
    onPrivacyLinkTapped: () -> Unit
) {
    // Returns before composing anything, including the status bar, until the LiveData holds its
    // first value.
    val state = viewModel.viewState.observeAsState().value ?: return
    // May be null when no keyboard controller is available, which is why every use below goes
    // through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    StatusBar(
        color = DS.colors.background.primary.toColor(),
        darkIcons = false
    )

    // Only the raw input callback needs the tracker, so it is wrapped in a lambda, while the
    // number, expiry, CVC, close and focus callbacks are passed as method references.
    newCardInputView(
        viewState = state,
        platformState = keyboardController,
        onValueChange = { value, autofilled -> viewModel.onCardInputChanged(tracker, value, autofilled) },
        onNumberChange = viewModel::setCardNumber,
        onExpiryChange = viewModel::setExpiry,
        onCvcChange = viewModel::setCvc,
        onPrimary = { viewModel.onAddDebitCardClicked(it) },
        onSkip = onSkipDebitCard,
        onBackClick = { viewModel.onBackClicked() },
        onCloseClick = viewModel::onCloseClicked,
        onFocusChange = viewModel::onCardFocusChanged,
        onHelpClick = { viewModel.onHelpClicked() },
        onLearnMore = onPrivacyLinkTapped
    )
    // Shown on top of the page while isLoading is true, and removed from composition once it turns
    // false.
    if (state.isLoading) {
        loadingView()
    }

    // The safe cast gives null for any other modal state, which hides this modal and also nulls
    // its headline and content.
    val uploadedModal = (state.debitModalState as? DebitCardModalState.DebitUploaded)
    debitCardResultModal(
        headline = uploadedModal?.value?.headline?.let { rawData(it)},
        content = uploadedModal?.value?.content?.let { rawData(it)},
        issueType = uploadedModal?.value?.debitCardIssueType,
        onAction = {
            viewModel.onDebitCardUploaded(it)
        },
        visible = uploadedModal != null
    )
    // Same pattern as the uploaded modal. The text and issue type come from the declined payload
    // and are reported through onDebitCardDeclined.
    val declinedModal = (state.debitModalState as? DebitCardModalState.DebitDeclined)
    debitCardResultModal(
        headline = declinedModal?.value?.headline?.let { rawData(it)},
        content = declinedModal?.value?.content?.let { rawData(it)},
        issueType = declinedModal?.value?.debitCardIssueType,
        onAction = {
            viewModel.onDebitCardDeclined(it)
        },
        visible = declinedModal != null
    )

    // Uses fixed resource text and passes no issueType, so the view model callback receives null.
    val alreadyExistModel = (state.debitModalState is DebitCardModalState.AlreadyExist)
    debitCardResultModal(
        headline = resourceData(2131953647),
        content = resourceData(2131953646),
        primaryLabel = resourceData(2131952966),
        onAction = {
            viewModel.onDebitCardAlreadyExist(it)
        },
        visible = alreadyExistModel
    )

    // Also built from fixed text, with the default labels and a null issueType.
    val executionErrorModel = (state.debitModalState is DebitCardModalState.UpdateError)
    debitCardResultModal(
        headline = resourceData(2131954178),
        content = resourceData(2131953528),
        onAction = {
            viewModel.onDebitCardUpdateError(it)
        },
        visible = executionErrorModel
    )

    // Here the primary button cancels the skip and the secondary button confirms it. Confirming
    // first records the choice in the view model with the tracker, then calls onSkipDebitCard.
    val displayConfirmSkipModal = (state.debitModalState is DebitCardModalState.ConfirmSkipDebitCard)
    debitCardResultModal(
        headline = resourceData(2131953306),
        content = resourceData(2131953305),
        primaryLabel = resourceData(2131955006),
        secondaryLabel = resourceData(2131953304),
        onAction = {
            viewModel.onCancelSkipDebitCard(tracker)
        },
        onSecondaryClick = {
            viewModel.onConfirmSkipDebitCard(tracker)
            onSkipDebitCard()
        },
        visible = displayConfirmSkipModal
    )

    // Gets the whole view state and reports dismissal back to the view model.
    E28LearnMoreBottomSheet(
        state = state,
        onDismissed = { viewModel.onLearnMoreDismissed() }
    )

    // The processing modal reports completion through onProcessingFinished after its last step.
    val processingModel = (state.debitModalState is DebitCardModalState.ProcessingModal)
    processingCard(
        visible = processingModel,
        onFinished = viewModel::onProcessingFinished
    )
}

/**
 * Full-screen blocking loader. Dialog's onDismissRequest is empty, so back presses and outside
 * taps do not close it.
 */
@Composable
fun loadingView() {
    // zIndex(1f) draws the box above siblings that keep the default z-index in the same parent.
    Box(modifier = Modifier.fillMaxSize().zIndex(1f)) {
        Dialog(onDismissRequest = {}) {
            DS.Loader(DSLoader.Properties(size = DSLoader.Size.Large), modifier = Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Builds the landing page: an illustration header, a title, an optional legal disclaimer with a
 * learn-more link, and a footer with an optional skip button and the add button. While
 * initialLoading is true the title is an empty string and the exit button calls onCloseClick
 * instead of onBackClick.
 */
@Composable
fun newCardInputView(
    modifier: Modifier = Modifier,
    viewState: DebitCardViewState,
    platformState: SoftwareKeyboardController?,
    onValueChange: (TextFieldValue, Boolean) -> Unit,
    onNumberChange: (String) -> Unit,
    onExpiryChange: (String) -> Unit,
    onCvcChange: (String) -> Unit,
    onPrimary: (DebitCardViewState) -> Unit,
    onSkip: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onFocusChange: (FocusState) -> Unit,
    onHelpClick: () -> Unit,
    onLearnMore: () -> Unit
) {
    // Captured once so the tap handler below can clear focus from any input.
    val focusManager = LocalFocusManager.current

    // Tapping outside the inputs clears the focus
    val pageModifier = modifier
        .pointerInput(Unit) {
            detectTapGestures(onTap = { focusManager.clearFocus() })
        }
        .animateContentSize()

    // The disclaimer tile is attached only when isDisclaimerTextVisible is true. Its clickable
    // span over learnMoreLinkText calls onLearnMore.
    AnimatedLandingPage(
        state = viewState,
        properties = DSLandingPage.Properties(
            headerColor = DS.colors.background.primary,
            headerSize = DSLandingPage.Size.Large,
            pageHeaderProperties = DSPageHeader.Properties(),
            illustrationContainerProperties = DSIllustrationContainer.Properties(
                illustration = ofResource(2131232486),
                position = DSIllustrationContainer.Position.BottomLeft,
            ),
            tileProperties = DSTile.Properties(
                type = DSTile.Type.FullBleed,
                legal = if (viewState.isDisclaimerTextVisible) DSTile.Legal(
                    properties = DSLegalCheckbox.Properties(
                        contentProperties = DSContent.Properties(
                            size = DSContent.Size.XS,
                            label = viewState.disclaimerText.toAnnotatedString(LocalContext.current)
                                .withClickableSpan(viewState.learnMoreLinkText, null, onClick = { onLearnMore() })
                        ),
                        type = DSLegalCheckbox.Type.None
                    ),
                    state = DSBaseInputControl.State()
                ) else null,
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buildList {
                            // Only View.VISIBLE adds the skip button, and INVISIBLE or GONE both
                            // drop it. This button hides the keyboard and calls onSkip directly,
                            // without going through the confirm-skip modal.
                            if (viewState.skipSignupVisibility == View.VISIBLE) {
                                add(
                                    element = DSButtonGroup.Button(
                                        properties = DSButton.Properties(
                                            label = resourceData(2131955005),
                                            hierarchy = DSButton.Hierarchy.Tertiary
                                        ),
                                        state = DSButton.State(),
                                        onClick = {
                                            platformState?.hide()
                                            onSkip()
                                        }
                                    )
                                )
                            }
                            // Enabled state comes from addDebitCardButtonEnabled. On click the
                            // keyboard is hidden first, then the current viewState is passed to
                            // onPrimary.
                            add(
                                element = DSButtonGroup.Button(
                                    properties = DSButton.Properties(
                                        label = resourceData(2131953342),
                                        size = DSButton.Size.Large
                                    ),
                                    state = DSButton.State(
                                        enabled = viewState.addDebitCardButtonEnabled
                                    ),
                                    onClick = {
                                        platformState?.hide()
                                        onPrimary(viewState)
                                    }
                                )
                            )
                        },
                        true,
                        true
                    )
                )
            )
        ),
        contentProperties = DSContentV2.Properties(
            size = DSContentV2.Size.Heading3,
            label = if (viewState.initialLoading) rawData("") else
                viewState.screenTitle.toAnnotatedString(LocalContext.current).toStringData(),
            fontType = FontType.Marketing,
        ),
        modifier = pageModifier,
        trailingContent = {
            exitButton(onClick = if (viewState.initialLoading) onCloseClick else onBackClick)
        },
        content = {
            tileBodySlot(
                modifier = modifier,
                viewState = viewState,
                platformState = platformState,
                onFocusChange = onFocusChange,
                onHelpClick = onHelpClick,
                onValueChange = onValueChange,
                onNumberChange = onNumberChange,
                onExpiryChange = onExpiryChange,
                onCvcChange = onCvcChange
            )
        }
    )
}

/**
 * Shows a modal that cycles through step labels on a timer and calls onFinished after the last
 * one.
 */
@Composable
fun processingCard(visible: Boolean, onFinished: () -> Unit) {
    // Four labels, so valid indices run from 0 to lastIndex 3. The list is rebuilt on each
    // recomposition.
    val steps = listOf(
        resourceData(2131956372),
        resourceData(2131956383),
        resourceData(2131956374),
        resourceData(2131956380)
    )

    // Keyed on visible, so index resets to 0 each time the modal is shown or hidden, and every
    // showing starts at the first step.
    var index by remember(visible) { mutableIntStateOf(0) }

    // getOrNull leaves the body empty instead of throwing if index ever falls outside the list.
    DS.Modal(
        DSModal.Properties(
            tileProperties = DSTile.Properties()
        ),
        state = DSModal.State(showing = visible),
        content = {
            steps.getOrNull(index)?.let { step ->
                DS.ContentV2(DSContentV2.Properties(label = step))
            }
        },
        onDismiss = {}
    )

    // Steps through the list while the modal is shown, then reports completion
    if (visible) {
        // Keyed on index, so each increment restarts the effect. With four steps, index moves 0→1
        // at 2.5 s, 1→2 at 5 s and 2→3 at 7.5 s, and onFinished runs at 10 s. If visible turns
        // false, the effect leaves composition and is cancelled, so onFinished is not called.
        LaunchedEffect(index) {
            delay(2500)
            if (index < steps.lastIndex) {
                index++
            } else {
                onFinished()
            }
        }
    }
}

/**
 * Body of the tile: an upsell line, the card brand logo and the credit card field with autofill.
 * Opt-in is needed for the experimental autofill APIs.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun tileBodySlot(
    modifier: Modifier,
    viewState: DebitCardViewState,
    platformState: SoftwareKeyboardController?,
    onFocusChange: (FocusState) -> Unit,
    onHelpClick: () -> Unit,
    onValueChange: (TextFieldValue, Boolean) -> Unit,
    onNumberChange: (String) -> Unit,
    onExpiryChange: (String) -> Unit,
    onCvcChange: (String) -> Unit,
){
    Column {
        // Two variants of the same text. The clickable one, which opens help, shows when
        // upsellTitleVisibility is GONE, and the plain one shows when it is VISIBLE. With
        // INVISIBLE neither shows. A null upsellTitle falls back to a placeholder.
        AnimatedVisibility(
            visible = viewState.upsellTitleVisibility == View.GONE,
            enter = fadeIn(fadeTweenSpec) + expandVertically(slideTweenSpec),
            exit = fadeOut(fadeTweenSpec) + shrinkVertically(slideTweenSpec)
        ) {
            // Only this variant reacts to taps, and it calls onHelpClick.
            Box(modifier = Modifier.clickable(onClick = onHelpClick)) {
                DS.ContentV2(DSContentV2.Properties(label = (viewState.upsellTitle ?: IStyleableText.placeholder()).toAnnotatedString(LocalContext.current).toStringData()))
            }
        }
        AnimatedVisibility(
            visible = viewState.upsellTitleVisibility == View.VISIBLE,
            enter = fadeIn(fadeTweenSpec) + expandVertically(slideTweenSpec),
            exit = fadeOut(fadeTweenSpec) + shrinkVertically(slideTweenSpec)
        ) {
            // Static variant with no click handling.
            DS.ContentV2(DSContentV2.Properties(label = (viewState.upsellTitle ?: IStyleableText.placeholder()).toAnnotatedString(LocalContext.current).toStringData()))
        }

        // The brand is detected from the current number on each recomposition. Any type not listed
        // below gives a null logo.
        val cardType = CardUtils.detectCardType(viewState.debitCardInputNumber)
        val cardBrandIcon: ImageData? = when (cardType) {
            DebitCardDataModel.CardTypeModel.VISA -> DSIcons.Payment.visa
            DebitCardDataModel.CardTypeModel.MASTERCARD -> DSIcons.Payment.mastercard
            DebitCardDataModel.CardTypeModel.AMEX -> DSIcons.Payment.amex
            DebitCardDataModel.CardTypeModel.DISCOVER -> DSIcons.Payment.discover
            DebitCardDataModel.CardTypeModel.DINERSCLUB -> DSIcons.Payment.dinersClub
            DebitCardDataModel.CardTypeModel.JCB -> DSIcons.Payment.jcb
            DebitCardDataModel.CardTypeModel.UNIONPAY -> DSIcons.Payment.unionPay
            else -> null
        }

        // The field state is seeded from the view state, including the cursor or selection range
        // debitCardInputStart..debitCardInputEnd. Later edits are written back into cardFieldState
        // in onValueChange.
        var cardFieldState by DS.rememberCreditCardState(
            DSCreditCardField.State(
                number = viewState.debitCardInputNumber,
                expiry = viewState.debitCardInputExpiry,
                cvc = viewState.debitCardInputCvc,
                input = TextFieldValue(
                    viewState.debitCardInputValue,
                    TextRange(viewState.debitCardInputStart, viewState.debitCardInputEnd)
                ),
                logo = cardBrandIcon,
                enabled = !viewState.isLoading
            )
        )

        // Set only by the autofill callback and never reset here, so the keyboard-hiding effect
        // below acts once per composition lifetime.
        var autofilled by remember { mutableStateOf(false) }
        val autofill = LocalAutofill.current
        // Autofill node for the card number
        val autofillNode = remember {
            // On fill the number is forwarded first, then a fresh TextFieldValue with autofilled =
            // true, so the view model can tell autofill apart from typing.
            AutofillNode(
                autofillTypes = listOf(AutofillType.CreditCardNumber),
                onFill = {
                    onNumberChange(it)
                    onValueChange(TextFieldValue(it), true)
                    autofilled = true
                }
            )
        }
        val autofillTree = LocalAutofillTree.current

        // Hides the keyboard once autofill has filled the number.
        LaunchedEffect(autofilled) {
            if (autofilled) {
                platformState?.hide()
            }
        }
        // Runs each time the flag changes and hides the keyboard only when the add button becomes
        // enabled.
        LaunchedEffect(viewState.addDebitCardButtonEnabled) {
            if (viewState.addDebitCardButtonEnabled) {
                platformState?.hide()
            }
        }
        // Adds the node to the autofill tree on entry and removes it by id on dispose, so the tree
        // does not keep a node for a field that has left composition.
        DisposableEffect(Unit) {
            autofillTree += autofillNode
            onDispose {
                autofillTree.children.remove(autofillNode.id)
            }
        }

        // Each layout pass updates the node's window bounds so the autofill service knows where
        // the field is. Focus gain requests autofill and focus loss cancels it, and both are
        // skipped when no autofill is available. The focus state is forwarded to onFocusChange in
        // every case.
        val fieldModifier = modifier
            .padding(DS.dimensions.spacing.medium)
            .onGloballyPositioned { autofillNode.boundingBox = it.boundsInWindow() }
            .onFocusChanged { focusState ->
                autofill?.run {
                    if (focusState.isFocused) {
                        requestAutofillForNode(autofillNode)
                    } else {
                        cancelAutofillForNode(autofillNode)
                    }
                }
                onFocusChange(focusState)
            }

        // The placeholder hint is set only when the upsell line is GONE. The help icon falls back
        // to a bundled resource when findIcon finds no match, and it is tinted only when
        // cardHelperIconColor is present.
        DS.CreditCardField(
            properties = DSCreditCardField.Properties(
                placeHolderText = if (viewState.upsellTitleVisibility == View.GONE)
                    viewState.cardHintText.toAnnotatedString(LocalContext.current).toStringData()
                else null,
                helpProperties = DSTextField.HelpRowProperties(
                    text = viewState.cardHelperText.toAnnotatedString(LocalContext.current).toStringData(),
                    icon = DSIcon.Properties(
                        icon = DSIcons.findIcon(viewState.cardHelperIcon) ?: ofResource(2131232716),
                        tintColor = viewState.cardHelperIconColor?.let { ColorDataResource(it, 1.0f) }
                    ),
                ),
            ),
            state = cardFieldState,
            modifier = fieldModifier,
            onValueChange = { changed ->
                if (changed.input != cardFieldState.input) {
                    // The keyboard is shown only when the text differs from the value stored in
                    // the view model, so a selection-only change does not reopen it.
                    if (changed.input.text != viewState.debitCardInputValue) {
                        platformState?.show()
                    }
                    // Each part is compared against cardFieldState before that state is
                    // overwritten at the end, so only changed parts reach their callbacks. Typing
                    // one digit, for example, fires onValueChange and, if the parsed number
                    // changed, onNumberChange, but not the expiry or CVC callbacks. Assigning
                    // cardFieldState last is what makes these comparisons valid.
                    onValueChange(changed.input, false)
                }
                if (changed.number != cardFieldState.number) onNumberChange(changed.number)
                if (changed.expiry != cardFieldState.expiry) onExpiryChange(changed.expiry)
                if (changed.cvc != cardFieldState.cvc) onCvcChange(changed.cvc)
                cardFieldState = changed
            },
            testTags = DSTextField.TestTags(fieldTag = "debitCardInput")
        )
    }
}
