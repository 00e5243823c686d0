/*
 * Shows a close-account message screen with an optional headline, an optional subhead and one
 * button, all driven by a parcelable view model passed in the fragment arguments. newInstance
 * stores the view model under a key, and the lazy viewModel property reads it back from there.
 * onViewCreated wires the button to the hosting activity's listener, hides the text views whose
 * strings are null, and installs the layout's toolbar as the support action bar. onResume runs
 * later and reconfigures the options menu and the action bar title.
 */
package com.landemex.ui.fragments.closeaccount

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.landemex.R
import com.landemex.models.viewmodel.TwoStringMessageScreenViewModel
import com.landemex.ui.fragments.AbstractSupportFragment
import com.ralvorio.core.design.widgets.RalvorioToolbar
import com.ralvorio.ui.util.extensions.setupActionBar

class FragTwoStringMessageScreen : AbstractSupportFragment() {
    companion object {
        fun newInstance(viewModel: TwoStringMessageScreenViewModel): FragTwoStringMessageScreen {
            return FragTwoStringMessageScreen().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_VIEW_MODEL, viewModel)
                }
            }
        }
    
        private const val KEY_VIEW_MODEL = "viewModel"
    }

    /**
     * Lazy, so the argument is first read in onViewCreated; a fragment created without newInstance
     * throws IllegalStateException at that point.
     */
    private val viewModel by lazy {
        arguments?.getParcelable<TwoStringMessageScreenViewModel>(KEY_VIEW_MODEL)
                ?: throw IllegalStateException("Unable to get TwoStringMessageScreenViewModel from arguments")
    }
    
    /**
     * Evaluated on every access, so a click does nothing when the activity does not implement
     * ActionListener or the fragment is detached.
     */
    private val actionListener: ActionListener?
        get() = activity as? ActionListener
    
    private var closeToolbar: RalvorioToolbar? = null
    
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_simple_two_string_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeToolbar = view.findViewById(R.id.close_toolbar)

        val mainButton = view.findViewById<Button>(R.id.main_button).apply {
            isEnabled = true
            setTextColor(Color.WHITE)
            // Passing the request code lets one activity tell which use of this screen was
            // confirmed.
            setOnClickListener { actionListener?.onFragTwoStringMessageScreenOKClicked(viewModel.requestCode) }
        }
    
        val headline: TextView = view.findViewById<View>(R.id.convo_section)
                .findViewById(R.id.headline)
    
        val subhead: TextView = view.findViewById<View>(R.id.convo_section)
                .findViewById(R.id.subhead)
    
        // A null string sets GONE so the view takes no space; any non-null value, even an empty
        // one, is shown.
        viewModel.headline.let {
            if (it == null) {
                headline.visibility = View.GONE
            } else {
                headline.visibility = View.VISIBLE
                headline.text = it
            }
        }
    
        viewModel.subhead.let {
            if (it == null) {
                subhead.visibility = View.GONE
            } else {
                subhead.visibility = View.VISIBLE
                subhead.text = it
            }
        }

        initToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Runs after initToolbar, so it switches off the options menu that initToolbar enabled,
        // then passes the view model's actionBarTitle to setupActionBar.
        setHasOptionsMenu(false)
        setupActionBar(viewModel.actionBarTitle, true)
    }

    private fun initToolbar() {
        this.setHasOptionsMenu(true)
        this.closeToolbar?.setMarginToCenterTitle()
    
        (requireActivity() as AppCompatActivity).let {
            // This must happen before supportActionBar is read below, so the settings apply to the
            // action bar backed by this toolbar.
            it.setSupportActionBar(this.closeToolbar)

            it.supportActionBar?.let { ab ->
                ab.setDisplayHomeAsUpEnabled(true)
                ab.setDisplayShowHomeEnabled(true)
                ab.title = it.getString(R.string.close_account)
                ab.setHomeAsUpIndicator(R.drawable.back_icon)
            }
        }
    }

    /**
     * The hosting activity implements this to receive the button click.
     */
    interface ActionListener {
        fun onFragTwoStringMessageScreenOKClicked(requestCode: Int)
    }
}
