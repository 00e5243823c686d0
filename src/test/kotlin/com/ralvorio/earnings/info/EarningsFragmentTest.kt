package com.ralvorio.earnings.info

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.earnings.R
import com.ralvorio.earnings.databinding.EarningsCarouselItemBinding
import com.ralvorio.earnings.databinding.ViewholderEarningsCarouselBinding
import com.ralvorio.earnings.info.gps.openEarningsActivity
import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse
import com.ralvorio.testsupport.ComponentApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The earnings snapshot of EarningsActivity (IntentKey.Earnings.Home) over a work email still to be verified: its
// carousel's first page ("good to know") reads on by scrolling to the next page.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EarningsFragmentTest {

    @Test
    fun theCarouselsReadMoreScrollsToTheNextPage() {
        val activity = openEarningsActivity(SupplementalEarningsResponse(workEmailStatus = SupplementalEarningsResponse.WorkEmailStatus.ToBeVerified))
        val list = activity.supportFragmentManager.fragments.first { it is EarningsFragment }.requireView()
            .findViewById<RecyclerView>(R.id.earnings_recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        val row = (0 until list.adapter!!.itemCount).first { list.findViewHolderForAdapterPosition(it) is CarouselViewHolder }
        val pager = ViewholderEarningsCarouselBinding.bind(list.findViewHolderForAdapterPosition(row)!!.itemView).pager
        pager.measure(0, 0); pager.layout(0, 0, 1080, 1500)
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(0, pager.currentItem)

        EarningsCarouselItemBinding.bind(page).actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
    }
}
