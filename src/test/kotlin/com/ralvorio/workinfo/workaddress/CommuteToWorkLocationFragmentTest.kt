package com.ralvorio.workinfo.workaddress

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.data.earnings.model.EarningsMethod
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.heardActions
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runFragmentHostTest
import com.ralvorio.testsupport.show
import com.ralvorio.testsupport.themedHost
import com.ralvorio.workinfo.di.WorkInfoComponent
import com.ralvorio.workinfo.di.WorkInfoRoutingModule
import com.ralvorio.workinfo.usecases.GetPreselectedEarningsMethodUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The commute question as onboarding routes FragmentKey.EarningsMethod.CommuteToWork (no method preselected): it asks
// how the user gets to work, and 'Use my location' hands the work-location earnings method to the flow. A preselected GPS
// hands it on by itself, once: a recreated host doesn't hear it again.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CommuteToWorkLocationFragmentTest {

    // The commute question as the routing module makes it, with the given method preselected.
    private fun commuteQuestion(method: EarningsMethod): Fragment {
        val preselected = object : GetPreselectedEarningsMethodUseCase { override suspend fun execute() = method }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fakeOf<WorkInfoComponent>(
            "getCommuteToWorkLocationViewModel" to CommuteToWorkLocationViewModel(fake(), preselected, ScreenLog().manager)))
        @Suppress("UNCHECKED_CAST")
        val resolver = WorkInfoRoutingModule.provideFragmentResolverMap()[FragmentKey.EarningsMethod.CommuteToWork::class.java]
            as FragmentResolver<FragmentKey.EarningsMethod.CommuteToWork>
        return resolver.createFragment(FragmentKey.EarningsMethod.CommuteToWork)
    }

    @Test
    fun useMyLocationHandsOnTheWorkLocationMethod() = runEmptyComposeUiTest {
        val activity = themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar).apply { show(commuteQuestion(EarningsMethod.NONE)) }
        val actions = activity.heardActions(FragmentAction.ChooseEarningsMethod::class.java)
        waitForIdle()
        onNodeWithText("Transportation method title").assertExists()
        onNodeWithText("Use my location").performClick()
        waitForIdle()
        assertEquals(listOf(FragmentAction.ChooseEarningsMethod.WorkLocation), actions)
    }

    @Test
    fun aPreselectedMethodIsAnsweredOnceAcrossRecreation() = runFragmentHostTest { host ->
        host.show(commuteQuestion(EarningsMethod.GPS))
        val actions = host.heardActions(FragmentAction.ChooseEarningsMethod::class.java)
        waitForIdle()
        runOnUiThread { host.recreate() }
        waitForIdle()
        assertEquals(listOf(FragmentAction.ChooseEarningsMethod.WorkLocation),
            actions + activity!!.heardActions(FragmentAction.ChooseEarningsMethod::class.java))
    }
}
