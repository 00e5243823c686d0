/*
 * Shows a bottom sheet with three text labels read from string resources and two buttons, each
 * wired to its own callback. ManualAccountConfirmationBottomSheet owns the sheet state and
 * dismissal and hosts ManualAccountConfirmationContent, which lays out the labels and buttons. The
 * second label goes through styledStringData so that the words "delay" and "errors" appear bold
 * wherever they occur in the resolved text.
 */
package com.ralvorio.bankconnection.bankselector.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.containers.sheet.rememberSheetState
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

/**
 * Bottom sheet offering the choice between connecting quickly and adding the account manually.
 */
@Composable
fun ManualAccountConfirmationBottomSheet(
    isSheetVisible: Boolean,
    onQuicklyConnect: () -> Unit,
    onAddAccountManually: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The sheet state is seeded from isSheetVisible, and its current value is handed to DS.Sheet
    // below.
    val sheetState = DS.rememberSheetState(DSSheet.State(isSheetVisible))
    DS.Sheet(
        properties = DSSheet.Properties(),
        state = sheetState.value,
        onDismiss = onDismiss
    ) {
        ManualAccountConfirmationContent(
            onQuicklyConnect = onQuicklyConnect,
            onAddAccountManually = onAddAccountManually
        )
    }
}

@Composable
internal fun ManualAccountConfirmationContent(
    onQuicklyConnect: () -> Unit,
    onAddAccountManually: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(DS.spacing.vertical.large)) {
        DS.Label(
            properties = DSLabel.Properties(
                stringData = stringResource(2131955107).toStringData(),
                typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large)
            )
        )
        // Only this label is styled: its resolved text is scanned for the two words, and each
        // occurrence is set in bold.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = styledStringData(stringResource(2131955110), "delay", "errors"),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
            )
        )
        DS.Label(
            properties = DSLabel.Properties(
                stringData = stringResource(2131955106).toStringData(),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
            )
        )
        Column(
            modifier = Modifier.padding(top = DS.spacing.vertical.extraLarge),
            verticalArrangement = Arrangement.spacedBy(DS.spacing.vertical.medium)
        ) {
            // The primary button triggers onQuicklyConnect and the tertiary button below triggers
            // onAddAccountManually; both stretch to full width.
            DS.Button(
                properties = DSButton.Properties(
                    label = stringResource(2131955108).toStringData(),
                    hierarchy = DSButton.Hierarchy.Primary
                ),
                state = DSButton.State(),
                modifier = Modifier.fillMaxWidth(),
                onClick = onQuicklyConnect
            )
            DS.Button(
                properties = DSButton.Properties(
                    label = stringResource(2131955105).toStringData(),
                    hierarchy = DSButton.Hierarchy.Tertiary
                ),
                state = DSButton.State(),
                modifier = Modifier.fillMaxWidth(),
                onClick = onAddAccountManually
            )
        }
    }
}

/**
 * Builds [StringData] from [text] with every occurrence of [boldWords] set in bold.
 */
private fun styledStringData(text: String, vararg boldWords: String): StringData =
    buildAnnotatedString {
        // Collects a (start index, word) pair for every occurrence of each bold word, overlapping
        // ones included; for example, "aa" in "aaa" yields starts 0 and 1.
        val matches = boldWords.flatMap { word ->
            val positions = mutableListOf<Pair<Int, String>>()
            var index = 0
            while (true) {
                index = text.indexOf(word, index)
                if (index == -1) break
                positions.add(index to word)
                // Advancing by one rather than by the word length is what lets overlapping
                // occurrences be found.
                index++
            }
            positions
        }
        // cursor marks the end of the text already appended, so each plain run is copied from
        // cursor up to the next match.
        var cursor = 0
        // Matches are handled left to right. Because sortedBy is stable, when two words start at
        // the same index the one listed first in boldWords wins.
        for ((start, word) in matches.sortedBy { it.first }) {
            // Matches overlapping an already styled word are skipped
            if (start >= cursor) {
                append(text.substring(cursor, start))
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(word) }
                // For "delay and errors", "delay" is set bold at 0 and cursor becomes 5. Then "
                // and " is appended plain, "errors" is set bold at 10, and cursor reaches 16.
                cursor = start + word.length
            }
        }
        // Appends any plain text after the last match; when no word is found, this copies the
        // whole text unchanged.
        if (cursor < text.length) {
            append(text.substring(cursor))
        }
    }.toStringData()
