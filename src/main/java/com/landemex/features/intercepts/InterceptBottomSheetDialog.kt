/*
 * Shows a bottom sheet whose title, message and up to three action buttons are filled from an
 * intercept object, driven by one-shot events from a view model. Creating the view subscribes to
 * the sheet event stream and then asks the view model to load the current intercept. Events either
 * fill the views, open the settings screen, or close the sheet. Returning from settings reloads
 * the intercept, and any dismissal the view model did not request is reported as a
 * swipe-to-dismiss.
 */
package com.landemex.features.intercepts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.features.settings.ActSettings
import com.landemex.models.AHInterceptObject
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.models.viewmodel.intercept.InterceptSheetEvent
import com.landemex.models.viewmodel.intercept.InterceptSheetViewModel
import com.landemex.util.extensions.getActiveHours
import com.landemex.util.extensions.observeSingleEvent
import com.ralvorio.tools.analytics.AnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.content.DialogInterface

/**
 * Bottom sheet showing the current intercept with up to three action buttons.
 */
internal class InterceptBottomSheetDialog : BottomSheetDialogFragment() {
	private var title: TextView? = null
	private var message: TextView? = null
	private var primaryButton: TextView? = null
	private var secondaryButton: TextView? = null
	private var tertiaryButton: TextView? = null
	private var close: View? = null
	/**
	 * Built lazily by a factory that casts the result of getActiveHours() to AnalyticsTracker;
	 * that cast throws ClassCastException if the object is not one.
	 */
	private val viewModel: InterceptSheetViewModel by viewModels {
		InterceptSheetViewModel(getActiveHours() as AnalyticsTracker, ActiveHours.getInterceptManager())
	}
	/**
	 * Stays true until the view model emits Dismiss, so onDismiss reports a swipe only when the
	 * view model did not close the sheet itself.
	 */
	private var shouldSendEventOnDismiss = true

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NORMAL, R.style.RoundedCornerBottomSheetDialog)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = inflater.inflate(R.layout.dialog_intercept_bottomsheet, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Fetch the views
		close = view.findViewById(R.id.close)
		title = view.findViewById(R.id.soft_intercept_heading)
		message = view.findViewById(R.id.soft_intercept_details)
		primaryButton = view.findViewById(R.id.soft_intercept_primary_action)
		secondaryButton = view.findViewById(R.id.soft_intercept_secondary_action)
		tertiaryButton = view.findViewById(R.id.soft_intercept_tertiary_action)

		// The observer is registered before the load call below, so events raised by that load can
		// be observed; it is tied to viewLifecycleOwner and stops with the view.
		observeSingleEvent(viewModel.sheetEvents, viewLifecycleOwner) { event ->
			when (event) {
				is InterceptSheetEvent.ShowIntercept -> populateIntercept(event.intercept)
				is InterceptSheetEvent.NavigateToSettings -> {
					Intent(requireContext(), ActSettings::class.java).apply {
						putExtras(event.bundle)
					}.also {
						// Uses the same request code that onActivityResult checks, so coming back
						// from settings reloads the intercept.
						startActivityForResult(it, REQUEST_CODE_SOFT_INTERCEPT_TO_SETTINGS)
					}
				}
				InterceptSheetEvent.Dismiss -> {
					// Cleared before dismiss() so the onDismiss callback that dismiss() triggers
					// skips the swipe-to-dismiss tracking.
					shouldSendEventOnDismiss = false
					dismiss()
				}
			}
		}
		viewModel.loadCurrentIntercept()
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		if (!shouldSendEventOnDismiss) return
		viewModel.trackSwipeToDismiss()
	}

	override fun onDestroy() {
		// Releases the view references taken in onViewCreated.
		title = null
		message = null
		primaryButton = null
		secondaryButton = null
		tertiaryButton = null
		close = null
		super.onDestroy()
	}

	private fun populateIntercept(intercept: AHInterceptObject) {
		title?.text = intercept.title
		message?.text = intercept.message

		// All three buttons go through the same check, so each one is shown or hidden on its own.
		setupActionButton(primaryButton, intercept.primaryButtonText, intercept.primaryButtonAction, intercept)
		setupActionButton(secondaryButton, intercept.secondaryButtonText, intercept.secondaryButtonAction, intercept)
		setupActionButton(tertiaryButton, intercept.tertiaryButtonText, intercept.tertiaryButtonAction, intercept)

		// close button
		close?.setOnClickListener {
			viewModel.handleCloseClicked(intercept.interceptReason)
		}
	}

	private fun setupActionButton(
		textView: TextView?,
		buttonText: String,
		buttonAction: String,
		intercept: AHInterceptObject
	) {
		val context = requireContext()
		val compoundDrawable = viewModel.getActionDrawable(context, buttonAction)
		// A button is shown only if its view exists, the view model returns a drawable for the
		// action, and both text and action are non-blank. For example, a blank tertiaryButtonText
		// hides the tertiary button even when its action has an icon.
		if (textView == null
			|| compoundDrawable == null
			|| buttonText.isBlank()
			|| buttonAction.isBlank()
		) {
			textView?.visibility = View.GONE
		} else {
			textView.visibility = View.VISIBLE
			textView.text = buttonText
			val size = resources.getDimensionPixelSize(R.dimen.intercept_action_image_size)
			// setCompoundDrawables uses the bounds as given, so they must be set here; this makes
			// the icon a size-by-size square at the start of the text.
			compoundDrawable.setBounds(0, 0, size, size)
			textView.setCompoundDrawables(compoundDrawable, null, null, null)
			textView.compoundDrawablePadding =
				resources.getDimensionPixelSize(R.dimen.intercept_action_image_padding)
			textView.setOnClickListener {
				viewModel.handleInterceptAction(buttonText, buttonAction, intercept)
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
		// Results for this request code are handled here and not passed to super; any other code
		// falls through to the default handling.
		if (requestCode == REQUEST_CODE_SOFT_INTERCEPT_TO_SETTINGS) {
			viewModel.loadCurrentIntercept()
			return
		}
		super.onActivityResult(requestCode, resultCode, data)
	}

	companion object {
		private const val REQUEST_CODE_SOFT_INTERCEPT_TO_SETTINGS = 1231

		fun getInstance() = InterceptBottomSheetDialog()
	}
}
