package com.ralvorio.design.system.v2

import androidx.compose.runtime.Composable

object DSV2 {

    val primitives = PrimitiveTokens

    /** The typography tokens read straight off DSV2, as Tokens.typography. */
    val typography @Composable get() = Tokens.typography

    /**
     * These getters read composition locals, so values come from the nearest ProvideDSV2Theme,
     * else the defaults below.
     */
    object Tokens {

        /**
         * Access DS V2's color tokens.
         */
        val colors @Composable get() = colorThemeKey.current

        /**
         * Access DS V2's typography tokens.
         */
        val typography @Composable get() = typeBaseKey.current

        /**
         * Access DS V2's spacing tokens.
         */
        val spacing @Composable get() = radiusKey.current

        /**
         * Access DS V2's border tokens.
         */
        val border @Composable get() = borderSizeKey.current
    }

    object Components
}
