package com.ralvorio.design_system.theme

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.style.semantic.SemanticColorTokens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class DesignSystemThemeTest {

    @Test
    fun `a label draws its text with the theme's tokens`() = runComposeUiTest {
        setContent { DS.DesignSystemTheme { DS.Label(DSLabel.Properties("Hello".rawData())) } }

        onNodeWithText("Hello").assertExists()
    }

    @Test
    fun `the dark colours follow dark theme whatever high contrast says`() = runComposeUiTest {
        val seen = arrayOfNulls<SemanticColorTokens.Colors>(3)
        setContent {
            DS.DesignSystemTheme(darkTheme = true, highContrast = true) { seen[0] = DS.colors }
            DS.DesignSystemTheme(darkTheme = true, highContrast = false) { seen[1] = DS.colors }
            DS.DesignSystemTheme(darkTheme = false, highContrast = true) { seen[2] = DS.colors }
        }
        waitForIdle()

        assertEquals(seen[1], seen[0])
        assertNotEquals(seen[2], seen[1])
    }
}
