/*
 * Hosts the earnings-method selection flow. On first creation it places either the method-picker
 * fragment, when the skip-intro extra is true, or an illustration fragment given the accrued
 * earnings. Events from both view models are observed with handlers bound to this activity. The
 * picker's listener callbacks push navigation events into the earnings view model, and a
 * selected-address result shows loading before handing instant earnings to that view model.
 */
package com.landemex.features.earningsselection

import com.landemex.R
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationViewModel
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.observeResult
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.showLoading
import com.ralvorio.workinfo.workaddress.ChooseEarningMethodFragment
import com.ralvorio.workinfo.workaddress.WorkAddressAction

class ChooseEarningsActivity : AppCompatActivity(),
    ChooseEarningMethodFragment.Listener {

    companion object {
        private const val KEY_ACCRUED_EARNINGS = "KEY_ACCRUED_EARNINGS"
        private const val KEY_SKIP_INTRO = "KEY_SKIP_INTRO"
    }

    /**
     * Lazy, because the intent can only be read once the activity exists; yields 0 when the extra
     * is absent.
     */
    private val accruedEarnings by lazy {
        intent.getIntExtra(KEY_ACCRUED_EARNINGS, 0)
    }

    /**
     * The factory builds the view model from the saved state handle, so its state can outlive
     * recreation.
     */
    private val earningsViewModel: ChooseEarningsViewModel
            by viewModels { savedStateHandle ->
                ChooseEarningsViewModelProvider(this)(savedStateHandle) as ChooseEarningsViewModel
            }

    val workEmailViewModel: WorkEmailVerificationNavigationViewModel
            by viewModels(WorkEmailVerificationNavigationViewModelProvider(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_earning)
        // After recreation the fragment manager restores the fragment already shown, so adding
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            // The as? cast gives null for a missing or non-Boolean extra, so only an explicit true
            // skips the illustration.
            if (intent?.extras?.get(KEY_SKIP_INTRO) as? Boolean == true) {
                with(supportFragmentManager.beginTransaction()) {
                    add(
                        R.id.fragmentContainer,
                        ChooseEarningMethodFragment.newInstance(
                            screenContext = ScreenContext.EarningsMethod,
                            multiProductOnboarding = false
                        )
                    )
                    commit()
                }
            } else {
                with(supportFragmentManager.beginTransaction()) {
                    add(
                        R.id.fragmentContainer,
                        EarningsIllustrationFragment.newInstance(accruedEarnings)
                    )
                    commit()
                }
            }
        }
        // Registered on every onCreate, including after recreation, so events reach the current
        // instance.
        earningsViewModel.events.observeOnOwner(
            owner = this,
            block = ChooseEarningsEventHandler(this)
        )
        workEmailViewModel.events.observeOnOwner(
            owner = this,
            block = WorkEmailVerificationNavigationEventHandler(this)
        )
        ChooseEarningMethodFragment.continueWithPickedMethodIn(this)

        // The request key is derived from the result type and this fragment manager.
        supportFragmentManager.observeResult<WorkAddressAction>(this) { action ->
            return@observeResult when (action) {
                is WorkAddressAction.UserSelectedAnAddress -> {
                    showLoading()
                    val viewModel = earningsViewModel
                    viewModel.enableInstantEarningsAndClose(action.instantEarnings)
                    Unit
                }
                // A null action does nothing.
                null -> Unit
            }
        }
    }

    override fun onContinue() {
        // This event travels back through the events observer registered in onCreate.
        earningsViewModel.mutableEvents.setSingleEventValue(ChooseEarningsEvent.GoToSelectWorkLocation)
    }

    override fun onBack() {
        earningsViewModel.mutableEvents.setSingleEventValue(ChooseEarningsEvent.GoToWorkEmailVerification)
    }
}
