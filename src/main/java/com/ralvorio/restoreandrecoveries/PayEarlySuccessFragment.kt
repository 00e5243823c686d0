/*
 * Shows the pay-early success screen and records analytics for it. The fragment shares
 * RestoreAndRecoveriesViewModel with its activity and passes it to PayEarlySuccessRoute. The Done
 * action refreshes the view model, tracks the tap and finishes the activity. On each resume the
 * fragment logs a screen view built from the view model's current pay-now details, if there are
 * any.
 */
package com.ralvorio.restoreandrecoveries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.restoreandrecoveries.compose.PayEarlySuccessRoute
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

internal class PayEarlySuccessFragment : Fragment() {
	
	/**
	 * Scoped to the activity, so this is the same instance that any other fragment of that
	 * activity gets through activityViewModels, including its payNowDetailsState and
	 * trackerManager.
	 */
	private val viewModel: RestoreAndRecoveriesViewModel by activityViewModels()
	
	companion object {}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		return FragmentComposeUtils.createComposeView(this) {
			DS.DesignSystemTheme {
				// Keyed on the fragment so recompositions reuse one callback. Done asks home to
				// reload, is tracked, and finishes the whole activity rather than popping this
				// fragment.
				val fragmentActionCallback = remember(this@PayEarlySuccessFragment) {
					{
						viewModel.refresh()
						viewModel.trackerManager.trackElementInteractionWithDefaults("Done", "Payment Success - EarlyPay")
						requireActivity().finish()
					}
				}
				PayEarlySuccessRoute(
					viewModel = viewModel,
					doneClick = fragmentActionCallback,
				)
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// While the details are null, no screen view is logged for this resume.
		val payNowDetailsValues = viewModel.payNowDetailsState.value ?: return
		with(payNowDetailsValues) {
			viewModel.trackerManager.trackScreenViewWithDefaults(
				screenName = "Payment Success - EarlyPay",
				mapOf(
					"amount" to total,
					"date" to date,
					"payFromAccount" to "$bankName *$bankLastFour",
					"transferOutGuids" to guids.toString(),
				)
			)
		}
	}
}
