package com.ralvorio.lightningspeed.upgrade

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.lightningspeed.R
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.plainHost
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The transfer-out agreement as the upgrade sheet opens it (the ACHTermsAndConditions resolver): Got it is enabled
// only once the user's bank (HomeRepository from Koin) has loaded, and it closes the dialog.
@RunWith(RobolectricTestRunner::class)
class TermsAndConditionsDialogFragmentTest {

    @After
    fun stop() { stopKoin() }

    @Test
    fun gotItWaitsForTheBankThenCloses() {
        val bank = UserBankModel("1234", "1234", 0, 0, "Chase", "Checking", false, BankConnectionStatus.Healthy, false)
        startKoin { modules(module { factory<HomeRepository> { fakeOf("getUserFinance" to flowOf(UserBankState.Data(bank))) } }) }
        val activity = plainHost()
        val dialog = TermsAndConditionsDialogFragment.createFragment(FragmentKey.ACHTermsAndConditions) as DialogFragment
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        val gotIt = dialog.requireView().findViewById<View>(R.id.ach_got_it)
        assertTrue(gotIt.isEnabled)
        gotIt.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
