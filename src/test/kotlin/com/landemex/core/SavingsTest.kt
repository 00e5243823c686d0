package com.landemex.core

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.landemex.ui.activities.ActHome
import com.ralvorio.savings.SavingsHomeFragment
import com.ralvorio.savings.onboarding.SavingsOnboardingFragment
import com.ralvorio.savings.onboarding.jar.OnboardingJarNameFragment
import com.ralvorio.testsupport.AppUser
import com.ralvorio.testsupport.StandInRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import com.ralvorio.savings.R as SavingsR

// Savings from the home against the backend stand-in: the returning user, who has no savings yet, opens savings from
// the home, goes through its intro and consent, names a jar and confirms the set-up; the stand-in signs the user up with
// the jar, and the savings screen lists it. A deposit from the jar's quick amounts is taken from the linked bank account
// and the jar shows its new balance when read back.
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class, qualifiers = "w360dp-h1600dp")
class SavingsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val user = AppUser(app)

    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a0c2b9d4e63")
    }

    @Test
    fun aJarNamedInTheOnboardingIsListedAndADepositRaisesItsBalance() = with(user) {
        val home = signIn()
        val (intent, setup) = openJarSetup(home)
        nameJar(setup, "Road trip")
        settle { "Create without AutoSave" in texts(setup.get().window.decorView) }
        assertTrue(click(setup.get().window.decorView, "Create without AutoSave"))
        settle { "Road trip Tip Jar" in texts(setup.get().window.decorView) }
        assertTrue(click(setup.get().window.decorView, "Autosave confirmation confirm button"))
        settle { setup.get().isFinishing }
        shadowOf(home.get()).receiveResult(intent, shadowOf(setup.get()).resultCode, shadowOf(setup.get()).resultIntent)
        // The savings screen lists the jar the stand-in made, with nothing in it yet.
        val savings = savingsHome(home)
        settle { "Road trip" in texts(savings.requireView()) }
        assertTrue(texts(savings.requireView()).toString(), texts(savings.requireView()).containsAll(listOf("Road trip", "0", "00")))

        // $10 from the jar's quick amounts, confirmed on the add-tip screen.
        assertTrue(tap(savings.requireView(), "\$10"))
        settle { "Tip jars add amount \$10" in texts(savings.requireView()) }
        assertTrue(tap(savings.requireView(), "Tip jars add amount \$10"))
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val addIntent = shadowOf(app).nextStartedActivity
        val add = Robolectric.buildActivity(Class.forName(addIntent.component!!.className).asSubclass(Activity::class.java), addIntent).setup()
        settle { "Confirm" in texts(add.get().window.decorView) }
        assertTrue(tap(add.get().window.decorView, "Confirm"))
        settle { add.get().supportFragmentManagerDialogShown() }
        // The success dialog's button closes it and the add screen, back to the jar.
        val dialog = (add.get() as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is androidx.fragment.app.DialogFragment } as androidx.fragment.app.DialogFragment
        assertTrue(tap(dialog.requireDialog().window!!.decorView, app.getString(SavingsR.string.savings_add_tip_confirm_fragment_dialog_primary_text)))
        settle { add.get().isFinishing && !add.get().supportFragmentManagerDialogShown() }
        assertTrue(add.get().isFinishing && !add.get().supportFragmentManagerDialogShown())
        // Back on the savings screen, which shows the jar as the stand-in answered the deposit; then read back afresh.
        add.get().finish()
        home.pause().resume()
        settle(200) { texts(savingsHome(home).requireView()).containsAll(listOf("Road trip", "10")) }
        val shown = texts(savingsHome(home).requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Road trip", "10", "00")))
    }

    @Test
    fun anEmptyJarNameIsRefused() = with(user) {
        val home = signIn()
        val (_, setup) = openJarSetup(home)
        nameJar(setup, "")
        // The custom name sheet stays open and the set-up stays on the jar name.
        val shown = texts(setup.get().window.decorView)
        assertTrue(shown.toString(), "Create custom Tip jar" in shown)
        assertTrue((setup.get() as FragmentActivity).supportFragmentManager.fragments.any { it is OnboardingJarNameFragment && it.isResumed })
        assertTrue("Create without AutoSave" !in shown)
    }

    // The home's savings (ActHome.showSavings, the tab the home cards open): a user with no savings gets its intro; its
    // "next", the terms' checkbox and "get started" open the jar set-up (KYC passed in the stand-in's savings status).
    private fun AppUser.openJarSetup(home: ActivityController<ActHome>): Pair<Intent, ActivityController<out Activity>> {
        home.get().showSavings()
        settle {
            home.get().supportFragmentManager.fragments.any { savings ->
                savings is SavingsHomeFragment && savings.childFragmentManager.fragments.any { it is SavingsOnboardingFragment && it.view != null }
            }
        }
        val onboarding = savingsHome(home).childFragmentManager.fragments.first { it is SavingsOnboardingFragment } as SavingsOnboardingFragment
        val cta = onboarding.requireView().findViewById<View>(SavingsR.id.savings_onboarding_cta_button)
        cta.performClick()
        // The pager's smooth scroll to the terms page never settles here (its stub layout gives it no height), so the
        // page it has moved to is handed to the screen as its settled page.
        val pager = onboarding.requireView().findViewById<ViewPager2>(SavingsR.id.savings_onboarding_view_pager)
        settle { pager.currentItem == 1 }
        onboarding.viewModel.goToPage(pager.currentItem)
        onboarding.requireView().findViewById<CheckBox>(SavingsR.id.checkbox).isChecked = true
        settle(10) { false }
        cta.performClick()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.ralvorio.savings.automation.setup.AutomaticSettingsActivity", intent.component?.className)
        val setup = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        return intent to setup
    }

    // The jar name screen's "Custom": the name typed in its sheet, then "Confirm".
    private fun AppUser.nameJar(setup: ActivityController<out Activity>, name: String) {
        settle { "Custom" in texts(setup.get().window.decorView) }
        assertTrue(click(setup.get().window.decorView, "Custom"))
        settle(10) { false }
        assertTrue(setText(setup.get().window.decorView, name))
        settle(10) { false }
        assertTrue(click(setup.get().window.decorView, "Confirm"))
        settle(40) { false }
    }

    private fun savingsHome(home: ActivityController<ActHome>) =
        home.get().supportFragmentManager.fragments.first { it is SavingsHomeFragment }

    private fun Activity.supportFragmentManagerDialogShown(): Boolean =
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .any { f -> f.childFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment } }

    // Types the text into the first text field on the screen.
    private fun setText(view: View, text: String): Boolean = when {
        view is RootForTest -> setTextNode(view.semanticsOwner.unmergedRootSemanticsNode, text)
        view is ViewGroup -> (0 until view.childCount).any { setText(view.getChildAt(it), text) }
        else -> false
    }

    private fun setTextNode(node: SemanticsNode, text: String): Boolean {
        val action = node.config.getOrNull(SemanticsActions.SetText)?.action
        if (action != null) return action.invoke(AnnotatedString(text))
        return node.children.any { setTextNode(it, text) }
    }
}
