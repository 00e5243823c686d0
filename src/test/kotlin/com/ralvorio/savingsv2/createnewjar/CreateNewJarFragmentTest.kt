package com.ralvorio.savingsv2.createnewjar

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.SavingsV2Activity
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveFragment
import com.ralvorio.savingsv2.routing.ParcelableNavigationFlow
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.registerSavingsV2
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The create-jar flow of SavingsV2Activity opens on this screen: the typed name is created as a jar, and the flow steps on
// to the new jar's auto-save set-up.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CreateNewJarFragmentTest {

    @Test
    fun createCreatesTheNamedJarAndOpensItsAutoSaveSetUp() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val created = mutableListOf<String>()
        app.registerSavingsV2(fake<SavingsJarRepo> { name, args ->
            when (name) {
                "createJar" -> SavingsJarRepoResult.CreateJarResult("jar-9", (args!![0] as String).also { created += it })
                "observeSavingsJars" -> emptyFlow<SavingsJarRepoResult>()
                else -> null
            }
        })
        runComposeScreenTest<SavingsV2Activity>(SavingsV2Activity.createIntent(app, ParcelableNavigationFlow.CreateJar)) {
            onNodeWithText("Happy day").assertExists()
            onNode(hasSetTextAction()).performTextInput("Trip")
            onNodeWithText("Create new jar create button").performClick()
            waitForIdle()
            assertEquals(listOf("Trip"), created)
            val screen = activity!!.supportFragmentManager.findFragmentById(R.id.outer_content_container)
            assertTrue("$screen", screen is SetUpAutoSaveFragment)
            assertEquals("jar-9", screen!!.requireArguments().getString("jar_id"))
        }
    }
}
