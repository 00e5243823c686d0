package com.landemex.savings.transfer.selection

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.landemex.savings.R
import com.landemex.savings.models.StandardTipJarSettings
import com.landemex.savings.models.TipJar
import com.ralvorio.core.models.Cents
import com.ralvorio.testsupport.themedHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The jar picker the transfer and add-jar screens open with getInstance(jars): it lists each jar with its balance, and a
// tapped row is handed to the opener's Callback and closes the picker.
@RunWith(RobolectricTestRunner::class)
class TransferSelectionDialogFragmentTest {

    class Opener : Fragment(), TransferSelectionDialogFragment.Callback {
        val picked = mutableListOf<TipJar>()
        override fun onTipJarSelected(tipJar: TipJar) { picked += tipJar }
    }

    @Test
    fun aTappedJarIsHandedToTheOpenerAndThePickerCloses() {
        val host = themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        host.setContentView(FrameLayout(host).apply { id = android.R.id.list })
        val opener = Opener()
        host.supportFragmentManager.beginTransaction().add(android.R.id.list, opener).commitNow()
        val jars = listOf(TipJar(1, TipJar.TipJarType.StandardTipJar, "Trip", Cents(10000), Cents(2500), StandardTipJarSettings(Cents(0), Cents(0), Cents(0))))
        val picker = TransferSelectionDialogFragment.getInstance(jars)
        picker.show(opener.childFragmentManager, null)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        val list = picker.requireDialog().findViewById<RecyclerView>(R.id.recycler_view)
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        list.measure(exactly, exactly); list.layout(0, 0, 1000, 1000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Trip" to "$25", row.findViewById<TextView>(R.id.text_jar_name).text.toString() to row.findViewById<TextView>(R.id.text_jar_balance).text.toString())
        row.performClick()
        looper.idle()
        assertEquals(jars, opener.picked)
        assertTrue(opener.childFragmentManager.fragments.isEmpty())
    }
}
