package com.ralvorio.earninaccount.lsfeebottomsheet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.earninaccount.databinding.LsFeeTableBottomSheetBinding
import com.ralvorio.earninaccount.databinding.TieredItemLsFeeLineBinding
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.plainHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The fee table sheet as the value proposition's fee link shows it: one row a tier, in order, the divider under all but the last.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class LsFeeTableBottomSheetFragmentTest {

    @Test
    fun rowsShowEachTierInOrderWithTheDividerUnderAllButTheLast() {
        SharedPrefsRepositories.initialize(ApplicationProvider.getApplicationContext())
        val activity = plainHost()
        val sheet = LsFeeTableBottomSheetFragment()
        sheet.show(activity.supportFragmentManager, null)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val rows = LsFeeTableBottomSheetBinding.bind(sheet.requireView()).tableContainer.children.toList()
        fun range(from: Long, to: Long) = "${Cents(from).formatMoney()} - ${Cents(to).formatMoney()}"
        assertEquals(listOf(range(0, 2400), range(2500, 7400), range(7500, 999999)),
            rows.map { ((it as ViewGroup).getChildAt(0) as TextView).text.toString() })
        assertEquals(listOf(true, true, false), rows.map { TieredItemLsFeeLineBinding.bind(it).divider.visibility == View.VISIBLE })
    }
}
