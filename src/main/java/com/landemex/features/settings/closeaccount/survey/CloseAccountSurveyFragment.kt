/*
 * Shows a survey screen where the user picks a reason for closing their account, may type a
 * free-text reason, and then triggers the close action on the hosting activity. Reason taps go
 * from the adapter callback to the activity-scoped view model. The view model's state LiveData
 * redraws the title, body and list and re-checks the submit button, while a separate Boolean
 * LiveData shows or hides the free-text field. Text edits pass through the watcher into
 * onInputChanged, which sends the text to the view model and updates the counter and button. Both
 * paths set the button's enabled state, and whichever runs last decides it.
 */
package com.landemex.features.settings.closeaccount.survey

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.landemex.databinding.FragmentCloseAccountSurveyBinding
import com.landemex.features.settings.closeaccount.survey.list.CloseAccountReasonsAdapter
import com.landemex.features.closeaccount.survey.list.SelectableItem
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.hideKeyBoard
import com.ralvorio.core.design.util.extensions.showKeyboard
import com.ralvorio.support.zendesk.util.CloseAccountReason

class CloseAccountSurveyFragment : Fragment(R.layout.fragment_close_account_survey) {

    /**
     * The hosting activity must implement this; otherwise a submit click only hides the keyboard.
     */
    interface ActionListener {
        fun onCloseAccountClicked()
    }

    /**
     * Created with the fragment rather than with its view, so the same adapter instance is
     * reattached if the view is recreated.
     */
    private val reasonsAdapter = CloseAccountReasonsAdapter(ReasonsAdapterCallback())

    val binding: FragmentCloseAccountSurveyBinding by AutoPayFaqTracker.viewBinding(
            this,
            FragmentCloseAccountSurveyBinding::bind
    )

    /**
     * Scoped to the activity, so the selection and typed text outlive this fragment's view.
     */
    private val closeAccountSurveyViewModel: CloseAccountSurveyViewModel by activityViewModels()

    private inner class ReasonsAdapterCallback : (SelectableItem<CloseAccountReason>) -> Unit {
        override fun invoke(item: SelectableItem<CloseAccountReason>) {
            // Only forwards the choice; the list itself is redrawn solely from the state observer.
            closeAccountSurveyViewModel.userMadeChoice(item.item)

            // The view is null after it is destroyed, in which case the announcement is skipped.
            view?.apply {
                announceForAccessibility(
                        "${getString(item.item.description)} ${getString(R.string.selected_accessibility)}"
                )
            }
        }
    }

    private inner class ActionClickListener : AHDebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            binding.textOtherReason.hideKeyBoard()
            (activity as? ActionListener)?.onCloseAccountClicked()
        }
    }

    private inner class OtherReasonWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            // A null Editable returns early, so neither the view model nor the counter is updated.
            onInputChanged(editable?.toString() ?: return)
        }
    }

    private inner class StateObserver : Observer<CloseAccountSurveyState>,
            (CloseAccountSurveyState) -> Unit {
        override fun onChanged(value: CloseAccountSurveyState) {
            invoke(value)
        }

        override fun invoke(state: CloseAccountSurveyState) {
            binding.title.text = state.title
            binding.body.text = state.body
            reasonsAdapter.submitList(state.reasons)

            // Only the first selected reason counts. With nothing selected the button is disabled.
            // For a reason with requestVerbose, typed text "abc" (length 3) enables it, while
            // empty text or more than 255 characters disables it.
            val selected = state.reasons.firstOrNull { it.isSelected }?.item
            val valid = when {
                selected == null -> false
                selected.requestVerbose -> binding.textOtherReason.editText?.text.toString()
                        .length in 1..255
                else -> true
            }
            configureButton(valid)
        }
    }

    private inner class VisibilityObserver : Observer<Boolean>, (Boolean) -> Unit {
        override fun onChanged(value: Boolean) {
            invoke(value)
        }

        override fun invoke(shouldBeVisible: Boolean) {
            val visibility = if (shouldBeVisible) View.VISIBLE else View.GONE
            binding.textOtherReason.visibility = visibility
            binding.textCounter.visibility = visibility
            if (shouldBeVisible) {
                // Deferred by 300 ms so the scroll runs after the newly visible field has been
                // laid out.
                binding.layoutScroll.postDelayed({
                    binding.layoutScroll.scrollTo(0, binding.layoutScroll.bottom)
                }, 300)
                binding.textOtherReason.requestFocus()
                binding.textOtherReason.showKeyboard()
            } else {
                binding.textOtherReason.hideKeyBoard()
            }
        }
    }

    /**
     * Uses the same 1..255 rule as the state observer: "" (length 0) disables the button, and the
     * counter shows the current length against 255.
     */
    fun onInputChanged(otherReason: String) {
        closeAccountSurveyViewModel.onOtherReasonUpdated(otherReason)
        val validInput = otherReason.length in 1..255
        configureButton(validInput)

        binding.textCounter.text = getString(
                R.string.reason_input_count,
                otherReason.length,
                255
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonSubmit.setOnClickListener(ActionClickListener())

        // Runs once with any text already in the field, so the counter and button match it before
        // the watcher is attached. Empty text starts the button disabled.
        val otherReason = binding.textOtherReason.editText?.text?.toString() ?: ""
        onInputChanged(otherReason)

        binding.recyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            adapter = reasonsAdapter
        }

        binding.textOtherReason.addTextChangedListener(OtherReasonWatcher())
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // observers never touch a stale binding.
        closeAccountSurveyViewModel.state.observe(viewLifecycleOwner, StateObserver())
        closeAccountSurveyViewModel.otherReasonLiveData.observe(
                viewLifecycleOwner,
                VisibilityObserver()
        )
    }

    private fun configureButton(enable: Boolean) {
        binding.buttonSubmit.isEnabled = enable
    }

    companion object
}
