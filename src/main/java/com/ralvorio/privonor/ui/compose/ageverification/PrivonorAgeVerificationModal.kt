/*
 * Renders an age-verification sheet that keeps no state of its own: visibility, the current year
 * and the chosen birth year all come from PrivonorAgeVerificationModel, and every user action
 * leaves as a PrivonorInteractionEvent through onEvent. Closing the sheet either way emits
 * AgeVerificationModalDismissed, and turning the year wheel emits YearOfBornChanged. The caller
 * has to turn those events into a new model, because the sheet's visibility and the picker's value
 * are only ever set from the model. After the picker, the content branches on the selected year: a
 * disclaimer with a continue button, or a not-eligible label.
 */
package com.ralvorio.privonor.ui.compose.ageverification

import android.os.Build
import android.widget.NumberPicker
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.ralvorio.privonor.R
import com.ralvorio.privonor.ui.PrivonorInteractionEvent
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Privonor age verification modal component
 */
@Composable
fun PrivonorAgeVerificationModal(
    onEvent: (PrivonorInteractionEvent) -> Unit,
    model: PrivonorAgeVerificationModel,
) {
    // Modal
    DS.Sheet(
        properties = DSSheet.Properties(),
        state = DSSheet.State(showing = model.isModalShowing),
        onDismiss = { onEvent(PrivonorInteractionEvent.AgeVerificationModalDismissed) },
        trailingSlot = {
            DS.IconButton(
                DSIconButton.Properties(
                    size = DSButton.Size.XL,
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose
                    )
                ),
                DSIconButton.State(),
                onClick = { onEvent(PrivonorInteractionEvent.AgeVerificationModalDismissed) }
            )
        }
    ) {
        // The full-width, horizontally centred column stacks the image, header, year picker and
        // action area in that order.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image has a fixed height of 128dp and no content description, so accessibility
            // services skip it.
            Image(
                painter = painterResource(2131233030),
                contentDescription = null,
                modifier = Modifier.height(128.dp)
            )

            // Header
            DS.Header(
                DSHeader.Properties(
                    content = DSContent.Properties(
                        size = DSContent.Size.XL,
                        alignment = DSLabel.Alignment.Center,
                        label = resourceData(R.string.auto_logout_header),
                    )
                )
            )

            // Year picker
            YearPicker(
                maxYear = model.currentYear,
                selectedYear = model.selectedYear,
                onYearChanged = { year -> onEvent(PrivonorInteractionEvent.YearOfBornChanged(year)) }
            )

            // The bottom padding wraps both branches, so the sheet keeps the same bottom spacing
            // whether the button or the label is shown.
            Box(modifier = Modifier.padding(bottom = DS.spacing.vertical.large)) {
                // Only whole years are compared. With the model's default selectedYear of
                // currentYear - 18, the difference is exactly 18 and the continue branch shows.
                // Picking the next year up gives 17, which swaps in the not-eligible label.
                if(model.currentYear - model.selectedYear >= 18) {
                    Column {
                        // Disclaimer
                        DS.ContentV2(
                            DSContentV2.Properties(
                                size = DSContentV2.Size.Small,
                                alignment = DSLabel.Alignment.Left,
                                description = model.disclaimerText
                            ),
                            Modifier
                                .padding(horizontal = DS.spacing.horizontal.medium)
                                .padding(bottom = DS.spacing.vertical.extraLarge)
                        )

                        // Tapping the button only emits OnAgeVerificationContinue. The sheet stays
                        // open until the caller supplies a model with isModalShowing set to false.
                        DS.Button(
                            DSButton.Properties(
                                label = resourceData(R.string.auto_logout_cta)
                            ),
                            DSButton.State(),
                            Modifier.fillMaxWidth(),
                            onClick = { onEvent(PrivonorInteractionEvent.OnAgeVerificationContinue) }
                        )
                    }
                } else {
                    // This branch has no button, so from here the user can only change the year or
                    // dismiss the sheet.
                    DS.Label(
                        DSLabel.Properties(
                            stringData = resourceData(R.string.age_verification_not_eligible_feature),
                            alignment = DSLabel.Alignment.Center
                        )
                    )
                }
            }
        }
    }
}

/**
 * Wraps a platform NumberPicker offering years from 1900 through maxYear. A scroll reports the new
 * year upward through onYearChanged. The year then returns as selectedYear on recomposition and is
 * written back into the picker.
 */
@Composable
fun YearPicker(
    maxYear: Int,
    selectedYear: Int,
    onYearChanged: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The theme's font size is read here in composable scope because the update lambda below is
    // not composable and cannot read DS.typography itself.
    val textSize = DS.typography.base.display.large.fontSize.value

    // The picker takes up a fifth of the screen height.
    val height = LocalConfiguration.current.screenHeightDp / 5

    // The inset padding keeps the fixed-height picker away from the sheet edges.
    Box(modifier = modifier.padding(DS.spacing.inset.large)) {
        // The factory builds the NumberPicker once. The update block then runs after creation and
        // again whenever maxYear, selectedYear, textSize or the callback change. Each run resets
        // the range and value and replaces the listener, so the view always reflects the latest
        // arguments.
        AndroidView(
            factory = { context -> NumberPicker(context) },
            modifier = Modifier
                .fillMaxWidth()
                .height(height.dp),
            update = { picker -> // Block called after factory completes, update view with state changes
                picker.minValue = 1900
                picker.maxValue = maxYear
                picker.value = selectedYear
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // NumberPicker only gained a textSize setter in API 29 (Q). On older devices
                    // the platform default size stays.
                    picker.textSize = textSize
                }
                picker.setOnValueChangedListener { _, _, newYear -> onYearChanged(newYear) }
            }
        )
    }
}

/**
 * The preview leaves both years at their defaults, which differ by exactly 18, so it renders the
 * disclaimer-and-continue branch with a plain "Disclaimer" text and an empty event handler.
 */
@Preview
@Composable
private fun PrivonorAgeVerificationModalPreview() {
    themedSurface {
        PrivonorAgeVerificationModal(
            onEvent = {},
            model = PrivonorAgeVerificationModel(
                isModalShowing = true,
                disclaimerText = rawData("Disclaimer")
            )
        )
    }
}
