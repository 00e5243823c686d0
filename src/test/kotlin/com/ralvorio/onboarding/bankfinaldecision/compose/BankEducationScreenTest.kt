package com.ralvorio.onboarding.bankfinaldecision.compose

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.onboarding.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The bank education screen shows its two steps, each with its bold point inside the step's sentence.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class BankEducationScreenTest {

    @Test
    fun stepsShowWithTheirPoints() = runComposeUiTest {
        setContent { BankEducationContent("Acme", {}, {}) }

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        onNodeWithText(context.getString(R.string.bank_screen_educated_description_step_1, "Acme")).assertExists()
        onNodeWithText(context.getString(R.string.bank_screen_educated_description_step_2)).assertExists()
    }
}
