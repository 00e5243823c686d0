/*
 * Shows a step where the user vouches for an employer, configured by an
 * EmployerDirectIntegrationDto from the arguments. Each action is reported to the host activity
 * through ActionListener. The main button advances the flow position and then fires the main
 * action, the share icon hands over a ready chooser intent, and back press moves the position
 * back. If the activity does not implement ActionListener, these calls are skipped.
 */
package com.landemex.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.landemex.R
import com.landemex.models.viewmodel.EmployerDirectIntegrationDto
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import java.util.Locale
import com.ralvorio.ui.util.extensions.setupActionBar

/**
 * FragVouchEmployer interacts with its parent activity through [ActionListener].
 */
class FragVouchEmployer : AbstractSupportFragment() {

    interface ActionListener {
        fun onFragVouchEmployerMainButton()
        fun onFragVouchEmployerShareButton(chooserIntent: Intent)
        fun onScreensControllerPositionChange(increasePositionInFlow: Boolean)
    }

    companion object {
        private const val KEY_VIEW_MODEL = "ViewModel"

        fun newInstance(dto: EmployerDirectIntegrationDto): FragVouchEmployer {
            return FragVouchEmployer().apply {
                arguments = Bundle().apply { putParcelable(KEY_VIEW_MODEL, dto) }
            }
        }
    }

    /**
     * Read lazily on first use, in onPrepareOptionsMenu or when sharing, so missing arguments
     * throw only at that point.
     */
    private val dto:EmployerDirectIntegrationDto by lazy {
        arguments?.getParcelable<EmployerDirectIntegrationDto>(KEY_VIEW_MODEL) ?: throw IllegalArgumentException("You must provide a viewModel to initialize this fragment")
    }

    protected fun getActionListener(): ActionListener? {
        return activity as? ActionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_vouch_employer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.main_button).setOnClickListener(object : AHDebouncedOnClickListener() {
            override fun onDebouncedClick(view: View?) {
                // Reported before the main action, so the host has already advanced when handling
                // it.
                getActionListener()?.onScreensControllerPositionChange(true)
                getActionListener()?.onFragVouchEmployerMainButton()
            }
        })

        view.findViewById<ImageView>(R.id.share_image).setOnClickListener(object : AHDebouncedOnClickListener() {
            override fun onDebouncedClick(view: View?) {
                shareEmployerMessage()
            }
        })

    }

    override fun onResume() {
        super.onResume()
        setupActionBar(getString(R.string.vouch_employer_action_bar_title), true)
        // Lets onPrepareOptionsMenu run, which always shows customer service and shows exit only
        // when the dto allows it.
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        showMenuItem(true, menu, R.id.menu_customerservice)
        showMenuItem(dto.showExitButton, menu, R.id.menu_exit)
    }

    /* BUTTON'S ACTIONS */

    //Share an invitation message for the employer.
    protected fun shareEmployerMessage() {
        val doneString = getString(R.string.done)
        // Uppercased with the device locale.
        val msgSubject = doneString.toUpperCase(Locale.getDefault())

        //prepare the share action
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, msgSubject + "\n\n")
        // The text ends with the dto's direct integration URL after a blank line.
        intent.putExtra(Intent.EXTRA_TEXT,  "messageBody" + "\n\n" + dto.directIntegrationUrl)
        val chooserIntent = Intent.createChooser(intent, getString(R.string.vouch_message_text))

        // The chooser is not started here; the host launches it.
        getActionListener()?.onFragVouchEmployerShareButton(chooserIntent)
    }

    override fun onFragmentBackPressed() : Boolean {
        getActionListener()?.onScreensControllerPositionChange(false)
        // Tells the host to step back in the flow before returning false.
        return false
    }
}
