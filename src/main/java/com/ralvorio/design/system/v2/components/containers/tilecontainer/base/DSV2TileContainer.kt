package com.ralvorio.design.system.v2.components.containers.tilecontainer.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.ralvorio.design.system.v2.DSV2
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.ColorData

/**
 * Data model for DSV2TileContainer component.
 *
 * This component provides a container for displaying content with optional background color,
 * semantic padding, corner radius and shadow.
 */
object DSV2TileContainer {

    /**
     * Semantic padding size for interior tile spacing.
     */
    sealed class PaddingSize(override val order: Int) : SortableEnum {
        /**
         * Tight padding for dense layouts.
         */
        object TIGHT : PaddingSize(0)

        /**
         * Snug padding.
         */
        object SNUG : PaddingSize(1)

        /**
         * Generous padding for spacious layouts.
         */
        object COMFORT : PaddingSize(2)

        /**
         * Resolves this size to the theme's tile padding value.
         */
        @Composable
        fun toDp(): Dp = when (this) {
            TIGHT -> DSV2.Tokens.spacing.inset.tight
            SNUG -> DSV2.Tokens.spacing.inset.snug
            COMFORT -> DSV2.Tokens.spacing.inset.comfort
        }
    }

    /**
     * Shadow elevation size for tile container.
     */
    sealed class ShadowSize(override val order: Int) : SortableEnum {
        /**
         * Extra small shadow.
         */
        object XS : ShadowSize(0)

        /**
         * Small shadow.
         */
        object SM : ShadowSize(1)

        /**
         * Medium shadow.
         */
        object MD : ShadowSize(2)

        /**
         * Large shadow.
         */
        object LG : ShadowSize(3)
    }

    /**
     * Corner radius for tile container.
     * Uses semantic corner radius tokens.
     */
    sealed class CornerRadius(override val order: Int) : SortableEnum {
        /**
         * No corner radius (sharp corners).
         */
        object None : CornerRadius(0)

        /**
         * Small corner radius.
         */
        object SM : CornerRadius(1)

        /**
         * Medium corner radius.
         *
         * This is the default value.
         */
        object MD : CornerRadius(2)

        /**
         * Large corner radius.
         */
        object LG : CornerRadius(3)

        /**
         * Fully rounded corners.
         */
        object Round : CornerRadius(4)
    }

    /**
     * Content padding around scoped content.
     */
    sealed class ContentPadding {
        /**
         * Semantic padding using theme's PaddingSize.
         * All edges share the same semantic size.
         */
        data class Semantic(
            val all: PaddingSize = PaddingSize.TIGHT
        ) : ContentPadding()

        /**
         * Per-edge semantic padding using theme's PaddingSize.
         * Each edge is optional.
         */
        data class SemanticEdges(
            val top: PaddingSize? = null,
            val bottom: PaddingSize? = null,
            val start: PaddingSize? = null,
            val end: PaddingSize? = null
        ) : ContentPadding()

        /**
         * ofAll(size) builds the same value as Semantic(size). Because Semantic is a data class,
         * ofAll(PaddingSize.TIGHT), which is the Properties default, compares equal to a plain
         * Semantic() and to any other TIGHT instance.
         */
        companion object {
            fun ofAll(all: PaddingSize): Semantic = Semantic(all)
        }
    }

    /**
     * State configuration for TileContainer component.
     *
     * @property enabled Whether the tile container is enabled (default: true).
     */
    data class State(
        val enabled: Boolean = true
    )

    /**
     * Visual styling properties for tile container.
     * All properties are optional with defaults.
     *
     * @property backgroundColor Background color (null = none)
     * @property contentPadding Padding around the tile's content
     * @property cornerRadius Corner radius using semantic tokens
     * @property shadow Shadow elevation using semantic tokens
     */
    data class Properties(
        val backgroundColor: ColorData? = null,
        val contentPadding: ContentPadding = ContentPadding.ofAll(PaddingSize.TIGHT),
        val cornerRadius: CornerRadius = CornerRadius.MD,
        val shadow: ShadowSize = ShadowSize.XS
    )

    /**
     * Test tags for automated testing.
     *
     * @property container Test tag for the tile container element (default: "tile-container")
     */
    data class TestTags(
        val container: String? = "tile-container"
    )
}
