/*
 * Renders a page that names an employer, offers three secondary buttons that each lead to a
 * different callback, and shows a loading overlay while the state is Loading.
 * JobChangeLandingScreen collects the view model's state flow and passes the state's screenModel
 * to the stateless JobChangeLandingContent. makeSecondaryButton builds each of the three buttons
 * from a string resource id and a callback.
 */
package com.ralvorio.jobchange.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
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
import com.ralvorio.jobchange.ui.compose.shared.ScreenHeader
import com.ralvorio.jobchange.ui.model.JobChangeLandingModel
import com.ralvorio.jobchange.ui.state.JobChangeLandingViewState
import com.ralvorio.jobchange.viewmodel.JobChangeLandingViewModel

@Composable
fun JobChangeLandingScreen(
    viewModel: JobChangeLandingViewModel,
    onBackIconClicked: () -> Unit,
    onYesBtnClicked: () -> Unit,
    onNewJobBtnClicked: () -> Unit,
    onUnemployedBtnClicked: () -> Unit
) {
    // collectAsState is called without an initial value, which the library allows only on a
    // StateFlow. The first frame therefore already uses the flow's current value, and each new
    // value triggers recomposition.
    val state = viewModel.viewStateFlow.collectAsState()

    // The content is drawn for every state, including Loading, so the state's screenModel has to
    // be displayable even before loading finishes.
    JobChangeLandingContent(
        model = state.value.screenModel,
        onBackIconClicked = onBackIconClicked,
        onYesBtnClicked = onYesBtnClicked,
        onNewJobBtnClicked = onNewJobBtnClicked,
        onUnemployedBtnClicked = onUnemployedBtnClicked,
    )

    // Only the Loading state adds LoadingOverlay, which is emitted after the content. Any other
    // state adds nothing, so the overlay goes away as soon as the state leaves Loading.
    when (state.value) {
        is JobChangeLandingViewState.Loading -> LoadingOverlay()
        else -> {}
    }
}

@Composable
fun JobChangeLandingContent(
    model: JobChangeLandingModel,
    onBackIconClicked: () -> Unit,
    onYesBtnClicked: () -> Unit,
    onNewJobBtnClicked: () -> Unit,
    onUnemployedBtnClicked: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().background(Color.White)
    ) {
        ScreenHeader(
            onBackIconClicked = onBackIconClicked
        )
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                alignment = DSLabel.Alignment.Left,
                label = rawData(
                    stringResource(
                        R.string.worker_inapp_fast_job_change_enrollment_title,
                        model.employerName
                    )
                ),
                description = resourceData(R.string.worker_inapp_fast_job_change_enrollment_subtitle),
            ),
            modifier = Modifier.padding(horizontal = DS.spacing.gap.large),
        )
        // A fixed gap of the xl plus small spacing tokens keeps the buttons right under the text
        // instead of letting them be pushed down by a weighted spacer.
        Spacer(Modifier.height(DS.spacing.gap.xl + DS.spacing.gap.small))
        DS.ButtonGroup(
            properties = DSButtonGroup.Properties(
                listOf(
                    makeSecondaryButton(
                        R.string.worker_inapp_fast_job_change_enrollment_yes,
                        onYesBtnClicked
                    ),
                    makeSecondaryButton(
                        R.string.worker_inapp_fast_job_change_enrollment_no,
                        onNewJobBtnClicked
                    ),
                    makeSecondaryButton(
                        R.string.worker_inapp_fast_job_change_enrollment_later,
                        onUnemployedBtnClicked
                    )
                ),
                stretched = true,
                vertical = false,
            ),
            modifier = Modifier
                .padding(
                    start = DS.spacing.gap.m,
                    end = DS.spacing.gap.m,
                    bottom = DS.spacing.gap.m
                )
        )
    }
}

/**
 * Every button built here gets the same Large size, Secondary hierarchy and a fresh default State,
 * so the three landing buttons differ only in label resource and click callback.
 */
@Composable
fun makeSecondaryButton(
    labelId: Int,
    onClick: () -> Unit,
) = DSButtonGroup.Button(
    properties = DSButton.Properties(
        label = resourceData(labelId),
        size = DSButton.Size.Large,
        hierarchy = DSButton.Hierarchy.Secondary,
    ),
    state = DSButton.State(),
    onClick = onClick,
)
