/*
 * Shows the first waitlist page: it inflates the page layout and, once the view exists, fills the
 * message view with the waiting description.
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

class ViewPagerFragmentOne : Fragment() {

    /**
     * ViewPagerFragmentOneBinder is handed over as the function that turns the inflated view into
     * a typed binding, and it throws if a child view is missing.
     */
    private val binding by viewBinding(ViewPagerFragmentOneBinder)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.frag_waitlist_viewpager_one, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getText keeps any styling in the string resource, which getString would drop.
        binding.message.text = getText(R.string.waiting_description)
    }

    companion object
}
