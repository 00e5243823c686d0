/*
 * Builds the Compose screen where a work address is chosen either by typing into a search field
 * with suggestions or by panning a map under a fixed centre image. EnterWorkAddressScreen collects
 * the view model's state, renders EnterWorkAddressContent and overlays location permission dialogs
 * picked by flags in that state. Every user action leaves through callbacks. The composables keep
 * only the text field's content and the map camera as local state. Map reports the camera target
 * and zoom whenever movement stops, and Suggestions caps its height using a keyboard height read
 * from the window's visible frame.
 */
package com.ralvorio.workinfo.workaddress.compose

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.ProgressHeader
import com.ralvorio.core.design.util.extensions.buildHighlightedWordsDefault
import com.ralvorio.data.onboarding.onboardingprogress.Progress
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.list_item.DSListItemV2
import com.ralvorio.design_system.components.containers.list_item.ListItemV2
import com.ralvorio.design_system.components.containers.list_item.rememberListItemState
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.components.input.text_field.rememberState
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.resources.stringResourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar
import com.ralvorio.workinfo.data.AddressPrediction
import com.ralvorio.workinfo.workaddress.EnterWorkAddressViewModelV2
import com.ralvorio.workinfo.workaddress.models.EnterWorkAddressViewState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState

/**
 * Renders the search field, disabled while state.isLoading is true, and forwards each edit as
 * plain text.
 */
@Composable
fun AddressTextField(
    state: EnterWorkAddressViewState,
    onAddressTextChange: (String) -> Unit,
    onTextClear: () -> Unit,
    onDismissSuggestions: () -> Unit,
) {
    // Edits and the clear button write straight into this local state before notifying the caller,
    // so the shown text follows local input.
    val textFieldState = DS.rememberState(
        DSTextField.State(
            textFieldContent = TextFieldValue(state.addressText),
            enabled = !state.isLoading,
        ),
    )
    val modifier = Modifier
        .padding(horizontal = DS.spacing.scale.medium, vertical = DS.spacing.y.extraLarge)
        .fillMaxWidth()
        .onFocusChanged {
            // Tapping the map, moving the map and picking a suggestion all clear focus, so each of
            // them ends up closing the suggestions through this callback.
            if (!it.isFocused) {
                onDismissSuggestions()
            }
        }
    // The search icon shows only while the text is null, empty or blank, and the clear button
    // below uses the negated condition, so exactly one of them is present. Example: "  " shows the
    // search icon and "Main" shows the clear button.
    val leftIcons = if (textFieldState.value.textFieldContent?.text.isNullOrBlank()) {
        listOf(
            DSIcon.Properties(
                context = Context.Contained,
                icon = DSIcons.General.search,
            ),
        )
    } else {
        emptyList()
    }
    val rightIcons = if (!textFieldState.value.textFieldContent?.text.isNullOrBlank()) {
        listOf(
            DSTextField.RightIconButton(
                DSIconButton.Properties(
                    DSButton.Size.Medium,
                    DSButton.Hierarchy.Tertiary,
                    DSIcon.Properties(icon = DSIcons.General.xClose),
                ),
                DSIconButton.State(),
                {
                    // Empties the local field first so the text disappears at once, then tells the
                    // caller.
                    textFieldState.value = textFieldState.value.copy(textFieldContent = TextFieldValue())
                    onTextClear()
                },
            ),
        )
    } else {
        emptyList()
    }
    // Each change replaces the whole local state, then sends its text to onAddressTextChange, with
    // null content sent as an empty string.
    DS.TextField(
        DSTextField.Properties(
            DSTextField.Size.Medium,
            stringResourceData(2131957108),
            leftIcons = leftIcons,
            rightIconButtons = rightIcons,
        ),
        textFieldState.value,
        modifier,
        onValueChange = { newState ->
            textFieldState.value = newState
            onAddressTextChange(newState.textFieldContent?.text.orEmpty())
        },
    )
}

/**
 * Shows one prediction as a list row, with primary as the label, secondary as the description and
 * a small location icon on the left.
 */
@Composable
fun AddressSuggestionItem(
    prediction: AddressPrediction,
    onClick: () -> Unit,
) {
    DS.ListItemV2(
        DSListItemV2.Properties(
            DSContentV2.Properties(
                DSContentV2.Size.Medium,
                DSLabel.Alignment.Left,
                label = stringData(prediction.primary),
                description = stringData(prediction.secondary),
            ),
            DSListItemV2.Size.Medium,
            DSListItemV2.Density.Comfort,
            DSListItemV2.ListItemContext.Contained,
            DSListItemV2.LeftSlot.Icon(
                DSIcon.Properties(
                    size = DSIcon.Size.Small,
                    context = Context.Standalone,
                    icon = DSIcons.General.location,
                ),
            ),
        ),
        DS.rememberListItemState().value,
        onClick = onClick,
    )
}

/**
 * Stacks header, title and search field, and gives all remaining height to a box that shows either
 * a loader or the map with its overlays.
 */
@Composable
fun EnterWorkAddressContent(
    state: EnterWorkAddressViewState,
    onPrimaryButtonClick: () -> Unit,
    onLocateMeClick: () -> Unit,
    onLocationChange: (LatLng, Float) -> Unit,
    onMapMovementChange: (Boolean) -> Unit,
    onAddressTextChange: (String) -> Unit,
    onAddressSelection: (AddressPrediction) -> Unit,
    onDismissSuggestions: () -> Unit,
    onTextClear: () -> Unit,
    onBackClick: () -> Unit,
) {
    // May be null, in which case the safe call below skips hiding the keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(modifier = Modifier.fillMaxSize()) {
        Header(
            progress = state.progress,
            onBackClick = onBackClick,
        )
        Title()
        AddressTextField(
            state = state,
            onAddressTextChange = onAddressTextChange,
            onTextClear = onTextClear,
            onDismissSuggestions = onDismissSuggestions,
        )
        // weight(1f) gives this box the column height left after the rows above, which becomes the
        // maxHeight that Suggestions measures.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
        ) {
            // While loading, the map, buttons and suggestions are not composed, so the map's
            // remembered camera state is dropped and starts anew once loading ends.
            if (state.isLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0.9453125f, 0.9375f, 0.90625f)),
                ) {
                    DS.Loader(
                        DSLoader.Properties(DSLoader.Size.Large),
                        Modifier.align(Alignment.Center),
                    )
                }
            } else {
                // Box children are drawn in order, so BottomActions sit over the map and
                // Suggestions, placed last, cover both.
                Map(
                    state = state,
                    onMapMovementChange = onMapMovementChange,
                    onLocationChange = onLocationChange,
                )
                BottomActions(
                    state = state,
                    onPrimaryButtonClick = onPrimaryButtonClick,
                    onLocateMeClick = onLocateMeClick,
                )
                if (state.addressPredictions.isNotEmpty()) {
                    // Hides the keyboard before passing the selection on, and the row itself also
                    // clears focus before calling this.
                    Suggestions(
                        list = state.addressPredictions,
                        onAddressSelection = { prediction ->
                            keyboardController?.hide()
                            onAddressSelection(prediction)
                        },
                    )
                }
            }
        }
    }
}

/**
 * Connects the view model's state to the content and the dialogs. Content callbacks come from the
 * caller, while dialog callbacks come from state.actions.
 */
@Composable
fun EnterWorkAddressScreen(
    viewModel: EnterWorkAddressViewModelV2,
    onPrimaryButtonClick: () -> Unit,
    onLocateMeClick: () -> Unit,
    onMapMovementChange: (Boolean) -> Unit,
    onLocationChange: (LatLng, Float) -> Unit,
    onAddressTextChange: (String) -> Unit,
    onAddressSelection: (AddressPrediction) -> Unit,
    onDismissSuggestions: () -> Unit,
    onTextClear: () -> Unit,
    onBackClick: () -> Unit,
    onContentShown: (() -> Unit)?,
) {
    StatusBar(DS.colors.background.primary.toColor())
    // Recomposes the whole screen for every new view state.
    val state by viewModel.viewState.collectAsState()
    // remember keeps this flag only while the composable stays in composition, so leaving and
    // coming back resets it to false.
    var isContentShownReported by remember { mutableStateOf(false) }

    // Reports once that the content is shown after loading has finished
    LaunchedEffect(state.isLoading) {
        // The effect restarts on every change of isLoading. Example: loading starts true and
        // nothing is reported; it turns false and the report fires; a later true and false again
        // report nothing because the flag is set.
        if (!state.isLoading && !isContentShownReported) {
            isContentShownReported = true
            onContentShown?.invoke()
        }
    }

    EnterWorkAddressContent(
        state = state,
        onPrimaryButtonClick = onPrimaryButtonClick,
        onLocateMeClick = onLocateMeClick,
        onLocationChange = onLocationChange,
        onMapMovementChange = onMapMovementChange,
        onAddressTextChange = onAddressTextChange,
        onAddressSelection = onAddressSelection,
        onDismissSuggestions = onDismissSuggestions,
        onTextClear = onTextClear,
        onBackClick = onBackClick,
    )

    // The dialogs are independent ifs, so several can show together when several flags are set.
    if (state.showEnablePermissionDialog) {
        LocationPermissionEnableDialog(
            stringData(state.enablePermissionDialogState.body),
            stringData(state.enablePermissionDialogState.primaryButton),
            state.actions.onEnablePermissionsPrimaryClicked,
            state.actions.onDismissEnablePermissionsDialog,
        )
    }

    // Either flag shows the same request dialog with the same texts and actions.
    if (state.showRequestPermissionDialog || state.showSecondaryPermissionPrimer) {
        // The body words listed in emphasisBodyTexts are highlighted and then turned into
        // annotated text.
        LocationPermissionRequestDialog(
            state.requestPermissionDialogState.body
                .buildHighlightedWordsDefault(state.requestPermissionDialogState.emphasisBodyTexts)
                .annotatedData(),
            stringData(state.requestPermissionDialogState.primaryButton),
            stringData(state.requestPermissionDialogState.secondaryButton),
            state.actions.onRequestPermissionsPrimaryClicked,
            state.actions.onRequestPermissionsSecondaryClicked,
            state.actions.onDismissRequestPermissionsDialog,
        )
    }

    if (state.showAreYouSureDialog) {
        LocationPermissionAreYouSureDialog(
            state.areYouSureDialogState.body
                .buildHighlightedWordsDefault(state.areYouSureDialogState.emphasisBodyTexts)
                .annotatedData(),
            stringData(state.areYouSureDialogState.primaryButton),
            stringData(state.areYouSureDialogState.secondaryButton),
            state.actions.onAreYouSurePrimaryClicked,
            state.actions.onAreYouSureSecondaryClicked,
            state.actions.onDismissAreYouSureDialog,
        )
    }
}

/**
 * The BoxScope receiver lets this column align to the bottom centre of the map box.
 */
@Composable
fun BoxScope.BottomActions(
    state: EnterWorkAddressViewState,
    onPrimaryButtonClick: () -> Unit,
    onLocateMeClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = DS.spacing.y.large)
            .align(Alignment.BottomCenter),
    ) {
        LocateMeButton(
            screenState = state.workAddressScreenState,
            onLocateMeClick = onLocateMeClick,
        )
        PrimaryButton(
            state = state,
            onPrimaryButtonClick = onPrimaryButtonClick,
        )
    }
}

/**
 * With progress, shows a progress header whose values are divided by 100, so current 40 and total
 * 100 become 0.4 and 1.0, animated only when progress.animated is set. Without progress, shows a
 * plain page header. Both variants get the same back button.
 */
@Composable
fun Header(
    progress: Progress?,
    onBackClick: () -> Unit,
) {
    if (progress != null) {
        ProgressHeader(
            progress.current / 100f,
            progress.total / 100f,
            enabled = progress.animated,
            leadingSlot = {
                DS.IconButton(
                    DSIconButton.Properties(
                        DSButton.Size.Medium,
                        DSButton.Hierarchy.Tertiary,
                        DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.Arrows.arrowLeft,
                        ),
                    ),
                    DSIconButton.State(),
                    onClick = onBackClick,
                )
            },
        )
    } else {
        DS.PageHeader(
            startContent = {
                DS.IconButton(
                    DSIconButton.Properties(
                        DSButton.Size.Medium,
                        DSButton.Hierarchy.Tertiary,
                        DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.Arrows.arrowLeft,
                        ),
                    ),
                    DSIconButton.State(),
                    onClick = onBackClick,
                )
            },
        )
    }
}

@Composable
fun Map(
    state: EnterWorkAddressViewState,
    onMapMovementChange: (Boolean) -> Unit,
    onLocationChange: (LatLng, Float) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Both the effects below and user gestures move this camera.
    val cameraPositionState = rememberCameraPositionState()
    // Lets the long-lived effects call the newest lambdas without restarting when the caller
    // passes new ones.
    val currentOnLocationChange by rememberUpdatedState(onLocationChange)
    val currentOnMapMovementChange by rememberUpdatedState(onMapMovementChange)

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // A tap clears focus, which closes the suggestions through the text field's focus
        // listener.
        GoogleMap(
            modifier = Modifier.fillMaxWidth(),
            cameraPositionState = cameraPositionState,
            uiSettings = MapUiSettings(
                tiltGesturesEnabled = false,
                zoomControlsEnabled = false,
            ),
            onMapClick = { focusManager.clearFocus() },
        )
        // The image is centred in the box and does not move with the map.
        Image(
            painter = painterResource(2131232884),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
        )
    }

    // Moves the camera to the location from the state, keeping the current tilt and bearing
    LaunchedEffect(state.location, state.mapUpdateTrigger) {
        // Keying on mapUpdateTrigger as well lets the view model re-centre on an unchanged
        // location, because an equal key alone would not restart the effect. A restart cancels a
        // running animation and starts a new 500 ms one.
        val position = cameraPositionState.position
        cameraPositionState.animate(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    state.location,
                    state.zoom,
                    position.tilt,
                    position.bearing,
                ),
            ),
            500,
        )
    }

    // Runs each time isMoving flips. A start reports true and clears focus; a stop reports false,
    // then the target and zoom. Moves made by the animate call above also toggle isMoving, so they
    // too report a location when they end. The first composition, with isMoving false, reports the
    // initial position.
    LaunchedEffect(cameraPositionState.isMoving) {
        currentOnMapMovementChange(cameraPositionState.isMoving)
        if (cameraPositionState.isMoving) {
            focusManager.clearFocus()
        } else {
            currentOnLocationChange(
                cameraPositionState.position.target,
                cameraPositionState.position.zoom,
            )
        }
    }
}

/**
 * Shows the heading with start and end padding equal to the search field's horizontal padding.
 */
@Composable
fun Title() {
    DS.Label(
        DSLabel.Properties(
            stringResourceData(2131957107),
            DSLabel.Typography.Marketing.Heading(DSLabel.Typography.Marketing.Heading.Size.Heading2),
            alignment = DSLabel.Alignment.Left,
        ),
        Modifier
            .fillMaxWidth()
            .padding(
                start = DS.spacing.scale.medium,
                top = DS.spacing.y.small,
                end = DS.spacing.scale.medium,
            ),
    )
}

@Composable
fun PrimaryButton(
    state: EnterWorkAddressViewState,
    onPrimaryButtonClick: () -> Unit,
) {
    // The label follows the screen state, and this when must cover every state. In LocatedMe it
    // uses the same string resource as the locate-me button, which is hidden in that state.
    val text = when (state.workAddressScreenState) {
        EnterWorkAddressViewState.WorkAddressScreenState.Gone -> 2131954105
        EnterWorkAddressViewState.WorkAddressScreenState.Confirmation -> 2131957105
        EnterWorkAddressViewState.WorkAddressScreenState.LocatedMe -> 2131957104
    }
    DS.Button(
        DSButton.Properties(
            stringResourceData(text),
            DSButton.Size.Large,
        ),
        DSButton.State(),
        Modifier
            .fillMaxWidth()
            .padding(horizontal = DS.spacing.scale.medium),
        onClick = onPrimaryButtonClick,
    )
}

@Composable
fun ColumnScope.LocateMeButton(
    screenState: EnterWorkAddressViewState.WorkAddressScreenState,
    onLocateMeClick: () -> Unit,
) {
    // Nothing is shown in LocatedMe. The ColumnScope receiver is needed to centre the button
    // horizontally.
    if (screenState == EnterWorkAddressViewState.WorkAddressScreenState.LocatedMe) {
        return
    }
    DS.Button(
        DSButton.Properties(
            stringResourceData(2131957104),
            DSButton.Size.Small,
            DSButton.Hierarchy.Quaternary,
            DSIcon.Properties(icon = DSIcons.General.location),
        ),
        DSButton.State(true),
        Modifier
            .align(Alignment.CenterHorizontally)
            .padding(bottom = DS.spacing.y.small),
        onClick = onLocateMeClick,
    )
}

@Composable
fun Suggestions(
    list: List<AddressPrediction>,
    onAddressSelection: (AddressPrediction) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Updates after each global layout, which recomposes this list when the keyboard opens or
    // closes.
    val keyboardHeight = getKeyboardHeight()
    val verticalSpacing = DS.spacing.y
    val listState = rememberLazyListState()

    // Bottom alignment keeps the list anchored at the lower edge of the map area, so it grows
    // upward.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .offset(y = -DS.spacing.y.extraLarge)
            .padding(horizontal = DS.spacing.scale.medium),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Limits the list height so that it stays above the keyboard
        val targetMaxHeight =
            (maxHeight + verticalSpacing.extraLarge - DS.spacing.scale.medium - keyboardHeight).coerceAtLeast(0.dp)
        // Animates the cap when the keyboard opens or closes. Example with maxHeight 500dp,
        // extraLarge 32dp, medium 16dp and keyboard 300dp: 500 + 32 - 16 - 300 gives 216dp. A
        // keyboard taller than the space clamps the cap to 0dp.
        val animatedMaxHeight by animateDpAsState(
            targetMaxHeight,
            label = "SuggestionsMaxHeightAnimation",
        )
        // heightIn only sets a maximum, so a short list keeps its own height and a long one
        // scrolls inside the cap.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = animatedMaxHeight),
            shape = RoundedCornerShape(DS.spacing.y.medium),
            elevation = DS.spacing.gap.small,
        ) {
            LazyColumn(
                state = listState,
            ) {
                // Clearing focus first closes the suggestions through the text field's focus
                // listener, then the selection is passed on.
                items(list) { prediction ->
                    AddressSuggestionItem(
                        prediction = prediction,
                        onClick = {
                            focusManager.clearFocus()
                            onAddressSelection(prediction)
                        },
                    )
                }
            }
        }
    }
}

// Tracks the height of the on-screen keyboard from the visible window frame
@Composable
private fun getKeyboardHeight(): Dp {
    val view = LocalView.current
    val density = LocalDensity.current
    // Holds 0dp until the first layout pass runs the listener.
    val keyboardHeight = remember { mutableStateOf(0.dp) }

    // The listener is removed on dispose and replaced when the view or density changes, so only
    // one is attached per view.
    DisposableEffect(view, density, false) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            // Takes the part of the root view below the visible frame's bottom, clamped so a
            // negative gap becomes 0. Example: root 2400px, frame bottom 1500px gives 900px, which
            // is 300dp at density 3.
            val heightPx = (view.rootView.height - rect.bottom).coerceAtLeast(0)
            keyboardHeight.value = with(density) { heightPx.toDp() }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    return keyboardHeight.value
}

/**
 * Renders the full content for a given state inside a themed surface, with every callback doing
 * nothing.
 */
@Composable
private fun Preview(state: EnterWorkAddressViewState) {
    themedSurface {
        EnterWorkAddressContent(
            state = state,
            onPrimaryButtonClick = {},
            onLocateMeClick = {},
            onLocationChange = { _, _ -> },
            onMapMovementChange = {},
            onAddressTextChange = {},
            onAddressSelection = {},
            onDismissSuggestions = {},
            onTextClear = {},
            onBackClick = {},
        )
    }
}

/**
 * Renders one suggestion row inside a themed surface with a no-op click.
 */
@Composable
private fun AddressSuggestionPreview(prediction: AddressPrediction) {
    themedSurface {
        AddressSuggestionItem(
            prediction = prediction,
            onClick = {},
        )
    }
}
