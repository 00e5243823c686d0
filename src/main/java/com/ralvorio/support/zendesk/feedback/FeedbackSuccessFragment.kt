/*
 * Shows the confirmation screen after feedback is sent, filling its text, icon and toolbar title
 * from an optional ShareFeedbackDto and falling back to FeedbackConfigVars values or a string
 * resource when it is absent. The DTO is resolved lazily on first use, from either onViewCreated
 * or onResume. The view setup also adds a clickable support link, an action button that finishes
 * the activity, and a one-shot back handler. Each resume re-applies the action bar and records a
 * tracking event.
 */
package com.ralvorio.support.zendesk.feedback

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.support.R
import com.ralvorio.support.databinding.FragmentFeedbackSuccessBinding
import com.ralvorio.support.zendesk.util.ShareFeedbackDto
import com.ralvorio.support.zendesk.util.firstTagOrEmpty
import com.ralvorio.ui.util.setClickableLinkText
import com.ralvorio.ui.util.extensions.setupActionBar
import com.ralvorio.ui.util.viewBinding

class FeedbackSuccessFragment : Fragment(R.layout.fragment_feedback_success) {

    companion object {}

    /**
     * Resolved once from FeedbackSuccessLambda with argument 1; a null result is kept and makes
     * every reader use its fallback.
     */
    private val shareFeedbackDto: ShareFeedbackDto? by lazy { FeedbackSuccessLambda(this, 1).invoke() as ShareFeedbackDto? }

    private val binding: FragmentFeedbackSuccessBinding by viewBinding(FragmentFeedbackSuccessBinding::bind)

    override fun onResume() {
        super.onResume()
        setupActionBar(
            title = shareFeedbackDto?.title ?: getString(R.string.cs_feedback_thank_you_title),
            showBackButton = false
        )
        (activity as? FeedbackActivity)?.binding?.toolbar?.let { toolbar ->
            // let the title span the full toolbar width
            val centerInParentLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            centerInParentLp.setMargins(0, 0, 0, 0) // remove margins.
            toolbar.findViewById<TextView>(com.ralvorio.core.design.R.id.toolbar_title).layoutParams = centerInParentLp
        }
        // Sent on every resume, so returning to this screen tracks again; the context value is
        // null, not empty, when there is no DTO.
        TrackingManagers.getTrackingManager().trackEvent("cm-feedback successful", mapOf("context" to shareFeedbackDto?.firstTagOrEmpty()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            titleText.text = shareFeedbackDto?.messageSentTitle ?: FeedbackConfigVars.feedbackConfirmationTitle
            bodyText.text = shareFeedbackDto?.messageSentDescription ?: FeedbackConfigVars.feedbackConfirmationSubtitle
            shareFeedbackDto?.icon?.let { image.setImageResource(it) }
            actionButton.setOnClickListener {
                // exit feedback
                activity?.finish()
            }

            // Uses the same text and fallback as bodyText so the link is built on the text the
            // view shows.
            setClickableLinkText(
                view = bodyText,
                fullText = shareFeedbackDto?.messageSentDescription ?: FeedbackConfigVars.feedbackConfirmationSubtitle,
                linkText = FeedbackConfigVars.feedbackCsLinkText,
                onClick = { FeedbackSuccessLambda(this@FeedbackSuccessFragment, 0).invoke() },
                colorRes = R.color.feedback_link
            )
        }

        // add exit shortcut
        activity?.onBackPressedDispatcher?.let { dispatcher ->
            dispatcher.addCallback(viewLifecycleOwner) {
                // disable this callback and re-dispatch the press, so the default handling exits
                // or goes back
                isEnabled = false
                // Disabling first matters: if the callback stayed enabled, this dispatch would
                // call it again.
                dispatcher.onBackPressed()
            }
        }
    }
}
