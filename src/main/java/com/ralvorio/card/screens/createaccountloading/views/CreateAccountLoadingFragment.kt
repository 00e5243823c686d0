/*
 * Shows a frameless loading dialog while the card account is being created, and logs a screen view
 * each time it resumes. The tracker is injected in onAttach, so it is set before onResume reads
 * it. Touches outside the dialog do not cancel it.
 */
package com.ralvorio.card.screens.createaccountloading.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralvorio.card.tracker.CreateAccountLoadingTracker
import com.landemex.R
import com.ralvorio.network.express.model.Statement
import com.ralvorio.network.nativeapi.model.CoreGlobals
import com.ralvorio.tools.analytics.trackScreen
import javax.inject.Inject
import com.ralvorio.card.di.getInjector

class CreateAccountLoadingFragment : DialogFragment() {

    companion object {
        private const val DISPLAY_NAME = "Acme Card Setting Up Account"
    }

    @Inject
    lateinit var tracker: CreateAccountLoadingTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here, before any later lifecycle step reads the lateinit tracker;
        // reading it before this throws.
        this.getInjector().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The safe call skips this step when the fragment has no dialog.
        dialog?.setCanceledOnTouchOutside(false)
        return inflater.inflate(Statement.fragment_create_account_loading, container, false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the background logs the screen again.
        tracker.manager.trackScreen(DISPLAY_NAME)
    }
}
