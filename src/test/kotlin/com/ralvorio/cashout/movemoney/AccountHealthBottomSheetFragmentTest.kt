package com.ralvorio.cashout.movemoney

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.databinding.FragAccountHealthBottomSheetBinding
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.movemoney.data.AccountHealthBottomSheetAnalytics
import com.ralvorio.configvars.movemoney.MoveMoneyConfigVarsImpl
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.showDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The account-health sheet as the home screen shows it (a bare instance): it shows the configured copy, and its button
// closes the sheet and hands the dismissal on to the host.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AccountHealthBottomSheetFragmentTest {

    class Host : FT1Host(), AccountHealthBottomSheetFragment.Listener {
        var dismissed = 0
        override fun onDismiss() { dismissed++ }
    }

    @Test
    fun showsTheCopyAndTheButtonHandsOnTheDismissal() {
        val config = MoveMoneyConfigVarsImpl
        val factory = object : AccountHealthBottomSheetViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle) =
                AccountHealthBottomSheetViewModel(savedStateHandle, AccountHealthBottomSheetAnalytics(fake { _, _ -> Unit }), config)
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<CashOutInternalComponent>("getAccountHealthBottomSheetAnalyticsFactory" to factory))
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val sheet = activity.showDialog(AccountHealthBottomSheetFragment())

        val binding = FragAccountHealthBottomSheetBinding.bind(sheet.requireView())
        assertEquals(listOf(config.accountHealthTitle, config.accountHealthBody),
            listOf(binding.titleText.text, binding.descriptionText.text).map { it.toString() })
        binding.ctaButton.performClick()
        idle()
        assertEquals(1, activity.dismissed)
        assertNull(activity.supportFragmentManager.findFragmentByTag(AccountHealthBottomSheetFragment::class.java.name))
    }
}
