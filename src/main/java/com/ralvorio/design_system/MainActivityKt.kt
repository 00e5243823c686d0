/*
 * Lays out the launcher screen as one centered, top-aligned column: a title and subtitle, two
 * full-width buttons, then footer notes. Text colours come from the DS.colors.text tiers, resolved
 * during composition and stepping from primary to tertiary as the text becomes less important. The
 * buttons keep default Material styling and pass clicks straight to the caller's callbacks. The
 * screen holds no state, so whoever supplies onV1Click and onV2Click decides all navigation.
 */
package com.ralvorio.design_system

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvorio.design_system.theme.DS

/**
 * Main screen with version selection.
 * Allows switching between V1 and V2 playground components.
 */
@Composable
fun MainScreen(
    onV1Click: () -> Unit,
    onV2Click: () -> Unit,
) {
    // The column has 32 dp of padding on every side, so with fillMaxWidth the buttons below span
    // the screen width minus 64 dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Title
        Text(
            text = "Design System Playground",
            color = DS.colors.text.primary.resolve(),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = "Choose your playground version",
            color = DS.colors.text.secondary.resolve(),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )

        // This 48 dp gap is three times the 16 dp spacing used elsewhere, which sets the header
        // apart from the buttons.
        Spacer(modifier = Modifier.height(48.dp))

        // V1 Button
        Button(
            onClick = onV1Click,
            modifier = Modifier.fillMaxWidth().height(56.dp),
        ) {
            Text(
                text = "Design System V1",
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // V2 Button
        Button(
            onClick = onV2Click,
            modifier = Modifier.fillMaxWidth().height(56.dp),
        ) {
            Text(
                text = "Design System V2",
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
            )
        }

        Spacer(modifier = Modifier.height(32.dp))

        // The embedded newline splits the note into two centered lines, and an 18 sp line height
        // at a 12 sp font size gives 1.5 line spacing.
        Text(
            text = "V1: Legacy components\nV2: Modern architecture with search",
            color = DS.colors.text.tertiary.resolve(),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The version text is a fixed literal, so it changes only when edited here.
        Text(
            text = "SDK Version: 2.1.0",
            color = DS.colors.text.tertiary.resolve(),
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Renders the screen with no-op callbacks, so clicking either button in the preview does nothing.
 */
@Preview
@Composable
private fun MainScreenPreview() {
    MainScreen(
        onV1Click = {},
        onV2Click = {},
    )
}
