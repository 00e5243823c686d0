package com.ralvorio.design.system.v2.playground.ui.components

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.runComposeUiTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SearchBarComponentContentTest {

    @Test
    fun `the playground search bar shows its search icon to accessibility`() = runComposeUiTest {
        setContent { SearchBarComponentContent.searchIconContent() }

        onNodeWithContentDescription("Search").assertExists()
    }
}
