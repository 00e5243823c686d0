/*
 * Confirmation screen for adding a tip. It reads the amount, tip jar, optional submit text and
 * quick-tip flag from the launching intent, and uses them to build two view models. It shows the
 * amount, bank and tip jar name from one view model, and hands submit events from the other to
 * AddTipUseCase. getStartIntent writes the extras that the lazy view model factories read back. If
 * an extra is missing or has the wrong type, the factory throws RalvorioException when onCreate
 * first touches that view model.
 */
package com.landemex.savings.addtip.confirm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.landemex.savings.R
import com.landemex.savings.addtip.AddTipUseCase
import com.landemex.savings.addtip.AddTipViewModel
import com.landemex.savings.di.injector
import com.landemex.savings.faq.FaqActivity
import com.landemex.savings.models.TipJar
import com.landemex.savings.utils.analyticsTracker
import com.landemex.savings.utils.setBankNameAndNumber
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney

class AddTipConfirmActivity: AppCompatActivity(), RalvorioModalDialog.Listener {

    companion object {
        private const val EXTRA_AMOUNT = "amount"
        private const val EXTRA_TIP_JAR = "tipjar"
        private const val EXTRA_SUBMIT_TEXT = "submittext"
        private const val EXTRA_FROM_QUICK_TIP = "from_quick_tip"

        /**
         * Pairs with the factories below: the keys written here must match the keys they read, and
         * the amount must come back as an Int or the cast fails and throws.
         */
        fun getStartIntent(context: Context, amount: Cents, tipJar: TipJar, submitText: String?, fromQuickTip: Boolean): Intent {
            return Intent(context, AddTipConfirmActivity::class.java).apply {
                putExtra(EXTRA_AMOUNT, amount.value)
                putExtra(EXTRA_TIP_JAR, tipJar)
                // submitText may be null; the submit button reads it back with getString, which
                // then yields null.
                putExtra(EXTRA_SUBMIT_TEXT, submitText)
                putExtra(EXTRA_FROM_QUICK_TIP, fromQuickTip)
            }
        }
    }

    /**
     * The factory lambda runs only on first access, which happens when onCreate observes
     * eventsLiveData, so bad extras surface there rather than at construction.
     */
    private val addTipViewModel: AddTipViewModel by viewModels {
        val tipJar = intent?.extras?.get(EXTRA_TIP_JAR) as? TipJar?:throw RalvorioException("Unable to get tipjar from intent")
        // The stored amount.value is wrapped back into Cents before being passed to the factory.
        val amountInDollars = intent?.extras?.get(EXTRA_AMOUNT) as? Int?:throw RalvorioException("Unable to get amount from intent")

        // The Boolean is always present when the activity is launched through getStartIntent,
        // since that method writes a non-null value.
        val fromQuickTip = intent?.extras?.get(EXTRA_FROM_QUICK_TIP) as? Boolean ?: throw RalvorioException("Unable to get from_quick_tip from intent")


        this.injector.addTipViewModelFactory.create(tipJar, Cents(amountInDollars), fromQuickTip, it)
    }

    /**
     * Reads the same amount and tip jar extras independently of addTipViewModel, so both view
     * models see identical inputs.
     */
    private val addTipConfirmViewModel: AddTipConfirmViewModel by viewModels {
        val amountInDollars = intent?.extras?.get(EXTRA_AMOUNT) as? Int?:throw RalvorioException("Unable to get amount from intent")
        val tipJar = intent?.extras?.get(EXTRA_TIP_JAR) as? TipJar?:throw RalvorioException("Unable to get tipjar from intent")
        this.injector.addTipConfirmViewModelFactory.create(Cents(amountInDollars), tipJar, it)
    }

    /**
     * Created once per activity instance and shared by the event observer and the modal dialog
     * callback.
     */
    private val addTipUseCase = AddTipUseCase()

    private var textTitle: TextView? = null
    private var textBank: TextView? = null
    private var textTipJarName: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_tip_confirm)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            // Clears the activity title so the toolbar shows no text beside the up arrow.
            this@AddTipConfirmActivity.title = ""
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        textTitle = findViewById(R.id.text_title)
        textBank = findViewById(R.id.text_bank)
        textTipJarName = findViewById(R.id.text_tip_jar_name)

        addTipConfirmViewModel.stateLiveData.nonNullObserve(this) {
            textTitle?.text = getString(R.string.add_tip_confirm_message, it.amount.formatMoney())
            textBank?.setBankNameAndNumber(it.bankAccountName, it.bankAccountNumber)
            textTipJarName?.text = it.tipJarName
        }

        // Each result of addTipViewModel.submit is handed to the use case with this activity as
        // the context.
        addTipViewModel.eventsLiveData.observeSingleEvent(this) {
            addTipUseCase.handleAddTipEvent(this, it)
        }

        findViewById<View>(R.id.text_more_info).setOnClickListener {
            startActivity(FaqActivity.getStartIntent(this, R.string.add_tip_faq_title, R.array.add_tip_faq_questions, R.array.add_tip_faq_answers))
        }

        // Every tap calls submit again with the submit text extra; nothing here blocks repeated
        // taps.
        findViewById<View>(R.id.button_submit).setOnClickListener{
            addTipViewModel.submit(intent?.extras?.getString(EXTRA_SUBMIT_TEXT), true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // The toolbar up arrow behaves exactly like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so returning from the FAQ screen records another view.
        analyticsTracker.logEvent(AnalyticsEvent.UserViewedScreen, UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.TYTipConfirmation))
    }

    /**
     * Primary button clicks from modal dialogs are forwarded to the use case along with their
     * request code and payload.
     */
    override fun onRalvorioModalPrimaryButtonClicked(requestCode: Int, payload: Bundle?) {
        addTipUseCase.primaryActionClicked(this, requestCode, payload)
    }
}
