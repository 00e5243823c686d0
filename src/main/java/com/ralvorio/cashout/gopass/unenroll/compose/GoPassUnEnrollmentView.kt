/*
 * Renders a go-pass un-enrollment prompt driven by the view model's UI state. The screen collects
 * the state flow. For Error and Warning it passes the state's title, description and two action
 * labels into one shared card layout. The card's close, primary and secondary clicks go back to
 * the view model's matching handlers. The card holds no state of its own: all text arrives as
 * parameters and every interaction leaves through a callback.
 */
package com.ralvorio.cashout.gopass.unenroll.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.cashout.R
import com.ralvorio.cashout.gopass.unenroll.GoPassUnEnrollmentUiState
import com.ralvorio.cashout.gopass.unenroll.GoPassUnEnrollmentViewModel
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioClickableText
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.core.design.util.extensions.annotateSubstring

@Composable
internal fun GoPassUnEnrollmentScreen(
    viewModel: GoPassUnEnrollmentViewModel
) {
    // collectAsState subscribes during composition, so each new value emitted by uiState
    // recomposes this function and re-runs the when; holding it in a local val lets the branches
    // below smart-cast to each state's fields.
    val uiState = viewModel.uiState.collectAsState().value
    when (uiState) {
        // Hide emits no UI at all, so the screen takes up no space while hidden.
        GoPassUnEnrollmentUiState.Hide -> {
            /* No-op */
        }

        // Loading draws nothing of the card; it defers entirely to the separate loading
        // composable.
        GoPassUnEnrollmentUiState.Loading -> {
            GoPassUnEnrollmentLoading()
        }

        is GoPassUnEnrollmentUiState.Error -> {
            // Error and Warning feed the same fields and the same three handlers into one layout,
            // so they differ only by the text their state carries; editing one branch's wiring
            // alone would make the two states behave differently.
            GoPassUnEnrollmentView(
                title = uiState.title,
                description = uiState.description,
                ctaText = uiState.primaryCtaText,
                secondaryCtaText = uiState.secondaryCtaText,
                onCloseClick = { viewModel.onCloseClicked() },
                onCtaClick = { viewModel.onPrimaryCtaClicked() },
                onSecondaryCtaClick = { viewModel.onSecondaryCtaClicked() }
            )
        }

        is GoPassUnEnrollmentUiState.Warning -> {
            GoPassUnEnrollmentView(
                title = uiState.title,
                description = uiState.description,
                ctaText = uiState.primaryCtaText,
                secondaryCtaText = uiState.secondaryCtaText,
                onCloseClick = { viewModel.onCloseClicked() },
                onCtaClick = { viewModel.onPrimaryCtaClicked() },
                onSecondaryCtaClick = { viewModel.onSecondaryCtaClicked() }
            )
        }
    }
}

@Preview
@Composable
fun GoPassUnEnrollmentLoading() {
    RalvorioDefaultTheme {
    }
}

@Composable
fun GoPassUnEnrollmentView(
    title: String,
    description: String,
    ctaText: String,
    secondaryCtaText: String,
    onCloseClick: () -> Unit,
    onCtaClick: () -> Unit,
    onSecondaryCtaClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clip comes before background so the 5 percent rounded corners also cut the white fill; with
    // a 200dp shorter side that is a 10dp radius. Padding comes last so content sits inside the
    // fill.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(5))
            .fillMaxWidth()
            .background(
                color = RalvorioTheme.colors.backgroundPrimaryWhite,
                shape = RectangleShape
            )
            .padding(vertical = RalvorioTheme.space.m, horizontal = RalvorioTheme.space.m)
    ) {
        Row {
            // Weights 0.8 and 0.2 split the row 4:1; a 320dp row gives the title 256dp and the
            // close slot 64dp.
            RalvorioText(
                modifier = Modifier.weight(0.8f),
                text = title,
                style = RalvorioTypography.H2,
            )
            // The clickable covers the whole 20 percent slot, so the tap area is wider than the
            // icon, which CenterEnd pins to the right edge.
            Image(
                painter = painterResource(id = R.drawable.ic_close_big),
                contentDescription = stringResource(id = R.string.close),
                modifier = Modifier
                    .weight(0.2f)
                    .clickable { onCloseClick() },
                alignment = Alignment.CenterEnd
            )
        }

        // Start alignment applies to lines within the text, while CenterHorizontally places the
        // text block in the column.
        RalvorioText(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = RalvorioTheme.space.m),
            text = description,
            style = RalvorioTypography.BodyM,
            textAlign = TextAlign.Start
        )

        // isEnabled is fixed to true, so the primary action can be tapped in every state that
        // shows this card.
        RalvorioButton(
            modifier = modifier.fillMaxWidth(),
            text = ctaText,
            isEnabled = true,
            primary = true,
            onClick = onCtaClick
        )

        // The secondary action is clickable text in base purple rather than a button, and a tap
        // forwards to onSecondaryCtaClick.
        RalvorioClickableText(
            modifier = modifier
                .padding(vertical = RalvorioTheme.space.m, horizontal = RalvorioTheme.space.m)
                .fillMaxWidth(),
            text = secondaryCtaText.annotateSubstring(SpanStyle(), ""),
            onClick = { onSecondaryCtaClick() },
            typography = RalvorioTypography.H3Accent,
            color = RalvorioTheme.colors.basePurple
        )
    }
}
