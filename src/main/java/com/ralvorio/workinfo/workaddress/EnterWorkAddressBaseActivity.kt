/*
 * Hosts the work-address flow: it receives a WorkAddressAction result posted through its fragment
 * manager, passes the chosen address's instant earnings to the view model, and hands view-model
 * events to a handler. The companion builds the intent that opens this activity.
 */
package com.ralvorio.workinfo.workaddress

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.di.getInjector

class EnterWorkAddressBaseActivity : AppCompatActivity(R.layout.activity_enterworkaddress_base) {

    /**
     * The view model is created from the saved state handle by a factory lambda whose result is
     * cast to the expected type.
     */
    private val viewModel: EnterWorkAddressBaseViewModel by viewModels { savedStateHandle ->
        EnterWorkAddressBaseLambda(this, 1).invoke(savedStateHandle) as EnterWorkAddressBaseViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getInjector().inject(this)
        with(supportFragmentManager) {
            // Results are keyed by this fragment manager and the action type
            setFragmentResultListener(
                "${WorkAddressAction::class.java.name}${hashCode()}",
                this@EnterWorkAddressBaseActivity
            ) { _, result ->
                val action: WorkAddressAction? = if (Build.VERSION.SDK_INT >= 33) {
                    // API 33 and later read the parcelable with the class given, so a mismatched
                    // type yields null.
                    result.getParcelable("Result", WorkAddressAction::class.java)
                } else {
                    // Older APIs use the untyped read; the safe cast also turns a wrong type into
                    // null.
                    @Suppress("DEPRECATION")
                    result.getParcelable<Parcelable>("Result") as? WorkAddressAction
                }
                if (action == null) {
                    return@setFragmentResultListener
                }
                when (action) {
                    is WorkAddressAction.UserSelectedAnAddress -> {
                        viewModel.saveInstantEarningsToServiceAndUser(action.instantEarnings)
                    }
                }
            }
        }

        // Events are observed only while this activity is the active owner.
        viewModel.events.observeOnOwner(this) { event ->
            EnterWorkAddressBaseLambda(this, 0).invoke(event)
        }
    }

    companion object : IntentResolver<IntentKey.Settings.WorkLocation> {
        /**
         * The key's contents are not read; the intent carries no extras.
         */
        override fun getStartIntent(context: Context, key: IntentKey.Settings.WorkLocation): Intent =
            Intent(context, EnterWorkAddressBaseActivity::class.java)
    }
}
