/*
 * Shows a value-proposition screen whose two text blocks carry pink, underlined, tappable phrases,
 * one of which opens the fee table bottom sheet. When the view is created, setUpViews builds the
 * styled strings and attaches them to the bound text views. Then the hosting activity's toolbar
 * gets a visible back button with a close icon.
 */
package com.ralvorio.earninaccount.valueproposition

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.ralvorio.earninaccount.R
import com.ralvorio.earninaccount.databinding.FragmentValuePropositionBinding
import com.ralvorio.earninaccount.lsfeebottomsheet.LsFeeTableBottomSheetFragment
import com.ralvorio.ui.util.ToolbarState
import com.ralvorio.ui.util.addPinkUnderlineColorSpan
import com.ralvorio.ui.util.setToolbar
import com.ralvorio.ui.util.viewBinding

class ValuePropositionFragment : Fragment(R.layout.fragment_value_proposition) {

    /**
     * Bound from the fragment's view through FragmentValuePropositionBinding::bind, so it is only
     * usable while that view exists.
     */
    private val binding by viewBinding(FragmentValuePropositionBinding::bind)

    private fun setUpViews() {
        val valuePropBody4String = SpannableString(getString(R.string.value_prop_body_4)).apply {
            // Shown on childFragmentManager, so the bottom sheet is tied to this fragment rather
            // than the activity.
            addPinkUnderlineColorSpan(getString(R.string.lightning_speed_fees), ContextCompat.getColor(requireContext(), R.color.base_pink), onClick = {
                LsFeeTableBottomSheetFragment().show(childFragmentManager, null)
            })
        }
        val disclaimerString = SpannableString(getString(R.string.value_prop_disclaimer_text)).apply {
            addPinkUnderlineColorSpan(getString(R.string.ralvorio_terms), ContextCompat.getColor(requireContext(), R.color.base_pink), onClick = {
            })
            addPinkUnderlineColorSpan(getString(R.string.faqs), ContextCompat.getColor(requireContext(), R.color.base_pink), onClick = {
            })
        }
        with(binding.valuePropBody4) {
            text = valuePropBody4String
            // Clickable spans in a TextView respond to taps only when a movement method such as
            // LinkMovementMethod is set.
            movementMethod = LinkMovementMethod.getInstance()
        }
        with(binding.disclaimerText) {
            text = disclaimerString
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated, once the view that the binding reads from exists.
        setUpViews()
        (activity as AppCompatActivity).setToolbar(ToolbarState(isBackVisible = true, backIcon = R.drawable.ic_close))
    }

    companion object
}
