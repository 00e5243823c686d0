/*
 * Shows the legal page: a fixed version label, privacy and terms buttons, and a toolbar installed
 * as the host's support action bar with a back indicator. Each button gets a
 * LegalInfoClickListener with this fragment and its own int, and URLs the view model emits are
 * opened in a custom tab on the host activity.
 */
package com.landemex.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.landemex.R
import com.landemex.models.viewmodel.LegalInfoViewModel
import com.ralvorio.core.design.widgets.RalvorioToolbar
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner

class FragLegalInfo : Fragment() {
    companion object {
        const val DEFAULT_LEVEL = 0
    }
    lateinit var toolbar: RalvorioToolbar

    /**
     * Exposed as a field so other code reaches the same lazily created, fragment-scoped view model
     * that the private viewModel property delegates to.
     */
    @JvmField
    val viewModelDelegate: Lazy<LegalInfoViewModel> = viewModels()
    private val viewModel: LegalInfoViewModel by viewModelDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.page_legal, container, false)

        return view
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // findItem is not null-checked, so the menu must contain the close item.
        menu.findItem(R.id.frag_action_close).setVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar = view.findViewById<RalvorioToolbar>(R.id.legal_toolbar)

        val versionView = view.findViewById<View>(R.id.legal_app_version) as TextView
        val viewModel = viewModel

        versionView.text = "v16.40 (34357)"

        view.findViewById<View>(R.id.legal_privacy_button).setOnClickListener(LegalInfoClickListener(this, 1))

        view.findViewById<View>(R.id.legal_terms_button).setOnClickListener(LegalInfoClickListener(this, 0))

        // Bound to the view lifecycle, so URL events stop being handled once the view is
        // destroyed.
        viewModel.openUrlEvent.observeOnOwner(viewLifecycleOwner) { CustomTabsLauncher.launch(it, requireActivity()) }

        setHasOptionsMenu(true)

        toolbar.applyTitleMargins()

        (requireActivity() as AppCompatActivity).apply {
            // The host must be an AppCompatActivity or the cast throws; title and back indicator
            // are set after installing the toolbar so they apply to the new action bar.
            setSupportActionBar(toolbar)
            supportActionBar?.let {
                it.setTitle(this@FragLegalInfo.getString(R.string.legal_page_header))
                it.setDisplayHomeAsUpEnabled(true)
                it.setHomeAsUpIndicator(R.drawable.ic_action_back)
                it.show()
            }
        }
    }
}
