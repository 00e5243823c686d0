/*
 * Shows one tip jar's automatic-saving rule (on/off status, schedule, target jar and the next
 * planned transfer) and lets the user skip that transfer, edit the rule or switch it on and off.
 * Every click is passed to a view model built from the TipJar in the launch intent. The activity
 * only renders the state, loading flag and events that the view model emits. Skip and resume
 * confirmations return through RalvorioModalDialog.Listener, matched by request code, and the
 * requested on/off value travels inside the dialog's bundle. A successful return from the edit
 * screen closes this screen.
 */
package com.landemex.savings.automation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.savings.R
import com.landemex.savings.automation.setup.AutomaticSettingsActivity
import com.landemex.savings.automation.setup.AutomaticSettingsType
import com.landemex.savings.di.injector
import com.landemex.savings.models.AutoSaveSchedule
import com.landemex.savings.models.AutomatedTipEvent
import com.landemex.savings.models.TipJar
import com.landemex.savings.utils.formatForView
import com.landemex.savings.utils.showGenericSavingsError
import com.landemex.savings.utils.formatSchedule
import com.landemex.util.dismissSupportLoadingFragment
import com.landemex.util.showSupportLoadingFragment
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.showSingleDialog
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.formatMoney

class AutoSaveDetailsActivity : AppCompatActivity(), RalvorioModalDialog.Listener {
    private var layoutTransfer: CardView? = null

    private var textNextTransfer: TextView? = null
    private var imageAutoSaveStatus: ImageView? = null
    private var textAutoSaveTitle: TextView? = null
    private var textAutoSaveDetails: TextView? = null
    private var textAutoSaveDetailsJar: TextView? = null
    private var switchAutoSave: Switch? = null

    /**
     * Created lazily on first access, which happens in onCreate. The factory ignores the
     * SavedStateHandle and builds the view model from the TipJar extra, so launching without that
     * extra, or with a value that is not a TipJar, throws RalvorioException and the screen fails
     * to open.
     */
    private val autoSaveDetailsViewModel by viewModels<AutoSaveDetailsViewModel> {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                val viewModelFactory = this@AutoSaveDetailsActivity.injector.autoSaveDetailsViewModelFactory
                val tipJar = intent?.extras?.get(EXTRA_TIP_JAR) as? TipJar ?: throw RalvorioException("Unable to get tipjar from intent")
                return viewModelFactory.create(tipJar) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_autosave_details)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.let {
            setTitle(R.string.autosave_details_title)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_close_purple_24dp)
        }

        // These lookups must run before the observers below are registered, because the render
        // methods write into these fields through safe calls and would otherwise silently skip the
        // views.
        layoutTransfer = findViewById(R.id.layout_next)
        textNextTransfer = findViewById(R.id.text_transfer_next)
        imageAutoSaveStatus = findViewById(R.id.image_autosave)
        textAutoSaveTitle = findViewById(R.id.text_autosave_title)
        textAutoSaveDetails = findViewById(R.id.text_autosave_details)
        textAutoSaveDetailsJar = findViewById(R.id.text_autosave_details_jar)
        switchAutoSave = findViewById(R.id.switch_autosave)

        findViewById<TextView>(R.id.text_transfer_skip).setOnClickListener {
            autoSaveDetailsViewModel.onSkipClicked()
        }

        findViewById<TextView>(R.id.text_autosave_edit).setOnClickListener {
            autoSaveDetailsViewModel.onAutoSaveEditClicked()
        }

        // CompoundButton calls this listener for programmatic isChecked changes as well as taps.
        // The assignments in updateRuleCard and in the ShowToggleError and CheckToggle handlers
        // therefore also reach onAutoSaveCheckChanged whenever they change the switch.
        switchAutoSave?.setOnCheckedChangeListener { _, isChecked ->
            autoSaveDetailsViewModel.onAutoSaveCheckChanged(isChecked)
        }

        // Each state emission redraws both cards from the same rule, so the transfer card and the
        // rule card never show different rules.
        autoSaveDetailsViewModel.stateLiveData.nonNullObserve(this) {
            val automatedRule = it.automatedRule

            updateNextTransferCard(automatedRule, it.nextTransfer)
            updateRuleCard(it.tipJarName, automatedRule)
        }

        autoSaveDetailsViewModel.loadingStateLiveData.nonNullObserve(this) {
            if (it) showSupportLoadingFragment() else dismissSupportLoadingFragment()
        }

        // Each event type maps to one UI action. The switch-related events carry the value the
        // switch should show after the action.
        autoSaveDetailsViewModel.eventLiveData.observeSingleEvent(this) {
            when (it) {
                is AutoSaveDetailsEvent.ShowToggleError -> {
                    showGenericSavingsError(this, it.error)
                    // Puts the switch back to the state the view model reports after a failed
                    // toggle, so it does not keep showing a change that did not take effect.
                    switchAutoSave?.isChecked = it.isEnabled
                }
                is AutoSaveDetailsEvent.ShowSkipConfirmation -> showSkipConfirmation(it.autoSaveSchedule, it.nextTransfer)
                is AutoSaveDetailsEvent.ShowEditScreen -> {
                    val intent = AutomaticSettingsActivity.getIntent(this, AutomaticSettingsType.Normal, it.tipJar)
                    // Started for a result so that onActivityResult can close this screen after
                    // the edit finishes.
                    startActivityForResult(intent, REQUEST_ID_EDIT)
                }
                is AutoSaveDetailsEvent.ShowError -> showGenericSavingsError(this, it.error)
                is AutoSaveDetailsEvent.ShowResumeConfirmation -> showResumeConfirmation(it.isEnabled, it.automatedRule, it.tipJarName)
                is AutoSaveDetailsEvent.CheckToggle -> switchAutoSave?.isChecked = it.isEnabled
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up button, drawn as a close icon, behaves the same as back.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the edit request closes the screen. A cancelled edit or any other
        // request goes to the default handling and the screen stays open.
        if (requestCode == REQUEST_ID_EDIT && resultCode == Activity.RESULT_OK) {
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun updateNextTransferCard(rule: AutoSaveSchedule, nextTransfer: AutomatedTipEvent?) {
        // The card needs both conditions. For example, a paused rule that still has a scheduled
        // event hides the card, and an active rule with no upcoming event hides it too.
        if (rule.isActive && nextTransfer != null) {
            layoutTransfer?.visibility = View.VISIBLE
            // The pattern asks for the full weekday name, the abbreviated month name, the day of
            // month and the four-digit year. The amount comes from the rule, not from the event.
            textNextTransfer?.text = getString(R.string.autosave_next_transfer_details,
                    formatMoney(rule.amount),
                    nextTransfer.scheduledFor.formatForView("EEEE, MMM d, yyyy"))
        } else {
            layoutTransfer?.visibility = View.GONE
        }
    }

    private fun updateRuleCard(tipJarName: String, rule: AutoSaveSchedule) {
        // Green tint when the rule is active, track colour when it is off. The title below uses
        // the same flag to choose its text.
        imageAutoSaveStatus?.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, if (rule.isActive) {
                    R.color.ralvorio_green
                } else {
                    R.color.progress_track
                })
        )
        textAutoSaveTitle?.setText(if (rule.isActive) R.string.autosave_on else R.string.autosave_off)
        textAutoSaveDetails?.text = formatSchedule(this, rule.scheduleType, rule.scheduleDay)
        textAutoSaveDetailsJar?.text = getString(R.string.autosave_jar, tipJarName)
        // Keeps the switch in sync with the loaded rule on every state emission, which also
        // triggers the switch listener when the value differs.
        switchAutoSave?.isChecked = rule.isActive
    }

    // Falls back to the switch state when the dialog extras carry no flag.
    private fun getEnabledFromBundle(data: Bundle?): Boolean {
        // The elvis operator applies to the whole if-expression, and only the else branch can be
        // null. The exception is thrown only when the bundle lacks the flag and the switch view
        // was never found.
        return if (data != null && data.containsKey(TRANSPARENT_EXTRA_ENABLED)) {
            data.getBoolean(TRANSPARENT_EXTRA_ENABLED)
        } else {
            switchAutoSave?.isChecked
        } ?: throw IllegalStateException("Unable to load enabled flag")
    }

    /**
     * The requested on/off value is stored in the dialog bundle so that both button callbacks can
     * read back which state the user was confirming, through getEnabledFromBundle.
     */
    private fun showResumeConfirmation(isEnabled: Boolean, automatedRule: AutoSaveSchedule, tipJarName: String) {
        RalvorioModalDialog.create(REQUEST_CONFIRM_AUTOSAVE,
                title = getString(R.string.autosave_resume_title),
                body = getString(R.string.autosave_resume_body,
                        formatMoney(automatedRule.amount),
                        formatSchedule(this, automatedRule.scheduleType, automatedRule.scheduleDay),
                        tipJarName),
                primaryText = getString(R.string.confirm),
                secondaryText = getString(R.string.go_back),
                bundle = Bundle().apply {
                    putBoolean(TRANSPARENT_EXTRA_ENABLED, isEnabled)
                }).showSingleDialog(supportFragmentManager)
    }

    /**
     * Carries no bundle because confirming a skip needs no extra data. Its secondary button is not
     * handled, so "go back" just closes the dialog.
     */
    private fun showSkipConfirmation(automatedRule: AutoSaveSchedule, nextTransfer: AutomatedTipEvent) {
        RalvorioModalDialog.create(REQUEST_SKIP_AUTOSAVE,
                title = getString(R.string.autosave_skip_title),
                body = getString(R.string.autosave_skip_body,
                        formatMoney(automatedRule.amount),
                        nextTransfer.scheduledFor.formatForView()),
                primaryText = getString(R.string.confirm),
                secondaryText = getString(R.string.go_back)).showSingleDialog(supportFragmentManager)
    }

    /**
     * The request code tells the two dialogs apart. Codes other than these two are ignored.
     */
    override fun onRalvorioModalPrimaryButtonClicked(requestCode: Int, extras: Bundle?) {
        when (requestCode) {
            REQUEST_CONFIRM_AUTOSAVE -> {
                autoSaveDetailsViewModel.onAutoSaveResumeConfirmed(getEnabledFromBundle(extras))
            }
            REQUEST_SKIP_AUTOSAVE -> {
                autoSaveDetailsViewModel.onSkipConfirmed()
            }
        }
    }

    /**
     * Only the resume dialog reports a cancel. It passes the same enabled flag so the view model
     * can decide what the switch should show after the user backs out.
     */
    override fun onRalvorioModalSecondaryButtonClicked(requestCode: Int, extras: Bundle?) {
        when {
            requestCode == REQUEST_CONFIRM_AUTOSAVE -> {
                autoSaveDetailsViewModel.onAutoSaveResumeCancelled(getEnabledFromBundle(extras))
            }
        }
    }

    companion object {
        /**
         * The two dialog codes must differ from each other for the listener callbacks to route
         * correctly. REQUEST_ID_EDIT is used only with startActivityForResult.
         */
        private const val REQUEST_CONFIRM_AUTOSAVE = 950
        private const val REQUEST_SKIP_AUTOSAVE = 593
        private const val REQUEST_ID_EDIT = 439

        /**
         * Bundle key shared by showResumeConfirmation and getEnabledFromBundle. Both must use the
         * same key.
         */
        private const val TRANSPARENT_EXTRA_ENABLED = "enabled"
        private const val EXTRA_TIP_JAR = "tipjar"

        /**
         * Intended entry point for this screen: the view model factory depends on the tipjar extra
         * set here, read back under the same key.
         */
        fun getIntent(context: Context, tipJar: TipJar): Intent {
            return Intent(context, AutoSaveDetailsActivity::class.java).apply {
                putExtra(EXTRA_TIP_JAR, tipJar)
            }
        }
    }
}
