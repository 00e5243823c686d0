package com.ralvorio.home.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.home.R
import com.ralvorio.platform.common.LifecycleParameters
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.analytics.Tracker
import com.ralvorio.platform.services.analytics.TrackerName
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.showDialog
import com.ralvorio.testsupport.themedHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

// The bank connection error sheet as home's showSelectBankAccountSheet opens it: its primary button is tracked as
// SelectBankAccount, asks the host to select an account and closes.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BankConnectionErrorBottomSheetTest {

    companion object {
        private val events = LinkedBlockingQueue<Map<String, Any>>()

        init {
            TrackingManagers.getTrackingManager().addTracker(object : Tracker {
                override val name = TrackerName("bank connection error sheet test")
                override fun setProperties(properties: Map<String, Any>?) {}
                override suspend fun sendEvent(eventName: String, properties: Map<String, Any>?) { events.put(properties.orEmpty()) }
                override fun setScreen(screen: String) {}
                override fun initialize(lifecycleParameters: LifecycleParameters) = LifecycleResult.Success(true)
            })
        }
    }

    // As ActHome, the host is the sheet's listener.
    class Host : AppCompatActivity(), BankConnectionErrorBottomSheet.Listener {
        val calls = mutableListOf<String>()
        override fun onChangeBank() { calls += "changeBank" }
        override fun onPrimaryAction() { calls += "primary" }
        override fun onClose() { calls += "close" }
    }

    @Test
    fun theSelectAccountSheetsPrimaryButtonIsTrackedAndAsksTheHost() {
        val host = themedHost(Host::class.java)
        val sheet = host.showDialog(BankConnectionErrorBottomSheet().apply {
            arguments = Bundle().apply {
                putSerializable("sheet_type", BankConnectionErrorBottomSheet.BankConnectionErrorBottomSheetType.SELECT_BANK_ACCOUNT)
            }
        })
        events.clear()

        sheet.requireDialog().findViewById<View>(R.id.unable_to_connect_bank_primary_button).performClick()
        idle()

        assertEquals(listOf("primary"), host.calls)
        assertFalse(sheet.isAdded)
        val elements = generateSequence { events.poll(5, TimeUnit.SECONDS) }.map { it["elementName"] }
        assertEquals("SelectBankAccount", elements.first { it != null })
    }
}
