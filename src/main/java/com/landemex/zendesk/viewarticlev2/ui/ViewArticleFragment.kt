/*
 * Shows an article in a WebView with yes and no vote buttons and a chat button, and passes each
 * click to a view model shared with the host activity. Views are looked up in onViewCreated and
 * released in onDestroyView. A flag set when a vote button is tapped decides whether a later error
 * event also ends the vote. A vote response, or an error while a vote is pending, thanks the user
 * and hides the vote row.
 */
package com.landemex.zendesk.viewarticlev2.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.R
import com.landemex.util.extensions.observeSingleEvent
import com.ralvorio.ui.util.extensions.showSafeToast
import com.landemex.zendesk.viewarticlev2.state.ViewArticleVoteType
import com.landemex.zendesk.viewarticlev2.viewmodel.ViewArticleViewModelV2
import com.google.android.material.floatingactionbutton.FloatingActionButton

class ViewArticleFragment : Fragment() {

    private var webView: WebView? = null
    private var chatFab: FloatingActionButton? = null
    private var voteLayout: ViewGroup? = null
    private var yesButton: TextView? = null
    private var noButton: TextView? = null
    /**
     * Set on a vote tap and cleared in handleVote, so an error only counts as a vote result while
     * a vote is pending.
     */
    private var voteSubmitted = false

    /**
     * Scoped to the host activity, so this fragment shares the instance and its events with the
     * activity.
     */
    val viewModel: ViewArticleViewModelV2 by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_view_article_v2, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onViewCreated, so viewLifecycleOwner is available for the
        // observers.
        configureObservers()
    }

    private fun configureObservers() {
        // An error ends the vote flow the same way a response does, but only while a vote is
        // pending; other errors are ignored here.
        viewModel.zendeskError.observeSingleEvent(viewLifecycleOwner) {
            if (voteSubmitted) handleVote()
        }
        viewModel.voteResponse.observeSingleEvent(viewLifecycleOwner) {
            handleVote()
        }
    }

    private fun handleVote() {
        // Cleared first so a later error is not handled as another vote result.
        voteSubmitted = false
        showSafeToast(getString(R.string.view_article_thanks_for_voting))
        voteLayout?.isVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViews(view)
        configureOnClicks()
        loadWebViewContent()
    }

    private fun configureViews(view: View) {
        webView = view.findViewById(R.id.webView)
        chatFab = view.findViewById(R.id.fab)
        voteLayout = view.findViewById(R.id.voteLayout)
        yesButton = view.findViewById(R.id.buttonYes)
        noButton = view.findViewById(R.id.buttonNo)
    }

    private fun configureOnClicks() {
        yesButton?.setOnClickListener {
            voteSubmitted = true
            viewModel.submitVote(ViewArticleVoteType.UP_VOTE)
        }
        noButton?.setOnClickListener {
            voteSubmitted = true
            viewModel.submitVote(ViewArticleVoteType.DOWN_VOTE)
        }
        chatFab?.setOnClickListener {
            viewModel.viewArticleButtonClick()
        }
    }

    private fun loadWebViewContent() {
        webView?.apply {
            settings?.javaScriptEnabled = true
            settings?.allowFileAccess = false
            // With a plain WebViewClient, links that are tapped load inside this WebView instead
            // of opening another app.
            webViewClient = WebViewClient()
            loadDataWithBaseURL(null, viewModel.getAssembledHtmlContent(), "text/html", "utf-8", null)
        }
    }

    override fun onDestroyView() {
        // Releases the view references because the fragment can outlive its destroyed view
        // hierarchy.
        webView = null
        chatFab = null
        voteLayout = null
        noButton = null
        yesButton = null
        super.onDestroyView()
    }
}
