package com.landemex.ui.fragments.express

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.landemex.R
import com.ralvorio.core.Try
import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.showDialog
import com.ralvorio.testsupport.themedHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The payroll provider switch sheets (nothing built opens them; shown over a host as a sheet is): each tells the
// express texts of its outcome and marks the outcome seen; the failed sheet's main button hands the tap to its host.
@RunWith(RobolectricTestRunner::class)
class PayrollProviderSwitchSheetsTest {

    class Host : AppCompatActivity(), PayrollProviderSwitchFailedBottomSheet.Listener {
        var retried = 0
        override fun onPayrollProviderSwitchFailedButtonClicked() { retried++ }
    }

    @Before
    fun prefs() {
        SharedPrefsRepositories.initialize(ApplicationProvider.getApplicationContext())
        UserModelPrefsModule.setUp(SharedPrefsRepositories.getInstance(), fakeOf<EncryptedStorage>("getString" to Try.Success(null)))
    }

    @Test
    fun failedSheetTellsTheFailureAndHandsTheRetryToItsHost() {
        val host = themedHost(Host::class.java)
        val sheet = host.showDialog(PayrollProviderSwitchFailedBottomSheet())
        val view = sheet.requireView()
        assertEquals(RalvorioExpressDataModel.payrollProviderFailedTitle, view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(RalvorioExpressDataModel.payrollProviderFailedButtonText, view.findViewById<TextView>(R.id.mainButton).text.toString())
        assertTrue(UserModelPrefsModule.getInstance().hasSeenPayrollProviderFail)

        view.findViewById<TextView>(R.id.mainButton).performClick()
        idle()
        assertEquals(1, host.retried)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun successSheetTellsTheSwitchAndMarksItSeen() {
        val sheet = themedHost(AppCompatActivity::class.java).showDialog(PayrollProviderSwitchSuccessBottomSheet())
        val view = sheet.requireView()
        assertEquals(RalvorioExpressDataModel.payrollProviderSuccessTitle, view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(RalvorioExpressDataModel.payrollProviderSuccessBody, view.findViewById<TextView>(R.id.description).text.toString())
        assertTrue(UserModelPrefsModule.getInstance().hasSeenPayrollProviderSuccess)
    }
}
