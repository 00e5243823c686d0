/*
 * Shows a bottom sheet asking whether the user plans to set up direct deposit, then sends them on
 * to the setup activity or a survey sheet. It also stores their answer as a user attribute and
 * logs analytics. When the view is created, it registers the survey observer, logs the screen view
 * and tells the view model whether this showing should count. It then fills in the texts from
 * RalvorioExpressDataModel and wires the buttons. Every button path ends in performOnClickActions,
 * which sets didInteractWithButtons. onDismiss reads that flag to decide whether to record that no
 * response was received.
 */
package com.landemex.earninexpress.directdeposit.intent

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment.STYLE_NO_TITLE
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.earninexpress.R
import com.landemex.earninexpress.directdeposit.DirectDepositSetupActivity
import com.landemex.earninexpress.models.RalvorioExpressDataModel
import com.landemex.earninexpress.repositories.RalvorioExpressRepository
import com.landemex.earninexpress.utils.analyticsTracker
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.util.extensions.observeSingleEvent
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.UserAttribute.Key
import com.welmetor.swagger_v2.model.UserAttribute.Value
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DirectDepositIntentionBottomSheetDialog : BottomSheetDialogFragment() {

	/**
	 * The factory builds the view model directly from ApiModule and the prefs singleton; the
	 * SavedStateHandle it receives is not passed on.
	 */
	private val viewModel: DirectDepositSheetViewModel by viewModels {
		object : AbstractSavedStateViewModelFactory(this, bundleOf()) {
			override fun <T : ViewModel> create(
				key: String,
				modelClass: Class<T>,
				handle: SavedStateHandle,
			): T {
				return DirectDepositSheetViewModel(
					RalvorioExpressRepository(ApiModule.expressApi, ApiModule.nativeApi),
					UserModelPrefsModule.getInstance()
				) as T
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NO_TITLE, com.ralvorio.core.design.R.style.BottomSheetDialogTheme)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		return inflater.inflate(R.layout.direct_deposit_intention_sheet, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setUpObservers()

		this.analyticsTracker.logEvent(
			AnalyticsEvent.UserViewedScreen,
			UserViewedScreenParameters(
				UserViewedScreenParameters.ScreenName.DdIntentPopupSheet
			)
		)

		// The Boolean argument must be present; newInstance always sets it, but an instance built
		// without newInstance throws here.
		viewModel.shouldIncrementViewCount(
			arguments?.get(KEY_CAME_FROM_BACKPRESS) as? Boolean
				?: throw RalvorioException("Unable to get $KEY_CAME_FROM_BACKPRESS from bundle argument")
		)

		view.findViewById<TextView>(R.id.question_header).text = RalvorioExpressDataModel.ddIntentSheetText
		view.findViewById<TextView>(R.id.question_title).text = RalvorioExpressDataModel.ddIntentSheetTitle

		view.findViewById<View>(R.id.info_dialog_close_button).setOnClickListener {
			dismiss()
		}

		view.findViewById<View>(R.id.button_yes).setOnClickListener {
			performOnClickActions(
				showWhatsNext = true,
				showDdAccountChanges = false,
				userAttributeValue = Value.Yes
			)
		}

		view.findViewById<View>(R.id.button_not_yet).setOnClickListener {
			// With the survey enabled the result arrives later, through the observer registered in
			// setUpObservers, rather than being handled here.
			if (RalvorioExpressDataModel.ddIntentSurveyEnabled) {
				viewModel.hasUserSubmittedSurvey()
			} else {
				performOnClickActions(
					showWhatsNext = false,
					showDdAccountChanges = true,
					userAttributeValue = Value.NotYes
				)
			}
		}
	}

	/**
	 * Lets onDismiss tell a close-button or swipe dismissal apart from one caused by answering.
	 */
	private var didInteractWithButtons = false

	private fun setUpObservers() {
		// Both branches record NotYes and request the account-changes screen; only whether the
		// survey sheet opens instead of the setup activity differs.
		viewModel.hasUserSubmittedSurveyLiveData.observeSingleEvent(viewLifecycleOwner) {
			if (it) {
				// already submitted survey
				performOnClickActions(
					showWhatsNext = false,
					showDdAccountChanges = true,
					userAttributeValue = Value.NotYes
				)
			} else {
				// show survey
				performOnClickActions(
					showSurvey = true,
					showWhatsNext = false,
					showDdAccountChanges = true,
					userAttributeValue = Value.NotYes
				)
			}
		}
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)

		// Equality, not at-least: with a maximum of 3, NoResponseReceived is written only when the
		// count is exactly 3 and no answer button was used.
		if (viewModel.getViewCount() == RalvorioExpressDataModel.ddIntentSheetMaximumViewCount && !didInteractWithButtons) {
			viewModel.updateAttribute(Key.DirectDepositIntent, Value.NoResponseReceived)
		}
	}

	private fun performOnClickActions(
		showSurvey: Boolean = false,
		showWhatsNext: Boolean,
		showDdAccountChanges: Boolean,
		userAttributeValue: Value,
	) {
		// The sheet closes first; the survey is shown on parentFragmentManager because this
		// fragment is going away.
		dismiss()
		if (showSurvey) {
			DirectDepositIntentSurveyBottomSheetDialog.newInstance().show(parentFragmentManager, null)
		} else {
			// Only the last two flags vary between answers; the other arguments are fixed for this
			// entry point.
			startActivity(
				DirectDepositSetupActivity.getStartIntent(
					requireContext(),
					true,
					true,
					"",
					"",
					"",
					showWhatsNext,
					showDdAccountChanges
				)
			)
		}
		didInteractWithButtons = true
		viewModel.updateAttribute(Key.DirectDepositIntent, userAttributeValue)
		// The attribute's value string doubles as the element name in the interaction event.
		this.analyticsTracker.logEvent(
			AnalyticsEvent.UserInteractedWithElement,
			UserInteractedWithElementParameters(userAttributeValue.value),
			UserViewedScreenParameters(
				UserViewedScreenParameters.ScreenName.DdIntentPopupSheet
			)
		)
	}

	companion object {
		private const val KEY_CAME_FROM_BACKPRESS = "KEY_CAME_FROM_BACKPRESS"
		/**
		 * The flag goes into the arguments so it is still there when the fragment is recreated; it
		 * defaults to false.
		 */
		fun newInstance(cameFromBackPress: Boolean = false): DirectDepositIntentionBottomSheetDialog {
			val bottomSheetDialog = DirectDepositIntentionBottomSheetDialog()
			bottomSheetDialog.arguments = bundleOf(KEY_CAME_FROM_BACKPRESS to cameFromBackPress)
			return bottomSheetDialog
		}
	}
}
