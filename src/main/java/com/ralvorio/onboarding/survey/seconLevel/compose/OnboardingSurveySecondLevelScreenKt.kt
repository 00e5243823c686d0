/*
 * Renders a searchable list of survey options for a second onboarding step, made of a heading, a
 * single-line text field, and either the matching options or a message. The screen wrapper stacks
 * a toolbar with a back button above the content and passes its callbacks straight through. The
 * query and the filtered list are remembered state inside the content. Each edit rebuilds the list
 * from configuration by prefix match and then stores the new field value. Tapping an option hands
 * that option to onClick unchanged.
 */
package com.ralvorio.onboarding.survey.seconLevel.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.component.RalvorioTextField
import com.ralvorio.core.design.compose.ui.component.RalvorioToolbar
import com.ralvorio.core.design.compose.ui.theme.DimensionHorizontalScreenPadding
import com.ralvorio.core.design.compose.ui.theme.DimensionVerticalPaddingL
import com.ralvorio.core.design.compose.ui.theme.DimensionVerticalPaddingM
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.onboarding.survey.SurveyOption

/**
 * A null title shows an empty heading, and a null configuration is treated as an empty list both
 * at first composition and on every edit.
 */
@Composable
fun SecondLevelContent(
    title: String?,
    hint: String?,
    configuration: List<SurveyOption>?,
    onClick: (SurveyOption) -> Unit,
) {
    // Starts with the full configuration and is refilled on each text change. It is not keyed on
    // configuration, so a new list takes effect only on the next
    // edit.
    val selectAll = remember { mutableStateListOf<SurveyOption>().apply { addAll(configuration.orEmpty()) } }
    // Holding the whole TextFieldValue rather than a String keeps the cursor and selection across
    // recompositions.
    val query = remember { mutableStateOf(TextFieldValue()) }

    Column {
        RalvorioText(
            text = title.orEmpty(),
            style = RalvorioTypography.H1,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = DimensionVerticalPaddingL,
                    top = DimensionVerticalPaddingL,
                    end = DimensionVerticalPaddingL
                )
        )
        RalvorioTextField(
            value = query.value,
            onValueChange = {
                when (it.text.isNotEmpty()) {
                    // The match uses String.startsWith with its default case sensitivity, so the
                    // text "Ca" keeps "Cats" but drops "cats" and "Scar"; the list is cleared
                    // first so earlier matches do not linger.
                    true -> {
                        selectAll.clear()
                        selectAll.addAll(configuration.orEmpty().filter { option -> option.value.startsWith(it.text) })
                    }
                    // Clearing the field restores the full configuration in its original order.
                    false -> {
                        selectAll.clear()
                        selectAll.addAll(configuration.orEmpty())
                    }
                }
                query.value = it
            },
            style = RalvorioTypography.BodyMAccent,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = DimensionVerticalPaddingL,
                    top = DimensionVerticalPaddingL,
                    end = DimensionVerticalPaddingL
                ),
            label = hint,
            singleLine = true
        )
        Spacer(modifier = Modifier.padding(vertical = DimensionVerticalPaddingM))
        // The options column is shown when there are matches or the query is empty, so an empty
        // configuration with an empty query gives an empty column rather than the message. Typed
        // text with no matches, such as "zz", falls to the else branch.
        if (selectAll.isNotEmpty() || query.value.text.isEmpty()) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
            ) {
                // Each row fills the width, and the padding comes after clickable, so the padded
                // area is also part of the touch target.
                selectAll.forEach {
                    RalvorioText(
                        text = it.value,
                        style = RalvorioTypography.H3,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onClick(it) }
                            .padding(DimensionHorizontalScreenPadding, DimensionVerticalPaddingL)
                    )
                }
            }
        } else {
            // Shown only for non-empty text with no matching option; the single message from a
            // string resource is centered horizontally.
            Column(modifier = Modifier.fillMaxWidth()) {
                RalvorioText(
                    text = stringResource(id = 2131956504),
                    style = RalvorioTypography.H3,
                    modifier = Modifier
                        .padding(DimensionHorizontalScreenPadding, DimensionVerticalPaddingL)
                        .align(Alignment.CenterHorizontally)
                )
            }
        }
    }
}

/**
 * Places a toolbar above SecondLevelContent and forwards title, hint, configuration and onClick to
 * it unchanged, while onBack goes only to the toolbar's navigation icon.
 */
@Composable
fun OnboardingSurveySecondLevelScreen(
    title: String?,
    hint: String?,
    configuration: List<SurveyOption>?,
    onBack: () -> Unit,
    onClick: (SurveyOption) -> Unit
) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The toolbar title is left blank and its elevation set to zero, so the only visible
            // title is the heading inside the content.
            RalvorioToolbar(
                title = "",
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                elevation = 0.dp
            )
            SecondLevelContent(title, hint, configuration, onClick)
        }
}
