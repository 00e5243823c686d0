/*
 * Builds a demo screen of ten design-system labels whose text gets clickable, styled spans from
 * chained String extensions. Each label is made the same way: a raw sentence goes through
 * rawWithDefaultStyle, rawWithClickable or rawWithSpanStyle, then optionally appendWithSpanStyle,
 * then build(), and the result is passed as stringData. Every span's onClick writes two remembered
 * states: the phrase into clickedText and true into showDialog. After a click, the next
 * recomposition composes the AlertDialog, which shows clickedText until one of its buttons or a
 * dismissal sets showDialog back to false.
 */
package com.ralvorio.design_system.playground.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSSpanStyle
import com.ralvorio.design_system.resources.appendWithSpanStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawWithClickable
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.resources.rawWithSpanStyle
import com.ralvorio.design_system.theme.DS

/**
 * Playground screen that exercises the clickable-span builders: single and multi-word matches, the
 * applyForDuplicates flag, chaining several clickables, and case. Each click stores its clickable text
 * and opens the dialog below.
 */
@Composable
fun PlaygroundClickable() {
    // Gates whether the AlertDialog at the end is composed at all; remember keeps the flag across
    // recompositions, so a click survives the redraw it triggers. Each onClick sets it to true,
    // and the dismiss request and both buttons set it to false.
    val showDialog = remember { mutableStateOf(false) }
    // Holds the phrase from the most recent click, starting empty; the dialog only reads it while
    // showDialog is true, and every path that sets that flag writes this value first.
    val clickedText = remember { mutableStateOf("") }

    // Stacks the ten labels vertically in the order they appear. All of them use the same medium
    // base text typography, so only the span setup differs between rows.
    Column {
        // Test Case 1: Single word
        DS.Label(
            properties = DSLabel.Properties(
                stringData = "1. Single word, no duplicates: Click here to test.".rawWithDefaultStyle(
                    text = "here",
                    applyForDuplicates = false,
                    onClick = {
                        clickedText.value = "here"
                        showDialog.value = true
                    }
                ).build(),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
            )
        )

        // Same call as the row above, but the sentence contains "here" twice with
        // applyForDuplicates false, which sets it up as the counterpart to the next row.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = "2. Single word with duplicates (applyForDuplicates=false): Click here and here again.".rawWithDefaultStyle(
                    text = "here",
                    applyForDuplicates = false,
                    onClick = {
                        clickedText.value = "here"
                        showDialog.value = true
                    }
                ).build(),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
            )
        )

        // Uses rawWithClickable with a plain bold SpanStyle rather than a DSSpanStyle, passing
        // applyForDuplicates true over three "here" occurrences in the sentence.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = "3. Single word with duplicates (applyForDuplicates=true): Click here and here and here.".rawWithClickable(
                    text = "here",
                    applyForDuplicates = true,
                    spanStyle = SpanStyle(fontWeight = FontWeight.Bold),
                    onClick = {
                        clickedText.value = "here"
                        showDialog.value = true
                    }
                ).build(),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
            )
        )

        // Test Case 2: Multi-word phrases
        DS.Label(
            properties = DSLabel.Properties(
                stringData = "4. Multi-word phrase, no duplicates: Read the terms and conditions carefully.".rawWithSpanStyle(
                    text = "terms and conditions",
                    applyForDuplicates = false,
                    spanStyle = DSSpanStyle.LinkText(),
                    onClick = {
                        clickedText.value = "terms and conditions"
                        showDialog.value = true
                    }
                ).build(),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
            )
        )

        // The two-word phrase "privacy policy" appears twice here with applyForDuplicates false
        // and LinkText styling, mirroring row two for multi-word matches.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = "5. Multi-word with duplicates (applyForDuplicates=false): privacy policy and privacy policy again.".rawWithSpanStyle(
                    text = "privacy policy",
                    applyForDuplicates = false,
                    spanStyle = DSSpanStyle.LinkText(),
                    onClick = {
                        clickedText.value = "privacy policy"
                        showDialog.value = true
                    }
                ).build(),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
            )
        )

        // With applyForDuplicates true, both "contact support" occurrences share one onClick that
        // writes the same string, so the dialog cannot show which occurrence was tapped.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = "6. Multi-word with duplicates (applyForDuplicates=true): contact support or contact support again.".rawWithSpanStyle(
                    text = "contact support",
                    applyForDuplicates = true,
                    spanStyle = DSSpanStyle.LinkText(),
                    onClick = {
                        clickedText.value = "contact support"
                        showDialog.value = true
                    }
                ).build(),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
            )
        )

        // Test Case 3: Multiple different clickables
        DS.Label(
            properties = DSLabel.Properties(
                stringData = "7. Multiple clickables with duplicates: Click here and here, or read terms and terms.".rawWithClickable(
                    text = "here",
                    applyForDuplicates = true,
                    spanStyle = SpanStyle(fontWeight = FontWeight.Bold),
                    onClick = {
                        clickedText.value = "here"
                        showDialog.value = true
                    }
                ).appendWithSpanStyle(
                    text = "terms",
                    applyForDuplicates = true,
                    spanStyle = DSSpanStyle.LinkText(),
                    onClick = {
                        clickedText.value = "terms"
                        showDialog.value = true
                    }
                ).build(),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
            )
        )

        // Test Case 4: Mixed scenarios
        DS.Label(
            properties = DSLabel.Properties(
                stringData = "8. Mixed: Click here (all) and there (first only) and here and there.".rawWithClickable(
                    text = "here",
                    applyForDuplicates = true,
                    spanStyle = SpanStyle(fontWeight = FontWeight.Bold),
                    onClick = {
                        clickedText.value = "here"
                        showDialog.value = true
                    }
                ).appendWithSpanStyle(
                    text = "there",
                    applyForDuplicates = false,
                    spanStyle = DSSpanStyle.LinkText(),
                    onClick = {
                        clickedText.value = "there"
                        showDialog.value = true
                    }
                ).build(),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
            )
        )

        // Test Case 5: Edge cases
        DS.Label(
            properties = DSLabel.Properties(
                stringData = "9. Edge case - consecutive duplicates: test test test all clickable.".rawWithDefaultStyle(
                    text = "test",
                    applyForDuplicates = true,
                    onClick = {
                        clickedText.value = "test"
                        showDialog.value = true
                    }
                ).build(),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
            )
        )

        // The sentence contains "Click" three times with a capital C, the quoted one included,
        // plus one lowercase "click". With applyForDuplicates true, this row shows which of those
        // occurrences end up clickable.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = "10. Case sensitive: Click Click click - only 'Click' should be clickable.".rawWithSpanStyle(
                    text = "Click",
                    applyForDuplicates = true,
                    spanStyle = DSSpanStyle.LinkText(),
                    onClick = {
                        clickedText.value = "Click"
                        showDialog.value = true
                    }
                ).build(),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
            )
        )
    }

    // Show clicked text in dialog
    if (showDialog.value) {
        // Arguments are positional in the material AlertDialog order: onDismissRequest,
        // confirmButton, modifier, dismissButton, title, text. The title and text slots are both
        // composable lambdas, so swapping them would still compile but would put the clicked
        // phrase in the title. The first lambda closes the dialog on an outside tap or back press.
        AlertDialog(
            { showDialog.value = false },
            {
                // The confirm button only hides the dialog; clickedText is left as it is, and the
                // next click overwrites it.
                TextButton({ showDialog.value = false }) { Text("OK") }
            },
            Modifier,
            {
                // Cancel runs the same state change as OK, so both buttons and a dismissal end in
                // the same state.
                TextButton({ showDialog.value = false }) { Text("Cancel") }
            },
            { Text("Clicked") },
            { Text(clickedText.value) }
        )
    }
}
