/*
 * The code defines a data class with a key, a data string and a blocked flag. Its companion groups
 * three unrelated helpers: a composable legal checkbox for the paycheck router setup, a composable
 * close-account survey with radio reasons and an optional free-text area, and a provider that
 * builds an OnboardRepositoryImpl. Both composables take their selection from the state passed in
 * and report taps only through callbacks, so nothing changes on screen until the caller updates
 * that state. The provider passes its eleven arguments to the implementation constructor in the
 * same order.
 */
package com.ralvorio.platform.services.amsmanager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.onboarding.ProductEnrollmentDataSource
import com.ralvorio.data.onboarding.enrollment.mappers.DomainMappers
import com.ralvorio.network.onboardingexternal.api.OnboardingExternalApi
import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.onboarding.FirstCashoutConfigVars
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.OnboardRepositoryImpl
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.text_field.rememberState
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckbox
import com.ralvorio.design_system.components.input.radio.DSRadio
import com.ralvorio.design_system.components.input.radio.Radio
import com.ralvorio.design_system.components.input.text_area.DSTextArea
import com.ralvorio.design_system.components.input.text_area.renderTextArea
import com.ralvorio.design_system.resources.clickable
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.settings.R
import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyViewState

import dagger.internal.Preconditions
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * As a data class, equality, hashCode, toString and copy are generated from exactly these three
 * properties.
 */
data class AmsResponse(
    val apiKey: String,
    val apiData: String,
    val isWafBlocked: Boolean
) {
    /**
     * Members marked JvmStatic here can be called from Java as static methods on AmsResponse, not
     * only through the Companion.
     */
    companion object {

        /**
         * Renders a small legal checkbox whose description has the legalClickableText substring
         * turned into a link that calls onLegalTextClicked. The checkmark never toggles itself; it
         * only mirrors state.isRouterTermsCheckboxSelected, and a tap just calls
         * onCheckboxClicked.
         */
        @JvmStatic
        @Composable
        fun ConfirmLegalCheckbox(
            state: PaycheckRouterSetupState,
            legalPropsDescription: String,
            legalClickableText: String,
            onLegalTextClicked: () -> Unit,
            onCheckboxClicked: () -> Unit,
        ) {
            // With an empty description nothing is emitted at all, so the top and bottom padding
            // space also disappears.
            if (legalPropsDescription.isEmpty()) return

            DS.LegalCheckbox(
                properties = DSLegalCheckbox.Properties(
                    contentProperties = DSContent.Properties(
                        size = DSContent.Size.Small,
                        description = stringData(
                            legalPropsDescription.clickable(
                                substring = legalClickableText,
                                onClick = onLegalTextClicked,
                            )
                        )
                    ),
                    size = DSLegalCheckbox.Size.Small,
                ),
                state = if (state.isRouterTermsCheckboxSelected) {
                    // True maps to Selected; every other case falls to None below, so there is no
                    // indeterminate state.
                    DSBaseInputControl.State(
                        selectedStatus = DSBaseInputControl.SelectedStatus.Selected,
                    )
                } else {
                    DSBaseInputControl.State(
                        selectedStatus = DSBaseInputControl.SelectedStatus.None,
                    )
                },
                modifier = Modifier.padding(
                    top = DS.spacing.gap.large,
                    bottom = DS.spacing.gap.small,
                ),
                onClick = { _ -> onCheckboxClicked() }
            )
        }

        /**
         * Written as a ColumnScope extension so it can use weight, which is only available inside
         * a parent Column, to take that column's remaining height.
         */
        @JvmStatic
        @Suppress("LongMethod", "CyclomaticComplexMethod")
        @Composable
        fun ColumnScope.SurveyContent(
            state: CloseAccountSurveyViewState,
            onOptionSelected: (position: Int) -> Unit,
            onOtherReasonChanged: (String) -> Unit
        ) {
            // Held outside the inner columns so the text area callback below can scroll this same
            // column to its bottom.
            val scrollState = rememberScrollState()
            // Weight 1f fills the leftover height, and verticalScroll is applied after padding, so
            // the padding stays inside the scrolling viewport edges.
            Column(
                modifier = Modifier
                    .weight(
                        weight = 1f
                    )
                    .padding(
                        start = DS.spacing.x.standalone,
                        top = DS.spacing.y.medium,
                        end = DS.spacing.x.standalone
                    )
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Fixed header with the survey title and body, laid out above the list of reasons.
                Column(
                    modifier = Modifier.padding(
                        vertical = DS.spacing.y.small
                    )
                ) {
                    DS.renderContent(
                        properties = DSContent.Properties(
                            size = DSContent.Size.Large,
                            label = stringData(R.string.close_account_survey_title),
                            description = stringData(R.string.close_account_survey_body)
                        )
                    )
                }

                Column(
                    modifier = Modifier.padding(top = DS.spacing.y.small),
                ) {
                    // The index reported to onOptionSelected is the reason's position in
                    // state.reasons. Selection comes from each item's own isSelected flag, so this
                    // code shows as many selected radios as the state marks.
                    state.reasons.forEachIndexed { index, selectableItem ->
                        val isSelected = selectableItem.isSelected
                        val reason = selectableItem.item

                        // The click lambda is remembered with onOptionSelected and index as keys,
                        // so a new lambda is made only when one of them changes.
                        DS.Radio(
                            properties = DSRadio.Properties(
                                contentProperties = DSContent.Properties(
                                    label = stringData(
                                        reason.descriptionRes
                                    )
                                )
                            ),
                            state = DSBaseInputControl.State(
                                selectedStatus = if (isSelected) {
                                    DSBaseInputControl.SelectedStatus.Selected
                                } else {
                                    DSBaseInputControl.SelectedStatus.None
                                },
                            ),
                            onClick = remember(onOptionSelected, index) {
                                { _: DSBaseInputControl.State ->
                                    onOptionSelected(index)
                                }
                            }
                        )

                        // If the current reason requires a custom reason and is selected
                        if (isSelected && reason.requestVerbose) {
                            // Everything remembered in this branch exists only while the reason is
                            // both selected and verbose. Deselecting removes the branch from
                            // composition, which discards the local text, the pending job and the
                            // focus requester.
                            val focusRequester = remember {
                                FocusRequester()
                            }

                            val keyboardController = LocalSoftwareKeyboardController.current

                            // The text shown in the area lives in this local state, which each
                            // change overwrites before forwarding the new text to
                            // onOtherReasonChanged.
                            var textAreaState by DS.rememberState()

                            val coroutineScope = rememberCoroutineScope()
                            // Holds the pending scroll so each keystroke cancels the previous one
                            // and only the latest schedules a scroll.
                            var job by remember {
                                mutableStateOf<Job?>(null)
                            }

                            DS.renderTextArea(
                                properties = DSTextArea.Properties(
                                    labelText = stringData(R.string.close_account_survey_other_label),
                                ),
                                state = textAreaState,
                                modifier = Modifier
                                    .focusRequester(focusRequester),
                                onValueChange = { newText ->
                                    textAreaState =
                                        textAreaState.copy(content = newText)
                                    onOtherReasonChanged(newText)
                                    job?.cancel()
                                    job = coroutineScope.launch {
                                        // Acts as a 100 ms debounce. Keystrokes at 0, 50 and 120
                                        // ms cancel the first two scrolls, and only the third
                                        // runs, at about 220 ms. The wait also means maxValue is
                                        // read some time after the change rather than at once.
                                        delay(100)
                                        // Scrolling to maxValue keeps the bottom of the column,
                                        // where the growing text area sits, in view while typing.
                                        scrollState.scrollTo(scrollState.maxValue)
                                    }
                                }
                            )

                            // Keyed on the remembered focus requester, so it runs once each time
                            // the branch enters composition. It focuses the text area and asks for
                            // the keyboard; when no keyboard controller is available, only focus
                            // is requested.
                            LaunchedEffect(focusRequester) {
                                focusRequester.requestFocus()
                                keyboardController?.show()
                            }

                        }
                    }
                }
            }
        }

        /**
         * Builds the repository and passes it through checkNotNullFromProvides, which throws if
         * given null. A Kotlin constructor call never yields null, so here the check simply
         * returns the new instance. Each call creates a separate OnboardRepositoryImpl.
         */
        @JvmStatic
        @Suppress("MaxLineLength")
        fun provideOnboardRepository(
            api: NativeApi,
            userExternalApi: UserExternalApi,
            onboardingExternalApi: OnboardingExternalApi,
            configVars: FirstCashoutConfigVars,
            onboardingSharedPrefs: OnboardingSharedPrefs,
            jsonSerializer: JsonSerializer,
            multiProductConfigVars: MultiProductConfigVars,
            productEnrollmentDataSource: ProductEnrollmentDataSource,
            domainMappers: DomainMappers,
            estClockProvider: ClockProvider,
            isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
        ): OnboardRepository = Preconditions.checkNotNullFromProvides(
            OnboardRepositoryImpl(
                api, userExternalApi, onboardingExternalApi, configVars, onboardingSharedPrefs, jsonSerializer,
                multiProductConfigVars, productEnrollmentDataSource, domainMappers, estClockProvider,
                isActiveRalvoRioPayrollUseCase,
            )
        )
    }
}
