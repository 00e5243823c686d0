/*
 * Screen for adding a tip jar or editing one, where all user input goes to AddTipJarViewModel and
 * the screen only draws what the view model reports. Clicks and text changes call view model
 * methods. The view model answers through stateLiveData, which renderState draws on every change,
 * and eventsLiveData, which handleEvent takes once per event to open dialogs, start other
 * activities for a result, or finish. Results come back through onActivityResult, the modal dialog
 * listener methods and onTipJarSelected, and each is passed back to the view model. Field contents
 * are filled once in onCreate, before any text watcher is attached.
 */
package com.landemex.savings.jars.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.savings.R
import com.landemex.savings.di.injector
import com.landemex.savings.jars.add.tips.EditJarTipsActivity
import com.landemex.savings.models.TipJar
import com.landemex.savings.transfer.TransferActivity
import com.landemex.savings.transfer.selection.TransferSelectionDialogFragment
import com.landemex.savings.utils.SimpleTextWatcher
import com.landemex.savings.utils.showGenericSavingsError
import com.landemex.savings.views.currency.CurrencyInputTextView
import com.landemex.ui.widgets.TextInputWidget
import com.landemex.util.AHKeyboard
import com.landemex.util.dismissSupportLoadingFragment
import com.landemex.util.showSupportLoadingFragment
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.showSingleDialog
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.utils.formatMoney

/**
 * Implements the transfer picker callback and the modal dialog listener, so the dialogs this
 * screen opens report their button taps and selections back here.
 */
class AddTipJarActivity : AppCompatActivity(),
        TransferSelectionDialogFragment.Callback,
        RalvorioModalDialog.Listener {

    /**
     * The view model is built by a saved-state factory that reads the jar from the launch intent's
     * extras. A missing extra, or one that is not a TipJar, reaches the injected factory as null.
     */
    private val viewModel by viewModels<AddTipJarViewModel>(
            factoryProducer = {
                object : AbstractSavedStateViewModelFactory(this, Bundle()) {
                    override fun <T : ViewModel> create(
                            key: String, modelClass: Class<T>,
                            handle: SavedStateHandle
                    ): T {
                        // The cast to T assumes the view model class being requested is the one
                        // the injected factory builds. This factory is only used by this
                        // viewModels delegate, so that holds here.
                        @Suppress("UNCHECKED_CAST")
                        return injector
                                .addTipJarViewModelFactory
                                .create(intent?.extras?.get(EXTRA_JAR) as? TipJar, handle) as T
                    }

                }
            }
    )

    /**
     * The view references are nullable and assigned in onCreate, and each use goes through a safe
     * call. A view missing from the layout is skipped rather than crashing.
     */
    private var imageJar: ImageView? = null

    private var textJarName: TextInputWidget? = null

    private var textJarBalance: CurrencyInputTextView? = null

    private var textJarGoal: CurrencyInputTextView? = null

    private var textJarGoalError: TextView? = null

    private var textQuickTips: TextInputWidget? = null

    private var buttonSubmit: Button? = null

    private var textCancel: View? = null

    private var textDelete: View? = null

    private var textTransfer: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_add_tip_jar)
        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        imageJar = findViewById(R.id.image_jar)
        textJarName = findViewById(R.id.text_jar_name)
        textJarBalance = findViewById(R.id.text_balance)
        textTransfer = findViewById(R.id.text_transfer)
        textJarGoal = findViewById(R.id.text_jar_goal)
        textJarGoalError = findViewById(R.id.text_jar_goal_error)
        textQuickTips = findViewById(R.id.text_quick_tips)
        buttonSubmit = findViewById(R.id.button_submit)
        textCancel = findViewById(R.id.text_cancel)
        textDelete = findViewById(R.id.text_delete)

        // The quick tips field always shows a fixed label, not the tip amounts; tapping
        // view_edit_tips opens the editor.
        textQuickTips?.setInputText(getString(R.string.add_tip_jar_quicktips_field))

        // Fills the fields from the current state before the watchers below are attached, so the
        // initial text does not reach onNameChanged or onGoalChanged. Nothing is filled if the
        // state has no value yet.
        viewModel.stateLiveData.value?.let { fillDefaultValues(it) }

        textJarName?.addTextWatcher(SimpleTextWatcher(viewModel::onNameChanged))
        // rawValue is force-unwrapped, so a null raw value from the currency view throws here.
        textJarGoal?.addTextWatcher(SimpleTextWatcher {
            textJarGoal?.let { view -> viewModel.onGoalChanged(view.rawValue!!) }
        })

        textTransfer?.setOnClickListener { viewModel.onTransferSelected() }

        findViewById<View>(R.id.view_edit_tips)?.setOnClickListener {
            viewModel.onQuickTipsClicked()
        }

        buttonSubmit?.setOnClickListener { viewModel.onSubmit() }

        textCancel?.setOnClickListener { viewModel.onCancel() }

        textDelete?.setOnClickListener { viewModel.onDeleteSelected() }

        // renderState runs on every non-null state, while each event is handled once, so actions
        // such as finishing or opening a dialog are not replayed when observers attach again.
        viewModel.stateLiveData.nonNullObserve(this, ::renderState)

        viewModel.eventsLiveData.observeSingleEvent(this, ::handleEvent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Up arrow closes the screen directly, without the view model's onCancel call that
            // the cancel link makes.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The request code says which flow is returning. A finished delete-flow transfer lets the view
     * model go on with the deletion. Edited quick tips carry three new amounts. A plain transfer
     * closes this screen. Results other than RESULT_OK go to super, and the view model hears
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == REQUEST_ID_DELETE_TO_TRANSFER && resultCode == RESULT_OK ->
                viewModel.onTransferCompleted()
            requestCode == REQUEST_ID_EDIT_QUICK_TIPS && resultCode == RESULT_OK -> {
                // A quick tips result with no data Intent returns early, and the view model is not
                // called.
                val tipResult = EditJarTipsActivity.getTipResult(data ?: return)
                viewModel.onQuickTipsChanged(
                        tipResult.quickTipAmount1,
                        tipResult.quickTipAmount2,
                        tipResult.quickTipAmount3
                )
            }
            requestCode == REQUEST_ID_TRANSFER && resultCode == RESULT_OK ->
                finish()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Called by TransferSelectionDialogFragment with the jar the user picked as the transfer
     * target.
     */
    override fun onTipJarSelected(tipJar: TipJar) {
        viewModel.onTransferJarSelected(tipJar)
    }

    /**
     * Sets the title, the image and which controls show, depending on edit mode. Balance and goal
     * are only filled in edit mode, so add mode starts with them empty. renderState later
     * overrides the transfer link's visibility based on transferEnabled.
     */
    private fun fillDefaultValues(state: AddTipJarViewState) {
        if (state.isEditMode) {
            setTitle(R.string.edit_tip_jar)
            imageJar?.setImageResource(R.drawable.ic_60_jar)
            textJarBalance?.visibility = View.VISIBLE
            textTransfer?.visibility = View.VISIBLE
            textCancel?.visibility = View.GONE
            textDelete?.visibility = View.VISIBLE
        } else {
            setTitle(R.string.add_tip_jar)
            imageJar?.setImageResource(R.drawable.ic_empty_jar)
            textJarBalance?.visibility = View.GONE
            textTransfer?.visibility = View.GONE
            textCancel?.visibility = View.VISIBLE
            textDelete?.visibility = View.GONE
        }

        textJarName?.setInputText(state.jarName)
        if (state.isEditMode) {
            textJarBalance?.setCents(state.jarBalance)
            textJarGoal?.setCents(state.jarGoal)
        }
    }

    /**
     * Redraws on every state. Field text is not touched here, so what the user types is never
     * overwritten.
     */
    private fun renderState(state: AddTipJarViewState) {
        textTransfer?.visibility = if (state.transferEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }

        textJarName?.showError(state.invalidName)

        // High shows the allowed maximum and Low the allowed minimum, both passed through
        // formatMoney into the error text. Both also mark the goal field as in error; None hides
        // the text and clears the field error.
        when (val goalError = state.goalError) {
            is AddTipGoalError.High -> {
                textJarGoalError?.visibility = View.VISIBLE
                textJarGoalError?.text = getString(
                        R.string.add_tip_jar_savings_goal_error_high,
                        goalError.max.formatMoney()
                )
                textJarGoal?.showError(true)
            }
            is AddTipGoalError.Low -> {
                textJarGoalError?.visibility = View.VISIBLE
                textJarGoalError?.text = getString(
                        R.string.add_tip_jar_savings_goal_error_low,
                        goalError.min.formatMoney()
                )
                textJarGoal?.showError(true)
            }
            is AddTipGoalError.None -> {
                textJarGoalError?.visibility = View.GONE
                textJarGoal?.showError(false)
            }
        }

        if (state.isLoading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    /**
     * Maps each one-shot event to a UI action. Adding, updating, deleting and cancelling all end
     * by closing the screen.
     */
    private fun handleEvent(event: AddTipJarEvent) {
        when (event) {
            is AddTipJarEvent.TipJarAdded -> showTipJarAdded()
            is AddTipJarEvent.TipJarUpdated -> showTipJarUpdated()
            is AddTipJarEvent.DeleteJarWithTransfer -> showTransferDialog()
            is AddTipJarEvent.DeleteLastJarError -> showDeleteLastJarError()
            is AddTipJarEvent.TransferStarted -> showJarSelectionFromTransfer(event)
            is AddTipJarEvent.ShowTransferPage -> showTransferPage(event)
            is AddTipJarEvent.ConfirmDelete -> showConfirmDeletion()
            is AddTipJarEvent.JarDeleted -> finish()
            is AddTipJarEvent.CancelClicked -> finish()
            is AddTipJarEvent.EditQuickTips -> showEditTipsScreen(event)
            is AddTipJarEvent.NetworkError -> showNetworkError(event)
            // These two events focus the name or goal field and raise the keyboard on it.
            AddTipJarEvent.FocusNameField -> AHKeyboard.showKeyboardKeepFocus(this, textJarName)
            AddTipJarEvent.FocusGoalField -> AHKeyboard.showKeyboardKeepFocus(this, textJarGoal)
        }
    }

    private fun hideLoading() {
        dismissSupportLoadingFragment()
    }

    private fun showLoading() {
        showSupportLoadingFragment()
    }

    /**
     * The edited tips come back in onActivityResult under REQUEST_ID_EDIT_QUICK_TIPS.
     */
    private fun showEditTipsScreen(event: AddTipJarEvent.EditQuickTips) {
        val intent = EditJarTipsActivity.getLaunchIntent(this, event.settings)
        startActivityForResult(intent, REQUEST_ID_EDIT_QUICK_TIPS)
    }

    /**
     * Adding a jar just closes the screen; no confirmation is shown.
     */
    private fun showTipJarAdded() {
        finish()
    }

    private fun showTipJarUpdated() {
        finish()
    }

    /**
     * An information dialog with only an OK button and no id passed. Its button branches in
     * neither listener method, so the view model is not told.
     */
    private fun showDeleteLastJarError() {
        RalvorioModalDialog
                .create(
                        title = getString(R.string.delete_tip_jar_last_jar_title),
                        body = getString(R.string.delete_tip_jar_last_jar_message),
                        primaryText = getString(R.string.ok)
                )
                .showSingleDialog(supportFragmentManager)
    }

    /**
     * Explains that the jar still holds a balance. Its primary button starts a transfer through
     * onTransferSelected, and its secondary button calls onDeleteCancelled.
     */
    private fun showTransferDialog() {
        RalvorioModalDialog
                .create(
                        id = REQUEST_ID_DELETE_TO_TRANSFER_EXPLAIN,
                        title = getString(R.string.delete_tip_jar_balance_message),
                        primaryText = getString(R.string.transfer_cta),
                        secondaryText = getString(R.string.cancel)
                )
                .showSingleDialog(supportFragmentManager)
    }

    /**
     * The picker lists the jars from the event; the user's choice arrives in onTipJarSelected.
     */
    private fun showJarSelectionFromTransfer(transferEvent: AddTipJarEvent.TransferStarted) {
        val fragment = TransferSelectionDialogFragment.getInstance(transferEvent.tipJars)
        fragment.show(supportFragmentManager, null)
    }

    /**
     * The request code is picked from inDeleteFlow, so onActivityResult knows whether to go on
     * with the deletion or close this screen.
     */
    private fun showTransferPage(transferEvent: AddTipJarEvent.ShowTransferPage) {
        val intent = TransferActivity.getStartIntent(
                this,
                transferEvent.fromTipJar,
                transferEvent.toTipJar,
                transferEvent.inDeleteFlow
        )
        if (transferEvent.inDeleteFlow) {
            startActivityForResult(
                    intent,
                    REQUEST_ID_DELETE_TO_TRANSFER
            )
        } else {
            startActivityForResult(
                    intent,
                    REQUEST_ID_TRANSFER
            )
        }
    }

    /**
     * Final delete confirmation. Only its primary button has a branch in the listener, which calls
     * onDeleteConfirmed; the secondary button has none, so the view model is not told.
     */
    private fun showConfirmDeletion() {
        RalvorioModalDialog
                .create(
                        id = REQUEST_ID_DELETE_CONFIRM,
                        title = getString(R.string.delete_tip_jar_confirm_title),
                        body = getString(R.string.delete_tip_jar_confirm_message),
                        primaryText = getString(R.string.delete),
                        secondaryText = getString(R.string.cancel)
                )
                .showSingleDialog(supportFragmentManager)
    }

    /**
     * The dialog id says which dialog was tapped; ids without a branch are ignored.
     */
    override fun onRalvorioModalPrimaryButtonClicked(requestId: Int, extras: Bundle?) {
        when (requestId) {
            REQUEST_ID_DELETE_TO_TRANSFER_EXPLAIN -> {
                viewModel.onTransferSelected()
            }
            REQUEST_ID_DELETE_CONFIRM -> {
                viewModel.onDeleteConfirmed()
            }
        }
    }

    override fun onRalvorioModalSecondaryButtonClicked(requestId: Int, extras: Bundle?) {
        when (requestId) {
            REQUEST_ID_DELETE_TO_TRANSFER_EXPLAIN -> {
                viewModel.onDeleteCancelled()
            }
        }
    }

    private fun showNetworkError(event: AddTipJarEvent.NetworkError) {
        showGenericSavingsError(this, event.error)
    }

    companion object {

        /**
         * Key under which getStartIntent stores the jar and the view model factory reads it.
         */
        private const val EXTRA_JAR = "jar"

        /**
         * Dialog ids and activity request codes share this namespace; each value is distinct, so
         * the when branches that compare against them stay apart.
         */
        private const val REQUEST_ID_DELETE_TO_TRANSFER_EXPLAIN = 492
        private const val REQUEST_ID_DELETE_TO_TRANSFER = 932
        private const val REQUEST_ID_DELETE_CONFIRM = 203
        private const val REQUEST_ID_EDIT_QUICK_TIPS = 42
        private const val REQUEST_ID_TRANSFER = 4402

        /**
         * Leaving out the jar puts null under EXTRA_JAR, which the factory reads back as a null
         * TipJar; a given jar is handed to the view model factory as is.
         */
        fun getStartIntent(
                context: Context,
                tipJar: TipJar? = null
        ): Intent = Intent(context, AddTipJarActivity::class.java).apply {
            putExtra(EXTRA_JAR, tipJar)
        }

    }

}
