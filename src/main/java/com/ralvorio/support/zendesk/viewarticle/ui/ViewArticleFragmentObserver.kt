/*
 * Routes the article screen's callbacks to one of three jobs, chosen by the index fixed at
 * construction. Index 0 reacts to events by showing a no-connectivity toast and hiding the
 * content. Index 1 renders view states by toggling the loader, loading the article HTML into the
 * WebView, or reporting an error. Any other index builds the view model from the fragment's
 * arguments through the injected factory. Each instance casts whatever it receives to the type its
 * role expects.
 */
package com.ralvorio.support.zendesk.viewarticle.ui

import android.view.View
import android.webkit.WebSettings
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.support.R
import com.ralvorio.support.zendesk.di.injector
import com.ralvorio.support.zendesk.helpcenter.model.ArticleItem
import com.ralvorio.support.zendesk.viewarticle.state.ViewArticleViewState
import com.ralvorio.support.zendesk.viewarticle.viewmodel.ViewArticleViewModel
import com.ralvorio.ui.util.extensions.showFragmentToast
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

/**
 * Callbacks of [ViewArticleFragment], selected by [index]:
 * 0 handles events, 1 renders view states, any other value creates the view model.
 */
class ViewArticleFragmentObserver(
    private val fragment: ViewArticleFragment,
    private val index: Int,
) : (Any?) -> Any {

    /**
     * The argument is cast without a check, so a value of the wrong type throws
     * ClassCastException. The two callback roles return Unit so that the result still fits the
     * (Any?) -> Any signature.
     */
    override operator fun invoke(annotation: Any?): Any {
        return when (index) {
            0 -> {
                handleEvent(annotation as ViewArticleEvent)
                Unit
            }
            1 -> {
                handleState(viewState = annotation as ViewArticleViewState)
                Unit
            }
            else -> viewModelFactory(annotation as SavedStateHandle)
        }
    }

    /**
     * Shows the no-connectivity toast and hides contentLayout without reading the event's
     * contents.
     */
    fun handleEvent(event: ViewArticleEvent) {
        fragment.showFragmentToast(fragment.getString(R.string.network_no_connectivity))
        fragment.binding.contentLayout.visibility = View.GONE
    }

    /**
     * Loading shows the loader, while Success and Failed both hide it. When a Success carries null
     * htmlContent, the loader is hidden and the WebView is left as it was.
     */
    fun handleState(viewState: ViewArticleViewState) {
        when (viewState) {
            is ViewArticleViewState.Success -> {
                fragment.hideLoading()
                viewState.htmlContent?.let {
                    val binding = fragment.binding
                    // The settings and the client are applied again on every Success, and always
                    // before the load call, so they are in place for this page.
                    val settings: WebSettings = binding.webView.settings
                    settings.javaScriptEnabled = true
                    settings.allowFileAccess = false
                    binding.webView.webViewClient = ViewArticleWebViewClient(fragment = fragment)
                    // A null base URL and a null history URL are passed, and the string is treated
                    // as UTF-8 text/html.
                    binding.webView.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
                }
            }
            is ViewArticleViewState.Loading -> fragment.showLoading()
            is ViewArticleViewState.Failed -> {
                fragment.hideLoading()
                fragment.notifyFragmentError(error = viewState.error)
            }
        }
    }

    /**
     * Reads key_article from the fragment arguments and passes it, with the given handle, to the
     * injected factory's create method.
     */
    fun viewModelFactory(savedStateHandle: SavedStateHandle): ViewArticleViewModel {
        val factory = fragment.injector.viewArticleViewModelFactory
        // The argument must be an ArticleItem under "key_article". If it is missing or of another
        // type, creation fails with RalvorioException.
        val arg = fragment.arguments?.get("key_article") as? ArticleItem
                ?: throw RalvorioException("Unable to get key_article from bundle argument")
        return factory.create(arg, savedStateHandle)
    }
}
