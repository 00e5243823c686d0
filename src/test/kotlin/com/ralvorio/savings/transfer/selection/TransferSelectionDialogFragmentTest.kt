package com.ralvorio.savings.transfer.selection

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.core.models.Cents
import com.ralvorio.savings.R
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.savings.models.TipJar
import com.ralvorio.testsupport.themedHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The jar picker the transfer screens open with newInstance(jars): it lists each jar with its balance, and a tapped row
// is handed to the opening screen's Callback and closes the picker.
@RunWith(RobolectricTestRunner::class)
class TransferSelectionDialogFragmentTest {

    class Opener : Fragment(), TransferSelectionDialogFragment.Callback {
        val picked = mutableListOf<TipJar>()
        override fun onTransferSelected(tipJar: TipJar) { picked += tipJar }
    }

    @Test
    fun aTappedJarIsHandedToTheOpenerAndThePickerCloses() {
        val host = themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        host.setContentView(FrameLayout(host).apply { id = android.R.id.list })
        val opener = Opener()
        host.supportFragmentManager.beginTransaction().add(android.R.id.list, opener).commitNow()
        fun jar(id: Long, name: String, cents: Long) =
            TipJar(id, TipJar.TipJarType.StandardTipJar, name, Cents(10000), Cents(cents), SavingsTipJarSettings(Cents(0), Cents(0), Cents(0)))
        val jars = listOf(jar(1, "Trip", 2500), jar(2, "Car", 700))
        val picker = TransferSelectionDialogFragment.newInstance(jars)
        picker.show(opener.childFragmentManager, null)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        val list = picker.requireDialog().findViewById<RecyclerView>(R.id.jar_selection_recyclerview)
        val exactly = android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY)
        list.measure(exactly, exactly); list.layout(0, 0, 1000, 1000)
        val row = checkNotNull(list.findViewHolderForAdapterPosition(0)) { "items ${list.adapter?.itemCount} children ${list.childCount} attached ${list.isAttachedToWindow} lm ${list.layoutManager}" }.itemView
        assertEquals("Trip" to "$25", row.findViewById<TextView>(R.id.tip_jar_name).text.toString() to row.findViewById<TextView>(R.id.balance_text).text.toString())
        row.performClick()
        looper.idle()
        assertEquals(listOf(jars[0]), opener.picked)
        assertTrue(opener.childFragmentManager.fragments.isEmpty())
    }
}
