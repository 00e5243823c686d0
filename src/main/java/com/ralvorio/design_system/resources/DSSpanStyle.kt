/*
 * Describes a text span style as one of three cases and turns it into a Compose SpanStyle during
 * composition, so a case can read theme values from DS. Default sets only the SemiBold weight,
 * Custom hands back the style it wraps, and LinkText fills each null field with a default.
 */
package com.ralvorio.design_system.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import com.ralvorio.design_system.theme.DS

sealed class DSSpanStyle {

    data object Default : DSSpanStyle() {
        @Composable
        override fun toSpanStyle(): SpanStyle = SpanStyle(
            fontWeight = FontWeight.SemiBold,
        )
    }

    data class Custom(val spanStyle: SpanStyle) : DSSpanStyle() {
        @Composable
        override fun toSpanStyle(): SpanStyle = spanStyle
    }

    data class LinkText(
        val color: ColorData? = null,
        val textDecoration: TextDecoration? = null,
        val fontWeight: FontWeight? = null,
        val fontSize: TextUnit? = null,
    ) : DSSpanStyle() {
        // Unset values fall back to the design system's link color and body font size
        @Composable
        override fun toSpanStyle(): SpanStyle = SpanStyle(
            color = color?.resolve() ?: DS.colors.foreground.interactive.enable.resolve(),
            textDecoration = textDecoration ?: TextDecoration.Underline,
            fontWeight = fontWeight ?: FontWeight.Normal,
            fontSize = fontSize ?: DS.typography.base.text.medium.fontSize,
        )
    }

    /**
     * Composable so LinkText can read DS colors and typography; callers must run it inside
     * composition, as appendWithSpanStyle and resourceWithLinkText do.
     */
    @Composable
    abstract fun toSpanStyle(): SpanStyle
}
