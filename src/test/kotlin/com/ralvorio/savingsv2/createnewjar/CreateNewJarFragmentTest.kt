package com.ralvorio.savingsv2.createnewjar

import android.os.Parcelable
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.runEmptyComposeUiTest
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.themedHost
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
// to the new jar's auto-save set-up; in sign-up, leaving it tells the onboarding flow the jar was skipped.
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

    // In sign-up the onboarding flow opens this screen (FragmentKey.SavingsV2CreateNewJar(isOnboarding = true)) and
    // listens for the outcome: leaving it by the back arrow tells the flow the jar was skipped.
    @Test
    fun inSignUpTheBackArrowTellsTheFlowTheJarWasSkipped() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.registerSavingsV2(fake<SavingsJarRepo> { name, _ -> if (name == "observeSavingsJars") emptyFlow<SavingsJarRepoResult>() else null })
        val host = themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        host.setContentView(FrameLayout(host).apply { id = android.R.id.list })
        val manager = host.supportFragmentManager
        val answers = mutableListOf<Parcelable?>()
        manager.setFragmentResultListener("${FragmentAction.SavingsV2Onboarding::class.java.name}${manager.hashCode()}", host) { _, result ->
            @Suppress("DEPRECATION") answers += result.getParcelable<Parcelable>("Result")
        }
        manager.beginTransaction().add(android.R.id.list, CreateNewJarFragment.createFragment(FragmentKey.SavingsV2CreateNewJar(isOnboarding = true))).commitNow()

        onNodeWithContentDescription("Savings header back").performClick()
        waitForIdle()
        assertEquals(listOf(FragmentAction.SavingsV2Onboarding.OnJarCreationIgnored), answers)
    }
}
