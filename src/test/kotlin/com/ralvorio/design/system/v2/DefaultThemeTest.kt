package com.ralvorio.design.system.v2

import com.ralvorio.design.system.v2.tokens.semantic.SemanticColorTokens
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.ColorDataRaw
import org.junit.Assert.assertEquals
import org.junit.Test

// The rule ProductConfiguration states: light fg.inverse is dark fg base, secondary, tertiary, and the reverse.
class DefaultThemeTest {
    private fun ColorData.raw() = (this as ColorDataRaw).color to alpha

    private fun SemanticColorTokens.ColorTheme.fgBase() = with(fg) { listOf(primary, secondary, tertiary).map { it.raw() } }

    private fun SemanticColorTokens.ColorTheme.fgInverse() =
        with(fg.inverse) { listOf(primary, secondary, tertiary).map { it.raw() } }

    @Test
    fun eachModesInverseForegroundIsTheOtherModesForeground() {
        val product = DefaultTheme.product

        assertEquals(product.darkColorTheme.fgBase(), product.lightColorTheme.fgInverse())
        assertEquals(product.lightColorTheme.fgBase(), product.darkColorTheme.fgInverse())
    }
}
