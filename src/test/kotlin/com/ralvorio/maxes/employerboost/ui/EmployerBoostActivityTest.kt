package com.ralvorio.maxes.employerboost.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.maxes.MaxBoostConfigVarsImpl
import com.ralvorio.configvars.referral.ReferralConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.data.maxes.model.RequestIncreaseMaxEvents
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository
import com.ralvorio.data.referrals.repo.ReferralCodeRepository
import com.ralvorio.maxes.di.MaxesComponent
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Asking a coworker for a max boost, as IntentKey.MaxBoost.Request opens the screen: the referral code is fetched, the
// boost request submitted under it, and the share sheet opens with the request's link in its text; back from the
// share sheet, a user without notification permission sees the notification primer, once.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EmployerBoostActivityTest {

    @Test
    fun aRequestOpensTheShareSheetWithTheBoostLinkThenTheNotificationPrimer() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val granter = MutableStateFlow<RequestIncreaseMaxEvents?>(null)
        val submitted = mutableListOf<Any?>()
        var primerStored = false
        val increaseMax = fake<IncreaseMaxRepository> { name, args ->
            when (name) {
                "observeGranterState" -> granter
                "hasActiveRequest" -> primerStored
                "reset" -> { primerStored = true; Unit }
                "onRequestExpired" -> { granter.value = null; Unit }
                "submitRequest" -> { submitted += args!![0]; granter.value = RequestIncreaseMaxEvents.DeepLinkInfo("https://boost.example/abc", "", ""); Unit }
                else -> Unit
            }
        }
        val codes = fake<ReferralCodeRepository> { name, _ -> if (name == "fetchReferralCode") Try.Success("CODE42") else null }
        val viewModel = EmployerBoostRequestViewModel(MaxBoostConfigVarsImpl(fakeOf()), false, ReferralConfigVarsImpl(), codes, increaseMax,
            EmployerBoostTracker(fake { _, _ -> null }, ReferralConfigVarsImpl()))
        app.componentManager.register(fakeOf<MaxesComponent>("getEmployerBoostRequestViewModel" to viewModel))

        val activity = Robolectric.buildActivity(EmployerBoostActivity::class.java,
            EmployerBoostActivity.getStartIntent(app, IntentKey.MaxBoost.Request)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Any?>("CODE42"), submitted)
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Max boost main share body https://boost.example/abc", share.getStringExtra(Intent.EXTRA_TEXT))

        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(com.ralvorio.maxes.R.id.container) is EmployerBoostPermissionPrimerFragment)
        assertTrue(primerStored)
    }
}
