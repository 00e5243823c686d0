package com.ralvorio.savings.automation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.savings.R
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.utils.showErrorForActivity
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.savings.di.injector
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * Activity for managing details for autoSave.
 */
class AutoSaveDetailsActivity : AppCompatActivity(), RalvorioModalDialog.Listener {

    // Cards
    private var summaryCard: CardView? = null

    // Text
    private var headerText: TextView? = null
    private var iconView: ImageView? = null
    private var descriptionText: TextView? = null
    private var statusText: TextView? = null
    private var detailText: TextView? = null

    // Toggle
    private var enabledSwitch: SwitchCompat? = null

    // View model.
    val viewModel: AutoSaveDetailsViewModel by viewModels { handle ->
        injector.autoSaveDetailsViewModelFactory.create(
            intent?.extras?.get("tipjar") as? TipJar ?: throw RalvorioException("Unable to get tipjar from intent")
        )
    }

    /**
     * Registration happens at construction, before the activity starts. The view model is
     * refreshed whenever the launched screen returns, whatever its result.
     */
    private val activityResultLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
        viewModel.refresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the view
        setContentView(R.layout.activity_auto_save_details)

        // Setup the action bar
        findViewById<Toolbar>(R.id.toolbar).let { toolbar ->
            setSupportActionBar(toolbar)

            supportActionBar?.let { actionBar ->
                setTitle(R.string.screen_title_auto_save_details)

                actionBar.setDisplayHomeAsUpEnabled(true)

                actionBar.setDisplayShowHomeEnabled(true)
                actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
            }
        }

        // Initialize the view components
        summaryCard = findViewById(R.id.auto_save_summary_card)

        headerText = findViewById(R.id.auto_save_toggle_text)
        iconView = findViewById(R.id.auto_save_toggle_icon)
        descriptionText = findViewById(R.id.auto_save_description_text)
        statusText = findViewById(R.id.auto_save_status_text)
        detailText = findViewById(R.id.auto_save_detail_text)

        enabledSwitch = findViewById(R.id.auto_save_toggle_switch)

        // Initialize listeners
        findViewById<TextView>(R.id.auto_save_cta_text).setOnClickListener {
            viewModel.trackCtaClick(PRIMARY_CTA_LABEL)
            validateUrl(getString(R.string.auto_save_help_url))
        }

        findViewById<TextView>(R.id.auto_save_link_text).setOnClickListener {
            viewModel.trackCtaClick(SECONDARY_CTA_LABEL)
            validateUrl(getString(R.string.auto_save_help_url))
        }

        // Every change, whether on or off, first opens a confirmation dialog. The new state
        // travels in the dialog args so the answer can be matched to it later.
        enabledSwitch?.setOnCheckedChangeListener { _, isChecked ->
            // A change that already matches the schedule's state (a render or a revert) does nothing.
            if (isChecked == viewModel.requireAutoSaveSchedule().isActive) return@setOnCheckedChangeListener
            // Track that the user changed the state of the toggle.
            viewModel.trackToggle(isChecked)

            showModal(
                    tag = if (isChecked) DIALOG_RESUME_AUTOSAVE else DIALOG_SKIP_AUTOSAVE,
                    bundle = bundleOf(DIALOG_ENABLED_STATE to isChecked)
            )
        }

        // Observe the view data.
        viewModel.savingsUserLiveData.observe(this) { handleSavingsUser(it) }
        viewModel.loading.observe(this) { handleLoading(it) }
        // Events are consumed once, so a toggle reset is not replayed when the observer
        // reattaches.
        viewModel.events.observeOnOwner(this, ::handleViewEvent)
    }

    override fun onResume() {
        super.onResume()

        // The tracked enabled flag comes from the current schedule, not from the switch position.
        val autoSaveProperties = mapOf(
                AUTO_SAVE_ENABLED_PROPERTY to viewModel.requireAutoSaveSchedule().isActive
        )

        trackScreenViewWithDefaults(
                viewModel.trackingManager,
                "TY AutoSave Settings Screen",
                autoSaveProperties
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle the back button.
        if (item.itemId == android.R.id.home) {
            // The dismissal is tracked before back navigation, so it is logged even though the
            // screen then closes.
            viewModel.trackCtaClick("Dismiss")
            onBackPressedDispatcher.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Handles the primary action for the full details view.
     */
    override fun onPrimaryClick(requestCode: Int, bundle: Bundle?) {
        // Clicks are routed by request code alone, and unknown codes do nothing.
        when (requestCode) {
            // Resume autosave
            DIALOG_RESUME_AUTOSAVE -> {
                // If no new details exist, then use the state of the toggle.
                val isEnabled = readEnabledFlag(bundle)

                viewModel.onAutoSaveResumeConfirmed(isEnabled)
            }

            // Skip autosave
            DIALOG_SKIP_AUTOSAVE -> {
                viewModel.onSkipConfirmed()
            }
        }
    }

    /**
     * Handles the secondary action for the full details view.
     */
    override fun onSecondaryClick(requestCode: Int, bundle: Bundle?) {
        // Both the resume and skip dialogs revert on cancel. They post CheckToggle with the
        // opposite state, so true sets the switch back to false. Other request codes are ignored.
        when (requestCode) {
            // Resume or skip autosave
            DIALOG_RESUME_AUTOSAVE, DIALOG_SKIP_AUTOSAVE -> {
                // If no new details exist, then use the state of the toggle.
                val isEnabled = readEnabledFlag(bundle)

                // Put the toggle back to its previous state
                viewModel._events.setSingleEventValue(AutoSaveDetailsEvent.CheckToggle(!isEnabled))
            }
        }
    }

    /**
     * Opens a dialog to confirm whether or not the user wants to resume/initiate AutoSave.
     */
    private fun showModal(tag: Int, bundle: Bundle? = null) {
        // This activity is passed as the listener, so both click callbacks above receive the
        // request code and args given here.
        val enabled = bundle?.getBoolean(DIALOG_ENABLED_STATE) ?: false
        showDialogOnce(
            RalvorioModalDialog.create(
                id = tag,
                title = getString(R.string.screen_title_auto_save_details),
                body = getString(if (enabled) R.string.auto_save_enabled else R.string.auto_save_automation_off),
                primaryText = getString(R.string.common_ok),
                secondaryText = getString(R.string.common_cancel),
                bundle = bundle
            ),
            supportFragmentManager, null
        )
    }

    private fun handleSavingsUser(tipJar: TipJar) {
        headerText?.text = tipJar.name
        val schedule = tipJar.autoSaveSchedule
        statusText?.setText(if (schedule?.isActive == true) R.string.auto_save_enabled else R.string.auto_save_automation_off)
        detailText?.text = schedule?.amount?.let { formatMoney(it) }
        enabledSwitch?.isChecked = schedule?.isActive == true
    }

    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) showLoading() else hideLoading()
    }

    private fun handleViewEvent(event: AutoSaveDetailsEvent) {
        when (event) {
            is AutoSaveDetailsEvent.CheckToggle -> enabledSwitch?.isChecked = event.isEnabled
            is AutoSaveDetailsEvent.ShowResumeConfirmation ->
                showModal(DIALOG_RESUME_AUTOSAVE, bundleOf(DIALOG_ENABLED_STATE to event.isEnabled))
            is AutoSaveDetailsEvent.ShowError -> showErrorForActivity(event.error)
            is AutoSaveDetailsEvent.ShowToggleError -> {
                // The switch goes back to the state before the failed change.
                enabledSwitch?.isChecked = !event.isEnabled
                showErrorForActivity(event.error)
            }
        }
    }

    /**
     * Gets a snapshot of the enabled state.
     */
    private fun readEnabledFlag(bundle: Bundle?): Boolean {
        // containsKey is checked first so that a missing key is not read as the default false. The
        // dialog's own snapshot wins over the live switch.
        val isEnabled = if (bundle != null && bundle.containsKey(DIALOG_ENABLED_STATE)) {
            bundle.getBoolean(DIALOG_ENABLED_STATE, false)
        } else {
            enabledSwitch?.isChecked
        }
        // This throws only when the bundle has no flag and the switch was not found in the layout.
        return isEnabled ?: throw IllegalStateException("Unable to load enabled flag")
    }

    companion object {
        // AutoSave Tracking Properties
        @VisibleForTesting internal const val AUTO_SAVE_ENABLED_PROPERTY = "autoSaveEnabled"

        // Dialog request codes
        private const val DIALOG_SKIP_AUTOSAVE = 593
        /**
         * This must differ from DIALOG_SKIP_AUTOSAVE, since the request code is the only thing
         * that tells the two dialogs apart in the click callbacks.
         */
        private const val DIALOG_RESUME_AUTOSAVE = 950

        // Dialog argument holding the toggle state
        private const val DIALOG_ENABLED_STATE = "enabled"

        // CTA labels tracked for the help links
        private const val PRIMARY_CTA_LABEL = "Primary"
        private const val SECONDARY_CTA_LABEL = "Secondary"

        /** The jar goes in the "tipjar" extra, which the view model factory reads. */
        fun createIntent(context: Context, tipJar: TipJar): Intent =
            Intent(context, AutoSaveDetailsActivity::class.java).putExtra("tipjar", tipJar)
    }
}
