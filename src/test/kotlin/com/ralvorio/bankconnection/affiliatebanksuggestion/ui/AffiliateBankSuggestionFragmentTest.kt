package com.ralvorio.bankconnection.affiliatebanksuggestion.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.bankconnection.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The affiliate-bank suggestion screen inflates the bank list that onViewCreated looks up as a RecyclerView.
@RunWith(RobolectricTestRunner::class)
class AffiliateBankSuggestionFragmentTest {

    @Test
    fun layoutHoldsTheBankList() {
        val view = AffiliateBankSuggestionFragment().onCreateView(
            LayoutInflater.from(ApplicationProvider.getApplicationContext()), null, null)!!
        assertNotNull(view.findViewById<RecyclerView>(R.id.recycler_view))
    }
}
