/*
 * Shows the second waitlist page. It inflates the page layout, makes the learn-more text open a
 * WaitlistInfoBottomSheet, and requests a fresh layout pass each time the page resumes.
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

class ViewPagerFragmentTwo : Fragment() {

    /**
     * Unlike the other two pages, this binding is not private, so code outside the class can reach
     * this page's views.
     */
    val binding by viewBinding(ViewPagerFragmentTwoBinder)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.frag_waitlist_viewpager_two, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.maxIncreaseLearnMore.setOnClickListener {
            // Each tap adds a new sheet to parentFragmentManager, the manager that holds this
            // page.
            WaitlistInfoBottomSheet().show(parentFragmentManager, "")
        }
    }

    override fun onResume() {
        super.onResume()

        // Requesting layout on the root makes the page measure and lay out again every time it
        // comes back to the foreground.
        binding.rootView.requestLayout()
    }

    companion object
}
