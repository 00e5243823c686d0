package com.ralvorio.design_system.components.input.checkbox

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The design system's checkbox as its callers hold it (the central account explainer's consent, restore and recoveries'
// transactions): each tap hands back the checked value it asks for, which the caller stores and shows.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class CheckboxTest {
    @Test
    fun aTapOnTheBoxOrItsLabelChecksAnUncheckedBoxAndUnchecksACheckedOne() = runComposeUiTest {
        var checked by mutableStateOf(false)
        val heard = mutableListOf<Boolean>()
        setContent {
            DS.DesignSystemTheme {
                DS.Checkbox(
                    properties = DSCheckbox.Properties(contentProperties = DSContent.Properties(label = "I agree".rawData())),
                    state = DSBaseInputControl.State(
                        selectedStatus = if (checked) DSBaseInputControl.SelectedStatus.Selected else DSBaseInputControl.SelectedStatus.None,
                    ),
                    onClick = { heard += it; checked = it },
                )
            }
        }
        val box = onNode(isToggleable())
        box.performClick()
        box.assertIsOn()
        box.performClick()
        box.assertIsOff()
        onNodeWithText("I agree").performClick()
        box.assertIsOn()
        onNodeWithText("I agree").performClick()
        box.assertIsOff()
        assertEquals(listOf(true, false, true, false), heard)
    }
}
