/*
 * Hosts the form for editing pay info: a radio group, a length-checked text input and a save
 * button, with the view model taken from the hosting activity. Setup in onViewCreated starts the
 * screen with save disabled and the input hidden, and passes this fragment to the radio group
 * listener and to the save click listener. A text watcher validates the input after each edit and
 * sets or clears the field's error. Each resume records a screen view and sets up the action bar's
 * up arrow.
 */
package com.ralvorio.workinfo.editpayinfo

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Scroller
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.addForegroundColorSpan
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.databinding.FragmentEditPayInfoBinding

class EditPayInfoFragment : Fragment(R.layout.fragment_edit_pay_info) {

    /**
     * Scoped to the hosting activity, so the same instance is shared with anything else in that
     * activity and outlives this fragment's view.
     */
    internal val viewModel: EditPayInfoViewModel by activityViewModels()

    internal val binding by viewBinding(FragmentEditPayInfoBinding::bind)

    internal val tracker = Tracker(TrackingManagers.getTrackingManager())

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the background records the screen view again.
        tracker.tracker.trackScreenViewWithDefaults(PAY_PERIOD_SELECTION)
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp)
            show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.saveButton.isEnabled = false
        binding.inputLayout.isVisible = false
        // Capping the field at four lines and adding a scroller and scrolling movement makes
        // longer text scroll inside the box instead of growing it.
        binding.inputLayout.editText?.maxLines = MAX_LINES
        binding.inputLayout.editText?.setScroller(Scroller(context))
        binding.inputLayout.editText?.isVerticalScrollBarEnabled = true
        binding.inputLayout.editText?.movementMethod = ScrollingMovementMethod()
        val label = SpannableString(getString(R.string.edit_pay_period_input_type))
        // Colors the "*" in the label with the error red, marking the field as required.
        label.addForegroundColorSpan("*", requireContext().getColor(R.color.redError))
        binding.inputLayout.hint = label

        binding.radioGroup.setOnCheckedChangeListener(
            EditPayInfoOtherReasonListener(this@EditPayInfoFragment)
        )

        binding.inputLayout.addTextWatcher(
            object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is ignored; otherwise every edit is validated.
                    s ?: return
                    val text = s.toString()
                    validateInput(text)
                }
            }
        )

        binding.saveButton.setOnClickListener(EditPayInfoClickListener(this@EditPayInfoFragment, EditPayInfoClickListener.Action.SUBMIT_PAY_CYCLE_FREQ))
    }

    // Blank input or input longer than the counter limit shows an error.
    private fun validateInput(text: String) {
        // Given a counter limit of 10, an 11-character text fails and a 10-character one passes,
        // while whitespace-only text fails at any length.
        if (text.isBlank() || text.length > binding.inputLayout.counterMaxLength) {
            binding.inputLayout.error = getString(R.string.edit_pay_period_community_guidelines)
            binding.inputLayout.setErrorIconDrawable(R.drawable.ic_error_24px)
        } else {
            binding.inputLayout.setLoading(false)
            binding.inputLayout.error = ""
            RalvorioTextInputLayout.applyValidity(binding.inputLayout, false)
        }
    }

    companion object {
        private const val PAY_PERIOD_SELECTION = "Pay period selection"
        private const val MAX_LINES = 4
    }
}
