package com.ralvorio.earninaccount.valueproposition

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.earninaccount.R
import com.ralvorio.earninaccount.flows.upgradeflow.UpgradeFlowActivity
import com.ralvorio.earninaccount.lsfeebottomsheet.LsFeeTableBottomSheetFragment
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.idle
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The value proposition as the upgrade flow shows it: its fee link opens the fee table sheet.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ValuePropositionFragmentTest {

    @Test
    fun theFeeLinkOpensTheFeeTable() {
        SharedPrefsRepositories.initialize(ApplicationProvider.getApplicationContext())
        val activity: FragmentActivity = Robolectric.buildActivity(UpgradeFlowActivity::class.java).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(R.id.container) as ValuePropositionFragment
        val body = page.requireView().findViewById<TextView>(R.id.value_prop_body4)
        val text = body.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(body)
        idle()
        assertTrue(page.childFragmentManager.fragments.single() is LsFeeTableBottomSheetFragment)
    }
}
