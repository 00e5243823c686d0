package com.ralvorio.balanceshieldV3.toc

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.balanceshield.R
import com.ralvorio.balanceshieldV3.di.BalanceShieldComponent
import com.ralvorio.bankconnection.account.BankAccountRepository
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
import com.ralvorio.core.Try
import com.ralvorio.network.nativeapi.model.BankAccount
import com.ralvorio.network.nativeapi.model.BankConnection
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.plainHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The balance shield's ACH agreement (the ACHTermsAndConditions resolver of the V3 settings): once the primary bank
// connection loads, the account row names the bank and the selected account's type, and shows its masked number.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class TermsAndConditionsDialogFragmentTest {

    @Test
    fun accountRowNamesTheBankAndAccountType() {
        val account = BankAccount("a1", "b1", "Everyday", type = BankAccount.Type.Checking, displayAccountNumberLastFour = "1234", selected = true)
        val connection = BankConnection("c1", "b1", "Chase", true, emptyList(), accounts = listOf(account))
        val login = fake<BankLoginRepository> { name, _ -> if (name == "setLoginInProgress") Try.Success(listOf(connection)) else null }
        val repository = BankAccountRepository(fake(), login, fake())
        val factory = object : TermsAndConditionsDialogViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle) = TermsAndConditionsDialogViewModel(repository, savedStateHandle)
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<BalanceShieldComponent>("getTocViewModel" to factory))

        val dialog = TermsAndConditionsDialogFragment.createFragment(FragmentKey.ACHTermsAndConditions) as DialogFragment
        dialog.show(plainHost().supportFragmentManager, null)
        idle()

        assertEquals("Chase checking", dialog.requireView().findViewById<TextView>(R.id.ach_account_name).text.toString())
    }
}
