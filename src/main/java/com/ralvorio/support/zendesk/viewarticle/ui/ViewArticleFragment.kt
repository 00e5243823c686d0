/*
 * Shows a help article screen: it builds its view model through a ViewArticleFragmentObserver
 * factory, hands the model's events and state to new ViewArticleFragmentObserver instances, and
 * gives each of the three buttons a ViewArticleVoteClickListener.
 */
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
    /**
     * Scoped to the hosting activity, so other fragments in that activity share this instance.
     */
    val helpCenterNavigationViewModel: HelpCenterNavigationViewModel by activityViewModels()
    /**
     * The saved state handle passed to the lambda goes into the observer's factory, so the model
     * is built from it.
     */
    val articleViewModel: ViewArticleViewModel by viewModels { savedStateHandle ->
        ViewArticleFragmentObserver(this, 2).viewModelFactory(savedStateHandle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showActionBar()
        (activity as? AppCompatActivity)?.supportActionBar?.title = ""

        // Both observers are tied to viewLifecycleOwner and registered anew on each onViewCreated,
        // and each callback creates a fresh observer object.
        articleViewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            ViewArticleFragmentObserver(this, 0).handleEvent(event)
        }
        articleViewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            ViewArticleFragmentObserver(this, 1).handleState(state)
        }

        // Primary votes up, secondary votes down and the floating button opens the chat.
        binding.apply {
            secondaryButton.setOnClickListener(ViewArticleVoteClickListener(this@ViewArticleFragment, 1))
            primaryButton.setOnClickListener(ViewArticleVoteClickListener(this@ViewArticleFragment, 0))
            floatingButton.setOnClickListener(ViewArticleVoteClickListener(this@ViewArticleFragment, 2))
        }
    }

    companion object
}
