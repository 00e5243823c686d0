/*
 * Renders the card terms-and-conditions screen from the view model's state flow and sends every
 * user action back as an interaction event. The entry composable collects the state and, based on
 * the redesign flag, draws one of two layouts. In both layouts, the content sits inside a
 * StickyCtaLayout. Its call-to-action is enabled only when the checkbox is selected and a payment
 * option other than None is chosen. The older layout keeps a remembered flag, written by the body
 * when its title scrolls out of the window, that fades the title into the page header. The autopay
 * bottom sheet and the missing-phone modal are composed after whichever layout is shown.
 */
package com.ralvorio.card.screens.termsandconditions.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController

import com.ralvorio.card.R
import com.ralvorio.card.screens.termsandconditions.compose.components.MissingPhoneNumberModal
import com.ralvorio.card.screens.termsandconditions.compose.components.cta.StickyCtaLayout
import com.ralvorio.card.screens.termsandconditions.compose.components.pricingterms.PricingAndTermsSection
import com.ralvorio.card.screens.termsandconditions.compose.components.radiobuttons.PaymentMethodSection
import com.ralvorio.card.screens.termsandconditions.compose.components.radiobuttons.RadioButtonGroup
import com.ralvorio.card.screens.termsandconditions.compose.components.tablebreakdown.TableBreakdown
import com.ralvorio.card.screens.termsandconditions.compose.components.termsbuttons.TermsButtonList
import com.ralvorio.card.screens.termsandconditions.events.CardTermsAndConditionsInteractionEvent
import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption
import com.ralvorio.card.screens.termsandconditions.state.CardTerms
import com.ralvorio.card.screens.termsandconditions.state.CardTermsAndConditionsState
import com.ralvorio.card.ui.StickyContentState
import com.ralvorio.card.ui.compose.CardComposeUtils
import com.ralvorio.card.viewmodels.CardTermsAndConditionsViewModel
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

/**
 * Entry point that ties the screen to the view model. Recomposition follows each new uiState. The
 * launch event and the page-ready hook are wired here, once per entry into composition, before the
 * layout branch.
 */
@Composable
internal fun CardTermsAndConditionsScreen(
    viewModel: CardTermsAndConditionsViewModel,
    onPageReady: () -> Unit
) {

    // The delegated value recomposes this function whenever the view model's flow emits a new
    // state object.
    val uiState by viewModel.uiState.collectAsState()

    // Keying on Unit makes the effect run once when the composable enters composition, not on
    // recomposition. Leaving and re-entering composition sends OnScreenLaunched again.
    LaunchedEffect(key1 = Unit) {
        viewModel.onInteractionEvent(CardTermsAndConditionsInteractionEvent.OnScreenLaunched)
    }

    CardComposeUtils.PageReadyEffect(onPageReady)

    // The flag is read on every state emission, so a change swaps layouts. The older layout's
    // remembered header flag would then be discarded along with it.
    if (uiState.isTermsAndConditionsRedesignEnabled) {
        RedesignCardTermsAndConditionsScreen(state = uiState, onEvent = viewModel::onInteractionEvent)
    } else {
        CardTermsAndConditionsScreen(state = uiState, onEvent = viewModel::onInteractionEvent)
    }

    // Always composed whatever layout is shown, with its visibility driven by
    // autopayBottomSheetState. Its events go to a separate handler, not to onInteractionEvent.
    AutopayBottomSheet(
        uiState = uiState.autopayBottomSheetState,
        onInteractionEvent = viewModel::onAutopayBottomSheetInteractionEvent,
    )

    // Shown when the state reports no verified phone number. Its events share the screen's main
    // event handler.
    MissingPhoneNumberModal(
        showModal = uiState.isMissingVerifiedPhoneNumber,
        onInteractionEvent = viewModel::onInteractionEvent,
    )
}

/**
 * Emits two blocks, a medium label and then a large description, without a wrapping layout. The
 * caller's Column stacks them; in TermsAndConditionsBody that Column also supplies the horizontal
 * padding.
 */
@Composable
fun TermsTitleSection() {
    DS.ContentV2(
        properties = DSContentV2.Properties(
            size = DSContentV2.Size.Medium,
            label = resourceData(R.string.card_terms_and_conditions_payment_method_header)
        )
    )
    DS.ContentV2(
        properties = DSContentV2.Properties(
            size = DSContentV2.Size.Large,
            description = resourceData(R.string.card_terms_and_conditions_payment_method_description)
        )
    )
}

/**
 * Older layout. The opt-in is needed for testTagsAsResourceId, which exposes the test tag as a
 * resource id to UI automation.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CardTermsAndConditionsScreen(
    state: CardTermsAndConditionsState,
    onEvent: (CardTermsAndConditionsInteractionEvent) -> Unit,
) {
    // The boolean is turned into a StickyContentState and compared back at the StickyCtaLayout
    // call, so sticky is true exactly when isStickyContentVisible is true.
    val stickyState =
        if (state.isStickyContentVisible) StickyContentState.Sticky else StickyContentState.Fixed
    val backgroundColor = DS.colors.semantic.surface.primary.resolve()
    // Starts true, meaning the body title is assumed on screen, so the header title begins at
    // alpha 0. The body updates the flag through onHeaderVisibility.
    val isHeaderVisible = remember { mutableStateOf(true) }
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful composition, so the status bar is recoloured each
    // time and follows the resolved surface colour if the theme changes.
    SideEffect {
        systemUiController.setStatusBarColor(backgroundColor)
    }

    // Both layouts use the same tag, so a UI test locates the screen whichever layout the flag
    // selects.
    Column(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("CARD_TERMS_AND_CONDITIONS_SCREEN_TAG")
    ) {
        // The header row sits above StickyCtaLayout rather than inside its mainContent, on the
        // same surface colour as the status bar.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
        ) {
            PageHeader(isHeaderVisible.value, onEvent)
        }

        // Enabling needs both conditions. For example, a ticked checkbox with
        // selectedPaymentOption None leaves the button disabled, and so does a chosen option with
        // the box unticked.
        StickyCtaLayout(
            isChecked = state.isCheckboxSelected,
            isEnabled = state.isCheckboxSelected && state.selectedPaymentOption != CardPaymentOption.None,
            sticky = stickyState == StickyContentState.Sticky,
            onInteractionEvent = onEvent,
            mainContent = {
                TermsAndConditionsBody(
                    state,
                    backgroundColor,
                    onEvent,
                    { newValue -> isHeaderVisible.value = newValue })
            },
        )
    }
}

/**
 * The parameter describes the body title, not this header: true gives a target alpha of 0 and
 * false gives 1, and the change is animated rather than jumped to.
 */
@Composable
fun PageHeader(isHeaderVisible: Boolean, onEvent: (CardTermsAndConditionsInteractionEvent) -> Unit) {
    // The header title fades in once the body title is no longer visible
    val headerAlpha by animateFloatAsState(
        targetValue = if (isHeaderVisible) 0f else 1f, label = "Header Alpha Animation"
    )
    DS.PageHeader(
        properties = DSPageHeader.Properties(
            transparent = true
        ),
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        icon = DSIcons.General.xClose,
                        context = Context.Standalone
                    )
                ),
                state = DSIconButton.State(),
            ) {
                // The close icon only emits OnCloseButtonPressed; dismissing the screen is up to
                // the event handler.
                onEvent.invoke(CardTermsAndConditionsInteractionEvent.OnCloseButtonPressed)
            }
        },
        middleContent = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent)
                    .padding(Global.Spacing.space32)
                    .graphicsLayer(alpha = headerAlpha)
            ) {
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        alignment = DSLabel.Alignment.Center,
                        size = DSContentV2.Size.Medium2,
                        fontType = FontType.Marketing,
                        label = resourceData(R.string.card_title_card_settings)
                    )
                )
            }
        }
    )
}

/**
 * Redesigned layout. It has no header fade state and uses the background.primary token for both
 * the status bar and the header instead of surface.primary.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RedesignCardTermsAndConditionsScreen(
    state: CardTermsAndConditionsState,
    onEvent: (CardTermsAndConditionsInteractionEvent) -> Unit,
) {
    val systemUiController = rememberSystemUiController()
    val backgroundColor = DS.colors.semantic.background.primary.resolve()
    SideEffect {
        systemUiController.setStatusBarColor(backgroundColor)
    }

    Column(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("CARD_TERMS_AND_CONDITIONS_SCREEN_TAG")
    ) {
        // This header has only the close button and no middle title.
        RedesignPageHeader(onEvent)

        // The same checkbox value drives both the checked look and half of the enable rule below.
        val enabled = state.isCheckboxSelected

        // sticky takes the state flag directly, and the body is passed as the trailing content
        // lambda.
        StickyCtaLayout(
            isChecked = enabled,
            isEnabled = enabled && state.selectedPaymentOption != CardPaymentOption.None,
            sticky = state.isStickyContentVisible,
            onInteractionEvent = onEvent
        ) {
            PaymentAndPricingSection(state = state, onEvent = onEvent)
        }
    }
}

/**
 * Payment options sit in a padded Column on the primary background between two space16 spacers.
 * The pricing section is emitted after that Column as a sibling, so it gets neither the Column's
 * horizontal padding nor its background.
 */
@Composable
fun PaymentAndPricingSection(
    state: CardTermsAndConditionsState,
    onEvent: (CardTermsAndConditionsInteractionEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DS.colors.semantic.background.primary.resolve())
            .padding(horizontal = Global.Spacing.space24)
    ) {
        Spacer(modifier = Modifier.height(Global.Spacing.space16))

        PaymentMethodSection(
            options = state.paymentOptions,
            selectedOption = state.selectedPaymentOption,
            onOptionSelect = { onEvent.invoke(CardTermsAndConditionsInteractionEvent.OnPaymentOptionSelected(it)) },
            onLearnMorePress = { onEvent.invoke(CardTermsAndConditionsInteractionEvent.OnHowPaymentWorksPressed) }
        )

        Spacer(modifier = Modifier.height(Global.Spacing.space16))
    }

    // Whatever terms value the pricing section reports is forwarded as OnTermsButtonPressed.
    PricingAndTermsSection { onEvent.invoke(CardTermsAndConditionsInteractionEvent.OnTermsButtonPressed(it)) }
}

/**
 * Close-only header row. It shares its background token with the redesigned screen's status bar.
 */
@Composable
fun RedesignPageHeader(onEvent: (CardTermsAndConditionsInteractionEvent) -> Unit) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(DS.colors.semantic.background.primary.resolve())
    ) {
        DS.PageHeader(
            properties = DSPageHeader.Properties(
                transparent = true
            ),
            startContent = {
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            icon = DSIcons.General.xClose,
                            context = Context.Standalone
                        )
                    ),
                    state = DSIconButton.State(),
                ) {
                    onEvent.invoke(CardTermsAndConditionsInteractionEvent.OnCloseButtonPressed)
                }
            },
        )
    }
}

/**
 * Body of the older layout: an image banner, then a padded column of title, subheader, a "how
 * payment works" link, payment radios, a fee table, a payment-method heading, a label and the
 * terms links. The title's position feeds onHeaderVisibility.
 */
@Composable
fun TermsAndConditionsBody(
    state: CardTermsAndConditionsState,
    backgroundColor: Color,
    onEvent: (CardTermsAndConditionsInteractionEvent) -> Unit,
    onHeaderVisibility: (Boolean) -> Unit
) {
    Column {

        Box(modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)) {
            Column {
                Box {
                    // Padding is applied after size, so the 40dp top and bottom padding comes out
                    // of the 100dp square. That leaves a 100dp by 20dp area for the image.
                    Image(
                        painter = painterResource(id = 2131232741),
                        contentDescription = null,
                        modifier = Modifier
                            .size(100.dp)
                            .align(Alignment.TopStart)
                            .padding(vertical = 40.dp)
                    )
                }
            }
        }

        Column(modifier = Modifier.padding(horizontal = DS.spacing.scale.screenHorizontal)) {
            // Padding on an empty Spacer adds the value on both sides, so its height is twice
            // verticalMargin. The later sectionGap spacers likewise give twice sectionGap.
            Spacer(modifier = Modifier.padding(DS.spacing.scale.verticalMargin))

            // onGloballyPositioned fires after layout and again whenever the title moves, such as
            // on scroll. Once the title's bottom edge reaches 0 or above the window top (for
            // example bottom = -5f), false is reported and the header title fades in.
            DS.ContentV2(
                modifier = Modifier.onGloballyPositioned { coordinates ->
                    onHeaderVisibility(coordinates.boundsInWindow().bottom > 0f)
                },
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Heading3,
                    fontType = FontType.Marketing,
                    label = resourceData(R.string.card_title_card_settings)
                )
            )

            DS.ContentV2(
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Large,
                    fontType = FontType.Marketing,
                    description = resourceData(R.string.card_terms_and_conditions_terms_subheader)
                )
            )

            Spacer(modifier = Modifier.padding(DS.spacing.scale.sectionGap))

            // Remembered so the same interaction source survives recomposition. Passing a null
            // indication removes the press ripple from the row.
            val interactionSource = remember { MutableInteractionSource() }
            // Tapping the row and tapping its arrow button both emit OnHowPaymentWorksPressed.
            DS.ContentV2(
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    onEvent.invoke(CardTermsAndConditionsInteractionEvent.OnHowPaymentWorksPressed)
                },
                properties = DSContentV2.Properties(
                    label = resourceData(2131956629),
                    labelIconButton = DSContentV2.ContentButton.IconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                icon = DSIcons.Arrows.arrowRight
                            )
                        ),
                        state = DSIconButton.State(),
                        onClick = { onEvent.invoke(CardTermsAndConditionsInteractionEvent.OnHowPaymentWorksPressed) }
                    )
                )
            )

            Spacer(modifier = Modifier.padding(DS.spacing.scale.sectionGap))

            // The older layout uses a plain radio group, where the redesign uses
            // PaymentMethodSection with a learn-more action.
            RadioButtonGroup(
                options = state.paymentOptions,
                selectedOption = state.selectedPaymentOption,
                onOptionSelect = { onEvent.invoke(CardTermsAndConditionsInteractionEvent.OnPaymentOptionSelected(it)) }
            )

            Spacer(modifier = Modifier.padding(DS.spacing.scale.sectionGap))

            // The table's single callback is always mapped to the ConsumerProtectionBureau terms.
            TableBreakdown { onEvent.invoke(CardTermsAndConditionsInteractionEvent.OnTermsButtonPressed(CardTerms.ConsumerProtectionBureau)) }

            Spacer(modifier = Modifier.padding(DS.spacing.scale.sectionGap))

            TermsTitleSection()

            Spacer(modifier = Modifier.padding(DS.spacing.scale.sectionGap))

            DS.ContentV2(
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Medium,
                    label = resourceData(2131956618)
                )
            )

            Spacer(modifier = Modifier.padding(Global.Spacing.space32))

            // The consent flag from state decides inside the list whether the consent link
            // appears.
            TermsButtonList(state.showEvolveElectronicConsentButton, onEvent)
        }
    }
}

/**
 * Checkbox and continue button. The checkbox's look comes from state, so ticking it only changes
 * when the view model handles OnCheckboxPressed and emits new state.
 */
@Composable
fun LegalCheckboxAndCtaButton(
    state: CardTermsAndConditionsState,
    onEvent: (CardTermsAndConditionsInteractionEvent) -> Unit
) {

    // Both the clickable modifier and onClick emit OnCheckboxPressed.
    DS.LegalCheckbox(
        modifier = Modifier
            .padding(top = Global.Spacing.space32)
            .clickable {
                onEvent.invoke(CardTermsAndConditionsInteractionEvent.OnCheckboxPressed)
            },
        properties = DSLegalCheckbox.Properties(
            contentProperties = DSContent.Properties(
                size = DSContent.Size.XS,
                label = resourceData(R.string.card_terms_and_conditions_risk_acknowledgement)
            ),
            size = DSLegalCheckbox.Size.Small,
            alignIconTo = DSContent.AlignIconTo.Description,
            checkBoxSize = DSBaseInputControl.Size.Small
        ),
        state = DSBaseInputControl.State(
            selectedStatus =
            if (state.isCheckboxSelected) DSBaseInputControl.SelectedStatus.Selected else DSBaseInputControl.SelectedStatus.None
        ),
        testTags = DSLegalCheckbox.TestTags(
            DSBaseInputControl.TestTags("CARD_TERMS_AND_CONDITIONS_LEGAL_CHECKBOX_TAG")
        ),
        onClick = {
            onEvent.invoke(CardTermsAndConditionsInteractionEvent.OnCheckboxPressed)
        }
    )

    // One vertical, stretched button. Its enable rule matches StickyCtaLayout's, and a press emits
    // OnStickyPrimaryButtonPressed.
    DS.ButtonGroup(
        properties = DSButtonGroup.Properties(
            buttons = listOf(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = resourceData(R.string.card_terms_and_conditions_continue_button),
                        size = DSButton.Size.Large,
                    ),
                    state = DSButton.State(
                        enabled = state.isCheckboxSelected && state.selectedPaymentOption != CardPaymentOption.None
                    ),
                    testTags = DSButton.TestTags("CARD_TERMS_AND_CONDITIONS_CTA_TAG"),
                    onClick = {
                        onEvent.invoke(CardTermsAndConditionsInteractionEvent.OnStickyPrimaryButtonPressed)
                    }
                ),
            ),
            vertical = true,
            stretched = true
        ),
        modifier = Modifier.padding(vertical = DS.spacing.space16),
    )
}

/**
 * Same name as the component it wraps; Kotlin picks the overload by parameter list. Each link maps
 * to its own document, and showEvolveBankConsent is passed through unchanged.
 */
@Composable
fun TermsButtonList(showEvolveBankConsent: Boolean, onEvent: (CardTermsAndConditionsInteractionEvent) -> Unit) {
    // The consent callback is supplied even when the flag is false; whether that link is shown is
    // left to the wrapped component.
    TermsButtonList(
        showEvolveBankConsent = showEvolveBankConsent,
        evolveBankElectronicCommunicationConsentPressed = {
            onEvent.invoke(CardTermsAndConditionsInteractionEvent.OnTermsButtonPressed(CardTerms.EvolveBankElectronicCommunicationConsent))
        },
        cardHolderAgreementPressed = { onEvent.invoke(CardTermsAndConditionsInteractionEvent.OnTermsButtonPressed(CardTerms.CardHolderAgreement)) },
        electronicFundsPressed = { onEvent.invoke(CardTermsAndConditionsInteractionEvent.OnTermsButtonPressed(CardTerms.ElectronicFunds)) },
        autopayTermsPressed = { onEvent.invoke(CardTermsAndConditionsInteractionEvent.OnTermsButtonPressed(CardTerms.AutopayTerms)) },
        evolvePolicyPressed = { onEvent.invoke(CardTermsAndConditionsInteractionEvent.OnTermsButtonPressed(CardTerms.EvolvePolicy)) },
    )
}
