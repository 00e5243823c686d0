/*
 * Shows the third waitlist page: it inflates the page layout and, once the view exists, makes the
 * learn-more text open a WaitlistInfoBottomSheet.
 */
package com.ralvorio.ddupgrade.waitlist

import com.ralvorio.ui.util.viewBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.ddupgrade.R

class ViewPagerFragmentThree : Fragment() {

    /**
     * ViewPagerFragmentThreeBinder is handed over as the function that builds the typed binding
     * from the inflated view.
     */
    private val binding by viewBinding(ViewPagerFragmentThreeBinder)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.frag_waitlist_viewpager_three, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.maxIncreaseLearnMore.setOnClickListener {
            // Each tap creates a new bottom sheet. It is shown through parentFragmentManager, the
            // manager that holds this page, not through this fragment's child manager.
            WaitlistInfoBottomSheet().show(parentFragmentManager, "")
        }
    }

    companion object
}
