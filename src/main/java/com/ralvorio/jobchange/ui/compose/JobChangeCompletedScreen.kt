/*
 * Renders a page with a heading, a description and one primary button, all of whose texts come
 * from a JobChangeCompletedModel. JobChangeCompletedScreen gets that model from the view model and
 * passes it, with the click callback, to JobChangeCompletedContent. JobChangeCompletedContent only
 * lays the page out and holds no state of its own.
 */
package com.ralvorio.jobchange.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.jobchange.ui.model.JobChangeCompletedModel
import com.ralvorio.jobchange.viewmodel.JobChangeCompletedViewModel

@Composable
fun JobChangeCompletedScreen(
    viewModel: JobChangeCompletedViewModel,
    onContinueBtnClicked: () -> Unit
) {
    // This is called directly in the composable body with no remember, so the view model is asked
    // again on every recomposition, and whatever it returns at that moment is what gets shown.
    val model = viewModel.fetchJobChangeCompletedModel()
    JobChangeCompletedContent(
        model = model,
        onContinueBtnClicked = onContinueBtnClicked
    )
}

@Composable
fun JobChangeCompletedContent(
    model: JobChangeCompletedModel,
    onContinueBtnClicked: () -> Unit
) {
    Column(Modifier.fillMaxWidth().background(Color.White)) {
        // The top gap is twice the xl spacing token, which puts the text well below the top edge
        // on a page that has no header.
        Spacer(Modifier.height(DS.spacing.gap.xl * 2))
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                alignment = DSLabel.Alignment.Left,
                label = rawData(model.label),
                description = rawData(model.description),
            ),
            modifier = Modifier.padding(horizontal = DS.spacing.gap.l),
        )
        // The weighted spacer takes the column's leftover height after the text, so the button
        // group is placed below it. The button is the only tap target, and it calls
        // onContinueBtnClicked with no arguments.
        Spacer(Modifier.weight(1f))
        DS.ButtonGroup(
            properties = DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = rawData(model.buttonText),
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Primary,
                        ),
                        state = DSButton.State(),
                        onClick = onContinueBtnClicked,
                    ),
                ),
                stretched = true,
                vertical = false,
            ),
            modifier = Modifier
                .padding(
                    start = DS.spacing.gap.m,
                    end = DS.spacing.gap.m,
                    bottom = DS.spacing.gap.m
                ),
        )
    }
}
