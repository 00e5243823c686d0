/*
 * Hosts the close-account flow in one activity: on first creation it commits the starting
 * fragment, then turns each CloseAccountEvent from CloseAccountSurveyViewModel into a loading
 * indicator, a success step or an error dialog. The survey fragment calls back through onAction to
 * move to the confirmation step. Every fragment change goes through transact, with null,
 * "confirmation" or "success" as its first argument.
 */
package com.ralvorio.settings.closeaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.core.design.util.extensions.hideKeyboardFromActivity
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.MultiActionFunction
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.settings.R
import com.ralvorio.settings.closeaccount.survey.CloseAccountEvent
import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyFragment
import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyViewModel
import com.ralvorio.settings.databinding.ActSettingsNoToolbarBinding
import com.ralvorio.settings.di.internalInjector
import com.ralvorio.ui.models.datamodel.NetworkErrorStringsDataModel
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import kotlin.LazyThreadSafetyMode

class CloseAccountActivity : AppCompatActivity(), CloseAccountSurveyFragment.ActionListener {

    /**
     * Built through the factory from internalInjector; the lambda argument is handed straight to
     * createViewModel.
     */
    private val viewModel: CloseAccountSurveyViewModel by viewModels { internalInjector.getCloseAccountSurveyViewModelFactory().createViewModel(it) }
    /**
     * Inflated lazily without synchronization, which holds because it is only touched from
     * onCreate on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActSettingsNoToolbarBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The null-bundle check commits the first fragment only once, because after recreation the
        // framework restores the existing fragments and a second commit would stack a copy.
        if (savedInstanceState == null) transact(null) { MultiActionFunction(21).invoke(this) }
        // Each emitted event is passed to handleEvents.
        viewModel.events.observeOnOwner(this, ::handleEvents)
    }

    /**
     * Failures carrying an HttpException pass its status code, and any other failure passes -1042.
     * The no-session and conflict events pass 401 and 409, so showErrorDialog picks their specific
     * text.
     */
    private fun handleEvents(event: CloseAccountEvent) {
        when (event) {
            CloseAccountEvent.ClosingAccount -> showLoading()
            is CloseAccountEvent.SuccesfulCloseAccount -> {
                // Clears the indicator shown by ClosingAccount before the success step is
                // committed.
                hideLoading()
                transact("success") { MultiActionFunction(20).invoke(this) }
            }
            is CloseAccountEvent.FailCloseAccount -> showErrorDialog((event.exception as? HttpException)?.statusCode ?: -1042)
            is CloseAccountEvent.NoSessionCloseAccount -> showErrorDialog(401)
            is CloseAccountEvent.ConflictCloseAccount -> showErrorDialog(409)
        }
    }

    override fun onPause() {
        // Hides the soft keyboard on every pause, before calling through to super.
        hideKeyboardFromActivity(this)
        super.onPause()
    }

    /**
     * Returning false reports the up action as not handled by this activity.
     */
    override fun onSupportNavigateUp() = false

    /**
     * Survey fragment callback that advances to the confirmation step.
     */
    override fun onAction() {
        transact("confirmation") { MultiActionFunction(22).invoke(this) }
    }

    private fun showErrorDialog(code: Int) {
        // Runs first because an error can follow a ClosingAccount event that showed the loading
        // indicator.
        hideLoading()
        // The title is edu_error in every branch, and only the body varies. Because + binds
        // tighter than to, the else body is the whole concatenation: code 500 gives errorGeneric,
        // two spaces and "(Code: 500)".
        val (title, description) = when (code) {
            401 -> getString(R.string.edu_error) to getString(R.string.errors_account_closed_tryAgainLater_description)
            409 -> getString(R.string.edu_error) to getString(R.string.account_close_in_progress)
            else -> getString(R.string.edu_error) to NetworkErrorStringsDataModel.errorGeneric + " " + " (Code: $code)"
        }

        // Uses a fixed dialog id of 456 and a single OK action, with cancellable set to false.
        val dialog = RalvorioModalDialog.create(
                id = 456,
                title = title,
                body = description,
                primaryText = getString(R.string.ralvorio_OK),
                cancellable = false
        )
        showDialogOnce(dialog, supportFragmentManager, null)
    }

    /**
     * Resolves the CloseAccount routing key to an explicit intent for this activity. The key is
     * not read, so no extras are set.
     */
    companion object : IntentResolver<IntentKey.Settings.CloseAccount> {
        override fun getStartIntent(context: Context, key: IntentKey.Settings.CloseAccount) =
                Intent(context, CloseAccountActivity::class.java)
    }
}
