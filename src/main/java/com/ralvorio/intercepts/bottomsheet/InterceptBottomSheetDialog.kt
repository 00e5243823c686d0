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

/**
 * Bottom sheet that renders one AHInterceptObject and reacts to events emitted by
 * InterceptSheetViewModel.
 */
class InterceptBottomSheetDialog : BottomSheetDialogFragment() {

    interface InterceptButtonSheetDialogListener {
        fun onInterceptButtonClick(intercept: AHInterceptObject, action: String)
    }

    companion object {
        @JvmField
        val TAG: String = InterceptBottomSheetDialog::class.java.name
    }

    private val binding by fragmentViewBinding(DialogInterceptBottomsheetBinding::bind)
    /**
     * When false, onDismiss sends nothing; otherwise every dismissal, whatever caused it, is
     * tracked as "Swipe to dismiss".
     */
    var trackDismissEvent: Boolean = true
    val viewModel by viewModels<InterceptSheetViewModel> { savedStateHandle ->
        InterceptSheetViewModel(savedStateHandle)
    }

    /**
     * Launchers are registered as property initializers because the Activity Result API rejects
     * registration once the fragment has reached STARTED.
     */
    private val locationSettingsLauncher =
        registerForActivityResult(ShowLocationSettings()) { result ->
            viewModel.onLocationSettingsResult(result)
        }
    private val permissionLauncher =
        registerForActivityResult(ShowPermissionInterceptContract()) { result ->
            viewModel.onPermissionResult(result)
        }

    /**
     * The settings result is ignored; completion is always reported with null, whatever the user
     * did there.
     */
    private val startSettingsLauncher =
        registerForActivityResult(StartSettings()) {
            viewModel.onInterceptActionCompleted(null)
        }

    private val notificationSettingsLauncher =
        registerForActivityResult(NotificationPermissionSettingsContract()) {
            viewModel.onInterceptActionCompleted(null)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, or the transparent theme is not applied.
        setStyle(STYLE_NORMAL, R.style.TransparentTheme)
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
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // is only touched while it exists.
        viewModel.eventsView.observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                is InterceptEvent.UpdateIntercept -> {
                    // A null interceptObject is ignored and the current content stays on screen.
                    event.interceptObject?.let { updateIntercept(it) }
                }

                is InterceptEvent.ShowLoading -> binding.progressBar.show()
                is InterceptEvent.HideLoading -> binding.progressBar.hide()
                is ShowPermissionIntercept -> {
                    permissionLauncher.launch(event)
                }

                is ShowSettingsLocation -> {
                    locationSettingsLauncher.launch(event)
                }

                ShowInterceptNotificationSettings -> {
                    notificationSettingsLauncher.launch(Unit)
                }
            }
        }
        // Runs after the observer is registered, so events it triggers already have a collector.
        viewModel.onInterceptViewed()
    }

    private fun updateIntercept(intercept: AHInterceptObject) {
        with(binding) {
            val imageType = intercept.imageType?.lowercase()
            // When this check fails, the image is hidden without tracking an error, unlike the
            // unknown-type branches below.
            if (intercept.image.isNotAnNullOrBlank()) {
                when (InterceptImageType.fromString(imageType)) {
                    InterceptImageType.RESOURCE -> {
                        val resourceType: InterceptImageResourceType? =
                            InterceptImageResourceType.fromString(intercept.image)
                        when (resourceType) {
                            InterceptImageResourceType.RESOURCE_BANK -> {
                                interceptImage.setImageResource(R.drawable.il_illustration_mobile_banking)
                                interceptImage.show()
                            }

                            InterceptImageResourceType.RESOURCE_EMPLOYER -> {
                                interceptImage.setImageResource(R.drawable.il_illustration_rockstar_ralvorio_logo)
                                interceptImage.show()
                            }

                            InterceptImageResourceType.RESOURCE_ERROR -> {
                                interceptImage.setImageResource(R.drawable.il_illustration_617_s_error)
                                interceptImage.show()
                            }

                            InterceptImageResourceType.RESOURCE_WARNING -> {
                                interceptImage.setImageResource(R.drawable.il_illustration_617_s_warning)
                                interceptImage.show()
                            }

                            // Unrecognised resource names are reported but do not block the sheet;
                            // only the image is hidden.
                            null -> {
                                AppEventTracker.trackError(
                                    Exception("Unknown resource image: ${intercept.image} (intercept id = ${intercept.uid}, formatted to: '${resourceType}')")
                                )
                                interceptImage.hide()
                            }
                        }
                    }

                    InterceptImageType.URL ->
                        intercept.image.let { imageUrl ->
                            interceptImage.loadImage2(
                                intercept.image,
                                type = ReportsImageType.Product,
                                customFallbackRes = R.drawable.il_illustration_mobile_banking,
                                customErrorRes = R.drawable.il_illustration_mobile_banking
                            )
                            // The image URL doubles as the shared-element transition name.
                            interceptImage.transitionName = imageUrl
                        }

                    null -> {
                        AppEventTracker.trackError(Exception("Unknown image type: ${intercept.imageType} (intercept id = ${intercept.uid})"))
                        interceptImage.hide()
                    }
                }
            } else {
                interceptImage.hide()
            }
            title.text = intercept.title
            // Rich-text work is scoped to the view lifecycle and is cancelled when the view is
            // destroyed.
            content.setRichText(intercept.getActualText(), viewLifecycleOwner.lifecycleScope)


            // Button views survive across updates, so each branch hides the buttons its pattern
            // does not use.
            when (intercept.getButtonPattern()) {
                ButtonPattern.SINGLE -> {
                    binding.secondaryButton.hide()
                    binding.tertiaryButton.hide()
                    bindPrimaryButton(intercept, false)
                }

                ButtonPattern.DOUBLE -> {
                    binding.tertiaryButton.hide()
                    bindPrimaryButton(intercept, true)
                    binding.secondaryButton.apply {
                        show()
                        text = intercept.secondaryButtonText
                        setOnClickListener(
                            InterceptButtonClickListener(
                                this@InterceptBottomSheetDialog,
                                intercept,
                                TextAction.Style.Secondary
                            )
                        )
                    }
                }

                ButtonPattern.TRIPLE -> {
                    bindPrimaryButton(intercept, true)
                    binding.secondaryButton.apply {
                        show()
                        text = intercept.secondaryButtonText
                        setOnClickListener(
                            InterceptButtonClickListener(
                                this@InterceptBottomSheetDialog,
                                intercept,
                                TextAction.Style.Secondary
                            )
                        )
                    }
                    // bindTextAction decides the tertiary button's visibility: it is hidden when
                    // the text, the action or the icon is missing.
                    binding.tertiaryButton.apply {
                        bindTextAction(
                            this,
                            intercept.tertiaryButtonText,
                            intercept.tertiaryButtonAction
                        )
                        // This replaces the click listener that bindTextAction installed, so taps
                        // go through InterceptButtonClickListener.
                        setOnClickListener(
                            InterceptButtonClickListener(
                                this@InterceptBottomSheetDialog,
                                intercept,
                                TextAction.Style.TertiaryCallToAction
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Maps an action string to its icon, falling back to the chevron for unknown actions, then
     * shows the button only when everything needed is present.
     */
    private fun bindTextAction(
        button: TextView?,
        text: String,
        action: String
    ) {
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

        val drawable = requireContext().getDrawable(iconRes)
        if (button == null || drawable == null || text.isBlank() || action.isBlank()) {
            button?.visibility = View.GONE
            return
        }
        button.visibility = View.VISIBLE
        button.text = text
        val iconSize = resources.getDimensionPixelSize(R.dimen.default_icon_size)
        // setCompoundDrawables uses the drawable's current bounds, so without setBounds the icon
        // would not be drawn.
        drawable.setBounds(0, 0, iconSize, iconSize)
        button.setCompoundDrawables(drawable, null, null, null)
        button.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.compound_drawable_padding)
        button.setOnClickListener {
            viewModel.onInterceptActionPressed(
                text = text,
                action = action,
                ButtonType.Tertiary()
            )
        }
    }

    /**
     * When text is true, originalPrimaryButtonText is used (the patterns with more buttons); when
     * false, primaryButtonText.
     */
    private fun bindPrimaryButton(
        intercept: AHInterceptObject,
        text: Boolean
    ) {
        binding.confirmButton.apply {
            visibility = View.VISIBLE
            this.text = if (text) intercept.originalPrimaryButtonText else intercept.primaryButtonText
            setOnClickListener(
                InterceptButtonClickListener(
                    this@InterceptBottomSheetDialog,
                    intercept,
                    TextAction.Style.Primary
                )
            )
        }
    }

    /**
     * super runs first so the dialog is torn down even when tracking is skipped.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!trackDismissEvent) return
        viewModel.analyticsTracker.track(
            AnalyticsEvent.UserPressedInterceptButton.value,
            listOf(TrackerNames.getSegmentTrackerName()),
            UserPressedInterceptButtonParameters(
                viewModel.intercept.interceptReason,
                "Swipe to dismiss",
                InterceptType.BottomSheet
            ).toMap()
        )
    }
}
