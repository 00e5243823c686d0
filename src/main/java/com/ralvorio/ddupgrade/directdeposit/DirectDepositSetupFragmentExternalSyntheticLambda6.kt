/*
 * Decides where the setup screen's main button leads. When the selector from onClick or dispatch
 * reduces to 5841, the handler picks one outcome from fragment and data-model flags, in all but
 * one branch by setting a single event on the view model's events LiveData, and then logs the
 * interaction whatever branch was taken.
 */
package com.ralvorio.ddupgrade.directdeposit

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.view.View
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupEvent
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import config.DispatchKeys

class DirectDepositSetupFragmentExternalSyntheticLambda6(val fragment: DirectDepositSetupFragment) : View.OnClickListener {

	private fun handleMainButtonClick(i: Int, vararg params: Any?): Any? {
		// The selector is reduced by a runtime key before dispatch
		when (i % (0x4fac69dd xor DispatchKeys.key())) {
            5841 -> {
                val view = params[0] as View
                val viewModel = fragment.viewModel
                // Without the payroll-provider experience, directDepositFormV2Enabled on the view
                // model's data model picks the form screen or a storage-permission check.
                if (!fragment.showPayrollProviderExperience) {
                    val expressDataModel = viewModel.expressDataModel
                    if (expressDataModel.directDepositFormV2Enabled) {
                        viewModel._eventsLiveData.setSingleEvent(
                            DirectDepositSetupEvent.GoToFormExperience
                        )
                    } else {
                        viewModel._eventsLiveData.setSingleEvent(
                            DirectDepositSetupEvent.VerifyStoragePermission
                        )
                    }
                } else if (viewModel.expressPrefs.isPinWheelEligible()) {
                    viewModel._eventsLiveData.setSingleEvent(
                        DirectDepositSetupEvent.GoToPayrollProviderIntroductionScreen()
                    )
                } else {
                    // These flags come from the RalvorioExpressDataModel object, not from the view
                    // model's expressDataModel used above.
                    val model = RalvorioExpressDataModel
                    // Flags are checked in order, so confidence flows take precedence: with both
                    // flags true, only searchEmployers runs and no event is set; with neither, the
                    // intro screen event is set, as in the eligible case.
                    if (model.atomicConfidenceFlowsEnabled) {
                        viewModel.searchEmployers("")
                    } else if (model.atomicCustomEmployerSearchEnabled) {
                        viewModel._eventsLiveData.setSingleEvent(
                            DirectDepositSetupEvent.GoToEmployerSearch
                        )
                    } else {
                        viewModel._eventsLiveData.setSingleEvent(
                            DirectDepositSetupEvent.GoToPayrollProviderIntroductionScreen()
                        )
                    }
                }
                // Runs after every branch, including the one that calls searchEmployers, so each
                // tap is logged once.
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    mapOf(
                        "elementName" to "EE DD Info And Form Main Button",
                        "switchType" to fragment.returnAnalyticsParameter()
                    )
                )
                return null
            }
			else -> return null
		}
	}

	override fun onClick(view: View) {
		handleMainButtonClick(255502, view)
	}

	fun dispatch(i: Int, vararg params: Any?): Any? = handleMainButtonClick(i, *params)
}
