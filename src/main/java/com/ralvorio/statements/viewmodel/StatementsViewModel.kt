/*
 * Exposes statement results and navigation requests to a screen as two LiveData streams of
 * one-shot StatementViewState events. getStatements reads the user id from preferences, asks the
 * repository inside viewModelScope, and turns a success into FetchStatement and a failure into
 * NetworkFailure. The click handlers push the chosen selection onto the navigation stream, and a
 * product click first logs an analytics event. Results and navigation travel on separate streams,
 * so an observer of one never receives the other's events. The companion adds a provider that
 * builds a ReferralsApi and a Compose screen that shows an upload-complete message with one
 * button.
 */
package com.ralvorio.statements.viewmodel

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.core.Try
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.financialactivity.model.RalvorioProducts
import com.ralvorio.network.referrals.api.ReferralsApi
import com.ralvorio.network.referrals.api.ReferralsApiImpl
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.statements.repository.FinancialActivityRepository
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.statements.R
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent

import dagger.internal.Preconditions

import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

/**
 * Keeps no state of its own apart from the two event streams; the repository and preferences are
 * passed in, and the class never replaces them.
 */
class StatementsViewModel(
    private val financialActivityRepository: FinancialActivityRepository,
    private val userModelPrefs: UserModelPrefs
) : ViewModel() {

    /**
     * Written only by getStatements. Outside code reads it through statementsLiveData, which
     * exposes it as read-only.
     */
    private val _statementsLiveData = MutableLiveData<SingleEvent<StatementViewState>>()
    val statementsLiveData: LiveData<SingleEvent<StatementViewState>> = _statementsLiveData


    /**
     * Written by both click handlers. Observers use navigationLiveData to move to a product or a
     * statement.
     */
    internal val _navigationLiveData = MutableLiveData<SingleEvent<StatementViewState>>()
    val navigationLiveData: LiveData<SingleEvent<StatementViewState>> = _navigationLiveData

    /**
     * Each call starts a new coroutine, so overlapping calls can each emit a result, in the order
     * their requests finish. The coroutine belongs to viewModelScope, so it is cancelled once the
     * ViewModel is cleared and emits nothing after that.
     */
    fun getStatements(ralvorioProduct: RalvorioProducts) {
        viewModelScope.launch {
            // The user id is read when the coroutine runs, not stored in a field, so each fetch
            // uses whatever id the preferences hold at that moment.
            val userId = userModelPrefs.userId
            financialActivityRepository.getAccountStatements(userId, ralvorioProduct).also {
                // Only Success and Failure are checked. Any other Try result leaves the stream
                // unchanged.
                if (it is Try.Success) {
                    _statementsLiveData.setSingleEvent(
                        StatementViewState.FetchStatement(
                            it.value
                        )
                    )
                } else if (it is Try.Failure) {
                    _statementsLiveData.setSingleEvent(StatementViewState.NetworkFailure)
                }
            }
        }
    }

    fun onProductItemClicked(
        productSelection: StatementViewState.ProductSelection,
        productName: String
    ) {
        // The analytics event goes out before the navigation event. For buttonContext, each single
        // space becomes a hyphen and the text is lowercased, so "Credit Card" becomes
        // "credit-card" and "A  B" becomes "a--b".
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            mapOf(
                "screenName" to "Ralvorio App Settings View Statement Page Button",
                "buttonContext" to productName.replace(" ", "-").lowercase(),
            )
        )
        _navigationLiveData.setSingleEvent(productSelection)
    }

    /**
     * Sends the selection on without logging anything, unlike onProductItemClicked.
     */
    fun onStatementItemClicked(statementSelection: StatementViewState.StatementSelection) {
        _navigationLiveData.setSingleEvent(statementSelection)
    }

    companion object {

        /**
         * A static provider that builds a new ReferralsApiImpl from the given base URL, HTTP
         * client and serializer on each call. The result passes through Dagger's not-null check
         * for provider methods.
         */
        @JvmStatic
        fun providesReferralsApi(
            baseUrl: String,
            client: OkHttpClient,
            serializer: JsonSerializer
        ): ReferralsApi =
            Preconditions.checkNotNullFromProvides(ReferralsApiImpl(baseUrl, client, serializer))

        /**
         * Stateless apart from the remembered scroll position. The screen's only action is the
         * button, which calls mainButtonClick directly.
         */
        @JvmStatic
        @Composable
        fun TimesheetUploadCompleteView(
            mainButtonClick: () -> Unit
        ) {
            Column(modifier = Modifier.fillMaxSize()) {

                // This inner column scrolls, so the image and text stay reachable on short
                // screens. Its children are centred both vertically and horizontally.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The image has extra padding on the top and sides but none at the bottom, so
                    // the title sits directly under it.
                    Image(
                        painter = painterResource(
                            id = R.drawable.paystub_upload_complete_image
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(
                                start = RalvorioTheme.dimens.paddingXLarge,
                                top = RalvorioTheme.dimens.paddingXLarge,
                                end = RalvorioTheme.dimens.paddingXLarge
                            )
                    )
                    // The title and the message below it use the same side and bottom padding, and
                    // only their typography differs.
                    RalvorioText(
                        text = stringResource(id = R.string.bank_transaction_upload_complete_title),
                        typography = RalvorioTypography.H1,
                        modifier = Modifier
                            .padding(
                                start = RalvorioTheme.dimens.paddingXLarge,
                                end = RalvorioTheme.dimens.paddingXLarge,
                                bottom = RalvorioTheme.dimens.paddingSmall
                            ),
                        textAlign = TextAlign.Center
                    )

                    RalvorioText(
                        text = stringResource(id = R.string.timesheet_upload_success_message),
                        typography = RalvorioTypography.BodyM,
                        modifier = Modifier
                            .padding(
                                start = RalvorioTheme.dimens.paddingXLarge,
                                end = RalvorioTheme.dimens.paddingXLarge,
                                bottom = RalvorioTheme.dimens.paddingSmall
                            ),
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    // The test tag lets UI tests find this button. The button fills the width
                    // minus the medium padding on every side.
                    RalvorioButton(
                        text = stringResource(id = R.string.bank_transaction_upload_complete_button),
                        modifier = Modifier
                            .testTag("TEST_TAG_TIMESHEET_COMPLETE_BUTTON")
                            .fillMaxWidth()
                            .padding(all = RalvorioTheme.dimens.paddingMedium),
                        onClick = mainButtonClick
                    )
                }
            }
        }
    }
}
