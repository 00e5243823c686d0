package com.ralvorio.support.zendesk.viewarticle.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.support.R
import com.ralvorio.support.databinding.FragmentViewArticleBinding
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterNavigationViewModel
import com.ralvorio.support.zendesk.viewarticle.viewmodel.ViewArticleViewModel
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showActionBar
import com.ralvorio.ui.util.viewBinding

class ViewArticleFragment : Fragment(R.layout.fragment_view_article) {

    val binding: FragmentViewArticleBinding by viewBinding(FragmentViewArticleBinding::bind)
    private val helpCenterNavigationViewModel: HelpCenterNavigationViewModel by activityViewModels()
    private val articleViewModel: ViewArticleViewModel by viewModels { savedStateHandle ->
        ViewArticleViewModel(savedStateHandle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showActionBar()
        (activity as? AppCompatActivity)?.supportActionBar?.title = ""

        // Events go to the activity-scoped view model, which is shared with the host activity and
        // its other fragments.
        articleViewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            helpCenterNavigationViewModel.navigate(event)
        }
        articleViewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            binding.webView.webViewClient = ViewArticleWebViewClient(this)
            // With a null base URL, relative links and resources in the article have no host to
            // resolve against.
            binding.webView.loadDataWithBaseURL(null, state.articleHtml, "text/html", "UTF-8", null)
        }

        binding.apply {
            secondaryButton.setOnClickListener { articleViewModel.onSecondaryButtonClicked() }
            primaryButton.setOnClickListener { articleViewModel.onPrimaryButtonClicked() }
            floatingButton.setOnClickListener { articleViewModel.onFloatingButtonClicked() }
        }
    }

    companion object
}
