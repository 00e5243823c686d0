/*
 * Shows a feedback form whose texts come from an optional ShareFeedbackDto in the arguments,
 * falling back to FeedbackConfigVars or string resources when the DTO or a field is absent.
 * onViewCreated fills the views, hides the options section when the DTO gives an empty option
 * list, and wires the comment input so the submit button and character counter follow its text.
 * onResume sets the action bar and sends a tracking event. Events from the view model are observed
 * and handed to a handler.
 */
package com.ralvorio.support.zendesk.feedback

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.support.R
import com.ralvorio.support.databinding.FragmentFeedbackBinding
import com.ralvorio.support.zendesk.util.firstTagOrEmpty
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.fragmentViewBinding
import com.ralvorio.support.zendesk.util.ShareFeedbackDto
import com.ralvorio.ui.util.setClickableLinkText
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.setupActionBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class FeedbackFragment : Fragment(R.layout.fragment_feedback) {

    val binding by fragmentViewBinding(FragmentFeedbackBinding::bind)
    /**
     * The factory gets the saved state handle and casts the built instance to FeedbackViewModel.
     */
    val feedbackViewModel by viewModels<FeedbackViewModel> { savedStateHandle ->
        FeedbackFragmentLambda(this, 0).invoke(savedStateHandle) as FeedbackViewModel
    }
    /**
     * Lazy, so the DTO is produced once on first access; it may be null, and every use below
     * null-checks it.
     */
    val shareFeedbackDto: ShareFeedbackDto? by lazy {
        FeedbackLambda(this, 0).invoke() as ShareFeedbackDto?
    }

    override fun onResume() {
        super.onResume()
        setupActionBar(
            title = shareFeedbackDto?.title ?: getString(R.string.zd_feedback),
            showBackButton = true,
        )
        (activity as? FeedbackActivity)?.binding?.toolbar?.applyTitleMargins()
        // Fires on every resume, not only the first; with no DTO the context value is null rather
        // than empty.
        TrackingManagers.getTrackingManager().trackEvent(
            "cm-feedback" + " submit",
            mapOf("context" to shareFeedbackDto?.firstTagOrEmpty()),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.helperText.visibility = View.GONE
        binding.titleText.text = shareFeedbackDto?.questionTitle
            ?: FeedbackConfigVars.feedbackTitle
        binding.descriptionText.text = shareFeedbackDto?.questionDescription
            ?: FeedbackConfigVars.feedbackSubtitle
        shareFeedbackDto?.ctaText?.let { binding.submitButton.text = it }
        // The section is hidden only for a non-null empty list; a null list leaves the options
        // group and both spacers visible.
        shareFeedbackDto?.reasonForContactOptions?.let {
            if (it.isEmpty()) {
                binding.optionsGroup.visibility = View.GONE
                binding.bottomSpacer.visibility = View.GONE
                binding.topSpacer.visibility = View.GONE
            }
        }
        binding.submitButton.setOnClickListener(FeedbackClickListener(this, 0))
        // Starts the counter at zero before any text is typed.
        binding.headerText.text = getString(R.string.feedback_screen_hint, 0)
        binding.scrollContainer.viewTreeObserver.addOnGlobalLayoutListener {
            // After a layout pass, scroll the character counter into view while the fragment is resumed
            viewLifecycleOwner.lifecycleScope.launch {
                // Uses the fragment's lifecycle; each repetition waits 500 ms, then scrolls only
                // if the fragment is still resumed.
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    delay(500)
                    if (isResumed) binding.scrollContainer.scrollToDescendant(binding.headerText)
                }
            }
        }
        binding.commentInput.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    editable ?: return
                    // Blank text such as "   " keeps submit disabled.
                    binding.submitButton.isEnabled = !editable.isBlank()
                    // Length counts every character, so "   " shows 3 even though submit stays
                    // disabled.
                    binding.headerText.text = getString(R.string.feedback_screen_hint, editable.length)
                }
            },
        )
        binding.commentInput.setOnTouchListener(EditTextTouchListener(binding.commentInput))
        if (shareFeedbackDto?.questionDescription == null) {
            setClickableLinkText(
                view = binding.descriptionText,
                fullText = FeedbackConfigVars.feedbackSubtitle,
                linkText = FeedbackConfigVars.feedbackCsLinkText,
                onClick = {
                    feedbackViewModel.onGetInTouchClicked()
                },
                colorRes = R.color.feedback_link,
            )
        }
        // Observed with the fragment as owner, not viewLifecycleOwner.
        feedbackViewModel.events.observeOnOwner(owner = this) { event ->
            FeedbackFragmentLambda(this, 1).invoke(event)
        }
    }

    companion object {
        /**
         * The DTO goes in the arguments under the key shareFeedbackDto reads; null starts the
         * screen without one.
         */
        fun newInstance(shareFeedbackDto: ShareFeedbackDto?): FeedbackFragment =
            FeedbackFragment().apply {
                // A null DTO is stored as a null value under the key.
                arguments = Bundle().apply { putParcelable("KEY_SHARE_FEEDBACK_DTO", shareFeedbackDto) }
            }
    }
}
