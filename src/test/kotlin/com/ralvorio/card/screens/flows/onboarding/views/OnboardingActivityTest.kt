package com.ralvorio.card.screens.flows.onboarding.views

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.R
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.di.CardRoutingModule
import com.ralvorio.card.screens.createaccountloading.views.CreateAccountLoadingFragment
import com.ralvorio.card.screens.flows.onboarding.OnboardingViewModel
import com.ralvorio.card.screens.onboarding.views.OnboardingAutoPayInfoBottomSheet
import com.ralvorio.card.screens.onboarding.views.OnboardingConfirmationFragment
import com.ralvorio.card.screens.onboarding.views.OnboardingKycHardFailureBottomSheet
import com.ralvorio.card.screens.onboarding.views.OnboardingKycSoftFailureBottomSheet
import com.ralvorio.card.screens.onboardingdisclaimer.views.OnboardingDisclaimerFragment
import com.ralvorio.card.screens.updateaddress.UpdateAddressDto
import com.ralvorio.card.screens.updateaddress.views.UpdateAddressFragment
import com.ralvorio.card.tracker.CreateAccountLoadingTracker
import com.ralvorio.card.tracker.OnboardingConfirmationTracker
import com.ralvorio.card.tracker.OnboardingDisclaimerTracker
import com.ralvorio.card.tracker.OnboardingTracker
import com.ralvorio.card.tracker.UpdateAddressTracker
import com.ralvorio.card.viewmodels.OnboardingConfirmationViewModel
import com.ralvorio.card.viewmodels.UpdateAddressViewModel
import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.card.models.ContactType
import com.ralvorio.data.card.models.PostalAddress
import com.ralvorio.data.card.repos.card.CardRepository
import com.ralvorio.data.card.repos.user.UserRepository
import com.ralvorio.data.card.sharedprefs.CardSharedPrefsImpl
import com.ralvorio.network.card.model.CreateCardAccountDetails
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.sharedPrefsRepository
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The card onboarding as IntentKey.CardOnboarding opens it through the card routing module: a deep-link user who left
// off at the paycheck disclaimer resumes there (the saved re-entry step), and Back from it is tracked and leaves.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class OnboardingActivityTest {

    @Test
    fun aDeepLinkUserResumesAtTheSavedDisclaimerAndBackLeaves() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val prefs = CardSharedPrefsImpl(app.sharedPrefsRepository()).apply { setUserOnboardingReentryLocation("disclaimer") }
        val tapped = mutableListOf<Any?>()
        val tracking = fake<TrackingManager> { _, args ->
            args?.filterIsInstance<Map<*, *>>()?.firstOrNull { "elementName" in it }?.let { tapped += it["elementName"] }
            null
        }
        val model = OnboardingViewModel(fake(), fake(), prefs, fakeOf<UserModelPrefs>("isCardUser" to false))
        app.componentManager.register(fake<CardComponent> { name, args ->
            when (name) {
                "getOnboardingViewModel" -> model
                "inject" -> when (val target = args!![0]) {
                    is OnboardingActivity -> target.tracker = OnboardingTracker(tracking)
                    is OnboardingDisclaimerFragment -> target.tracker = OnboardingDisclaimerTracker(tracking)
                    else -> Unit
                }
                else -> null
            }
        })
        @Suppress("UNCHECKED_CAST")
        val resolver = CardRoutingModule.provideIntentResolverMap()[IntentKey.CardOnboarding::class.java] as IntentResolver<IntentKey.CardOnboarding>
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java,
            resolver.getStartIntent(app, IntentKey.CardOnboarding(launchFromDeeplink = true)))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()
        idle()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is OnboardingDisclaimerFragment)
        assertEquals("disclaimer", prefs.getUserOnboardingReentryLocation())

        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("Ralvorio Card Get Paycheck Back", tapped.last())
        assertTrue(activity.isFinishing)
    }

    // A user who left off at the agreements resumes there: its autopay info icon opens the autopay info sheet, and
    // Edit opens the address form with the address shown.
    @Test
    fun theAgreementsShowTheAutopayInfoAndEditOpensTheAddressForm() {
        val activity = openAtAgreements(fake())
        val agreements = activity.supportFragmentManager.findFragmentById(R.id.container) as OnboardingConfirmationFragment
        assertEquals("1 Main St\nAustin, TX, 78701", agreements.requireView().findViewById<TextView>(R.id.full_address).text.toString())

        val info = agreements.requireView().findViewById<TextView>(R.id.enable_auto_pay_text)
        (info.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(info) }
        idle()
        assertTrue(agreements.childFragmentManager.fragments.single() is OnboardingAutoPayInfoBottomSheet)

        agreements.requireView().findViewById<View>(R.id.edit_home_address).performClick()
        idle()
        val form = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(form is UpdateAddressFragment)
        assertEquals(UpdateAddressDto("1 Main St, Austin, TX, 78701", null), form!!.requireArguments().get("KEY_DTO"))
    }

    // Creating the card account: a hard KYC failure shows its sheet, titled with the user's first name, whose button
    // leaves the flow; a soft failure shows the soft-failure sheet.
    @Test
    fun aKycFailureShowsItsSheet() {
        val hard = openAtAgreements(cardAnswering(CreateCardAccountDetails.KycStatus.HARDFAIL))
        hard.onOnboardingConfirmationNextClicked(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val sheet = hard.supportFragmentManager.fragments.filterIsInstance<OnboardingKycHardFailureBottomSheet>().single()
        assertEquals("Kyc hard fail title Ana", sheet.requireView().findViewById<TextView>(R.id.title).text.toString())
        sheet.requireView().findViewById<View>(R.id.main_button).performClick()
        idle()
        assertTrue(hard.isFinishing)

        val soft = openAtAgreements(cardAnswering(CreateCardAccountDetails.KycStatus.FAIL))
        soft.onOnboardingConfirmationNextClicked(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(soft.supportFragmentManager.fragments.any { it is OnboardingKycSoftFailureBottomSheet })
    }

    // The address fails to load: the error dialog's OK only closes it, with autopay left off and no account requested.
    @Test
    fun theAddressErrorsOkNeitherTurnsOnAutopayNorCreatesTheAccount() {
        val requested = mutableListOf<String>()
        val activity = openAtAgreements(fake { name, _ -> if (name == "createCardAccount") requested += name; null }, Try.Failure(com.ralvorio.core.exceptions.RalvorioException("down")))
        val agreements = activity.supportFragmentManager.findFragmentById(R.id.container) as OnboardingConfirmationFragment
        val dialog = agreements.childFragmentManager.fragments.filterIsInstance<com.ralvorio.core.design.widgets.RalvorioModalDialog>().single()
        dialog.requireView().findViewById<View>(com.ralvorio.core.design.R.id.primary_button).performClick()
        idle()
        assertEquals(false, agreements.requireView().findViewById<android.widget.CheckBox>(R.id.autopay_check_box).isChecked)
        assertEquals(emptyList<String>(), requested)
    }

    private fun cardAnswering(status: CreateCardAccountDetails.KycStatus) =
        fakeOf<CardRepository>("createCardAccount" to Try.Success(CreateCardAccountDetails(status)))

    private fun openAtAgreements(cards: CardRepository,
                                 address: Try<PostalAddress> = Try.Success(PostalAddress("1 Main St", null, "Austin", "TX", "78701", "USA", ContactType.Home))): OnboardingActivity {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val prefs = CardSharedPrefsImpl(app.sharedPrefsRepository()).apply { setUserOnboardingReentryLocation("agreements") }
        val users = fakeOf<UserRepository>("getAddress" to address)
        val model = OnboardingViewModel(fake(), cards, prefs, fakeOf<UserModelPrefs>("isCardUser" to false))
        val confirmation = object : OnboardingConfirmationViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle) = OnboardingConfirmationViewModel(savedStateHandle, users)
            override fun dispatch(key: Int, vararg params: Any?): Any? = null
        }
        app.componentManager.register(fake<CardComponent> { name, args ->
            when (name) {
                "getOnboardingViewModel" -> model
                "getOnboardingConfirmationViewModelFactory" -> confirmation
                "getUpdateAddressViewModel" -> UpdateAddressViewModel(fake(), users)
                "inject" -> when (val target = args!![0]) {
                    is OnboardingActivity -> target.tracker = OnboardingTracker(fake())
                    is OnboardingConfirmationFragment -> target.tracker = OnboardingConfirmationTracker(fake())
                    is UpdateAddressFragment -> target.tracker = UpdateAddressTracker(fake())
                    is CreateAccountLoadingFragment -> target.tracker = CreateAccountLoadingTracker(fake())
                    is OnboardingKycHardFailureBottomSheet -> target.userModelPrefs = fakeOf("getFirstName" to "Ana")
                    else -> Unit
                }
                else -> null
            }
        })
        @Suppress("UNCHECKED_CAST")
        val resolver = CardRoutingModule.provideIntentResolverMap()[IntentKey.CardOnboarding::class.java] as IntentResolver<IntentKey.CardOnboarding>
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java,
            resolver.getStartIntent(app, IntentKey.CardOnboarding(launchFromDeeplink = true)))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()
        idle()
        return activity
    }
}
