/*
 * Hosts the pay info editing flow in one container and swaps fragments in it in response to events
 * from the view model. onCreate sets the content view and toolbar, adds the first fragment only on
 * a fresh start, and then subscribes to events. handlePaycycleEvent turns each event into a
 * fragment transaction, a loading indicator change or an error notice. Loading is shown once and
 * hidden only by the confirmation and network error events. The companion object maps the routing
 * key to the start intent.
 */
package com.ralvorio.workinfo.editpayinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.core.utils.legacy.notifyApplicationError
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.databinding.ActivityEditPayInfoBinding

class EditPayInfoActivity : AppCompatActivity(R.layout.activity_edit_pay_info) {

    /**
     * The binding is inflated here and set in onCreate, which replaces the view built from the
     * layout id given to the constructor.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityEditPayInfoBinding.inflate(layoutInflater) }
    private val viewModel by viewModels(EditPayInfoFunction0(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // After recreation the fragment manager restores the container's fragment, and replacing
        // it again would throw away that restored state.
        if (savedInstanceState == null) {
            transact { replace(R.id.container, EditPayInfoFragment()) }
        }

        viewModel.events.observe(this, ::handlePaycycleEvent)
    }

    private fun handlePaycycleEvent(event: EditPayInfoEvent) {
        when (event) {
            is EditPayInfoEvent.ShowLoading -> {
                showLoading()
            }

            is EditPayInfoEvent.ShowSelectPayDay -> {
                transact {
                    replace(R.id.container, SelectPayDayFragment.newInstance(event.viewState))
                    // With this entry on the back stack, Back returns from the pay day step to the
                    // previous screen.
                    addToBackStack("Confirm pay cycle")
                }
            }

            is EditPayInfoEvent.ShowSelectPayCycleFrequency -> {
                transact("EditPayInfoFragment") {
                    // No back stack entry is added, so Back does not undo this switch.
                    replace(R.id.container, EditPayInfoFragment())
                }
            }

            is EditPayInfoEvent.ShowSelectionReview -> transact {
                replace(R.id.container, ReviewPayInfoFragment())
                addToBackStack(null)
            }

            is EditPayInfoEvent.ShowConfirmation -> {
                // Loading is hidden here so the spinner from ShowLoading does not stay over the
                // confirmation screen.
                hideLoading()
                transact {
                    replace(R.id.container, ConfirmationFragment())
                    addToBackStack(null)
                }
            }

            is EditPayInfoEvent.ShowNetworkError -> {
                // Loading is cleared before the error is reported, so the user can try again.
                hideLoading()
                notifyApplicationError(this, event.exception)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Going through the dispatcher means registered callbacks, such as the one
                // ConfirmationFragment adds to block back presses, also apply to the toolbar's up
                // button.
                onBackPressedDispatcher.onBackPressed()
                true
            }

            R.id.actionClose -> {
                // Close ends the flow at once, whatever is on the back stack.
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object : IntentResolver<IntentKey.EditPayInfo> {
        override fun getStartIntent(context: Context, key: IntentKey.EditPayInfo): Intent {
            return Intent(context, EditPayInfoActivity::class.java)
        }
    }
}
