/*
 * Runs the automatic savings setup as a series of fragments in one container, driven by events
 * from a view model. The view model is built from the extras written by getIntent plus a
 * saved-state handle. Page events swap fragments, while finishing events either start the savings
 * screen or return RESULT_OK with an onboarding extra, depending on the home bottom bar flag. A
 * separate state observer shows a loading overlay while submitting.
 */
package com.landemex.savings.automation.setup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.savings.RalvorioHomeScreenDataModel
import com.landemex.savings.R
import com.landemex.savings.SavingsActivity
import com.landemex.savings.addtip.custom.AddCustomTipDialog
import com.landemex.savings.di.injector
import com.landemex.savings.models.OnboardingEvent
import com.landemex.savings.models.TipJar
import com.landemex.savings.onboarding.jar.OnboardingJarNameFragment
import com.landemex.savings.utils.showGenericSavingsError
import com.landemex.util.dismissSupportLoadingFragment
import com.landemex.util.showSupportLoadingFragment
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.ralvorio.core.models.Cents

class AutomaticSettingsActivity : AppCompatActivity(), AddCustomTipDialog.Listener {

    /**
     * Extras are read with safe casts: a missing or wrong-typed type falls back to Normal, and the
     * tip jar and its name may be null.
     */
    private val automaticSettingsViewModel: AutomaticSettingsViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@AutomaticSettingsActivity, Bundle()) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                val type = intent.extras?.get(EXTRA_TYPE) as? AutomaticSettingsType
                    ?: AutomaticSettingsType.Normal
                val tipJar = intent.extras?.get(EXTRA_TIP_JAR) as? TipJar
                val tipJarName = intent.extras?.get(EXTRA_TIP_JAR_NAME) as? String
                return injector.automaticSettingsViewModelFactory.create(type, tipJar, tipJarName, handle) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_automatic_settings)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            title = ""
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_arrow)
        }
        // Each event maps to one navigation action: page events replace the container content, and
        // finishing events end the activity after choosing how to report the outcome.
        automaticSettingsViewModel.eventsLiveData.observeSingleEvent(this) { event ->
            when (event) {
                // The name page is not put on the back stack, so back from it leaves the activity.
                // The settings page is stacked only during onboarding, so back returns to the name
                // page.
                AutomaticSettingsEvent.ShowNamePage -> showPage(OnboardingJarNameFragment.getInstance(), addToBackStack = false)
                is AutomaticSettingsEvent.ShowSettingsPage -> showPage(
                    AutomaticSettingsFragment.getInstance(event.type), addToBackStack = event.isOnboarding
                )
                is AutomaticSettingsEvent.ShowCustomAmountDialog -> showCustomAmountDialog(event.currentAmount)
                is AutomaticSettingsEvent.ShowConfirmationPage -> showPage(
                    AutomaticConfirmationFragment.getInstance(event.type), addToBackStack = true
                )
                AutomaticSettingsEvent.ShowOnboardingCompletion -> {
                    // With the bottom bar disabled, the savings screen is started with the event.
                    // Otherwise the caller receives the event through the "onBoardingEvent" result
                    // extra.
                    if (!RalvorioHomeScreenDataModel.homeBottomBarEnabled){
                        startActivity(SavingsActivity.getStartIntent(this, OnboardingEvent.AUTOSAVE_CREATED))
                    } else{
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("onBoardingEvent", OnboardingEvent.AUTOSAVE_CREATED)
                        })
                    }
                    finish()
                }
                AutomaticSettingsEvent.ShowCompletion -> {
                    // The back stack is emptied first so back from the success page cannot reach
                    // the settings or confirmation pages. The success page then replaces the
                    // container without a back stack entry.
                    clearEntireBackStack()
                    showPage(AutomaticSuccessFragment.instance, addToBackStack = false)
                    setResult(Activity.RESULT_OK)
                }
                AutomaticSettingsEvent.ShowSkip -> {
                    if (!RalvorioHomeScreenDataModel.homeBottomBarEnabled){
                        startActivity(SavingsActivity.getStartIntent(this, OnboardingEvent.AUTOSAVE_SKIPPED))
                    } else{
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("onBoardingEvent", OnboardingEvent.AUTOSAVE_SKIPPED)
                        })
                    }
                    finish()
                }
                is AutomaticSettingsEvent.ShowError -> showGenericSavingsError(error = event.error)
                is AutomaticSettingsEvent.ShowSuccess -> {
                    // The cashout type starts the savings screen and sets no result. Every other
                    // type returns RESULT_OK with NONE.
                    if (event.type is AutomaticSettingsType.Cashout) {
                        startActivity(SavingsActivity.getStartIntent(this, OnboardingEvent.NONE))

                    } else{
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("onBoardingEvent", OnboardingEvent.NONE)
                        })
                    }
                    finish()
                }
            }
        }
        // Every state emission toggles the overlay, so it stays in step with isSubmitting.
        automaticSettingsViewModel.stateLiveData.nonNullObserve(this) { state ->
            if (state.isSubmitting) {
                showSupportLoadingFragment()
            } else {
                dismissSupportLoadingFragment()
            }
        }
        // On recreation the fragment manager restores the current pages, so requesting the first
        // screen again would stack a duplicate page.
        if (savedInstanceState == null) {
            automaticSettingsViewModel.setupInitialScreen()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar arrow behaves like system back, popping stacked pages before finishing.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showCustomAmountDialog(currentAmount: Cents) {
        AddCustomTipDialog.getInstance(
            currentAmount, R.string.autosave_custom_amount_title, R.string.autosave_custom_amount_cta
        ).apply {
            // Not cancelable, so the dialog closes only through its own actions. The chosen amount
            // comes back through onAmountSelected to the view model.
            isCancelable = false
            show(supportFragmentManager, null)
        }
    }

    override fun onAmountSelected(amount: Cents) {
        automaticSettingsViewModel.onCustomAmountSelected(amount)
    }

    /**
     * replace drops the current page, and a back stack entry lets back undo that replace.
     */
    private fun showPage(fragment: Fragment, addToBackStack: Boolean) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, fragment)
            if (addToBackStack) {
                addToBackStack(null)
            }
        }.commit()
    }

    private fun clearEntireBackStack() {
        supportFragmentManager.apply {
            // Pending commits run first so backStackEntryCount includes them. Each synchronous pop
            // removes exactly one entry, so the repeat count empties the stack.
            executePendingTransactions()
            repeat(backStackEntryCount) { popBackStackImmediate() }
        }
    }

    companion object {

        private const val EXTRA_TYPE = "type"
        private const val EXTRA_TIP_JAR = "tipjar"
        private const val EXTRA_TIP_JAR_NAME = "tipjar_name"

        /**
         * The extra keys must match the ones the view model factory reads. Null tip jar or name
         * extras are read back as null there.
         */
        fun getIntent(
            context: Context, type: AutomaticSettingsType, tipJar: TipJar? = null, tipJarName: String? = null
        ): Intent = Intent(context, AutomaticSettingsActivity::class.java).apply {
            putExtra(EXTRA_TYPE, type)
            putExtra(EXTRA_TIP_JAR, tipJar)
            putExtra(EXTRA_TIP_JAR_NAME, tipJarName)
        }
    }
}
