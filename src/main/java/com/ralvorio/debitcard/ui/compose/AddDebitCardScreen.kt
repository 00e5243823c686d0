/*
 * Builds the debit card entry screen in Compose: an app bar, a header illustration, descriptive
 * text, the card input, terms text and a submit button, plus a result dialog or a loader chosen by
 * the view model's state. AddDebitCardScreen collects the view model's uiState and always renders
 * the form from uiState.screenModel, then adds an overlay whose kind depends on the state subtype.
 * The typed card data lives only inside RenderDebitCardScreen and reaches the view model only when
 * the submit button is clicked. App bar clicks and dialog closes travel back to the view model as
 * SingleEvent values written into its mutableEvent holder.
 */
package com.ralvorio.debitcard.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ralvorio.debitcard.R
import com.ralvorio.debitcard.ui.model.AddDebitCardScreenModel
import com.ralvorio.debitcard.ui.model.AddDebitCardScreenModel.ButtonItemType
import com.ralvorio.debitcard.ui.model.AddDebitCardScreenModel.ButtonItemType.BACK_ARROW
import com.ralvorio.debitcard.ui.model.AddDebitCardScreenModel.ButtonItemType.CLOSE
import com.ralvorio.debitcard.ui.model.AddDebitCardScreenModel.ButtonItemType.NONE
import com.ralvorio.debitcard.ui.model.AddDebitCardScreenModel.ButtonItemType.SKIP
import com.ralvorio.debitcard.ui.model.AddDebitCardScreenModel.ButtonItemType.SUPPORT
import com.ralvorio.debitcard.ui.model.AddDebitCardScreenModel.ScreenHeader
import com.ralvorio.debitcard.ui.model.DebitCardInputState
import com.ralvorio.debitcard.ui.model.DebitCardScreenEvent
import com.ralvorio.debitcard.ui.state.AddDebitCardViewState
import com.ralvorio.debitcard.viewmodel.AddDebitCardViewModel
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.asStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.util.StatusBar
import com.ralvorio.ui.util.images.CoilSvgImageLoader
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

@Composable
internal fun AddDebitCardScreen(viewModel: AddDebitCardViewModel) {
    // collectAsState makes every new uiState emission recompose this screen, so the form and the
    // overlay below always reflect the latest state.
    val uiState by viewModel.uiState.collectAsState()
    val whiteColor = DS.colors.semantic.surface.primary
    // The status bar takes the same primary surface colour used for the app bar and the header
    // band, so the top of the screen reads as one colour.
    StatusBar(color = whiteColor.value)
    // Both app bar callbacks post the same OnAppBarIconClicked event, so the view model tells the
    // two sides apart only by the ButtonItemType passed in, not by which callback fired.
    RenderDebitCardScreen(
        model = uiState.screenModel,
        onDebitCardSubmitted = viewModel::submitDebitCard,
        onAppBarButtonClicked = { buttonType ->
            viewModel.mutableEvent.value = SingleEvent(DebitCardScreenEvent.OnAppBarIconClicked(buttonType))
        },
        onScreenTagsClick = { buttonType ->
            viewModel.mutableEvent.value = SingleEvent(DebitCardScreenEvent.OnAppBarIconClicked(buttonType))
        },
        onKyboardShowedLogEvent = viewModel::trackKeyInputEvent
    )
    // The form above is drawn for every state, and this when only adds an overlay: Default and
    // Empty add nothing, the two enroll states add a dialog and Loading adds the loader.
    when(val viewState = uiState) {
        is AddDebitCardViewState.Default -> {}
        is AddDebitCardViewState.Empty -> {}
        is AddDebitCardViewState.EnrollCardSuccess -> {
            // Success and error show the same dialog built from headline and message; only the
            // Boolean passed to OnExit on close tells the two outcomes apart, true here.
            with(viewState.data) {
                RenderResultDialog(
                    dialogTitle = headline,
                    dialogMessage = message,
                    onCloseClick = {
                        viewModel.mutableEvent.setSingleEventValue(DebitCardScreenEvent.OnExit(true))
                    }
                )
            }
        }
        is AddDebitCardViewState.EnrollCardError -> {
            // Same dialog as the success branch, but closing it posts OnExit(false).
            with(viewState.data) {
                RenderResultDialog(
                    dialogTitle = headline,
                    dialogMessage = message,
                    onCloseClick = {
                        viewModel.mutableEvent.setSingleEventValue(DebitCardScreenEvent.OnExit(false))
                    }
                )
            }
        }
        is AddDebitCardViewState.Loading -> RenderLoader()
    }
}

/**
 * Renders the form once for each model the preview parameter provider supplies, inside the design
 * system theme and surface, with every callback a no-op so nothing reaches a view model.
 */
@Composable
fun PasswordInputFieldPreview(
    @PreviewParameter(AddDebitCardScreenModelPreviewParameterProvider::class)
    model: AddDebitCardScreenModel
) {
    DS.DesignSystemTheme {
        themedSurface {
            RenderDebitCardScreen(
                model = model,
                onDebitCardSubmitted = {},
                onAppBarButtonClicked = {},
                onScreenTagsClick = {},
                onKyboardShowedLogEvent = {},
            )
        }
    }
}

@Composable
fun DebitCardHeaderImage(model: AddDebitCardScreenModel) {
    Box {
        // The 90dp band sits behind the image. With 10dp top padding and a 160dp image, the image
        // spans 10dp to 170dp, overhanging the band by 80dp, and the 180dp parent box leaves 10dp
        // below it.
        Spacer(
            modifier = Modifier.fillMaxWidth().height(90.dp)
                .background(DS.colors.semantic.surface.primary.value),
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            // The same placeholder drawable is used in two cases: fallback when model.illustration
            // is null, and the error painter when loading fails.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).apply {
                    data(model.illustration)
                    fallback(R.drawable.ic_placeholder_v2)
                    crossfade(true)
                }.build(),
                contentDescription = null,
                imageLoader = CoilSvgImageLoader().getImageLoader(LocalContext.current),
                modifier = Modifier.size(160.dp),
                error = painterResource(R.drawable.ic_placeholder_v2),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * The bar has three overlaid slots: rightBarButtonItem is placed at the start edge and
 * leftBarButtonItem at the end edge, and each click callback receives the item of its own slot.
 */
@Composable
fun RenderAppBar(
    screenHeader: ScreenHeader,
    onRightButtonClick: (buttonType: AddDebitCardScreenModel.ButtonItemType) -> Unit,
    onLeftButtonClick: (buttonType: AddDebitCardScreenModel.ButtonItemType) -> Unit
) = with(screenHeader) {
    // A 56dp minimum height keeps the bar's size even when both side slots are empty and the title
    // is hidden.
    Box(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .defaultMinSize(minHeight = 56.dp)
            .background(DS.colors.semantic.surface.primary.value)
            .padding(
                top = DS.spacings.padding.medium,
                bottom = DS.spacings.padding.medium,
                end = DS.spacings.padding.medium,
                start = DS.spacings.padding.medium,
            )
    ) {
        Column(modifier = Modifier.align(Alignment.CenterStart)) {
            // getButtonIcon returns null for SKIP and NONE, so those values leave the start slot
            // empty; only the end slot has a text rendering for SKIP.
            rightBarButtonItem.getButtonIcon()?.let { icon ->
                val buttonHierarchy = DSButton.Hierarchy.Tertiary

                DS.IconButton(properties = DSIconButton.Properties(
                        hierarchy = buttonHierarchy,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = icon
                        )
                    ),
                    state = DSIconButton.State(),
                    onClick = { onRightButtonClick.invoke(rightBarButtonItem) }
                )
            }
        }

        // The 56dp horizontal padding keeps the centred title clear of the side buttons.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 56.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            // isHidden hides only the title; the side buttons still render.
            if (!isHidden) {
                DS.Label(properties = DSLabel.Properties(
                        stringData = title.asStringData()
                    ),
                )
            }
        }

        Column(modifier = Modifier.align(Alignment.CenterEnd)) {
            // SKIP is drawn as a clickable text label with 8dp padding instead of an icon; every
            // other type goes through getButtonIcon, so NONE draws nothing here.
            when(leftBarButtonItem) {
                ButtonItemType.SKIP ->
                    DS.Label(properties = DSLabel.Properties(
                            stringData = R.string.add_debit_card_skip_zerod.asStringData()
                        ),
                        modifier = Modifier
                            .padding(8.dp)
                            .defaultMinSize(minWidth = 16.dp, minHeight = 16.dp)
                            .clickable {
                                onLeftButtonClick.invoke(leftBarButtonItem)
                            }
                    )

                else -> leftBarButtonItem.getButtonIcon()?.let { icon ->
                    val buttonHierarchy = DSButton.Hierarchy.Tertiary
                    DS.IconButton(properties = DSIconButton.Properties(
                            hierarchy = buttonHierarchy,
                            icon = DSIcon.Properties(
                                context = Context.Standalone,
                                icon = icon
                            )
                        ),
                        state = DSIconButton.State(),
                        onClick = { onLeftButtonClick.invoke(leftBarButtonItem) }
                    )
                }
            }
        }
    }
}

@Composable
fun RenderDebitCardScreen(
    model: AddDebitCardScreenModel,
    onDebitCardSubmitted: (DebitCardInputState) -> Unit,
    onAppBarButtonClicked: (buttonType: ButtonItemType) -> Unit,
    onScreenTagsClick: (buttonType: AddDebitCardScreenModel.ButtonItemType) -> Unit,
    onKyboardShowedLogEvent: () -> Unit
) {
    // The input is held with remember, not rememberSaveable, so it is kept across recompositions
    // but starts again from an empty DebitCardInputState whenever this composable leaves and
    // re-enters the composition.
    var debitCardInput by remember { mutableStateOf(DebitCardInputState()) }
    // Recomputed on each recomposition; both flags must be true, so a valid card number with an
    // invalid expiry still leaves the button disabled.
    val isEnableSubmitButton =
        debitCardInput.isCardNumberValid && debitCardInput.isExpiryDateValid
    KeyboardAwareColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
    ) {
        // The left button goes to onScreenTagsClick and the right one to onAppBarButtonClicked;
        // AddDebitCardScreen wires both to the same event.
        RenderAppBar(
            screenHeader = model.screenHeader,
            onLeftButtonClick = onScreenTagsClick,
            onRightButtonClick = onAppBarButtonClicked
        )

        // The header has a fixed 180dp height, which the band-and-image layout in
        // DebitCardHeaderImage is sized to fit.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .imePadding()
        ) {
            DebitCardHeaderImage(model)
        }

        DS.ContentV2(properties = DSContentV2.Properties(
                size = DSContentV2.Size.Medium,
                alignment = DSLabel.Alignment.Left,
                label = model.label,
                description = model.description.asStringData(),
            ),
            testTags = DSContentV2.TestTags(label = "debit_card_screen_title_tag"),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.spacings.gap.medium),
        )

        // Each change reported by the input replaces debitCardInput, which recomposes this
        // function and re-evaluates isEnableSubmitButton.
        DebitCardInput(
            onDebitCardInputStateChanged = { debitCardInput = it },
            onKeyInputEvent = onKyboardShowedLogEvent,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(18.dp, 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DS.Icon(properties = DSIcon.Properties(
                    size = DSIcon.Size.Medium,
                    context = Context.Contained,
                    icon = DSIcons.AlertsFeedback.infoCircle
                )
            )

            DS.ContentV2(properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Small,
                    alignment = DSLabel.Alignment.Left,
                    description = R.string.add_debit_card_required_chevron.asStringData(),
                ),
            )
        }

        // The weighted spacer takes all leftover height, pushing the terms text and the submit
        // button to the bottom of the column.
        Spacer(modifier = Modifier.weight(1F))

        DS.ContentV2(properties = DSContentV2.Properties(
                size = DSContentV2.Size.Small,
                alignment = DSLabel.Alignment.Left,
                label = null,
                description = model.tosText.asStringData(),
            ),
            modifier = Modifier.fillMaxWidth().padding(horizontal = DS.spacings.gap.medium),
        )

        // The click hands over whatever debitCardInput holds at click time. The enabled flag is
        // the only gate on submitting; no further validation happens here.
        DS.Button(properties = DSButton.Properties(
                label = model.ctaButton.asStringData(),
                size = DSButton.Size.Large,
                hierarchy = DSButton.Hierarchy.Primary
            ),
            state = DSButton.State(
                enabled = isEnableSubmitButton
            ),
            testTags = DSButton.TestTags("debit_card_screen_button_tag"),
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = DS.spacings.gap.medium,
                vertical = DS.spacings.gap.small,
            ),
            onClick = { onDebitCardSubmitted.invoke(debitCardInput) }
        )
    }
}

@Composable
fun RenderLoader() {
    // The scrim is black with alpha 0x99, about 60% opacity, filling the whole available area with
    // the loader centred on it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(enabled = false) {}
            .background(color = Color(0x99000000)),
        contentAlignment = Alignment.Center,
    ) {
        DS.Loader(properties = DSLoader.Properties(
                size = DSLoader.Size.Large
            ),
            modifier = Modifier
                .padding(bottom = DS.spacings.gap.extraSmall)
                .align(Alignment.Center)
        )
    }
}

@Composable
fun RenderResultDialog(
    dialogTitle: String,
    dialogMessage: String,
    onCloseClick: () -> Unit
) {
    // The result dialog has a single confirm action labelled with the common close string, and
    // that action is the only path to onCloseClick.
    RenderModal(
        title = dialogTitle.asStringData(),
        message = dialogMessage.asStringData(),
        confirmLabel = R.string.common_close.asStringData(),
        onConfirmClicked = onCloseClick
    )
}

/**
 * The when has no else branch, so it must list every ButtonItemType, and a new type will not
 * compile until it is mapped here. A null result tells RenderAppBar to draw no icon button for
 * that type.
 */
fun ButtonItemType.getButtonIcon(): ImageData? {
    return when(this) {
        BACK_ARROW -> DSIcons.Arrows.chevronLeft
        CLOSE -> DSIcons.General.xClose
        SUPPORT -> DSIcons.General.chatBot
        SKIP, NONE -> null
    }
}
