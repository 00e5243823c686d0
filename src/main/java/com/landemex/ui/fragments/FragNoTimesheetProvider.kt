/*
 * Shows a screen saying that no timesheet provider was found for the text the user entered, with
 * one button that ends the integration flow. newInstance stores that input in the arguments and
 * the lazy property reads it back. onViewCreated formats the input into the headline and wires the
 * button to the hosting activity's listener. onResume sets the integration action bar title.
 */
package com.landemex.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.landemex.R
import com.ralvorio.ui.util.extensions.setupActionBar

class FragNoTimesheetProvider : AbstractSupportFragment() {

    /**
     * Null when the fragment is detached or when the host does not implement ActionListener, and
     * the button click then does nothing.
     */
    private val actionListener: ActionListener?
        get() = activity as? ActionListener

    /**
     * newInstance accepts null, but a null or missing value makes the first read here throw, and
     * that first read happens in onViewCreated.
     */
    private val timesheetProviderInput: String by lazy {
        arguments?.getString(KEY_TIMESHEET_PROVIDER_INPUT) ?: throw IllegalStateException(
            "You must provide a timesheetProviderInput to initialize this fragment"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.frag_no_timesheet_provider, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The headline and subhead are looked up inside the convo section view, so they are found
        // only as children of that container.
        val title = view.findViewById<View>(R.id.no_timesheet_provider_convo_section)
            .findViewById<TextView?>(R.id.headline)
        val subtitle = view.findViewById<View>(R.id.no_timesheet_provider_convo_section)
            .findViewById<TextView?>(R.id.subhead)
        val button = view.findViewById<Button>(R.id.no_timesheet_provider_main_button)
        // The format argument is the user's own input, so the headline repeats exactly what was
        // entered.
        title?.text = getString(R.string.frag_no_timesheet_provider_headline, timesheetProviderInput)
        subtitle?.text = getString(R.string.frag_no_timesheet_provider_subhead)
        button?.setOnClickListener {
            actionListener?.onIntegrationFinishWithNoProvider()
        }
    }

    override fun onResume() {
        super.onResume()
        setupActionBar(getString(R.string.settings_integration_action_bar_title))
    }

    interface ActionListener {
        fun onIntegrationFinishWithNoProvider()
    }

    companion object {
        private const val KEY_TIMESHEET_PROVIDER_INPUT = "keyTimesheetProviderInput"

        fun newInstance(stringTimesheetProviderInput: String?): FragNoTimesheetProvider =
            FragNoTimesheetProvider().apply {
                arguments = Bundle().apply {
                    putString(KEY_TIMESHEET_PROVIDER_INPUT, stringTimesheetProviderInput)
                }
            }
    }
}
