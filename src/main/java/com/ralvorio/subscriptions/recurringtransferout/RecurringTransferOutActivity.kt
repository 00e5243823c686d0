/*
 * Hosts the recurring transfer out flow as a single activity. Screens are swapped as fragments in
 * one container. A shared view model supplies one-shot navigation events; the activity observes
 * them and replaces the fragment, pops the back stack or finishes. On first creation the value
 * prop screen is shown. After a recreation, the fragment manager keeps whatever screen was
 * current. The companion object lets the routing layer start the activity from an IntentKey.
 */
package com.ralvorio.subscriptions.recurringtransferout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.subscriptions.R
import com.ralvorio.subscriptions.databinding.ActivityRecurringTransferOutBinding
import com.ralvorio.subscriptions.di.injector
import com.ralvorio.subscriptions.recurringtransferout.calendar.RtoCalendarFragment
import com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.RtoCashoutWheelFragment
import com.ralvorio.subscriptions.recurringtransferout.data.RecurringTransferOutEvent
import com.ralvorio.subscriptions.recurringtransferout.valueprop.RecurringTransferOutValuePropFragment
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact
import kotlin.LazyThreadSafetyMode.NONE

class RecurringTransferOutActivity : AppCompatActivity(R.layout.activity_recurring_transfer_out) {

    /**
     * Inflated lazily without synchronization. onCreate then sets the binding root as the content
     * view, which replaces the layout passed to the constructor.
     */
    private val binding by lazy(NONE) { ActivityRecurringTransferOutBinding.inflate(layoutInflater) }

    /**
     * Goes through viewModels so that one instance survives configuration changes.
     */
    private val viewModel: RecurringTransferOutViewModel by viewModels {
        // The factory ignores the key and the SavedStateHandle. An empty Bundle is passed as the
        // default arguments.
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            /**
             * Returns the component's view model with an unchecked cast. This is correct only
             * while the requested class is RecurringTransferOutViewModel.
             */
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T = this@RecurringTransferOutActivity
                .injector
                .recurringTransferOutViewModel as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The observer is tied to this activity's lifecycle. Each event is wrapped in SingleEvent,
        // so one event is not meant to trigger navigation twice.
        viewModel.events.observeOnOwner(this) { event ->
            when (event) {
                // With two back stack entries, one is popped and the activity stays open. With
                // zero entries, the activity finishes.
                RecurringTransferOutEvent.GoBack -> if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack() else finish()
                is RecurringTransferOutEvent.GoToCashoutWheel -> transact(tag = "RecurringTransferOutCashoutWheelFragment") {
                    replace(R.id.fragment_container, RtoCashoutWheelFragment(), "RecurringTransferOutCashoutWheelFragment")
                }
                RecurringTransferOutEvent.GoToCalendarView -> transact(tag = "RtoCalendarFragment") {
                    replace(R.id.fragment_container, RtoCalendarFragment(), "RtoCalendarFragment")
                }
                is RecurringTransferOutEvent.CloseRecurringTransferOutFlow -> finish()
            }
        }

        // On first creation only, the value prop screen is added after the observer is registered.
        if (savedInstanceState == null) {
            transact(tag = "RecurringTransferOutValuePropFragment") {
                replace(R.id.fragment_container, RecurringTransferOutValuePropFragment(), "RecurringTransferOutValuePropFragment")
            }
        }
    }

    /**
     * Key data is not read: every RecurringTransferOut key produces the same explicit intent with
     * no extras.
     */
    companion object : IntentResolver<IntentKey.RecurringTransferOut> {
        override fun getStartIntent(
            context: Context,
            key: IntentKey.RecurringTransferOut,
        ): Intent = Intent(
            context,
            RecurringTransferOutActivity::class.java,
        )
    }
}
