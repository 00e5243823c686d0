/*
 * Holds composable lambdas used as sample slot content for the playground scaffold: three text
 * labels, a sample component box and a properties list. Because they are vals in an object, each
 * lambda is created once and shared by every caller.
 */
package com.ralvorio.design.system.v2.playground.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

import com.ralvorio.design.system.v2.DSV2

object PlaygroundScaffoldContent {

    /**
     * The RowScope receiver means this can only be invoked where a row scope is supplied. The
     * three label lambdas differ only in their text and share the emphasized medium body style.
     */
    val darkLabelContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Dark",
            style = DSV2.Tokens.typography.body.md.emphasized.toTextStyle()
        )
    }

    val whiteLabelContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "White",
            style = DSV2.Tokens.typography.body.md.emphasized.toTextStyle()
        )
    }

    val lightLabelContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Light",
            style = DSV2.Tokens.typography.body.md.emphasized.toTextStyle()
        )
    }

    /**
     * The caller's Modifier comes first and the red background is chained after it, so the
     * caller's size and placement settings come before the background in the chain. The Box
     * centers its text.
     */
    val sampleComponentContent: @Composable (Modifier) -> Unit = { modifier ->
        Box(
            modifier = modifier
                .background(Color.Red),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Sample Component",
                color = Color.White,
                style = DSV2.Tokens.typography.body.md.regular.toTextStyle()
            )
        }
    }

    /**
     * The ColumnScope receiver requires the caller to provide a column scope. The three
     * placeholder lines are emitted in order.
     */
    val propertiesContent: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "Property 1: Value",
            style = DSV2.Tokens.typography.body.md.regular.toTextStyle()
        )
        Text(
            text = "Property 2: Value",
            style = DSV2.Tokens.typography.body.md.regular.toTextStyle()
        )
        Text(
            text = "Property 3: Value",
            style = DSV2.Tokens.typography.body.md.regular.toTextStyle()
        )
    }
}
