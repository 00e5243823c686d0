package com.ralvorio.onboarding.ui.onboard

import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.onboarding.multiproduct.productselector.ui.YouAreInFragment
import com.ralvorio.routing.FragmentAction
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.idle
import com.ralvorio.ui.fragments.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// ActOnboard as the app opens it for a newly registered user (its route key's start intent, the manifest's activity),
// over its components with the sign-up funnel's outside services answering nothing and the multi-product funnel on:
// each step it puts in place shows in the one container act_onboard holds.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ActOnboardStartTest {
    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()

    @Test
    fun theFirstSignUpStepShowsInTheOnboardingContainer() {
        val activity = app.startOnboarding()
        // The funnel opens on the sign-up animation, put in place by the event listener.
        activity.shown(activity.supportFragmentManager.fragments.single { it is YouAreInFragment })
    }

    @Test
    fun aReferredEmployersLinkOpensAsAWebPageInTheContainer() {
        val activity = app.startOnboarding()
        val manager = activity.supportFragmentManager
        // As the employee referral dialog answers once the referral is sent.
        manager.setFragmentResult(FragmentAction.EmployeeReferral::class.java.name + manager.hashCode(),
            bundleOf("Result" to FragmentAction.EmployeeReferral.OnSuccess("https://example.test/refer/42")))
        idle()
        val page = manager.fragments.single { it is WebViewFragment }
        activity.shown(page)
        assertEquals("https://example.test/refer/42", shadowOf(page.requireView().findViewById<WebView>(com.ralvorio.ui.R.id.webView)).lastLoadedUrl)
    }
}
