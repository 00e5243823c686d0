/*
 * Shows a Compose rating prompt inside a bottom-sheet dialog and reports the outcome to its
 * parent. Dependencies are injected in onAttach, before onCreateView or onViewCreated read them.
 * The composed view collects ratingState and feedbackText from the view model and renders
 * AppRatingSheetScreen. onViewCreated marks the request as displayed, records analytics, then
 * handles view-model events that may launch a store review and then dismiss. onDismiss passes the
 * submitted flag to the parent through a fragment result.
 */
package com.ralvorio.ratings.compose

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.ralvorio.core.design.compose.ui.theme.CornerRadius
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ratings.AppRatingManager
import com.ralvorio.ratings.ReviewLauncher
import com.ralvorio.ratings.analytics.AppRatingSource
import com.ralvorio.ratings.compose.sheet.AppRatingSheetScreen
import com.ralvorio.ratings.compose.sheet.AppRatingSheetViewModel
import com.ralvorio.ratings.data.AppRatingConfigVars
import com.ralvorio.ratings.data.AppRatingRepository
import com.ralvorio.ratings.data.AppRatingSheetViewEvent
import com.ralvorio.ratings.data.AppRatingSheetInteractionEvent
import com.ralvorio.ratings.di.injector
import com.ralvorio.ratings.models.AppRatingDisplayRequestState
import com.ralvorio.ratings.models.AppRatingRouting
import com.ralvorio.ratings.models.AppRatingPromptConfiguration
import com.ralvorio.ratings.models.RoutingType
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class AppRatingFragment : BottomSheetDialogFragment() {

    companion object {
    }

    /**
     * Filled by injector.inject in onAttach; like the other lateinit fields, reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: AppRatingRepository

    @Inject
    lateinit var appRatingManager: AppRatingManager

    @Inject
    lateinit var reviewLauncher: ReviewLauncher

    @Inject
    lateinit var appRatingConfigVars: AppRatingConfigVars

    /**
     * Resolved and cast on first access, which happens in the first composition; a value of
     * another type throws ClassCastException there.
     */
    private val appRatingRouting: AppRatingRouting by lazy {
        AppRatingArgumentProvider(this, 1).invoke() as AppRatingRouting
    }

    internal val promptConfiguration: AppRatingPromptConfiguration by lazy {
        AppRatingArgumentProvider(this, 0).invoke() as AppRatingPromptConfiguration
    }

    internal val appRatingScore: Int by lazy {
        AppRatingArgumentProvider(this, 2).invoke() as Int
    }

    /**
     * The factory lambda runs only when no view model exists yet for this fragment, and its result
     * is cast to AppRatingSheetViewModel.
     */
    internal val viewModel: AppRatingSheetViewModel by viewModels {
        AppRatingSheetCallback(this, 0).invoke(null) as AppRatingSheetViewModel
    }

    // Routing type picked for this sheet; the same value is later handed to the review launcher.
    private lateinit var selectedRoutingType: RoutingType

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting right after super.onAttach makes the fields ready before any later lifecycle
        // callback uses them.
        injector.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Set before the dialog is returned, so the listener is in place for the first show.
        dialog.setOnShowListener(BottomSheetShowListener())
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.compose(this) {
        DS.DesignSystemTheme {
            themedSurface(modifier = Modifier.clip(RoundedCornerShape(CornerRadius))) {
                // Each new value from either flow recomposes this block, which re-runs every
                // statement below it.
                val ratingState by viewModel.ratingState.collectAsState()
                val feedbackText by viewModel.feedbackText.collectAsState()

                // This runs on every recomposition, including each change to ratingState or
                // feedbackText, so the routing type is picked only on the first pass and kept. The
                // review launcher gets the same type that is shown.
                if (!::selectedRoutingType.isInitialized) {
                    selectedRoutingType = appRatingRouting.pickWeightedRoutingType()
                }

                // The containsKey check matters because Bundle.getInt returns 0 for a missing key,
                // which would become a fully transparent Color; with the key absent, the
                // design-system primary background is used instead.
                val backgroundColor = arguments?.takeIf { it.containsKey("background_color") }
                                          ?.getInt("background_color")?.let { Color(it) }
                                      ?: DS.colors.background.primary
                                          .resolve()
                // Read again on every recomposition, so the current config value is always the one
                // passed to the screen.
                val termsUrl = appRatingConfigVars.appRatingTrustPilotDisclaimerUrl

                AppRatingSheetScreen(
                    backgroundColor = backgroundColor,
                    ratingState = ratingState,
                    feedbackText = feedbackText,
                    routingType = selectedRoutingType,
                    termsUrl = termsUrl,
                    onRateClick = { AppRatingSheetCallback(this@AppRatingFragment, 1).invoke(it) },
                    onFeedbackChange = { viewModel.handleEvent(AppRatingSheetInteractionEvent.FeedbackTextChanged(it)) },
                    onLinkClick = { AppRatingSheetCallback(this@AppRatingFragment, 2).invoke(it) }
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The view model is notified before ratingSubmitted is read, so the flag reflects any
        // state change made in onDismiss.
        viewModel.onDismiss()
        // Tell the parent whether feedback was submitted before the sheet went away.
        val bundle = Bundle().apply {
            putBoolean("AppRatingFeedbackSubmitted", viewModel.ratingSubmitted)
        }
        // A parent must listen on this request key and read the boolean under
        // "AppRatingFeedbackSubmitted".
        parentFragmentManager.setFragmentResult("AppRatingFragmentDismissed", bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The three recording calls run in order once per onViewCreated, before event collection
        // starts; the coroutine is cancelled with the fragment's lifecycle.
        lifecycleScope.launch {
            repository.updateRequestStatus(AppRatingDisplayRequestState.RequestStatus.DISPLAYED)
            appRatingManager.recordPromptShown(AppRatingSource.BOTTOM_SHEET)
            appRatingManager.recordScreenViewed(UserViewedScreenParameters.ScreenName.StarRatingDialog)

            // collect suspends for as long as the coroutine lives, so any code placed after it in
            // this block would never run.
            viewModel.viewEvents.collect { event ->

                when (event) {
                    is AppRatingSheetViewEvent.SubmissionComplete -> {
                        // High ratings open the store review before the sheet is dismissed.
                        if (event.isHighRating && activity != null) {
                            // The activity != null check keeps requireActivity from throwing if
                            // the fragment has already detached.
                            reviewLauncher.launchReview(
                                activity = requireActivity(),
                                rating = event.rating,
                                routingType = selectedRoutingType,
                                source = AppRatingSource.BOTTOM_SHEET
                            )
                        }

                        // Both event branches end in dismiss, which leads to onDismiss and the
                        // fragment result being sent.
                        dismiss()
                    }
                    is AppRatingSheetViewEvent.DismissSheet -> dismiss()
                }
            }
        }
    }

}
