package com.ralvorio.home.view.levelup

import android.widget.FrameLayout
import com.ralvorio.testsupport.plainHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The level-up list names its recent-transactions and deposit-account hero cards by the numeric ids it writes
// (2131362481, 2131362500): those numbers hold the cards' own ids, not another screen's views.
@RunWith(RobolectricTestRunner::class)
class LevelUpAdapterTest {

    @Test
    fun theComposeCardsCarryTheirOwnIds() {
        val host = plainHost()
        val row = FrameLayout(host)
        val adapter = LevelUpAdapter { }
        fun idName(viewType: Int) = host.resources.getResourceEntryName(adapter.onCreateViewHolder(row, viewType).itemView.id)
        assertEquals("recent_transactions_card", idName(10))
        assertEquals("deposit_account_hero_card", idName(25))
    }
}
