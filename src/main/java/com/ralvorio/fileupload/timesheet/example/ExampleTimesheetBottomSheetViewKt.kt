/*
 * Lays out the example timesheet content with ConstraintLayout as a header with a close action,
 * the example image, a centred caption and a thin divider line near the bottom. Each item's top is
 * tied to the bottom of the item above it, so the divider's fixed margins set the whitespace below
 * the caption. The close callback goes straight to the header, and the composable holds no state
 * of its own.
 */
package com.ralvorio.fileupload.timesheet.example

import com.ralvorio.fileupload.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

@Composable
internal fun ExampleTimesheetBottomSheetView(
    closeCallback: () -> Unit
) {
    val headerTitle = stringResource(id = R.string.example_timesheet_title)
    val exampleTitle = stringResource(id = R.string.example_timesheet_wage_type_title)
    val exampleTimesheet = painterResource(id = R.drawable.raw_timesheet_example)

    // Consuming the IME insets stops child layouts from applying keyboard padding again.
    return ConstraintLayout(
        modifier = Modifier
            .consumeWindowInsets(WindowInsets.ime)
            .background(RalvorioTheme.colors.backgroundPrimaryWhite)
    ) {
        // Each reference is bound to exactly one composable through its constrainAs block.
        val (header, icWagePortionForDailyWageCaption, exampleTimesheetImage, viewSpace) = createRefs()

        RalvorioHeader(
            headerTitle = headerTitle,
            closeAction = closeCallback,
            modifier = Modifier
                .constrainAs(header) {
                    // The header spans the parent width and is centred vertically between the
                    // parent top and the top of the image.
                    linkTo(
                        start = parent.start,
                        end = parent.end,
                        top = parent.top,
                        bottom = exampleTimesheetImage.top,
                    )
                },
        )

        Image(
            painter = exampleTimesheet,
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = RalvorioTheme.spacing.PP_SPACE_24,
                    top = RalvorioTheme.spacing.PP_SPACE_24,
                    end = RalvorioTheme.spacing.PP_SPACE_24,
                )
                .constrainAs(exampleTimesheetImage) {
                    // The image sits 30dp below the header and is centred horizontally. Its
                    // padding has no bottom side, so the caption starts right at the image's edge.
                    linkTo(
                        top = header.bottom,
                        bottom = viewSpace.top,
                        topMargin = 30.dp,
                    )
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(viewSpace.top)
                }
        )

        RalvorioText(
            text = exampleTitle,
            textStyle = RalvorioTheme.typography.headline5.copy(textAlign = TextAlign.Center),
            foregroundColor = RalvorioTheme.colors.slate,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(horizontal = RalvorioTheme.spacing.PP_SPACE_24)
                .constrainAs(icWagePortionForDailyWageCaption) {
                    // The start margin is 0 and the end margin is 24dp, so the centred caption
                    // sits 12dp left of the parent centre, on top of its own 24dp horizontal
                    // padding.
                    linkTo(
                        start = parent.start,
                        end = parent.end,
                        top = exampleTimesheetImage.bottom,
                        bottom = viewSpace.bottom,
                        endMargin = 24.dp,
                    )
                }
        )

        Spacer(
            modifier = Modifier
                .constrainAs(viewSpace) {
                    // The divider sits 108dp below the caption and 27dp above the parent bottom,
                    // inset 24dp on each side. These margins, not content, create the sheet's
                    // lower whitespace.
                    linkTo(
                        start = parent.start,
                        end = parent.end,
                        top = icWagePortionForDailyWageCaption.bottom,
                        bottom = parent.bottom,
                        startMargin = 24.dp,
                        endMargin = 24.dp,
                        topMargin = 108.dp,
                        bottomMargin = 27.dp,
                    )
                    // A 1dp height with a fillToConstraints width draws a line spanning the parent
                    // width minus the two 24dp margins. The background applied after constrainAs
                    // paints it.
                    height = Dimension.value(1.dp)
                    width = Dimension.fillToConstraints
                }
                .background(RalvorioTheme.colors.acadia)
        )
    }
}
