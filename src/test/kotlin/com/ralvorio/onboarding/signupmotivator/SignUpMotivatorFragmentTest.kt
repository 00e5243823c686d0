package com.ralvorio.onboarding.signupmotivator

import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.workinfo.browseemployer.models.AHGlobals
import com.ralvorio.onboarding.databinding.FragSignUpMotivatorBinding
import com.ralvorio.ui.activities.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The cash-out next steps page as onboarding shows it: its disclaimer links the privacy terms, and Continue tells the
// host activity (its Listener, as ActOnboard is) to go on.
@RunWith(RobolectricTestRunner::class)
class SignUpMotivatorFragmentTest {

    class Host : AppCompatActivity(), SignUpMotivatorFragment.Listener {
        var continued = 0
        override fun onContinue2() { continued++ }
    }

    @Test
    fun disclaimerLinksThePrivacyTermsAndContinueTellsTheHost() {
        val activity = Robolectric.buildActivity(Host::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val fragment = SignUpMotivatorFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = FragSignUpMotivatorBinding.bind(fragment.requireView())

        val text = binding.motivatorDisclaimer.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(binding.motivatorDisclaimer)
        // No custom tabs browser here, so the web view opens the page.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name to AHGlobals.privacyAndTerms, opened.component?.className to opened.getStringExtra("url"))

        binding.continueButton.performClick()
        assertEquals(1, activity.continued)
    }
}
