package com.ralvorio.bankconnection.login

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.bankconnection.databinding.BankLoginLoadingFragmentBinding
import com.ralvorio.testsupport.themedHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The bank login loader as the login handlers show it (newInstance): it shows its title and back doesn't close it.
@RunWith(RobolectricTestRunner::class)
class BankLoginLoadingFragmentTest {

    @Test
    fun showsItsTitleAndIgnoresBack() {
        val activity = themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        BankLoginLoadingFragment.newInstance().show(activity.supportFragmentManager.beginTransaction(), BankLoginLoadingFragment.TAG)
        shadowOf(Looper.getMainLooper()).idle()
        val loader = activity.supportFragmentManager.findFragmentByTag(BankLoginLoadingFragment.TAG) as BankLoginLoadingFragment
        assertEquals("Bank login loading title", BankLoginLoadingFragmentBinding.bind(loader.requireView()).loadingTitleText.text.toString())
        @Suppress("DEPRECATION") loader.requireDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(loader.requireDialog().isShowing)
    }
}
