/*
 * Renders a Compose screen that asks the user to enter a debit card, driven entirely by the view
 * state that UnifiedDebitCardViewModel publishes as LiveData. UnifiedDebitCardUpsellScreen
 * observes that state and shows either a full-screen loader or the landing page built by
 * ScreenContent. On top of the landing page it layers at most one DebitCardModal, chosen by the
 * state's modal type, and the "more info" bottom sheet when it is flagged visible. Every user
 * action is sent back as a view-model call and nothing is changed locally, so what appears on
 * screen changes only when the view model emits a new state.
 */
package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.containers.landing_page.LandingPage
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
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
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.formattedResource
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.text
import com.ralvorio.design_system.theme.DS
import com.ralvorio.lightningspeed.R
import com.ralvorio.lightningspeed.util.CardUtils
import com.ralvorio.lightningspeed.viewmodel.UnifiedDebitCardModalState
import com.ralvorio.lightningspeed.viewmodel.UnifiedDebitCardViewModel
import com.ralvorio.lightningspeed.viewmodel.UnifiedDebitCardViewState
import com.ralvorio.ui.util.StatusBar

/**
 * Entry point for the screen. It recomposes on each LiveData emission. A modal and the bottom
 * sheet can both be composed in the same pass, because they are decided by two independent parts
 * of the state.
 */
@Composable
fun UnifiedDebitCardUpsellScreen(
  viewModel: UnifiedDebitCardViewModel,
) {
  val state by viewModel.uiState.observeAsState()
  // observeAsState yields null until the LiveData has a value, so the screen draws nothing at all
  // until the first state arrives.
  val currentState = state ?: return

  val headerColor = DS.colors.background.brand

  // Show loading content if loading
  if (currentState.isLoading) {
    // Loading returns early, so while isLoading is true no landing page, modal or bottom sheet is
    // composed, even if the state carries modal or sheet flags.
    LoadingContent()
    return
  }

  // ScreenContent sets this same brand-colored status bar as well, so the bar stays brand-colored
  // on the non-loading path whichever call runs last.
  StatusBar(color = headerColor.resolve(), darkIcons = true)

  ScreenContent(
    state = currentState,
    onAddDebitCardClick = { viewModel.onAddDebitCardClicked(it) },
    onCloseClick = { viewModel.onSkipClicked() },
    onBackClick = { viewModel.onModalDismissed() },
    onSkipForNowClick = { viewModel.onModalCtaClicked() },
    onCardInputChanged = { input -> viewModel.onCardInputUpdated(input) },
    onExplainerClick = { viewModel.onExplainerButtonClicked() },
    onCardInputTapped = { viewModel.onCardInputTapped() },
  )

  // Modal handling
  when (val modalState = currentState.debitModalState) {
    is UnifiedDebitCardModalState.SkipDebitCard -> {
      // Skip confirmation: the primary button calls onModalDismissed, the secondary button only
      // clears the modal state, and dismissing the modal any other way calls onModalCtaClicked.
      DebitCardModal(
        title = resourceData(R.string.unified_prompt_skip_dialog_title),
        body = resourceData(R.string.unified_prompt_skip_dialog_text),
        primaryLabel = resourceData(R.string.unified_prompt_skip_dialog_secondaryButtonLabel),
        secondaryLabel = resourceData(R.string.unified_prompt_skip_dialog_primaryButtonLabel),
        onPrimaryClick = {
          viewModel.onModalDismissed()
        },
        onSecondaryClick = {
          viewModel.clearModalState()
        },
        onDismiss = {
          viewModel.onModalCtaClicked()
        },
      )
    }
    is UnifiedDebitCardModalState.UpdateError -> {
      // Error after trying to add the card: the primary button clears the modal so the user can
      // retry the input, the secondary calls onModalDismissed, and an outside dismiss calls
      // onModalCtaClicked.
      DebitCardModal(
        title = resourceData(R.string.unified_prompt_add_debit_card_error_title),
        body = resourceData(R.string.unified_prompt_add_debit_card_error_body),
        primaryLabel = resourceData(R.string.unified_prompt_add_debit_card_error_primary_button),
        secondaryLabel = resourceData(R.string.unified_prompt_add_debit_card_error_secondary_button),
        onPrimaryClick = { viewModel.clearModalState() },
        onSecondaryClick = { viewModel.onModalDismissed() },
        onDismiss = { viewModel.onModalCtaClicked() },
      )
    }
    is UnifiedDebitCardModalState.DebitUploaded -> {
      // Success confirmation with a single button, because secondaryLabel is null and
      // DebitCardModal then adds no second button. Its onSecondaryClick can therefore never fire
      // here.
      DebitCardModal(
        title = resourceData(R.string.unified_prompt_debit_card_uploaded_title),
        body = resourceData(R.string.unified_prompt_debit_card_uploaded_body),
        primaryLabel = resourceData(R.string.manage_debit_card_got_it),
        secondaryLabel = null,
        onPrimaryClick = {
          viewModel.onModalCtaClicked()
        },
        onSecondaryClick = { viewModel.clearModalState() },
        onDismiss = {
          viewModel.clearModalState()
        },
      )
    }
    else -> {} // Modal hidden
  }

  // More Info Bottom Sheet
  if (currentState.bottomSheetVisible) {
    // A fresh sheet state with showing = true is built on every recomposition, so visibility is
    // controlled only by bottomSheetVisible. The sheet closes when the view model clears that
    // flag, and both the true and false dismiss reasons lead to the same onModalDismissed call.
    DebitCardUpsellBottomSheet(
      state = currentState,
      bottomSheetState = DSSheet.State(showing = true),
      onDismissRequest = { viewModel.onModalDismissed() },
    )
  }
}

/**
 * Full-screen loader shown in place of all other content. It also switches the status bar to the
 * primary background color with light icons, so the bar matches the loader backdrop.
 */
@Composable
fun LoadingContent() {
  val windowBackgroundColor = DS.colors.background.primary.resolve()
  StatusBar(color = windowBackgroundColor, darkIcons = false)
  Box(
    modifier = Modifier
      .background(windowBackgroundColor)
      .fillMaxSize(),
  ) {
    DS.Loader(
      properties = DSLoader.Properties(size = DSLoader.Size.Large),
      modifier = Modifier.align(Alignment.Center),
    )
  }
}

/**
 * Builds the landing page: a brand header with illustration, close and optional back buttons, a
 * tile with a legal note, and a footer holding the add-card button and an optional skip button.
 * The card input and the explainer link sit in the content slot. Each callback is called
 * unchanged, except the two footer buttons, which hide the soft keyboard first.
 */
@Composable
fun ScreenContent(
  state: UnifiedDebitCardViewState,
  onAddDebitCardClick: (UnifiedDebitCardViewState) -> Unit,
  onCloseClick: () -> Unit,
  onBackClick: () -> Unit,
  onSkipForNowClick: () -> Unit,
  onCardInputChanged: (TextFieldValue) -> Unit,
  onExplainerClick: () -> Unit,
  onCardInputTapped: () -> Unit,
) {
  // Can be null when no software keyboard controller is available, which is why both footer
  // handlers use a safe call before hiding it.
  val keyboardController = LocalSoftwareKeyboardController.current
  val headerColor = DS.colors.background.brand
  StatusBar(color = headerColor.resolve(), darkIcons = true)

  Column(
    modifier = Modifier
      .fillMaxSize()
      .semantics { testTagsAsResourceId = true },
  ) {
    // weight(1f) gives the landing page all the vertical space left over after the fixed spacer at
    // the bottom of the Column.
    DS.LandingPage(
      modifier = Modifier.weight(1f),
      properties = DSLandingPage.Properties(
        headerColor = headerColor,
        headerSize = DSLandingPage.Size.Small,
        pageHeaderProperties = DSPageHeader.Properties(),
        illustrationContainerProperties = DSIllustrationContainer.Properties(
          illustration = ofResource(R.drawable.im_illo_cash),
          type = DSIllustrationContainer.Type.OverSizedCropped(offset = DpOffset(x = 0.dp, y = (-5).dp)),
          containerType = DSIllustrationContainer.ContainerType.WrapContent,
          position = DSIllustrationContainer.Position.BottomLeft,
          aspectRatio = DSFixedAspectRatio.Properties(
            aspectRatio = DSFixedAspectRatio.AspectRatio.ThreeTwo,
            orientation = DSFixedAspectRatio.Orientation.Landscape,
          ),
        ),
        tileProperties = DSTile.Properties(
          type = DSTile.Type.FullBleed,
          legal = DSTile.Legal(
            properties = DSLegalCheckbox.Properties(
              contentProperties = DSContent.Properties(
                description = resourceData(R.string.unified_prompt_debit_upsell_input_legal),
              ),
              size = DSLegalCheckbox.Size.Small,
              type = DSLegalCheckbox.Type.None,
            ),
            state = DSBaseInputControl.State(),
          ),
          footer = DSTile.Footer(
            properties = DSButtonGroup.Properties(
              buttons = listOfNotNull(
                DSButtonGroup.Button(
                  properties = DSButton.Properties(
                    label = resourceData(R.string.unified_prompt_debit_upsell_tile_button),
                    size = DSButton.Size.Medium,
                    hierarchy = DSButton.Hierarchy.Primary,
                  ),
                  state = DSButton.State(enabled = state.addDebitCardButtonEnabled),
                  testTags = DSButton.TestTags(buttonTag = "enrollCtaButton"),
                  onClick = {
                    keyboardController?.hide()
                    onAddDebitCardClick(state)
                  },
                ),
                if (state.skipForNowButtonVisible) {
                  // The skip button exists only when skipForNowButtonVisible is true. Otherwise
                  // this branch yields null and listOfNotNull drops it. For example, with the flag
                  // false the footer holds one button, the add-card button, whose enabled state
                  // follows addDebitCardButtonEnabled.
                  DSButtonGroup.Button(
                    properties = DSButton.Properties(
                      label = resourceData(R.string.unified_prompt_debit_upsell_skip_for_now_button),
                      size = DSButton.Size.Medium,
                      hierarchy = DSButton.Hierarchy.Tertiary,
                    ),
                    state = DSButton.State(enabled = true),
                    onClick = {
                      keyboardController?.hide()
                      onSkipForNowClick()
                    },
                  )
                } else {
                  // Null entry removed by listOfNotNull above, so the button group never receives
                  // a null button.
                  null
                },
              ),
              vertical = true,
              stretched = true,
            ),
          ),
        ),
      ),
      leadingSlot = {
        if (state.backButtonVisible) {
          // The back chevron is composed only when backButtonVisible is true. Otherwise the
          // leading slot stays empty.
          IconButton(
            properties = DSIconButton.Properties(
              hierarchy = DSButton.Hierarchy.Tertiary,
              icon = DSIcon.Properties(
                context = Context.Standalone,
                icon = DSIcons.Arrows.chevronLeft,
              ),
            ),
            state = DSIconButton.State(),
            onClick = onBackClick,
          )
        }
      },
      trailingSlot = {
        IconButton(
          properties = DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
              context = Context.Standalone,
              icon = DSIcons.General.xClose,
              tintColor = DS.colors.content.primary,
            ),
          ),
          state = DSIconButton.State(),
          testTags = DSIconButton.TestTags(iconButton = "closeCtaButton"),
          onClick = onCloseClick,
        )
      },
      content = {
        Column(
          modifier = Modifier
            .padding(horizontal = DS.spacing.horizontal.small),
        ) {
          // The number, expiry and CVC handlers passed here do nothing, so only the combined input
          // value reaches the view model, through onCardInputChanged. A focus gain on the field is
          // reported as onCardInputTapped.
          DebitCardInput(
            state = state,
            onInputChange = onCardInputChanged,
            onNumberChange = { },
            onExpiryChange = { },
            onCvcChange = { },
            onFocusChange = onCardInputTapped,
          )
          Spacer(modifier = Modifier.height(DS.spacing.section.medium))
          // Opens the explainer by calling onExplainerClick. What that shows depends on the view
          // model, for example setting bottomSheetVisible.
          ArrowButton(
            onClick = onExplainerClick,
          )
        }
      },
    )

    // Fixed bottom gap below the landing page. It is not weighted, so it keeps its height when the
    // page shrinks.
    Spacer(modifier = Modifier.height(DS.spacing.vertical.large))
  }
}

/**
 * Generic confirmation modal. It always passes showing = true, so whether it appears depends only
 * on whether the caller composes it. A null secondaryLabel yields a single-button footer.
 */
@Composable
fun DebitCardModal(
  title: com.ralvorio.design_system.resources.StringData,
  body: com.ralvorio.design_system.resources.StringData,
  primaryLabel: com.ralvorio.design_system.resources.StringData,
  secondaryLabel: com.ralvorio.design_system.resources.StringData?,
  onPrimaryClick: () -> Unit,
  onSecondaryClick: () -> Unit,
  onDismiss: () -> Unit,
) {
  // The list is rebuilt on every recomposition, so the buttons always reflect the current labels
  // and callbacks.
  val buttons = mutableListOf<DSButtonGroup.Button>()

  // Add primary button
  buttons.add(
    DSButtonGroup.Button(
      properties = DSButton.Properties(
        label = primaryLabel,
        size = DSButton.Size.Medium,
      ),
      state = DSButton.State(),
      onClick = onPrimaryClick,
    ),
  )

  // Add secondary button if provided
  if (secondaryLabel != null) {
    // Only reached when a secondary label is given. This button is tertiary and carries the test
    // tag used to find it in UI tests.
    buttons.add(
      DSButtonGroup.Button(
        properties = DSButton.Properties(
          label = secondaryLabel,
          size = DSButton.Size.Medium,
          hierarchy = DSButton.Hierarchy.Tertiary,
        ),
        state = DSButton.State(),
        testTags = DSButton.TestTags(buttonTag = "areYouSureModalSecondaryButton"),
        onClick = onSecondaryClick,
      ),
    )
  }

  // The title goes in the tile header, centred at large size. The body text goes in the content
  // slot, and onDismiss covers closing the modal by means other than its buttons.
  DS.Modal(
    properties = DSModal.Properties(
      tileProperties = DSTile.Properties(
        header = DSHeader.Properties(
          context = DSHeader.Context.Standalone,
          content = DSContent.Properties(
            label = title,
            size = DSContent.Size.Large,
            alignment = DSLabel.Alignment.Center,
          ),
        ),
        footer = DSTile.Footer(
          properties = DSButtonGroup.Properties(
            buttons = buttons,
            vertical = true,
            stretched = true,
          ),
        ),
      ),
    ),
    state = DSModal.State(
      showing = true,
    ),
    content = {
      DS.ContentV2(
        properties = DSContentV2.Properties(
          description = body,
        ),
      )
    },
    onDismiss = onDismiss,
  )
}

/**
 * Shows the title, the bank subtitle and the card field. The field state is seeded from the view
 * state's card values. Each edit is compared against the previous field state, and only the parts
 * that changed are reported before the remembered state is replaced with the new value.
 */
@Composable
fun DebitCardInput(
  state: UnifiedDebitCardViewState,
  onInputChange: (TextFieldValue) -> Unit,
  onNumberChange: (TextFieldValue) -> Unit,
  onExpiryChange: (TextFieldValue) -> Unit,
  onCvcChange: (TextFieldValue) -> Unit,
  onFocusChange: () -> Unit,
) {
  // Remembered so the same requester stays attached to the field across recompositions.
  val focusRequester = remember { FocusRequester() }
  var isFocused by remember { mutableStateOf(false) }
  // Rebuilt from the view state on every recomposition, so text and cursor come from the view
  // model. For example, text "4111" with start 4 and end 4 puts a collapsed cursor after the last
  // character.
  val input = TextFieldValue(
    text = state.debitCardInputValue,
    selection = TextRange(state.debitCardInputStart, state.debitCardInputEnd),
  )

  // The brand is detected from the number alone, and its icon becomes the field's logo, so the
  // logo follows the number as the view model updates it.
  val cardType = CardUtils.detectCardType(state.debitCardInputNumber)
  val icon = CardUtils.getCardIcon(cardType)

  // Remembered field state. onValueChange compares each new value against this state's current
  // value to decide which callbacks fire, and then stores the new value.
  val creditCardState = DS.rememberCreditCardState(
    creditCardState = DSCreditCardField.State(
      number = state.debitCardInputNumber,
      expiry = state.debitCardInputExpiry,
      cvc = state.debitCardInputCvc,
      input = input,
      logo = icon,
    ),
  )

  Column {
    DS.ContentV2(
      properties = DSContentV2.Properties(
        size = DSContentV2.Size.XL,
        label = resourceData(R.string.unified_prompt_debit_upsell_title),
      ),
    )
    Spacer(modifier = Modifier.height(DS.spacing.vertical.small))
    // The subtitle string is formatted with two arguments, the first and second parts of
    // bankAccountDetails, in that order.
    DS.ContentV2(
      properties = DSContentV2.Properties(
        size = DSContentV2.Size.Large,
        description = text(
          formattedResource(
            arrayOf(state.bankAccountDetails.first, state.bankAccountDetails.second),
            R.string.unified_prompt_debit_upsell_subtitle,
          ),
        ),
      ),
    )
    Spacer(modifier = Modifier.height(DS.spacing.vertical.large))
    // In onValueChange, each of input, number, expiry and cvc is forwarded only if it differs from
    // the stored value. For example, an edit that changes only the combined input calls
    // onInputChange once and none of the other three. The stored state is replaced after the
    // comparisons, so they see the old values.
    DS.CreditCardField(
      properties = DSCreditCardField.Properties(
        label = resourceData(R.string.unified_prompt_debit_upsell_input_topLabel),
        helpProperties = DSTextField.HelpRowProperties(
          icon = DSIcon.Properties(icon = DSIcons.Security.lockUnlocked),
          text = resourceData(R.string.unified_prompt_debit_upsell_input_carbnTitle),
        ),
      ),
      state = creditCardState.value,
      modifier = Modifier
        .padding(bottom = DS.spacing.vertical.large)
        .focusRequester(focusRequester)
        .onFocusChanged { focusState ->
          isFocused = focusState.isFocused
          // Fires on every focus gain and never on loss. Tapping into the field, leaving it and
          // tapping again reports two taps.
          if (focusState.isFocused) onFocusChange()
        },
      onValueChange = { changed ->
        val previous = creditCardState.value
        if (changed.input != previous.input) onInputChange(changed.input)
        if (changed.number != previous.number) onNumberChange(TextFieldValue(changed.number))
        if (changed.expiry != previous.expiry) onExpiryChange(TextFieldValue(changed.expiry))
        if (changed.cvc != previous.cvc) onCvcChange(TextFieldValue(changed.cvc))
        creditCardState.value = changed
      },
      testTags = DSTextField.TestTags(fieldTag = "debitCardInputField"),
    )
  }
}

/**
 * Small secondary button with a right arrow icon. It only forwards its click.
 */
@Composable
fun ArrowButton(
  onClick: () -> Unit,
) {
  DS.Button(
    properties = DSButton.Properties(
      label = resourceData(R.string.unified_prompt_debit_upsell_input_skip_button),
      size = DSButton.Size.XS,
      hierarchy = DSButton.Hierarchy.Secondary,
      rightSlotIcon = DSIcon.Properties(
        icon = DSIcons.Arrows.arrowRight,
      ),
    ),
    state = DSButton.State(),
    onClick = onClick,
  )
}

/**
 * Sheet explaining the bank account. onDismissRequest receives true from the footer button, and
 * false from the close icon or any other dismissal of the sheet.
 */
@Composable
fun DebitCardUpsellBottomSheet(
  state: UnifiedDebitCardViewState,
  bottomSheetState: DSSheet.State,
  onDismissRequest: (Boolean) -> Unit,
) {
  // Joins the two bankAccountDetails parts with one space. For example, parts "A" and "B" become
  // "A B", which fills the sheet body as its single format argument.
  val bankName = "${state.bankAccountDetails.first} ${state.bankAccountDetails.second}"
  DS.Sheet(
    properties = DSSheet.Properties(
      footer = DSButtonGroup.Properties(
        buttons = listOf(
          DSButtonGroup.Button(
            properties = DSButton.Properties(
              label = resourceData(R.string.unified_prompt_bottom_sheet_button),
              size = DSButton.Size.Medium,
              hierarchy = DSButton.Hierarchy.Primary,
            ),
            state = DSButton.State(),
            onClick = { onDismissRequest(true) },
          ),
        ),
        vertical = true,
        stretched = true,
      ),
    ),
    state = bottomSheetState,
    onDismiss = { onDismissRequest(false) },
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
        testTags = DSIconButton.TestTags(iconButton = "moreInfoBottomSheetCloseButton"),
        onClick = { onDismissRequest(false) },
      )
    },
    content = {
      DS.ContentV2(
        properties = DSContentV2.Properties(
          size = DSContentV2.Size.Large,
          description = text(formattedResource(arrayOf(bankName), R.string.unified_prompt_bottom_sheet_body)),
        ),
      )
    },
  )
}
