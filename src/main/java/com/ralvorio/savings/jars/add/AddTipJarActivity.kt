/*
 * Screen for creating or editing a tip jar, driven by AddTipJarViewModel. onCreate reads the view
 * model's current state once to choose between edit and create layouts and fill the fields. After
 * that, text watchers and click listeners push user input and actions into the view model. A state
 * observer renders field errors, the transfer link and the loading indicator, and an event
 * observer handles navigation, dialogs and result launches. In the delete flow, an "in_delete"
 * flag in the saved state handle is read and cleared by onTransferSelected and also cleared when
 * the delete-with-transfer dialog is dismissed.
 */
package com.ralvorio.savings.jars.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.savings.R
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.jars.add.tips.EditJarTipsActivity
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.transfer.TransferActivity
import com.ralvorio.savings.transfer.selection.TransferSelectionDialogFragment
import com.ralvorio.savings.utils.SimpleTextWatcher
import com.ralvorio.savings.utils.showErrorForActivity
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase

class AddTipJarActivity : AppCompatActivity(), TransferSelectionDialogFragment.Callback,
    RalvorioModalDialog.Listener {

    /**
     * The view model is created lazily through viewModels, which passes a saved-state handle to
     * the AddTipJarInvoker with index 0; the result is cast to AddTipJarViewModel.
     */
    val viewModel: AddTipJarViewModel by viewModels { handle ->
        AddTipJarInvoker(this, 0).invoke(handle) as AddTipJarViewModel
    }

    /**
     * Set in onCreate only when the balance layout is found; it is used to push the jar balance in
     * cents into that field.
     */
    private var balanceInputUseCase: CurrencyInputUseCase? = null

    internal var goalInputUseCase: CurrencyInputUseCase? = null

    private var iconImage: ImageView? = null

    private var nameLayout: RalvorioTextInputLayout? = null

    private var balanceLayout: RalvorioTextInputLayout? = null

    private var transferLinkText: TextView? = null

    private var goalLayout: RalvorioTextInputLayout? = null

    private var descriptionLayout: RalvorioTextInputLayout? = null

    private var saveButton: Button? = null

    private var createOnlyRow: View? = null

    private var editOnlyRow: View? = null

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, and property
     * initializers run before onCreate, which satisfies that. Each of the three launchers passes a
     * different index to AddTipJarResultCallback.
     */
    private val editTipsLauncher = registerForActivityResult(StartActivityForResult(), AddTipJarResultCallback(this, 0))

    /**
     * Used instead of transferLauncher when a ShowTransferPage event has inDeleteFlow set, so
     * results from the delete flow come back through their own callback index.
     */
    private val prefilledTransferLauncher = registerForActivityResult(StartActivityForResult(), AddTipJarResultCallback(this, 1))

    private val transferLauncher = registerForActivityResult(StartActivityForResult(), AddTipJarResultCallback(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_tip_jar)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        iconImage = findViewById(R.id.jar_type_icon)
        nameLayout = findViewById(R.id.name_layout)
        balanceLayout = findViewById(R.id.balance_layout)
        transferLinkText = findViewById(R.id.transfer_link_text)
        goalLayout = findViewById(R.id.goal_layout)
        descriptionLayout = findViewById(R.id.description_layout)
        saveButton = findViewById(R.id.save_bottom_button)
        createOnlyRow = findViewById(R.id.create_tools_row)
        editOnlyRow = findViewById(R.id.edit_tools_row)

        // Each currency use case is bound to its own input layout, so balance and goal formatting
        // stay independent; if a layout is missing, its use case stays null and later setCents
        // calls do nothing.
        balanceLayout?.let {
            balanceInputUseCase = injector.currencyInputUseCaseFactory.create(it)
        }

        goalLayout?.let {
            goalInputUseCase = injector.currencyInputUseCaseFactory.create(it)
        }

        // This sets the placeholder as the field's actual text, not as a hint, and it runs on
        // every onCreate.
        descriptionLayout?.editText?.setText(R.string.add_tip_jar_description_placeholder)

        // This is a one-time snapshot, so the mode-dependent title, icon and visibility below are
        // not reapplied when state changes later; if the value is null, the layout's defaults stay
        // in place.
        val initialState = viewModel.stateFlow.value

        initialState?.let {
            if (it.isEditMode) {
                setTitle(R.string.add_tip_jar_title_edit)
                iconImage?.setImageResource(R.drawable.piggy_bank)
                balanceLayout?.visibility = View.VISIBLE
                transferLinkText?.visibility = View.VISIBLE
                createOnlyRow?.visibility = View.GONE
                editOnlyRow?.visibility = View.VISIBLE
            } else {
                setTitle(R.string.add_tip_jar_title_new)
                iconImage?.setImageResource(R.drawable.pig)
                balanceLayout?.visibility = View.GONE
                transferLinkText?.visibility = View.GONE
                createOnlyRow?.visibility = View.VISIBLE
                editOnlyRow?.visibility = View.GONE
            }
            nameLayout?.editText?.setText(it.jarName)
            // Balance and goal are prefilled only in edit mode, so a new jar starts with both
            // money fields empty while its name is still copied from state.
            if (it.isEditMode) {
                balanceInputUseCase?.setCents(it.jarBalance)
                goalInputUseCase?.setCents(it.jarGoal)
            }
        }

        // Every text change copies the whole state with only jarName replaced, so the view model
        // always holds the latest typed name.
        nameLayout?.addTextWatcher(SimpleTextWatcher { viewModel.setState(viewModel.state.copy(jarName = it)) })
        // Goal changes go through the AddTipJarInvoker with index 1 instead of copying state
        // inline like the name field does.
        goalLayout?.addTextWatcher(SimpleTextWatcher {
            AddTipJarInvoker(this, 1).invoke(it)
        })
        transferLinkText?.setOnClickListener { viewModel.startTransfer() }
        // Builds SavingsTipJarSettings from the three quick-tip values in the current state, which
        // the EditQuickTips handler below passes to EditJarTipsActivity under the "tips" extra.
        findViewById<View>(R.id.quick_tips_row)?.setOnClickListener {
            val state = viewModel.state
            viewModel.sendEvent(AddTipJarEvent.EditQuickTips(SavingsTipJarSettings(state.quickTip1, state.quickTip2, state.quickTip3)))
        }
        saveButton?.setOnClickListener { viewModel.onSubmit() }
        createOnlyRow?.setOnClickListener { viewModel.sendEvent(AddTipJarEvent.CancelClicked) }
        editOnlyRow?.setOnClickListener { viewModel.requestDelete() }

        viewModel.stateFlow.observe(this) {
            // This overrides the visibility chosen from the initial snapshot, so once state is
            // emitted, transferEnabled alone decides whether the link shows, in either mode.
            transferLinkText?.visibility = if (it.transferEnabled) View.VISIBLE else View.GONE
            // A null error clears any message on the layout, so NONE removes a previous EMPTY or
            // TOO_LONG error.
            nameLayout?.setError(
                when (it.nameError) {
                    AddTipJarNameError.EMPTY -> getString(R.string.add_tip_error_name_empty)
                    AddTipJarNameError.TOO_LONG -> getString(R.string.add_tip_error_name_too_long)
                    AddTipJarNameError.NONE -> null
                }
            )
            // High and Low errors include the limit formatted as money in the message; for
            // example, a Low error shows its min value through formatMoney.
            goalLayout?.setError(
                when (val goalError = it.goalError) {
                    is AddTipGoalError.High -> getString(
                        R.string.add_tip_error_goal_is_too_high,
                        formatMoney(goalError.max)
                    )
                    is AddTipGoalError.Low -> getString(
                        R.string.add_tip_error_goal_is_too_low,
                        formatMoney(goalError.min)
                    )
                    is AddTipGoalError.None -> null
                }
            )
            if (it.isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // The four events listed first all end the screen; the rest open dialogs, launch
        // activities, show errors or move keyboard focus.
        viewModel.events.observeOnOwner(this) {
            when (it) {
                is AddTipJarEvent.CancelClicked,
                is AddTipJarEvent.JarDeleted,
                is AddTipJarEvent.TipJarAdded,
                is AddTipJarEvent.TipJarUpdated -> finish()
                is AddTipJarEvent.DeleteJarWithTransfer -> {
                    // Id 492 routes this dialog's primary button to startTransfer and its
                    // secondary button to clearing the "in_delete" flag, in the listener methods
                    // below.
                    val dialog = RalvorioModalDialog.create(
                        id = 492,
                        title = getString(R.string.delete_jar_with_transfer_title),
                        primaryText = getString(R.string.delete_jar_with_transfer_button),
                        secondaryText = getString(R.string.common_cancel)
                    )
                    showDialogOnce(dialog, supportFragmentManager, null)
                }
                is AddTipJarEvent.DeleteLastJarError -> {
                    // Only a primary button text is given, so this dialog just informs the user
                    // and offers no second choice.
                    val dialog = RalvorioModalDialog.create(
                        title = getString(R.string.delete_last_jar_error_title),
                        body = getString(R.string.delete_last_jar_error_message),
                        primaryText = getString(R.string.common_ok)
                    )
                    showDialogOnce(dialog, supportFragmentManager, null)
                }
                is AddTipJarEvent.TransferStarted -> {
                    val tipJars = it.tipJars
                    // The selection dialog reports the chosen destination jar back to this
                    // activity through onTransferSelected.
                    val dialog = TransferSelectionDialogFragment.newInstance(tipJars)
                    dialog.show(supportFragmentManager, null)
                }
                is AddTipJarEvent.ShowTransferPage -> {
                    // The receiving screen reads the source jar, the destination jar and whether
                    // it is in the delete flow from these three extras.
                    val intent = Intent(this, TransferActivity::class.java).apply {
                        putExtra("fromtipjar", it.fromTipJar)
                        putExtra("totipjar", it.toTipJar)
                        putExtra("prefill", it.inDeleteFlow)
                    }
                    if (it.inDeleteFlow) {
                        prefilledTransferLauncher.launch(intent)
                    } else {
                        transferLauncher.launch(intent)
                    }
                }
                is AddTipJarEvent.ConfirmDelete -> {
                    // Id 203 ties this dialog's primary button to deleteTipJar in onPrimaryClick.
                    val dialog = RalvorioModalDialog.create(
                        id = 203,
                        title = getString(R.string.delete_jar_confirm_title),
                        body = getString(R.string.delete_jar_confirm_message),
                        primaryText = getString(R.string.delete_jar_confirm_button),
                        secondaryText = getString(R.string.common_cancel)
                    )
                    showDialogOnce(dialog, supportFragmentManager, null)
                }
                is AddTipJarEvent.EditQuickTips -> {
                    val intent = Intent(this, EditJarTipsActivity::class.java).apply {
                        putExtra("tips", it.settings)
                    }
                    editTipsLauncher.launch(intent)
                }
                is AddTipJarEvent.NetworkError -> showErrorForActivity(it.error)
                // SHOW_FORCED asks the input method to show the keyboard for the name or goal
                // layout even when it would not show on its own.
                AddTipJarEvent.FocusNameField -> AHKeyboard.showKeyboard(this, nameLayout, InputMethodManager.SHOW_FORCED)
                AddTipJarEvent.FocusGoalField -> AHKeyboard.showKeyboard(this, goalLayout, InputMethodManager.SHOW_FORCED)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow simply finishes this activity, the same outcome as the cancel
            // row.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Throws when the view model has no source tipJar, since a transfer needs both a source and
     * the selected destination.
     */
    @Throws(RalvorioException::class)
    override fun onTransferSelected(tipJar: TipJar) {
        val model = viewModel
        val fromTipJar = model.tipJar
            ?: throw RalvorioException("Attempting to transfer from a tip jar without selecting a jar to transfer from")
        val handle = model.savedStateHandle
        model.sendEvent(
            AddTipJarEvent.ShowTransferPage(fromTipJar, tipJar, handle.get<Boolean>("in_delete") ?: false)
        )
        // The flag is cleared after the event is sent, so a later transfer started from the link
        // is not treated as part of a delete.
        handle["in_delete"] = false
    }

    /**
     * Only ids 203 and 492 are handled; primary clicks from any other dialog are ignored.
     */
    override fun onPrimaryClick(requestCode: Int, data: Bundle?) {
        when (requestCode) {
            // confirm-delete dialog
            203 -> {
                viewModel.deleteTipJar()
            }
            // delete-with-transfer dialog
            492 -> {
                viewModel.startTransfer()
            }
        }
    }

    /**
     * Cancelling the delete-with-transfer dialog resets "in_delete", so a transfer picked later
     * does not carry the delete-flow prefill.
     */
    override fun onSecondaryClick(requestCode: Int, data: Bundle?) {
        when (requestCode) {
            // delete-with-transfer dialog dismissed: leave the delete flow
            492 -> {
                viewModel.savedStateHandle["in_delete"] = false
            }
        }
    }

    companion object {
        /**
         * Builds a plain intent with no extras.
         */
        fun intent(context: Context): Intent = Intent(context, AddTipJarActivity::class.java)
    }
}
