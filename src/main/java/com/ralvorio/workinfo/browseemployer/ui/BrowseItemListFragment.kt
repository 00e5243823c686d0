/*
 * Provides the shared search screen that subclasses fill in. On every text change it shows the
 * progress bar and hides the list and button. Empty text then restores the stored suggestion
 * adapter, and any other text goes to searchEmployer. Subclasses put results back on screen
 * through showSuggestions. List taps go to selectEmployer and button taps go to
 * showNewEmployerSheet.
 */
package com.ralvorio.workinfo.browseemployer.ui

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.databinding.FragSignupBrowseItemBinding

abstract class BrowseItemListFragment : Fragment(R.layout.frag_signup_browse_item),
    AdapterView.OnItemClickListener {

    /**
     * Usable only while the fragment's view exists.
     */
    internal val binding by viewBinding {
        FragSignupBrowseItemBinding.bind(it)
    }

    /**
     * Shown whenever the query becomes empty. When it is null, showSuggestions still shows the
     * list, but with no adapter.
     */
    var suggestionAdapter: EmployerSuggestionBaseAdapter? = null

    abstract fun selectEmployer(position: Int)
    /**
     * No-op by default, so the button does nothing unless a subclass overrides this.
     */
    open fun showNewEmployerSheet() {}
    abstract fun searchEmployer(query: String?)

    /**
     * Hides the progress bar and button every time it shows results.
     */
    fun showSuggestions(adapter: EmployerSuggestionBaseAdapter?) {
        binding.resultsList.apply {
            setAdapter(adapter)
            visibility = View.VISIBLE
        }
        binding.progressBar.visibility = View.GONE
        binding.button.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.resultsList.onItemClickListener = this
        binding.button.setOnClickListener {
            showNewEmployerSheet()
        }
        binding.searchInput.inputLayout.addTextWatcher(object : SimpleTextWatcher() {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.progressBar.visibility = View.VISIBLE
                val query: String = s.toString()

                binding.resultsList.visibility = View.GONE
                binding.button.visibility = View.GONE
                // For example, erasing "acme" down to "" shows the suggestions without calling
                // searchEmployer.
                if (query.isEmpty()) {
                    showSuggestions(suggestionAdapter)
                } else {
                    searchEmployer(query)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        hideActionBar()
    }

    /**
     * Final, so every subclass receives taps only through selectEmployer with the tapped row's
     * position.
     */
    final override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        val inputText: String = binding.searchInput.getText()
        selectEmployer(position)
    }
}
