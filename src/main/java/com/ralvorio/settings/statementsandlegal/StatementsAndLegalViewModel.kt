/*
 * Turns the home user-state stream into a statements-and-legal screen state, and separately draws
 * a feedback form tile. The view model maps each UserState emission to a
 * StatementsAndLegalViewState. It combines a savings-enrollment flag, taken from the user's
 * product status, with flags read from preferences and from the injected legal DTO. The result is
 * exposed as a lazily started StateFlow, next to a LiveData of single-use events. The Content
 * composable does not use the view model: it reads a FeedbackViewState, keeps its own text-area
 * and button states, and hands user actions to the callbacks it receives.
 */
package com.ralvorio.settings.statementsandlegal

import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.settings.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.settings.model.SettingsLegalDto
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.text_area.DSTextArea
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.resources.clickable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.data.base.models.Tile
import com.ralvorio.home.data.home.TextArea
import com.ralvorio.network.earninaccount.model.rememberButtonState
import com.ralvorio.network.nativeapi.model.rememberTextFieldState
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.settings.legal.SettingsLegalTracker
import com.ralvorio.support.zendesk.feedbackv2.FeedbackViewState
import com.ralvorio.ui.util.livedata.SingleEvent

import config.BankedEwaUtils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import com.ralvorio.data.home.model.ProductEnrollmentStatus

/**
 * The nested Factory only takes the legal DTO, so whatever implements it must supply the other
 * constructor dependencies itself.
 */
class StatementsAndLegalViewModel(
    private val userModelPrefs: UserModelPrefs,
    private val savingsSharedPrefs: SavingsSharedPrefs,
    private val homeDataSource: HomeDataSource,
    private val settingsLegalDto: SettingsLegalDto,
    private val trackingManager: TrackingManager,
    private val settingsLegalTracker: SettingsLegalTracker,
) : ViewModel() {

    /**
     * The mutable holder stays private so only this class can post events, while observers get the
     * read-only LiveData. Each event is wrapped in SingleEvent.
     */
    private val _events = MutableLiveData<SingleEvent<StatementsAndLegalEvents>>()
    val events: LiveData<SingleEvent<StatementsAndLegalEvents>> = _events

    /**
     * Lazily starts collecting userState when the first subscriber arrives and keeps collecting
     * until viewModelScope ends. Before the first mapped emission, collectors see the default
     * StatementsAndLegalViewState.
     */
    val uiState: StateFlow<StatementsAndLegalViewState> = getViewState()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = StatementsAndLegalViewState(),
        )

    /**
     * Recomputed on every userState emission. Data computes real enrollment, Loading shows
     * defaults, and Error still builds a state from preferences but treats the user as not
     * enrolled.
     */
    private fun getViewState(): Flow<StatementsAndLegalViewState> =
        homeDataSource.userState.map {
            when (it) {
                is UserState.Data -> {
                    // The safe calls make a missing productStatus or depositAccountProductStatus
                    // give null. Null matches neither status below, so only the banked EWA check
                    // can then make the flag true.
                    val savingsEnrollmentStatus =
                        it.data.productStatus?.depositAccountProductStatus?.enrollmentStatus
                    // Both Enrolled and UnEnrolled count as true. For example, UnEnrolled gives
                    // true. A null status together with a bankedEwaStatus that isUsingBankedEwa
                    // rejects makes takeIf return null, so the flag is false.
                    val enrolledInSavings =
                        savingsEnrollmentStatus == ProductEnrollmentStatus.Enrolled ||
                            savingsEnrollmentStatus == ProductEnrollmentStatus.UnEnrolled ||
                            it.data.products?.bankedEwaStatus?.takeIf(BankedEwaUtils::isUsingBankedEwa) != null

                    // Preferences are read inside initViewState on each emission, so the state
                    // reflects their values when userState emitted, not when the view model was
                    // created.
                    initViewState(
                        userModelPrefs,
                        savingsSharedPrefs,
                        settingsLegalDto,
                        enrolledInSavings
                    )
                }
                // Loading gives the same default state as the StateFlow's initial value, so a
                // loading phase looks like "not yet loaded".
                UserState.Loading -> StatementsAndLegalViewState()
                is UserState.Error -> initViewState(
                    userModelPrefs,
                    savingsSharedPrefs,
                    settingsLegalDto,
                    enrolledInSavings = false,
                )
            }
        }

    /**
     * Builds the state from the given enrollment flag plus preference and DTO flags. The DTO flags
     * are fixed for the view model's life, while the preference flags are read fresh on each call.
     */
    private fun initViewState(
        userModelPrefs: UserModelPrefs,
        savingsSharedPrefs: SavingsSharedPrefs,
        settingsLegalDto: SettingsLegalDto,
        enrolledInSavings: Boolean,
    ): StatementsAndLegalViewState {
        val hasSavingsAccount = savingsSharedPrefs.hasSavingsAccount
        val isCardUser = userModelPrefs.isCardUser
        // Cash advance visibility comes from the card-user flag, so it always equals isCardUser.
        val isCashAdvanceVisible = userModelPrefs.isCardUser
        val showDepositAccountLegal = settingsLegalDto.showDepositAccountLegal
        val showRalvorioCardLegal = settingsLegalDto.showRalvorioCardLegal
        // The arguments are positional, so their order must match the parameter order of
        // StatementsAndLegalViewState. Swapping two Boolean lines here would compile but set the
        // wrong fields.
        return StatementsAndLegalViewState(
            enrolledInSavings,
            hasSavingsAccount,
            isCardUser,
            isCashAdvanceVisible,
            showDepositAccountLegal,
            showRalvorioCardLegal,
        )
    }

    interface Factory {
        fun create(settingsLegalDto: SettingsLegalDto): StatementsAndLegalViewModel
    }
}

/**
 * Stateless with respect to the view model: everything shown comes from state, and submit, link
 * tap and text edits go out through the callbacks.
 */
@Composable
fun Content(
    state: FeedbackViewState,
    onSubmitFeedback: (String, List<String>) -> Unit,
    fetchSuncoExperimentStatus: () -> Unit,
    onFeedbackContentChanged: (String) -> Unit,
) {
    // Scrolls vertically so a tall tile and a text area of at least four lines stay reachable on
    // short screens.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The remembered field state is seeded from feedbackContent and feedbackContentEnabled.
        // The submit click reads textAreaState.value.content, so it sends whatever the field holds
        // at that moment.
        val textAreaState = DS.rememberTextFieldState(
            state = DSTextField.State(
                content = state.feedbackContent,
                enabled = state.feedbackContentEnabled
            ),
        )
        // Button enablement follows isSendMessageButtonEnabled. The button group receives
        // sendFeedbackButtonState.value.
        val sendFeedbackButtonState = DS.rememberButtonState(
            state = DSButton.State(
                enabled = state.isSendMessageButtonEnabled,
            ),
        )

        // The tile has a large standalone header and a legal row with Type.None, used only for its
        // description text. Its footer holds one expanded, reversed button. The button label falls
        // back to the share_feedback_button resource when sendMessageButtonTitle is null.
        DS.Tile(
            properties = DSTile.Properties(
                header = DSHeader.Properties(
                    content = DSContent.Properties(
                        label = state.feedbackTitle.stringData(),
                        size = DSContent.Size.Large
                    ),
                    context = DSHeader.Context.Standalone,
                ),
                legal = DSTile.Legal(
                    properties = DSLegalCheckbox.Properties(
                        content = DSContent.Properties(
                            label = null,
                            description = when {
                                // Only a non-empty link text makes that part of the body
                                // clickable, and a tap calls fetchSuncoExperimentStatus. If
                                // feedbackBody is null, the description is null on either branch.
                                state.feedbackBodyLinkText.isNotEmpty() -> state.feedbackBody
                                    ?.clickable(
                                        state.feedbackBodyLinkText,
                                        onClick = {
                                            fetchSuncoExperimentStatus()
                                        }
                                    )
                                    ?.stringData()
                                else -> state.feedbackBody?.stringData()
                            },
                        ),
                        size = DSLegalCheckbox.Size.Small,
                        type = DSLegalCheckbox.Type.None
                    ),
                    state = DSBaseInputControl.State()
                ),
                footer = DSTile.Footer(
                    buttonGroup = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = state.sendMessageButtonTitle?.stringData()
                                        ?: R.string.share_feedback_button.stringData(),
                                ),
                                state = sendFeedbackButtonState.value,
                                onClick = {
                                    onSubmitFeedback(
                                        textAreaState.value.content,
                                        state.tags
                                    )
                                },
                            ),
                        ),
                        isExpanded = true,
                        reversed = true
                    )
                )
            )
        ) {
            // Edits go to onFeedbackContentChanged. The hint under the field and the character
            // limit come from the state's rate-limit flag and characterLimit.
            DS.TextArea(
                properties = DSTextArea.Properties(
                    hintText = R.string.share_feedback_message_placeholder.stringData(),
                    helpRowProperties = DSTextField.HelpRowProperties(
                        hintText = if (state.showRateLimitExceeded) {
                            // The limit message is shown only while showRateLimitExceeded is true.
                            R.string.share_feedback_limit_message.stringData()
                        } else {
                            // Null leaves the help row without a hint when the rate limit has not
                            // been hit.
                            null
                        },
                        characterLimit = state.characterLimit
                    ),
                    minLines = 4
                ),
                state = textAreaState.value,
                onTextChanged = onFeedbackContentChanged,
            )
        }
    }
}
