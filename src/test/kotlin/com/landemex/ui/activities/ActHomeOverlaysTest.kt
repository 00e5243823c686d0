package com.landemex.ui.activities

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.landemex.features.home.animations.HomeAnimationFragment
import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.configuration.ConfigurationSource
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.runFragmentScreenTest
import com.ralvorio.ui.databinding.FragmentCardReplaceBottomsheetBinding
import com.ralvorio.ui.fragments.FragCardReplaceBottomSheet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.ralvorio.core.Try

/** ActHome (left out with the start chain) as the host that hears the home animation's end. */
class AnimationHost : AppCompatActivity(), HomeAnimationFragment.AnimationListener {
    var ended = false
    override fun onAnimationEnd() { ended = true }
}

// What ActHome lays over home: the Valentine's greeting animation, added under its tag while the valentines_promo A/B
// flag is on (it greets the member and tells the host when its hearts have flown), and the card replace sheet that
// showCardReplaceSheet shows (not from settings).
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ActHomeOverlaysTest {
    companion object {
        var valentines = false
        init {
            ConfigurationManagement.getManager().addSource(object : ConfigurationSource {
                @Suppress("UNCHECKED_CAST")
                override fun <T : Any> readValue(variable: ConfigurableVariable<T>): T? = (true as T).takeIf {
                    valentines && (variable.sourceType as? ConfigurationSourceType.ABTesting)?.featureKey == "valentines_promo"
                }
                override suspend fun <T : Any> fetchValue(variable: ConfigurableVariable<T>): T? = readValue(variable)
                override fun <T> observe(): Flow<T> = emptyFlow()
                override val type = ConfigurationSourceType.ABTesting("test")
                override fun initialize(options: Map<String, Any?>) = LifecycleResult.Success(true)
            })
        }
    }

    @After
    fun flagOff() { valentines = false }

    @Test
    fun theValentinesAnimationGreetsAndReportsItsEnd() {
        SharedPrefsRepositories.initialize(ApplicationProvider.getApplicationContext())
        UserModelPrefsModule.setUp(SharedPrefsRepositories.getInstance(), fakeOf<EncryptedStorage>("getString" to Try.Success(null)))
        valentines = true
        runFragmentScreenTest(HomeAnimationFragment(), AnimationHost::class.java) {
            onNodeWithText("Wishing you all the feels today", substring = true).assertExists()
            mainClock.advanceTimeBy(10_000)
            waitForIdle()
            assertTrue(activity!!.ended)
        }
    }

    @Test
    fun theCardReplaceSheetFromHomeShowsAndCloses() {
        val sheet = FragCardReplaceBottomSheet().apply { arguments = android.os.Bundle().also { it.putBoolean("KEY_FROM_SETTINGS", false) } }
        sheet.show(plainHost().supportFragmentManager, null)
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        val binding = FragmentCardReplaceBottomsheetBinding.bind(sheet.requireView())
        assertEquals(View.VISIBLE, binding.ctaButton.visibility)
        binding.closeIcon.performClick()
        idle()
        assertFalse(sheet.isAdded)
    }
}
