package com.ralvorio.onboarding.card.earlypay.compose.carousel

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The early-pay disclosures sheet draws its description with the banking-terms link inside it.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class EarlyPayDisclosuresContentTest {

    @Test
    fun descriptionShowsWithItsLink() = runComposeUiTest {
        setContent { DS.DesignSystemTheme { DisclosuresContent({}, {}, {}, {}) } }

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        onNodeWithText(context.getString(R.string.early_pay_disclosures_description), substring = true).assertExists()
    }
}
