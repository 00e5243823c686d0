/*
 * Shows a confirmation screen for removing an employer, driven by a view model's state flow.
 * RemoveEmployerScreen collects that state and always renders RemoveEmployerContent from its
 * screenModel. It then adds a loading overlay, an error modal or a one-shot navigation callback,
 * depending on the current state subtype. RemoveEmployerContent is stateless: it lays out the
 * header, the title, optional address and email blocks and two stacked buttons, and it only
 * reports clicks through the callbacks it receives.
 */
package com.ralvorio.jobchange.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.jobchange.R
import com.ralvorio.jobchange.ui.compose.shared.LoadingOverlay
import com.ralvorio.jobchange.ui.compose.shared.LoadingOverlaySuccess
import com.ralvorio.jobchange.ui.compose.shared.RenderModal
import com.ralvorio.jobchange.ui.compose.shared.ScreenHeader
import com.ralvorio.jobchange.ui.model.EmployerInfo
import com.ralvorio.jobchange.ui.state.RemoveEmployerViewState
import com.ralvorio.jobchange.viewmodel.RemoveEmployerViewModel

/**
 * Binds the view model to the UI. The yes and skip clicks go straight to the caller, so no removal
 * request is made here. State changes come back in only through viewModel.state.
 */
@Composable
fun RemoveEmployerScreen(
    viewModel: RemoveEmployerViewModel,
    onBackIconClicked: () -> Unit,
    onYesCtaClicked: () -> Unit,
    onSkipCtaClicked: () -> Unit,
    onErrorModalCancelClicked: () -> Unit,
    onEmptyEmploymentInfo: () -> Unit,
    onNextScreen: () -> Unit
) {
    // Observe the viewState from the ViewModel
    val viewState by viewModel.state.collectAsState()

    // Display the UI using the data from viewState
    RemoveEmployerContent(
        employerInfo = viewState.screenModel,
        onBackIconClicked = onBackIconClicked,  // Pass callback directly
        onYesCtaClicked = onYesCtaClicked,      // Pass callback directly
        onSkipCtaClicked = onSkipCtaClicked     // Pass callback directly

    )

    // The content above is emitted for every state, so these branches add to it rather than
    // replace it. The local val lets smart casts reach subtype fields such as loadingMessage, and
    // a null message becomes an empty string. For EmptyData and NextScreen, LaunchedEffect keyed
    // on the state runs the callback once per new state object instead of on every recomposition.
    // States not listed fall to else and show only the content.
    when (val state = viewState) {
        is RemoveEmployerViewState.Loading -> LoadingOverlay(state.loadingMessage ?: "")
        is RemoveEmployerViewState.RemoveEmployerSuccess -> {
            // The success text is a fixed string literal, not a string resource like the modal
            // texts below.
            LoadingOverlaySuccess("Employer removed")
        }

        is RemoveEmployerViewState.Error -> {
            // This is the general failure. Both error branches share the same title and OK button
            // and send dismissal to onErrorModalCancelClicked; they differ only in the description
            // resource.
            RenderModal(
                data = resourceData(R.string.common_error_oops),
                content = resourceData(R.string.common_error_descLabel),
                extraData = resourceData(R.string.common_btn_ok),
                onSecondaryClicked = onErrorModalCancelClicked
            )
        }
        is RemoveEmployerViewState.RemoveEmployerError -> {
            // The removal-specific failure shows the generic error message instead of the common
            // description label.
            RenderModal(
                data = resourceData(R.string.common_error_oops),
                content = resourceData(R.string.dd_error_generic_errMsg),
                extraData = resourceData(R.string.common_btn_ok),
                onSecondaryClicked = onErrorModalCancelClicked
            )
        }

        is RemoveEmployerViewState.EmptyData -> LaunchedEffect(state) { onEmptyEmploymentInfo() }
        is RemoveEmployerViewState.NextScreen -> LaunchedEffect(state) { onNextScreen() }
        else -> {}
    }
}

/**
 * Renders only from EmployerInfo and the callbacks and holds no state, so the same info always
 * yields the same layout.
 */
@Composable
private fun RemoveEmployerContent(
    employerInfo: EmployerInfo,
    onBackIconClicked: () -> Unit,
    onYesCtaClicked: () -> Unit,
    onSkipCtaClicked: () -> Unit
) {
    // A white, full-width column whose height comes from the caller's constraints, which the
    // weighted spacer below relies on.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
    ) {
        ScreenHeader(onBackIconClicked = onBackIconClicked)

        // The title and description both come from string resources, resolved here with
        // stringResource and then wrapped as raw text.
        DS.ContentV2(properties = DSContentV2.Properties(
                label = rawData(stringResource(R.string.placeEdit_remove_mainHeader)),
                size = DSContentV2.Size.Large,
                alignment = DSLabel.Alignment.Left,
                description = rawData(stringResource(R.string.placeEdit_remove_descLabel))
            ),
            modifier = Modifier.padding(
                horizontal = DS.spacing.gap.xl
            )
        )

        // This gap and the next one stay even when the address or email block is skipped. For
        // example, with no address the title is followed by xxl and then xl spacing before the
        // email block.
        Spacer(
            modifier = Modifier.height(DS.spacing.gap.xxl)
        )
        // An empty address hides the whole labelled block, so the address label never appears
        // without a value.
        if(employerInfo.workAddress.isNotEmpty()) {
            DS.ContentV2(properties = DSContentV2.Properties(
                    label = rawData(stringResource(R.string.placeEdit_remove_addressLabel)),
                    size = DSContentV2.Size.Medium,
                    alignment = DSLabel.Alignment.Left,
                    description = rawData(employerInfo.workAddress)
                ),
                modifier = Modifier.padding(
                    horizontal = DS.spacing.gap.xxl
                )
            )
        }
        Spacer(
            modifier = Modifier.height(DS.spacing.gap.xl)
        )

        // The same rule applies to email: it is shown only when non-empty and is indented with xxl
        // like the address.
        if (employerInfo.workEmail.isNotEmpty()) {
            DS.ContentV2(properties = DSContentV2.Properties(
                    label = rawData(stringResource(R.string.common_email_label_h5)),
                    size = DSContentV2.Size.Medium,
                    alignment = DSLabel.Alignment.Left,
                    description = rawData(employerInfo.workEmail)
                ),
                modifier = Modifier.padding(
                    horizontal = DS.spacing.gap.xxl
                )
            )

        }
        // Weight 1 takes the column's leftover height, pushing the buttons to the bottom when the
        // content is shorter than the available space.
        Spacer(
            modifier = Modifier.weight(1f)
        )
        // Two stacked buttons, with the primary removal confirmation first and the secondary skip
        // second. Each gets a default-constructed DSButton.State that this code never changes. Top
        // padding is zero, so the space above comes only from the spacers.
        DS.ButtonGroup(properties = DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = rawData(stringResource(R.string.common_btn_yesRemoveEmployer)),
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Primary,

                            ),
                        onClick = onYesCtaClicked,
                        state = DSButton.State()
                    ),
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = rawData(stringResource(R.string.common_btn_skip)),
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Secondary
                        ),
                        onClick = onSkipCtaClicked,
                        state = DSButton.State()
                    )
                ),
                vertical = true,
                stretched = false
            ),
            modifier = Modifier.padding(
                start = DS.spacing.gap.large,
                top = 0.dp,
                end = DS.spacing.gap.large,
                bottom = DS.spacing.gap.large
            )
        )
    }
}
