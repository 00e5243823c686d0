/*
 * Holds two optional BigDecimal amounts that Gson fills from the "CurrentMax" and
 * "PotentialFutureMax" keys, and a companion with two static helpers. The composable helper
 * collects the view model's uiState and picks a screen for each state: a loading view, an error
 * view, or themed result content. Clicks on that content go back to the view model as tracking
 * calls, single events or a refresh. The binding helper looks up seven required child views in a
 * fixed order and either builds the binding from them or throws, naming the first view it could
 * not find.
 */
package com.ralvorio.network.express.model

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.colorResource
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.landemex.R
import com.landemex.databinding.FragmentCloseAccountSurveyBinding
import com.ralvorio.cashout.subscription.onboarding.SubscriptionResultViewModel
import com.ralvorio.cashout.subscription.onboarding.data.SubscriptionResultEvent
import com.ralvorio.cashout.subscription.onboarding.data.SubscriptionResultUiState
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.widgets.CTAButton
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.home.view.levelup.cardproviders.hero.CardSettingsResult
import com.ralvorio.network.creditmonitoring.model.GetDashboardResponse
import com.ralvorio.support.zendesk.helpcenter.model.ExpandableCategory
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Both amounts default to null, so a response that lacks either key leaves that field null rather
 * than zero.
 */
data class FutureMaxAdjustment(
    @SerializedName("CurrentMax") @JvmField val currentMax: BigDecimal? = null,
    @SerializedName("PotentialFutureMax") @JvmField val potentialFutureMax: BigDecimal? = null,
) {
    companion object {
        @JvmStatic
        @Composable
        fun SubscriptionSignUpResultView(
            viewModel: SubscriptionResultViewModel,
        ) {
            // collectAsState subscribes this composable to the state flow, so every new emission
            // recomposes it and the when below is evaluated again on the latest value.
            val uiState = viewModel.uiState.collectAsState().value

            // Initial and Loading render the same loading view, so the user sees no difference
            // between a result that has not been requested yet and one that is in flight.
            when (uiState) {
                is Loadable.Initial -> {
                    GetDashboardResponse.SubscriptionOnboardingLoadingView()
                }
                is Loadable.Loading -> {
                    GetDashboardResponse.SubscriptionOnboardingLoadingView()
                }
                is Result.Failure -> {
                    // The error view's call to action goes to onCloseClicked, so a failure offers
                    // closing rather than retrying from this screen.
                    CardSettingsResult.SubscriptionOnboardingErrorView(
                        onCtaClicked = { viewModel.onCloseClicked() },
                    ) {
                    }
                }
                is Result.Success -> {
                    // backgroundColor is a color resource id; it is resolved here for the theme
                    // and again for the content so that both use the same color.
                    RalvorioTheme(backgroundColor = colorResource(uiState.data.backgroundColor)) {
                        ExpandableCategory.SubscriptionSignUpResultViewContent(
                            title = uiState.data.title,
                            subtitle = uiState.data.subtitle,
                            primaryCta = uiState.data.primaryCtaText,
                            backgroundColor = colorResource(uiState.data.backgroundColor),
                            secondaryCta = uiState.data.secondaryCtaText,
                            onPrimaryClicked = {
                                val uiStateSuccess = (viewModel.uiState.value as? Result.Success)?.data as SubscriptionResultUiState?

                                if (uiStateSuccess?.isResultSuccess == true) {
                                    // The handler reads viewModel.uiState.value at click time
                                    // instead of the captured uiState, so it acts on the latest
                                    // state. Only a Success whose isResultSuccess is true takes
                                    // this path; the button is then tracked as Confirm and the
                                    // primary event is emitted once.
                                    SubscriptionResultViewModel.trackButtonClicked(viewModel, true, "Confirm")
                                    viewModel._events.setSingleEvent(SubscriptionResultEvent.OnPrimaryCtaClicked)
                                } else {
                                    // Any other case, including a false or null flag or a state
                                    // that is no longer Success, is tracked as Retry and asks the
                                    // view model to load the result again.
                                    SubscriptionResultViewModel.trackButtonClicked(viewModel, false, "Retry")
                                    viewModel.refreshResult()
                                }
                            },
                            onCloseClicked = { viewModel.onCloseClicked() },
                            onSecondaryClicked = {
                                SubscriptionResultViewModel.trackButtonClicked(viewModel, false, "Contact support")
                                viewModel._events.setSingleEvent(SubscriptionResultEvent.OnSecondaryCtaClicked)
                            },
                        )
                    }
                }

            }
        }

        /**
         * Each lookup runs only if the one before it succeeded, and id is moved forward before
         * each lookup, so when the chain stops, id holds the first view that could not be found.
         */
        @JvmStatic
        fun bind(view: View): FragmentCloseAccountSurveyBinding {
            // Tracks the view id being looked up so a missing one can be reported by name
            var id = R.id.body
            // findChildViewById returns null when no child of view has the id, and any null here
            // skips straight to the exception below.
            val body = ViewBindings.findChildViewById<TextView>(view, R.id.body)
            if (body != null) {
                id = R.id.button_submit
                val buttonSubmit = ViewBindings.findChildViewById<CTAButton>(view, R.id.button_submit)
                if (buttonSubmit != null) {
                    id = R.id.layout_scroll
                    val layoutScroll = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.layout_scroll)
                    if (layoutScroll != null) {
                        id = R.id.recycler_view
                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
                        if (recyclerView != null) {
                            id = R.id.text_counter
                            val textCounter = ViewBindings.findChildViewById<TextView>(view, R.id.text_counter)
                            if (textCounter != null) {
                                id = R.id.text_other_reason
                                val textOtherReason = ViewBindings.findChildViewById<RalvorioTextInputLayout>(view, R.id.text_other_reason)
                                if (textOtherReason != null) {
                                    id = com.appboy.R.id.title
                                    val title = ViewBindings.findChildViewById<TextView>(view, com.appboy.R.id.title)
                                    if (title != null) {
                                        // The root must be a LinearLayout; any other root type
                                        // fails this cast with a ClassCastException rather than
                                        // the NullPointerException below.
                                        return FragmentCloseAccountSurveyBinding(
                                            view as LinearLayout,
                                            body,
                                            buttonSubmit,
                                            layoutScroll,
                                            recyclerView,
                                            textCounter,
                                            textOtherReason,
                                            title,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, if body is found but button_submit is not, id is R.id.button_submit,
            // and its full resource name goes into the message.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
