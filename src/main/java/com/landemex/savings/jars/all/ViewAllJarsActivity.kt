/*
 * Shows every tip jar with the combined savings total, and turns ViewModel output into screens and
 * dialogs. onCreate wires the toolbar, list adapter and full-withdraw button, then observes two
 * streams. The view state redraws the total, the jar list and the loading overlay. The event
 * stream opens the add-jar or withdraw screen, or shows an error or jar-limit dialog. Add and
 * full-withdraw taps go to the ViewModel, which answers through the event stream, while edit taps
 * skip it and open the editor directly with the tapped jar.
 */
package com.landemex.savings.jars.all

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landemex.savings.R
import com.landemex.savings.di.injector
import com.landemex.savings.jars.add.AddTipJarActivity
import com.landemex.savings.models.SavingsError
import com.landemex.savings.models.TipJar
import com.landemex.savings.utils.analyticsTracker
import com.landemex.savings.utils.showGenericSavingsError
import com.landemex.savings.withdrawal.WithdrawActivity
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.landemex.util.dismissSupportLoadingFragment
import com.landemex.util.showSupportLoadingFragment
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.showSingleDialog
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.utils.formatMoney

class ViewAllJarsActivity : AppCompatActivity() {

    // Built by the injected factory, which receives the SavedStateHandle of this activity
    val viewAllJarsViewModel: ViewAllJarsViewModel by ViewModelLazy(
        ViewAllJarsViewModel::class,
        { viewModelStore },
        {
            // The empty Bundle fills the default-arguments slot, so intent extras are not copied
            // into the SavedStateHandle.
            object : AbstractSavedStateViewModelFactory(this@ViewAllJarsActivity, Bundle()) {
                /**
                 * The cast is unchecked because the injected factory ignores key and modelClass
                 * and always builds the same model; it holds because this factory serves only this
                 * ViewAllJarsViewModel delegate.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                    this@ViewAllJarsActivity.injector.viewAllJarsViewModelFactory.create(handle) as T
            }
        }
    )

    /**
     * The adapter and view references are nullable because they are assigned only in onCreate,
     * after setContentView; the safe calls below tolerate them being unset.
     */
    private var viewAllJarsAdapter: ViewAllJarsAdapter? = null

    private var recyclerView: RecyclerView? = null
    private var textSavings: TextView? = null
    private var textFullWithdrawal: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_all_jars)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        recyclerView = findViewById(R.id.recycler_view)
        viewAllJarsAdapter = ViewAllJarsAdapter(
            addClickListener = { viewAllJarsViewModel.onAddJarSelected() },
            editClickListener = { tipJar -> startEditTipJar(tipJar) }
        )

        recyclerView?.run {
            layoutManager = LinearLayoutManager(this@ViewAllJarsActivity)
            adapter = viewAllJarsAdapter
        }

        textSavings = findViewById(R.id.text_savings)
        textFullWithdrawal = findViewById(R.id.text_full_withdraw)

        // The click only notifies the ViewModel; the withdraw screen opens when a
        // StartFullWithdrawal event arrives below.
        textFullWithdrawal?.setOnClickListener { viewAllJarsViewModel.onFullWithdrawSelected() }

        // Each emission replaces the whole screen content: submitList hands the new list to the
        // ListAdapter diff, and only a later state with isLoading false dismisses the loading
        // fragment.
        viewAllJarsViewModel.addTipJarViewStateLiveData.nonNullObserve(this) { state ->
            textSavings?.text = formatMoney(state.totalSavings)
            viewAllJarsAdapter?.submitList(state.tipJars)
            val isLoading = state.isLoading
            if (isLoading) showSupportLoadingFragment() else dismissSupportLoadingFragment()
        }

        viewAllJarsViewModel.eventsLiveData.observeSingleEvent(this) { event ->
            when (event) {
                is ViewAllJarsEvent.StartFullWithdrawal -> showFullWithdrawal(event)
                is ViewAllJarsEvent.Error -> showError(event.error)
                is ViewAllJarsEvent.StartAddJar -> startAddTipJar()
                is ViewAllJarsEvent.ShowMaxJarError -> showMaxJarError(event.maxJars)
            }
        }

        // Logged in onCreate, so the screen view is recorded again whenever the activity is
        // recreated, for example after a configuration change.
        this.analyticsTracker.logEvent(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.TYAllJars)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Up arrow enabled in onCreate just finishes this activity, returning to whatever
            // is below it on the back stack.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun startAddTipJar() {
        startActivity(AddTipJarActivity.getStartIntent(this))
    }

    /**
     * maxJars fills the placeholder in the message string; the dialog offers only an OK button.
     */
    private fun showMaxJarError(maxJars: Int) {
        val dialog = RalvorioModalDialog.create(
            title = getString(R.string.tip_jar_actions_add_error_title),
            body = getString(R.string.tip_jar_actions_add_error_message, maxJars),
            primaryText = getString(R.string.ok)
        )

        dialog.showSingleDialog(supportFragmentManager)
    }

    private fun startEditTipJar(tipJar: TipJar) {
        startActivity(AddTipJarActivity.getStartIntent(this, tipJar))
    }

    /**
     * tipJar is null because this withdrawal covers all savings rather than one jar; the
     * withdrawal details arrive prebuilt in the event.
     */
    private fun showFullWithdrawal(event: ViewAllJarsEvent.StartFullWithdrawal) =
        startActivity(
            WithdrawActivity.getStartIntent(
                this,
                tipJar = null,
                withdrawDetailsResponse = event.withdrawDetailsResponse
            )
        )

    private fun showError(error: SavingsError) = showGenericSavingsError(this, error)

    companion object {
        fun getStartIntent(context: Context): Intent =
            Intent(context, ViewAllJarsActivity::class.java)
    }
}
