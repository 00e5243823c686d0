package com.ralvorio.cashout.gopass.unenroll

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.gopass.GoPassAnalytics
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The Go Pass cancellation dialog as the home screen shows it: the warning shows, deactivating sends the unenrolment,
// and once it succeeds the dialog closes and tells the host.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class GoPassUnEnrollmentWarningDialogFragmentTest {

    class Host : FT1Host(), GoPassUnEnrollmentWarningDialogFragment.Listener {
        var closed = 0
        override fun onClose() { closed++ }
    }

    @Test
    fun deactivatingUnenrolsThenClosesAndTellsTheHost() {
        val warning = MutableStateFlow<GoPassUnEnrollmentFirstTimeLoadState>(
            GoPassUnEnrollmentFirstTimeLoadState.Warning("Cancel Go Pass?", "You lose the free fee.", "Deactivate", "Go back"))
        val service = MutableStateFlow<GoPassUnEnrollmentServiceState?>(GoPassUnEnrollmentServiceState.Initial)
        var unenrolled = 0
        val model = {
            GoPassUnEnrollmentViewModel(
                object : GoPassUnEnrollmentUseCase {
                    override val unEnrollmentUiStateFlow = service
                    override suspend fun unEnrollUser() { unenrolled++; service.value = GoPassUnEnrollmentServiceState.Success }
                },
                object : GoPassUnEnrollmentWarningUseCase {
                    override val events = warning
                    override fun setEnabled(enabled: Boolean) { if (enabled) warning.value = GoPassUnEnrollmentFirstTimeLoadState.Hide }
                },
                fake(), Dispatchers.Unconfined, GoPassAnalytics(fake { _, _ -> Unit }),
            )
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fake<CashOutInternalComponent> { name, _ -> if (name == "getGoPassUnEnrollmentViewModel") model() else null })

        composeFragmentTest<Host>({ GoPassUnEnrollmentWarningDialogFragment() }) {
            onNodeWithText("Cancel Go Pass?").assertExists()
            onNodeWithText("Deactivate").performClick()
            waitForIdle()
            assertEquals(1 to 1, unenrolled to activity!!.closed)
            assertEquals(null, activity!!.supportFragmentManager.findFragmentByTag(GoPassUnEnrollmentWarningDialogFragment::class.java.name))
        }
    }
}
