package com.ralvorio.card.screens.autopay.confirmation.views

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.autopay.confirmation.AutoPaySuccessDto
import com.ralvorio.card.tracker.AutoPaySuccessTracker
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.hostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The autopay result inside a parent screen that listens: it tracks the "on" page for a dto that turned autopay on,
// and its done button tells the parent.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AutoPaySuccessFragmentV2Test {

    class Parent : Fragment(), AutoPaySuccessListener {
        var successes = 0
        override fun onSuccess() { successes++ }
        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, state: android.os.Bundle?) =
            android.widget.FrameLayout(inflater.context).apply { id = android.R.id.widget_frame }
    }

    @Test
    fun tracksTheTurnedOnPageAndDoneTellsTheParent() = runEmptyComposeUiTest {
        val log = ScreenLog()
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fake<CardComponent> { name, args ->
            if (name == "inject") (args!![0] as AutoPaySuccessFragmentV2).tracker = AutoPaySuccessTracker(log.manager)
            null
        })
        val parent = Parent()
        hostFragment(AppCompatActivity::class.java, parent)
        parent.childFragmentManager.beginTransaction().add(android.R.id.widget_frame, AutoPaySuccessFragmentV2.newInstance(AutoPaySuccessDto(true))).commitNow()
        onNodeWithText("Autopay confirmation screen done button").performClick()
        assertEquals(1, parent.successes)
        assertEquals(listOf("Acme Card Auto Pay Page Turn on Confirmation"), log.screens)
    }
}
