/*
 * Builds the paystub upload screen in Jetpack Compose as one scrollable stepper with three stages
 * (attach photos, choose a pay schedule, pick the next pay day) and a submit button at the end.
 * PaystubUploadInputScreen observes the view model's LiveData state and flattens it into plain
 * values and callbacks for PaystubUploadContent. Apart from the selection and custom text that
 * PaySchedule remembers locally, the content holds no state. User actions go back up as lambdas:
 * photo add and delete, the example link, schedule choice and submit reach the view model, while
 * close, preview and date picking go to the caller. Each stage row pairs a StatusIcon, whose
 * marker and connector line follow the checked and enabled flags, with that stage's section.
 */
package com.ralvorio.fileupload.paystub.input.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioOutlinedTextField
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.component.RalvorioTextWithLinks
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.fileupload.R
import com.ralvorio.fileupload.compose.photoGrid
import com.ralvorio.fileupload.compose.toolbarWithCloseButton
import com.ralvorio.fileupload.paystub.data.PaystubPaySchedule
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputState
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputViewModel

/**
 * Connects the view model to the stateless content. Every state field is read with a fallback so
 * the screen can draw before the first LiveData emission, and every callback either forwards to a
 * view model method or passes the caller's lambda straight through.
 */
@Composable
fun PaystubUploadInputScreen(
    viewModel: PaystubUploadInputViewModel,
    backButtonClick: () -> Unit,
    previewFile: (File) -> Unit,
    showDatePicker: () -> Unit
) {
    // observeAsState yields null until the LiveData holds a value, which is why the type is
    // nullable and each argument below needs a default.
    val state: PaystubUploadInputState? by viewModel.stateLiveData.observeAsState()
    // While state is null the screen shows no files, add-more enabled, both later stages and
    // submit disabled, and no schedule, custom label or pay day.
    PaystubUploadContent(
        files = state?.files ?: listOf(),
        addMoreEnabled = state?.addMoreEnabled ?: true,
        payScheduleEnabled = state?.payScheduleEnabled ?: false,
        nextPayDayEnabled = state?.nextPayDayEnabled ?: false,
        submitEnabled = state?.submitEnabled ?: false,
        schedule = state?.paySchedule,
        payScheduleExtra = state?.payScheduleExtra,
        nextPayDay = state?.nextPayDay,
        closeButtonClick = backButtonClick,
        previewButtonClick = previewFile,
        deleteImageClick = { file -> viewModel.deleteFile(file) },
        addMoreButtonClick = { viewModel.addFile() },
        seeExampleClick = { viewModel.showExample() },
        payScheduleSelected = { viewModel.selectPaySchedule(it) },
        payScheduleExtraSelected = { viewModel.selectPayScheduleExtra(it) },
        calendarSelected = showDatePicker,
        mainButtonClick = { viewModel.submit() }
    )
}

/**
 * Lays out the whole stepper from plain values, so any state holder can drive it. Nothing is
 * stored here, and every interaction is reported only through the callback parameters.
 */
@Composable
fun PaystubUploadContent(
    files: List<File>,
    addMoreEnabled: Boolean,
    payScheduleEnabled: Boolean,
    nextPayDayEnabled: Boolean,
    submitEnabled: Boolean,
    schedule: PaystubPaySchedule?,
    payScheduleExtra: String?,
    nextPayDay: String?,
    closeButtonClick: () -> Unit,
    previewButtonClick: (File) -> Unit,
    deleteImageClick: (File) -> Unit,
    addMoreButtonClick: () -> Unit,
    seeExampleClick: () -> Unit,
    payScheduleSelected: ((PaystubPaySchedule) -> Unit),
    payScheduleExtraSelected: ((String) -> Unit),
    calendarSelected: () -> Unit,
    mainButtonClick: () -> Unit
) {
    // verticalScroll lets the long stepper fit short screens. The scroll position comes from
    // rememberScrollState, so it survives recomposition.
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
    ) {
        // Progress for the toolbar is 0 with no files, 1 when the schedule stage is enabled but
        // the pay day stage is not, and 2 when both are enabled. Any other combination falls back
        // to 0. For example, two files with payScheduleEnabled true and nextPayDayEnabled false
        // give 1.
        val steps = if (files.isNotEmpty()) {
            if (payScheduleEnabled && !nextPayDayEnabled) 1 else if (payScheduleEnabled && nextPayDayEnabled) 2 else 0
        } else 0

        // The toolbar gets a fixed total of four alongside the computed progress, plus the close
        // callback.
        toolbarWithCloseButton(
            totalSteps = 4,
            steps = steps,
            closeButtonClick = closeButtonClick
        )
        // The header row has the illustration on the left with the title and description stacked
        // beside it. The IntrinsicSize.Min height makes the row as tall as its tallest child.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(
                    vertical = RalvorioTheme.dimensions.paddingXSmall,
                    horizontal = RalvorioTheme.dimensions.horizontal
                )
                .height(IntrinsicSize.Min)
        ) {
            Image(
                painterResource(id = R.drawable.ic_paystub_upload),
                contentDescription = null,
                modifier = Modifier.padding(end = RalvorioTheme.dimensions.small)
            )
            Column {
                RalvorioText(
                    text = stringResource(id = R.string.paystub_upload_title),
                    typography = RalvorioTypography.H2
                )
                RalvorioText(
                    text = stringResource(id = R.string.paystub_upload_desc),
                    typography = RalvorioTypography.BodyS
                )
            }
        }
        // In the photo stage, IntrinsicSize.Min gives the row a definite height, so the StatusIcon
        // column can fill it and its connector line spans the whole section.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = RalvorioTheme.dimensions.xSmall)
                .height(IntrinsicSize.Min)
        ) {
            // The photo marker is checked once any file exists and uses the enabled look only
            // while the list is empty, so the first stage stays highlighted until a photo is
            // added.
            StatusIcon(
                files.isNotEmpty(),
                files.isEmpty()
            )
            PaystubPhotoSection(
                modifier = Modifier.fillMaxWidth(),
                files = files,
                addMoreEnabled = addMoreEnabled,
                seeExampleClick = seeExampleClick,
                previewButtonClick = previewButtonClick,
                deleteImageClick = deleteImageClick,
                addMoreButtonClick = addMoreButtonClick
            )
        }
        // The pay schedule marker is checked only once a schedule value arrives from state, and it
        // looks enabled whenever payScheduleEnabled is true.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = RalvorioTheme.dimensions.xSmall)
                .height(IntrinsicSize.Min)
        ) {
            StatusIcon(
                schedule != null,
                payScheduleEnabled
            )
            PaySchedule(
                modifier = Modifier.fillMaxWidth(),
                isChecked = payScheduleEnabled,
                schedule = schedule,
                label = payScheduleExtra,
                payScheduleSelected = payScheduleSelected,
                payScheduleExtraSelected = payScheduleExtraSelected
            )
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = RalvorioTheme.dimensions.xSmall)
                .height(IntrinsicSize.Min)
        ) {
            // The pay day marker is checked when a date string is present. Both this marker and
            // the section take nextPayDayEnabled as their enabled flag.
            StatusIcon(
                nextPayDay != null,
                nextPayDayEnabled
            )
            NextPayDaySection(
                nextPayDayEnabled,
                nextPayDay,
                calendarSelected
            )
        }
        Spacer(Modifier.weight(1f))

        // Submit stays disabled until the state reports submitEnabled. A tap calls
        // mainButtonClick, which the screen maps to viewModel.submit().
        RalvorioButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(RalvorioTheme.dimensions.horizontal),
            text = stringResource(id = R.string.review_button),
            enabled = submitEnabled,
            onClick = mainButtonClick
        )
    }
}

/**
 * Draws one stepper marker. When isChecked is true it shows the check icon whatever isEnabled
 * says; otherwise it shows the selected number icon when enabled and the default one when not.
 * Below the marker, unless addMoreEnabled is true, a 2dp vertical line fills the rest of the
 * height, in the primary colour once checked and the border colour before that.
 */
@Composable
fun StatusIcon(
    isChecked: Boolean,
    isEnabled: Boolean,
    addMoreEnabled: Boolean = false
) {
    // fillMaxHeight stretches this column to the height the caller's row gets from
    // IntrinsicSize.Min, and the connector line fills whatever space remains under the marker.
    Column(
        Modifier
            .fillMaxHeight()
            .padding(start = RalvorioTheme.dimensions.horizontal),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val icon = if (isChecked) R.drawable.ic_paystub_status_check
        else if (isEnabled) R.drawable.ic_paystub_stepper_number_selected
        else R.drawable.ic_paystub_stepper_number_default

        val lineColor = if (isChecked) RalvorioTheme.colors.primary else RalvorioTheme.colors.border

        Image(
            painterResource(id = icon),
            contentDescription = null
        )
        // Vertical line linking this step to the next one
        if (!addMoreEnabled) {
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(top = RalvorioTheme.dimensions.xSmall)
                    .width(2.dp),
                color = lineColor
            )
        }
    }
}

/**
 * Emits the photos heading and then one of two texts straight into the caller's column. With no
 * files it shows the instructions with a tappable example link, then an add-photo label. Once
 * files exist it shows the retry description instead.
 */
@Composable
fun SeeExampleSection(isEmpty: Boolean, seeExampleClick: () -> Unit) {
    RalvorioText(
        modifier = Modifier.padding(start = 12.dp),
        text = stringResource(id = R.string.photos_title),
        typography = RalvorioTypography.H3Accent
    )
    if (isEmpty) {
        // The description becomes an AnnotatedString with no styles, and the link text is passed
        // separately as a one-item list. The click lambda ignores which link was hit and always
        // calls seeExampleClick.
        RalvorioTextWithLinks(
            text = AnnotatedString.Builder(stringResource(id = R.string.photos_desc)).toAnnotatedString(),
            typography = RalvorioTypography.BodyS,
            modifier = Modifier.padding(start = 12.dp, bottom = RalvorioTheme.dimensions.small),
            links = listOf(stringResource(id = R.string.see_example_link)),
            onLinkClick = { seeExampleClick() }
        )

        RalvorioText(
            text = stringResource(id = R.string.add_photo_label),
            typography = RalvorioTypography.BodyS,
            modifier = Modifier.padding(
                start = RalvorioTheme.dimensions.horizontal,
                bottom = RalvorioTheme.dimensions.small
            )
        )
    } else {
        RalvorioText(
            text = stringResource(id = R.string.retry_photo_desc),
            typography = RalvorioTypography.BodyS,
            modifier = Modifier.padding(start = 12.dp, bottom = RalvorioTheme.dimensions.small)
        )
    }
}

/**
 * Groups the instruction text and the photo grid in one padded column. photoGrid takes its
 * arguments by position (files, the add-photo content description, the add-more flag, then the
 * preview, delete and add callbacks), so their order here must stay in line with its parameters.
 */
@Composable
fun PaystubPhotoSection(
    modifier: Modifier,
    files: List<File>,
    addMoreEnabled: Boolean,
    seeExampleClick: () -> Unit,
    previewButtonClick: (File) -> Unit,
    deleteImageClick: (File) -> Unit,
    addMoreButtonClick: () -> Unit,
) {
    Column(
        modifier
            .padding(
                end = RalvorioTheme.dimensions.medium,
                bottom = RalvorioTheme.dimensions.medium
            )
    ) {
        // isEmpty is derived from the file list, so the instruction text switches to the retry
        // text as soon as the first file is added.
        SeeExampleSection(isEmpty = files.isEmpty(), seeExampleClick = seeExampleClick)
        photoGrid(
            files,
            stringResource(id = R.string.content_desc_add_photo),
            addMoreEnabled,
            previewButtonClick,
            deleteImageClick,
            addMoreButtonClick
        )
    }
}

/**
 * Renders the pay schedule stage. The headings use the placeholder colour until isChecked is true.
 * Only then does the radio-style list appear: four fixed schedules from a map, followed by a
 * separate Other row with a free-text field. When unchecked, a 42dp spacer reserves the space
 * instead.
 */
@Composable
fun PaySchedule(
    modifier: Modifier,
    isChecked: Boolean,
    schedule: PaystubPaySchedule?,
    label: String?,
    payScheduleSelected: ((PaystubPaySchedule) -> Unit),
    payScheduleExtraSelected: ((String) -> Unit)
) {
    Column(modifier = modifier) {
        val textColor = if (isChecked) RalvorioTheme.colors.textPrimary else RalvorioTheme.colors.contentPlaceholder
        RalvorioText(
            modifier = Modifier.padding(start = 12.dp),
            text = stringResource(id = R.string.schedule_desc_title),
            typography = RalvorioTypography.H3Accent,
            color = textColor
        )
        RalvorioText(
            modifier = Modifier.padding(start = 12.dp, bottom = RalvorioTheme.dimensions.horizontal),
            text = stringResource(id = R.string.schedule_desc_body),
            typography = RalvorioTypography.BodyS,
            color = textColor
        )
        if (isChecked) {
            // mapOf keeps insertion order, so the options appear weekly, bi-weekly, semi-monthly,
            // monthly. Each value pairs a title with a description, resolved from string resources
            // on every recomposition.
            val schedules: Map<PaystubPaySchedule, Pair<String, String>> = mapOf(
                PaystubPaySchedule.Weekly to Pair(
                    stringResource(id = R.string.schedule_weekly_title),
                    stringResource(id = R.string.schedule_weekly_desc)
                ),
                PaystubPaySchedule.BiWeekly to Pair(
                    stringResource(id = R.string.schedule_biweekly_title),
                    stringResource(id = R.string.schedule_biweekly_desc)
                ),
                PaystubPaySchedule.SemiMonthly to Pair(
                    stringResource(id = R.string.schedule_semi_monthly_title),
                    stringResource(id = R.string.schedule_semi_monthly_desc)
                ),
                PaystubPaySchedule.Monthly to Pair(
                    stringResource(id = R.string.schedule_monthly_title),
                    stringResource(id = R.string.schedule_monthly_desc)
                )
            )

            // Local selection follows the incoming values whenever they are present
            var selected by remember { mutableStateOf<PaystubPaySchedule?>(null) }
            // This runs on every recomposition, so a non-null incoming schedule overrides a local
            // tap the next time the composable recomposes. For example, with Weekly in state,
            // tapping Monthly shows Monthly until recomposition, then Weekly returns unless the
            // state has changed to Monthly.
            if (schedule != null) {
                selected = schedule
            }
            // remember keeps the text across recompositions only while this branch stays composed.
            // When isChecked turns false, both extra and selected are forgotten and start again
            // from their initial values.
            var extra by remember { mutableStateOf("") }
            if (label != null) {
                extra = label
            }

            // selectableGroup marks the rows below as one radio group for accessibility services.
            Column(Modifier.selectableGroup()) {
                schedules.forEach {
                    // Each option is a box with a 2dp border and 8dp corners. The inner row is
                    // clipped to 5dp corners so the press ripple stays inside the border.
                    Box(
                        Modifier
                            .height(IntrinsicSize.Min)
                            .padding(
                                start = 12.dp,
                                end = RalvorioTheme.dimensions.horizontal,
                                bottom = RalvorioTheme.dimensions.medium
                            )
                            .border(2.dp, RalvorioTheme.colors.border, RoundedCornerShape(8.dp))
                    ) {
                        // A tap first reports the schedule upward, then updates the local
                        // selection, so the indicator changes at once without waiting for new
                        // state.
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(5.dp))
                                .selectable(
                                    selected = selected == it.key,
                                    role = Role.RadioButton,
                                    onClick = {
                                        payScheduleSelected(it.key)
                                        selected = it.key
                                    })
                                .padding(RalvorioTheme.dimensions.medium),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The stepper number drawables double as radio indicators, selected
                            // for the chosen option and default for the rest.
                            Image(
                                painterResource(
                                    id = if (selected == it.key) R.drawable.ic_paystub_stepper_number_selected
                                    else R.drawable.ic_paystub_stepper_number_default
                                ),
                                contentDescription = "",
                                modifier = Modifier.padding(end = RalvorioTheme.dimensions.medium)
                            )
                            Column {
                                RalvorioText(
                                    text = it.value.first,
                                    typography = RalvorioTypography.H3Accent
                                )
                                RalvorioText(
                                    text = it.value.second,
                                    typography = RalvorioTypography.BodyXs
                                )
                            }
                        }
                    }
                }

                // The Other row is built the same way as the mapped options but sits outside the
                // map because it carries a text field. Selecting it reports
                // PaystubPaySchedule.Other.
                Box(
                    Modifier
                        .height(IntrinsicSize.Min)
                        .padding(
                            start = 12.dp,
                            end = RalvorioTheme.dimensions.horizontal,
                            bottom = RalvorioTheme.dimensions.medium
                        )
                        .border(2.dp, RalvorioTheme.colors.border, RoundedCornerShape(8.dp))
                ) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(5.dp))
                            .selectable(
                                selected = selected == PaystubPaySchedule.Other,
                                role = Role.RadioButton,
                                onClick = {
                                    payScheduleSelected(PaystubPaySchedule.Other)
                                    selected = PaystubPaySchedule.Other
                                })
                            .padding(RalvorioTheme.dimensions.medium),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The reset in the else branch happens during composition, after the label
                        // was copied into extra above. As a result, any label arriving from state
                        // is discarded while Other is not selected. For example, with Monthly
                        // selected and a label "x", the field still renders empty.
                        val icon = if (selected == PaystubPaySchedule.Other) {
                            R.drawable.ic_paystub_stepper_number_selected
                        } else {
                            // The custom text is cleared while "Other" is not selected
                            extra = ""
                            R.drawable.ic_paystub_stepper_number_default
                        }
                        Image(
                            painterResource(id = icon),
                            contentDescription = "",
                            modifier = Modifier.padding(end = RalvorioTheme.dimensions.medium)
                        )
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            RalvorioText(
                                text = "Other",
                                typography = RalvorioTypography.H3Accent,
                                modifier = Modifier.padding(RalvorioTheme.dimensions.xSmall)
                            )
                            // Each edit stores the text locally and then reports the same string
                            // upward. The field accepts input only while Other is selected, is
                            // limited to one line, and requests no IME action. The border keeps
                            // the same colour whether focused or not.
                            RalvorioOutlinedTextField(
                                value = extra,
                                typography = RalvorioTypography.BodyM,
                                onValueChange = { extra = it; payScheduleExtraSelected(extra) },
                                enabled = selected == PaystubPaySchedule.Other,
                                keyboardOptions = KeyboardOptions(imeAction = ImeAction.None),
                                maxLines = 1,
                                shape = RoundedCornerShape(12.dp),
                                colors = TextFieldDefaults.outlinedTextFieldColors(
                                    focusedBorderColor = RalvorioTheme.colors.border,
                                    unfocusedBorderColor = RalvorioTheme.colors.border,
                                    cursorColor = RalvorioTheme.colors.textPrimary
                                )
                            )
                        }
                    }
                }
            }
        } else {
            // Same 42dp height as the collapsed pay day stage, so inactive stages take equal space
            // and the connector lines stay even.
            Spacer(Modifier.height(42.dp))
        }
    }
}

/**
 * Final stage: the title and description use the placeholder colour until isChecked is true. When
 * unchecked, a 42dp spacer holds the place. When checked, an elevated surface shows a bordered row
 * with the chosen date, or a placeholder if there is none, and a tap anywhere on the row calls
 * calendarSelected. The section never changes the date itself; the shown text changes only when a
 * new nextPayDay value is passed in.
 */
@Composable
fun NextPayDaySection(
    isChecked: Boolean,
    nextPayDay: String?,
    calendarSelected: () -> Unit
) {
    Column {
        val textColor = if (isChecked) RalvorioTheme.colors.textPrimary else RalvorioTheme.colors.contentPlaceholder
        RalvorioText(
            text = stringResource(id = R.string.next_pay_day_title),
            typography = RalvorioTypography.H3Accent,
            modifier = Modifier.padding(start = 12.dp),
            color = textColor
        )
        RalvorioText(
            text = stringResource(id = R.string.next_pay_day_desc),
            typography = RalvorioTypography.BodyS,
            modifier = Modifier.padding(start = 12.dp, bottom = 8.dp),
            color = textColor
        )
        if (!isChecked) {
            Spacer(Modifier.height(42.dp))
        } else {
            // The Surface supplies the background, the default content colour for its children,
            // and a 3dp elevation shadow around the date field.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 12.dp,
                        end = RalvorioTheme.dimensions.horizontal,
                        top = RalvorioTheme.dimensions.medium
                    ),
                color = RalvorioTheme.colors.background,
                contentColor = RalvorioTheme.colors.textPrimary,
                elevation = 3.dp
            ) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(RalvorioTheme.dimensions.horizontal)
                        .border(2.dp, RalvorioTheme.colors.border, RoundedCornerShape(8.dp))
                ) {
                    // The click target is the whole row, which also carries the text and the icon,
                    // so a tap on either one opens the picker.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min)
                            .clickable(onClick = calendarSelected)
                    ) {
                        // nextPayDay is shown exactly as passed in, with no formatting; a null
                        // value shows the placeholder string.
                        RalvorioText(
                            text = nextPayDay ?: stringResource(id = R.string.next_pay_day_placeholder),
                            typography = RalvorioTypography.BodyM,
                            modifier = Modifier.padding(RalvorioTheme.dimensions.medium)
                        )
                        // The weighted spacer takes the leftover width and pushes the calendar
                        // icon to the row's end.
                        Spacer(Modifier.weight(1f))
                        Image(
                            painterResource(id = R.drawable.ic_calendar),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(end = RalvorioTheme.dimensions.medium)
                        )
                    }
                }
            }
        }
    }
}
