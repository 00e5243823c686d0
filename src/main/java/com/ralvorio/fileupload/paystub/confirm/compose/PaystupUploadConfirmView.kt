/*
 * Renders a scrolling summary screen built from a file count, a pay schedule with optional extra
 * text and a next pay day, framed by a close toolbar and followed by two buttons.
 * PaystubUploadConfirmView derives a nullable state from the view model's stateLiveData. It
 * replaces missing fields with defaults and hands plain values to PaystubUploadConfirmContent,
 * which keeps no state beyond its scroll position. Data flows one way, from view model state into
 * the content composable. Clicks flow back through three callbacks: close and main go to the
 * caller's lambdas, and back goes to the view model's onBackClicked.
 */
package com.ralvorio.fileupload.paystub.confirm.compose

import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.component.RalvorioTextButton
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.fileupload.R
import com.ralvorio.fileupload.compose.toolbarWithCloseButton
import com.ralvorio.fileupload.paystub.confirm.PaystubUploadConfirmViewModel
import com.ralvorio.fileupload.paystub.data.PaystubPaySchedule
import com.ralvorio.fileupload.paystub.input.compose.StatusIcon
import com.google.android.gms.internal.mlkit_vision_barcode.S5
import androidx.compose.ui.res.stringResource

/**
 * Stateless apart from its scroll state: every displayed value arrives as a parameter and every
 * action leaves through a callback, so both the preview and the view model wrapper can drive it.
 */
@Composable
internal fun PaystubUploadConfirmContent(
    fileCount: Int,
    schedule: PaystubPaySchedule?,
    payScheduleExtra: String?,
    nextPayDay: String?,
    closeButtonClick: () -> Unit,
    mainButtonClick: () -> Unit,
    backButtonClick: () -> Unit,
) {
    // The whole screen scrolls as one column, so on a short display the closing texts and buttons
    // scroll into view instead of being cut off.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
    ) {
        toolbarWithCloseButton(
            4,
            3,
            onCloseClick = closeButtonClick,
        )

        // Header row: the image sits before a title and subtitle, inset by the same horizontal
        // spacingL used by the texts and buttons further down.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = RalvorioTheme.dimensions.paddingXLarge, horizontal = RalvorioTheme.dimensions.spacingL)
                .height(IntrinsicSize.Min),
        ) {
            Image(
                painter = painterResource(R.drawable.ic_biometric),
                contentDescription = null,
                modifier = Modifier.padding(end = RalvorioTheme.dimensions.spacingS),
            )

            Column {
                RalvorioText(
                    stringResource(R.string.compose_paystub_upload_confirm_stubs_uploaded_title),
                    typography = RalvorioTypography.H2,
                )

                RalvorioText(
                    stringResource(R.string.compose_paystub_upload_confirm_stubs_uploaded_subtitle),
                    typography = RalvorioTypography.BodyS,
                )
            }
        }

        // Each of the three summary rows uses the same layout: a StatusIcon, then a title and a
        // value in a column indented 12 dp from the icon.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = RalvorioTheme.dimensions.spacingXs)
                .height(IntrinsicSize.Min),
        ) {
            StatusIcon(true, true)

            Column(
                modifier = Modifier.padding(start = 12.dp, bottom = RalvorioTheme.dimensions.spacingL),
            ) {
                RalvorioText(
                    stringResource(R.string.compose_paystub_upload_confirm_document_count_title),
                    typography = RalvorioTypography.H3Accent,
                )

                // fileCount fills the description resource's placeholder; the preview passes 2,
                // and a null state in the view yields 0.
                RalvorioText(
                    stringResource(R.string.compose_paystub_upload_confirm_document_count_description, fileCount),
                    typography = RalvorioTypography.BodyM,
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = RalvorioTheme.dimensions.spacingXs)
                .height(IntrinsicSize.Min),
        ) {
            StatusIcon(true, true)

            Column(
                modifier = Modifier.padding(start = 12.dp, bottom = RalvorioTheme.dimensions.spacingL),
            ) {
                RalvorioText(
                    stringResource(R.string.compose_paystub_upload_confirm_pay_schedule_title),
                    typography = RalvorioTypography.H3Accent,
                )

                // A null schedule falls through to the else branch and shows an empty line. For
                // Other, the extra text fills the resource's placeholder, and a null
                // payScheduleExtra is formatted as "" so the resource still receives its argument.
                val scheduleText = when (schedule) {
                    PaystubPaySchedule.Weekly -> stringResource(R.string.compose_paystub_upload_pay_schedule_weekly)
                    PaystubPaySchedule.BiWeekly -> stringResource(R.string.compose_paystub_upload_pay_schedule_biweekly)
                    PaystubPaySchedule.SemiMonthly -> stringResource(R.string.compose_paystub_upload_pay_schedule_semi_monthly)
                    PaystubPaySchedule.Monthly -> stringResource(R.string.compose_paystub_upload_pay_schedule_monthly)
                    PaystubPaySchedule.Other -> stringResource(R.string.compose_paystub_upload_pay_schedule_other, payScheduleExtra ?: "")
                    else -> ""
                }

                RalvorioText(
                    scheduleText,
                    typography = RalvorioTypography.BodyM,
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = RalvorioTheme.dimensions.spacingXs)
                .height(IntrinsicSize.Min),
        ) {
            StatusIcon(true, true, true)

            Column(
                modifier = Modifier.padding(start = 12.dp, bottom = RalvorioTheme.dimensions.paddingXxLarge),
            ) {
                RalvorioText(
                    stringResource(R.string.compose_paystub_upload_confirm_next_pay_day_title),
                    typography = RalvorioTypography.H3Accent,
                )

                // A null nextPayDay is inserted as ""; the View also replaces a missing value with "".
                RalvorioText(
                    stringResource(R.string.compose_paystub_upload_confirm_next_pay_day_description, nextPayDay ?: ""),
                    typography = RalvorioTypography.BodyM,
                )
            }
        }

        // Two closing texts follow the summary rows, inset only horizontally so they line up with
        // the header's side padding.
        RalvorioText(
            stringResource(R.string.compose_paystub_upload_close_dialog_subtitle),
            typography = RalvorioTypography.H3,
            modifier = Modifier.padding(horizontal = RalvorioTheme.dimensions.spacingL),
        )

        RalvorioText(
            stringResource(R.string.compose_paystub_upload_confirm_optional_completed_description),
            typography = RalvorioTypography.BodyM,
            modifier = Modifier.padding(horizontal = RalvorioTheme.dimensions.spacingL),
        )

        Spacer(modifier = Modifier.weight(1f))

        // Always enabled; the click is passed unchanged to mainButtonClick, which the view wires
        // to submitButtonClicked.
        RalvorioButton(
            stringResource(R.string.compose_paystub_upload_confirm_done_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = RalvorioTheme.dimensions.spacingL),
            enabled = true,
            onClick = mainButtonClick,
        )

        // The text button reports through backButtonClick, which the view routes to the view
        // model's onBackClicked.
        RalvorioTextButton(
            stringResource(R.string.compose_paystub_upload_take_picture_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = RalvorioTheme.dimensions.spacingL,
                    end = RalvorioTheme.dimensions.spacingL,
                    top = RalvorioTheme.dimensions.spacingS,
                    bottom = RalvorioTheme.dimensions.spacingL,
                ),
            onClick = backButtonClick,
        )
    }
}

/**
 * Bridges the view model to the content composable: closing and submitting are left to the caller,
 * while going back is handled by the view model itself.
 */
@Composable
fun PaystubUploadConfirmView(
    viewModel: PaystubUploadConfirmViewModel,
    closeButtonClicked: () -> Unit,
    submitButtonClicked: () -> Unit,
) {
    val state by S5.b(viewModel.stateLiveData)
    // Defaults when the state or a field is null are a count of 0, no schedule (so an empty
    // schedule line) and an empty next pay day. payScheduleExtra stays nullable because the
    // content handles null itself.
    val fileCount = state?.fileCount ?: 0
    val schedule = state?.paySchedule
    val payScheduleExtra = state?.payScheduleExtra
    val nextPayDay = state?.nextPayDay ?: ""
    // remember keyed on viewModel keeps one lambda instance across recompositions, so the content
    // receives a stable back callback. A different viewModel instance creates a new lambda bound
    // to it.
    val backClick = remember(viewModel) { { viewModel.onBackClicked() } }

    PaystubUploadConfirmContent(
        fileCount = fileCount,
        schedule = schedule,
        payScheduleExtra = payScheduleExtra,
        nextPayDay = nextPayDay,
        closeButtonClick = closeButtonClicked,
        mainButtonClick = submitButtonClicked,
        backButtonClick = backClick,
    )
}
