package com.ralvorio.savings.jars.close

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runAndroidComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.network.savings.model.GetTipJarsResponse
import com.ralvorio.network.savings.model.SavingsUserBalances
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.unusedSerializer
import okhttp3.Headers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Closing the savings account, as the tip-jars screen starts it for a result: with money still in the jars the screen
// asks for a transfer first and names the balance, and its transfer button answers the caller's "withdraw" (1).
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CloseAccountActivityTest {

    @Test
    fun aBalanceAsksForATransferFirstAndTransferAnswersWithdraw() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val totals = SavingsUserBalances(0, 0, 1250, 1250, 0, 0, 0, com.ralvorio.network.savings.model.SavingsUserLimits())
        val api = fakeOf<SavingsApi>("getTipJars" to ApiResponse.Success(GetTipJarsResponse(emptyList(), totals), Headers.headersOf()))
        val repo = TipJarsRepository(api, unusedSerializer, fake())
        app.componentManager.register(fakeOf<SavingsComponent>("getCloseAccountViewModel" to object : CloseAccountViewModel.Factory {
            override fun create() = CloseAccountViewModel(repo)
        }))

        runAndroidComposeUiTest<CloseAccountActivity> {
            onNodeWithText("Jars close screen transfer balance title").assertExists()
            onNodeWithText("Jars close screen transfer balance description $12.50").assertExists()
            onNodeWithText("Jars close screen display transfer button").performClick()
            assertTrue(activity!!.isFinishing)
            assertEquals(1, shadowOf(activity!!).resultCode)
        }
    }
}
