/*
 * A bottom-sheet fragment that shows an intercept and forwards the user's choices. It is built
 * with an arguments bundle holding the intercept and a notification-center flag. When its view is
 * created, it routes view-model events to InterceptSheetEventHandler and then reports the view.
 * Button setup methods wire clicks to the view model or to InterceptButtonClickListener. Four
 * activity-result launchers, each with its own callback class, open settings screens. Closing the
 * sheet logs a swipe-to-dismiss event unless trackDismissEvent is cleared.
 */
package com.ralvorio.intercepts.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ralvorio.core.utils.legacy.StartSettings
import com.ralvorio.intercepts.R
import com.ralvorio.intercepts.location.ShowPermissionInterceptContract
import com.ralvorio.intercepts.models.AHInterceptObject
import com.ralvorio.network.nativeapi.model.TextAction
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.InterceptType
import com.ralvorio.tracking.models.UserPressedInterceptButtonParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.contracts.NotificationPermissionSettingsContract
import com.ralvorio.ui.util.contracts.ShowLocationSettings
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.fragmentViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvorio.intercepts.databinding.DialogInterceptBottomsheetBinding

class InterceptBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Callback contract for reporting a button press, with the intercept and the action string it
     * carried.
     */
    interface InterceptButtonSheetDialogListener {
        fun onInterceptButtonClick(intercept: AHInterceptObject, action: String)
    }

    companion object {
        /**
         * Exposed as a static Java field so Java callers can use the tag, for example when showing
         * the sheet.
         */
        @JvmField
        val TAG: String = InterceptBottomSheetDialog::class.java.name

        const val ARGS_INTERCEPT_KEY = "intercept_object"
        const val ARGS_FROM_NOTIFICATION_CENTER_KEY = "from_notification_center"
        const val ARGS_DEEP_LINK_KEY = "deep_link"
        const val KEY_SECONDARY_CLICKED = "secondary_clicked"

        /**
         * Packs the intercept as a Parcelable plus the flag into arguments, which the fragment
         * manager keeps when it re-creates the fragment.
         */
        @JvmStatic
        fun getInstance(intercept: AHInterceptObject, fromNotificationCenter: Boolean): InterceptBottomSheetDialog =
            InterceptBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_INTERCEPT_KEY, intercept)
                    putBoolean(ARGS_FROM_NOTIFICATION_CENTER_KEY, fromNotificationCenter)
                }
            }

        /**
         * Same result as getInstance, under the other common factory name.
         */
        @JvmStatic
        fun newInstance(intercept: AHInterceptObject, fromNotificationCenter: Boolean): InterceptBottomSheetDialog =
            getInstance(intercept, fromNotificationCenter)
    }

    internal val binding by fragmentViewBinding(DialogInterceptBottomsheetBinding::bind)
    /**
     * When false, onDismiss returns before sending the swipe-to-dismiss analytics event.
     */
    var trackDismissEvent: Boolean = true
    val viewModel by viewModels(InterceptSheetViewModelProducer(this))

    /**
     * Launchers are registered in property initializers because registerForActivityResult must run
     * before the fragment is created.
     */
    internal val locationSettingsLauncher =
        registerForActivityResult(ShowLocationSettings(), InterceptResultCallback(this))
    internal val permissionLauncher =
        registerForActivityResult(ShowPermissionInterceptContract(), PhoneSettingsResultCallback(this))

    /**
     * Completion is reported to the parent only for a completed intercept.
     */
    internal val startSettingsLauncher =
        registerForActivityResult(StartSettings(), NotificationResultCallback(this))

    internal val notificationSettingsLauncher =
        registerForActivityResult(NotificationPermissionSettingsContract(), NavigateToNotificationPermissionCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must come before the dialog is built, so it is set here rather than once the
        // view exists.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment attaches the view itself.
        return inflater.inflate(R.layout.dialog_intercept_bottomsheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so event handling stops when the view is destroyed and
        // resumes on a new view.
        viewModel.eventsView.observeOnOwner(viewLifecycleOwner, InterceptSheetEventHandler(this))
        // Runs after the observer is attached, so the handler is in place before the view model is
        // told the sheet was seen.
        viewModel.onInterceptViewed()
    }

    internal fun setupTripleButton(
        button: TextView?,
        text: String,
        action: String
    ) {
        // Picks the leading icon by action string: an action equal to UpdateEmployer's value gets
        // the profile icon, and UpdateBankNumbers or any unknown action gets the chevron.
        val iconRes = when (action) {
            TextAction.Action.ContactCustomerService.value -> {
                R.drawable.app_ui_ic_contact_customer_service
            }

            TextAction.Action.UpdateUserProfile.value,
            TextAction.Action.UpdateWorkLocation.value,
            TextAction.Action.UpdateEmployer.value -> {
                R.drawable.app_ui_ic_update_profile
            }

            TextAction.Action.SetUpPayroll.value -> {
                R.drawable.app_ui_ic_set_up_payroll
            }

            TextAction.Action.DisableAutomagicEarnings.value -> {
                R.drawable.app_ui_ic_disable_automagic_earnings
            }

            TextAction.Action.UpdateBankAccountLogin.value -> {
                R.drawable.app_ui_ic_update_bank_account
            }

            TextAction.Action.VisitBankAccountWebsite.value -> {
                R.drawable.app_ui_ic_website
            }

            TextAction.Action.NewBankAccountSetup.value,
            TextAction.Action.ChangeBankAccount.value -> {
                R.drawable.app_ui_ic_change_bank_account
            }

            TextAction.Action.UpdateBankNumbers.value -> {
                R.drawable.app_ui_ic_chevron
            }

            else -> {
                R.drawable.app_ui_ic_chevron
            }
        }

        // getDrawable can return null, which is checked just below.
        val drawable = requireContext().getDrawable(iconRes)
        // A missing button or drawable, or blank text or action, hides the button instead of
        // showing an empty or iconless one.
        if (button == null || drawable == null || text.isBlank() || action.isBlank()) {
            button?.visibility = View.GONE
            return
        }
        button.visibility = View.VISIBLE
        button.text = text
        val iconSize = resources.getDimensionPixelSize(R.dimen.default_icon_size)
        // setCompoundDrawables draws with the drawable's current bounds, so without this the icon
        // could be drawn at zero size.
        drawable.setBounds(0, 0, iconSize, iconSize)
        button.setCompoundDrawables(drawable, null, null, null)
        button.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.compound_drawable_padding)
        button.setOnClickListener {
            // The label and action are captured from the call, so each button reports its own
            // values.
            viewModel.onInterceptButtonPressed(
                text = text,
                action = action
            )
        }
    }

    /**
     * When fromNotificationCenter is true, originalPrimaryButtonText is used; when false,
     * primaryButtonText.
     */
    internal fun setupPrimaryButton(
        intercept: AHInterceptObject,
        fromNotificationCenter: Boolean
    ) {
        binding.confirmButton.apply {
            visibility = View.VISIBLE
            setText(if (fromNotificationCenter) intercept.originalPrimaryButtonText else intercept.primaryButtonText)
            // The primary click goes through InterceptButtonClickListener with this fragment and
            // the intercept, not straight to the view model as in the triple buttons.
            setOnClickListener(
                InterceptButtonClickListener(
                    this@InterceptBottomSheetDialog,
                    intercept,
                    2
                )
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The base class runs first, then the analytics event is sent only to the Segment tracker.
        super.onDismiss(dialog)
        if (!trackDismissEvent) return
        // The dismissal is logged as a button press labelled "Swipe to dismiss", with the
        // intercept's reason and the bottom-sheet type.
        viewModel.analyticsTracker.trackEvent(
            event = AnalyticsEvent.UserPressedInterceptButton.value,
            trackerNames = listOf(TrackerNames.getSegmentTrackerName()),
            properties = UserPressedInterceptButtonParameters(
                viewModel.intercept.interceptReason,
                "Swipe to dismiss",
                InterceptType.BottomSheet
            ).toMap()
        )
    }
}
