/*
 * Defines immutable groups of Dp spacing values, sorted by role and size, and one Spacing holder
 * that bundles one instance of each group plus a none value; no values are set here, so callers
 * build every group and pass it into Spacing.
 */
package com.ralvorio.design.system.v2.tokens.semantic

import androidx.compose.ui.unit.Dp

object SemanticSpacingTokens {

    /**
     * As data classes, Spacing and its groups compare by value and support copy, so one size can
     * be overridden while the rest are kept.
     */
    data class Spacing(
        val none: Dp,
        val inset: Inset,
        val inline: Inline,
        val stack: Stack,
        val section: Section,
        val page: Page,
        val padding: Padding,
        val gap: Gap,
        val layout: Layout,
    ) {
        /**
         * This empty companion gives a receiver for extensions declared on Spacing.Companion.
         */
        companion object
    }

    data class Inset(
        val tight: Dp,
        val snug: Dp,
        val comfort: Dp,
    )

    data class Inline(
        val xs: Dp,
        val sm: Dp,
        val md: Dp,
    )

    data class Stack(
        val xs: Dp,
        val sm: Dp,
        val md: Dp,
        val lg: Dp,
    )

    data class Section(
        val lg: Dp,
        val xl: Dp,
        val xxl: Dp,
    )

    data class Page(
        val pageGap: Dp,
        val marginMobile: Dp,
        val marginWeb: Dp,
    )

    data class Padding(
        val xs: Dp,
        val sm: Dp,
        val md: Dp,
        val lg: Dp,
    )

    data class Gap(
        val xxs: Dp,
        val sm: Dp,
        val md: Dp,
        val lg: Dp,
        val xl: Dp,
    )

    /**
     * Layout repeats the page gap and margins that Page also holds; they are separate constructor
     * values, and nothing here keeps them equal.
     */
    data class Layout(
        val sectionGap: Dp,
        val pageGap: Dp,
        val cardMargin: Dp,
        val pageMarginMobile: Dp,
        val pageMarginWeb: Dp,
    )
}
