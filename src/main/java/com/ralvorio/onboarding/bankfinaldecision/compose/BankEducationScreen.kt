/*
 * Renders a bank onboarding screen. BankEducationScreen reads the current view state from its view
 * model and turns the bank name into a String with the current Context. It passes that name and
 * two view-model callbacks to the stateless BankEducationContent. That content stacks a close
 * button, an illustration, a title, two numbered steps and a Continue button in one scrolling
 * column. BankEducationStep draws each step as a number prefix beside styled text.
 */
package com.ralvorio.onboarding.bankfinaldecision.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.Image
import com.ralvorio.core.design.compose.ui.component.RalvorioAnnotatedText
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.spacingMedium
import com.ralvorio.core.design.compose.ui.theme.spacingSmall
import com.ralvorio.core.design.util.extensions.annotateSubstring
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.bankfinaldecision.BankEducationViewModel
import com.ralvorio.onboarding.bankfinaldecision.BankEducationViewState

@Composable
fun BankEducationScreen(bankEducationViewModel: BankEducationViewModel) {
    // Reading .value of the collected State during composition subscribes this function to it, so
    // each new state emitted by the view model recomposes the screen with the latest bank name.
    val uiModel: BankEducationViewState = bankEducationViewModel.state.collectAsState().value
    // getString needs the composition's Context, so the bank name is turned into plain text here,
    // before the stateless content sees it.
    val bankName = uiModel.bankName.getString(LocalContext.current)
    // Method references keep the content free of the view model, so it can be shown with plain
    // lambdas.
    BankEducationContent(
        title = bankName,
        onContinue = bankEducationViewModel::continueOnboarding,
        onClose = bankEducationViewModel::onClose,
    )
}

/**
 * title is the resolved bank name, used in both the heading and step 1; the close icon and the
 * bottom button are the only places that fire the two callbacks.
 */
@Composable
fun BankEducationContent(title: String, onContinue: () -> Unit, onClose: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Aligning the row to the column's end puts the close icon in the top-right corner; the
        // two padding calls add spacingSmall above it and at the end.
        Row(
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = spacingSmall)
                .padding(end = spacingSmall),
        ) {
            IconButton(onClick = onClose) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
        // The three weighted spacers split the leftover height between the gaps above the
        // illustration, above the title and above the button.
        Spacer(Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.bank_educated_illustration),
            contentDescription = null,
            modifier = Modifier.padding(top = spacingMedium)
        )
        Spacer(Modifier.weight(1f))
        // The bank name is the format argument of the title resource.
        RalvorioText(
            text = stringResource(id = R.string.bank_screen_educated_title, title),
            style = RalvorioTypography.H1,
            modifier = Modifier.padding(horizontal = spacingSmall, vertical = spacingMedium),
            textAlign = TextAlign.Center,
        )
        // Each step string is passed, with a bold SpanStyle and its matching _point string, to
        // annotateSubstring to get the AnnotatedString the row renders; only step 1 takes the bank
        // name. forEachIndexed numbers from one, so index 0 gets the prefix "1.  " and index 1
        // gets "2.  ".
        listOf(
            stringResource(id = R.string.bank_screen_educated_description_step_1, title)
                .annotateSubstring(
                    SpanStyle(fontWeight = FontWeight.Bold),
                    stringResource(id = R.string.bank_screen_educated_description_step_1_point, title),
                ),
            stringResource(id = R.string.bank_screen_educated_description_step_2)
                .annotateSubstring(
                    SpanStyle(fontWeight = FontWeight.Bold),
                    stringResource(id = R.string.bank_screen_educated_description_step_2_point),
                ),
        ).forEachIndexed { index, text ->
            BankEducationStep(prefix = "${index + 1}.  ", text)
        }
        Spacer(Modifier.weight(1f))
        // A tap calls onContinue, which BankEducationScreen wires to continueOnboarding.
        RalvorioButton(
            text = "Continue",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacingMedium, end = spacingMedium, bottom = spacingMedium),
            onClick = onContinue
        )
    }
}

/**
 * Draws one step as a full-width row, with the number prefix and the annotated text side by side
 * in BodyM, padded at the start and end and with spacingSmall below each step.
 */
@Composable
fun BankEducationStep(prefix: String, text: AnnotatedString) {
    Row(
        modifier = Modifier
            .padding(start = spacingMedium, end = spacingMedium, bottom = spacingSmall)
            .fillMaxWidth(),
    ) {
        RalvorioText(prefix, RalvorioTypography.BodyM)
        RalvorioAnnotatedText(text, RalvorioTypography.BodyM)
    }
}
