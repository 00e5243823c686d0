/*
 * Runs the screen for writing a message to go with a tip to a jar, choosing public or private, and
 * submitting it. The view model is built from the jar, the amount in cents and the quick-tip flag
 * in the launch intent. Text edits, visibility taps and submit taps go to the view model, and each
 * state it emits redraws the header, the counter and the visibility button. Events either open the
 * confirmation screen and close this one, or fill the message box, or go to AddTipUseCase, which
 * also gets modal dialog primary-button clicks.
 */
package com.landemex.savings.addtip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import com.landemex.savings.R
import com.landemex.savings.addtip.confirm.AddTipConfirmActivity
import com.landemex.savings.di.injector
import com.landemex.savings.models.TipJar
import com.landemex.savings.views.SuggestionsLayout
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney

class AddTipActivity : AppCompatActivity(), RalvorioModalDialog.Listener {

    /**
     * Receives modal primary-button clicks and every event the observer in onCreate does not match
     * itself.
     */
    private val addTipUseCase = AddTipUseCase()

    // The view model is built with the SavedStateHandle supplied by the saved-state factory.
    val addTipViewModel: AddTipViewModel by ViewModelLazy(
        AddTipViewModel::class,
        AddTipViewStoreProvider(this),
        {
            // ViewModelLazy calls this factory producer only on first access to addTipViewModel,
            // which happens in onCreate after setContentView, so the intent extras are read at
            // that point.
            object : AbstractSavedStateViewModelFactory(this, Bundle()) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                    createAddTipViewModel(handle) as T
            }
        }
    )

    /**
     * These view references are null until onCreate binds them, hence the safe calls throughout.
     */
    private var textHeader: TextView? = null
    private var textCustomMessage: EditText? = null
    private var textCustomMessageCounter: TextView? = null
    private var layoutQuickMessage: SuggestionsLayout? = null
    private var textPublicButton: TextView? = null

    /**
     * Each extra is read with a safe cast, so a missing or wrongly typed value throws
     * RalvorioException instead of a cast error; the amount arrives as a raw Int and is wrapped
     * here, for example 250 becomes Cents(250).
     */
    private fun createAddTipViewModel(savedStateHandle: SavedStateHandle): AddTipViewModel {
        val jar = intent?.extras?.get(EXTRA_JAR) as? TipJar
            ?: throw RalvorioException("Unable to get $EXTRA_JAR from intent")

        val amount = intent?.extras?.get(EXTRA_AMOUNT) as? Int
            ?: throw RalvorioException("Unable to get $EXTRA_AMOUNT from intent")

        val fromQuickTip = intent?.extras?.get(EXTRA_FROM_QUICK_TIP) as? Boolean
            ?: throw RalvorioException("Unable to get $EXTRA_FROM_QUICK_TIP from intent")

        return injector.addTipViewModelFactory.create(jar, Cents(amount), fromQuickTip, savedStateHandle)
    }

    /**
     * The request code and extras are passed through unchanged so the use case can tell which
     * dialog was answered.
     */
    override fun onRalvorioModalPrimaryButtonClicked(requestCode: Int, extras: Bundle?) {
        addTipUseCase.primaryActionClicked(this, requestCode, extras)
    }

    override fun onRalvorioModalSecondaryButtonClicked(requestCode: Int, extras: Bundle?) {
        super.onRalvorioModalSecondaryButtonClicked(requestCode, extras)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_tip)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.apply {
            this@AddTipActivity.title = ""
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        textHeader = findViewById(R.id.text_header)
        textCustomMessage = findViewById(R.id.text_custom_message)
        textCustomMessageCounter = findViewById(R.id.text_counter)
        layoutQuickMessage = findViewById(R.id.layout_quick_message)
        textPublicButton = findViewById(R.id.text_public)

        // Handle character count and max characters exceeded.
        textCustomMessage?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Only the length is reported; the counter text and the over-limit flag shown
                    // below both come back from view model state.
                    addTipViewModel.updateMessageCharacterCount(it.length)
                }
            }
        })
        // Caps the message at 200 characters; LengthFilter keeps only what fits, so pasting 250
        // characters into an empty box keeps the first 200.
        textCustomMessage?.filters = arrayOf(InputFilter.LengthFilter(200))
        // Turning off horizontal scrolling and lifting the line limit makes long messages wrap and
        // grow downward.
        textCustomMessage?.setHorizontallyScrolling(false)
        textCustomMessage?.maxLines = Int.MAX_VALUE

        // Toggle Public/Private visibility when tapped.
        textPublicButton?.setOnClickListener {
            addTipViewModel.togglePublic()
        }

        // Handle submission.
        findViewById<View>(R.id.button_submit).setOnClickListener {
            // The current box text is read at tap time; it can be null if the view was not bound.
            addTipViewModel.submit(textCustomMessage?.text?.toString())
        }

        // Populate quick messages list.
        layoutQuickMessage?.onSuggestionClickedListener = addTipViewModel::submitQuickMessage
        layoutQuickMessage?.setSuggestions(R.array.add_tip_quicktips)

        // Every state emission rewrites all bound views, so the UI depends only on the latest
        // state.
        addTipViewModel.stateLiveData.nonNullObserve(this) { tipState ->
            textHeader?.text = getString(R.string.add_tip_header, tipState.tipAmount.formatMoney())
            textCustomMessageCounter?.text = tipState.characterCount.toString()
            textCustomMessageCounter?.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (tipState.characterMaxErrorShown) R.color.red_error else R.color.counter_text_color
                )
            )
            textPublicButton?.apply {
                // Destructuring the pair picks the label and icon together, so they cannot
                // disagree.
                val (stringResId, drawableResId) = if (tipState.isPublic) {
                    R.string.add_tip_public to R.drawable.ic_public_purple_24dp
                } else {
                    R.string.add_tip_private to R.drawable.ic_lock_outline_purple_24dp
                }
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    AppCompatResources.getDrawable(context, drawableResId),
                    null,
                    null,
                    null
                )
                text = getString(stringResId)
            }
            textPublicButton?.text = getString(if (tipState.isPublic) R.string.add_tip_public else R.string.add_tip_private)
        }

        addTipViewModel.eventsLiveData.observeSingleEvent(this) { event ->
            when (event) {
                is AddTipEvent.ShowConfirmation -> {
                    // The confirmation screen receives amount, jar, message and quick-tip flag
                    // from the event rather than from this screen's views.
                    showConfirmation(event.amount, event.tipJar, event.submitText, event.fromQuickTip)
                }

                is AddTipEvent.SetQuickMessage -> {
                    textCustomMessage?.setText(event.quickMessage)
                }

                else -> addTipUseCase.handleAddTipEvent(this, event)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow behaves exactly like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // When request 65534 returns RESULT_OK, the current message is submitted again; other
            // results, or a different resultCode, fall through to super.
            requestCode == 65534 && resultCode == Activity.RESULT_OK -> {
                addTipViewModel.submit(textCustomMessage?.text?.toString())
            }
            // Pass other requests that aren't handled to the parent, so they can continue.
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun showConfirmation(amount: Cents, tipJar: TipJar, submitText: String?, fromQuickTip: Boolean) {
        val intent = AddTipConfirmActivity.getStartIntent(this, amount, tipJar, submitText, fromQuickTip)
        this.startActivity(intent)
        // Finishing after starting the confirmation screen removes this screen from the back
        // stack.
        finish()
    }

    companion object {
        private const val EXTRA_JAR = "jar"
        private const val EXTRA_AMOUNT = "amount"
        private const val EXTRA_FROM_QUICK_TIP = "from_quick_tip"

        /**
         * The extra keys match those read in createAddTipViewModel, and the amount is stored as
         * the Int inside Cents so it can be read back with an Int cast.
         */
        fun getStartIntent(context: Context, tipJar: TipJar, amount: Cents, fromQuickTip: Boolean): Intent =
            Intent(context, AddTipActivity::class.java).apply {
                putExtra(EXTRA_JAR, tipJar)
                putExtra(EXTRA_AMOUNT, amount.value)
                putExtra(EXTRA_FROM_QUICK_TIP, fromQuickTip)
            }
    }
}
