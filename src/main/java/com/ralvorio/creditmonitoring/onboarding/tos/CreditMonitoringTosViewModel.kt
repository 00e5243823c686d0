/*
 * Builds the terms-of-service screen state from config values and reports navigation through
 * single-fire LiveData events. The checkbox copy is split on the two link phrases and rebuilt with
 * bold links, each annotated with its phrase as tag so the click listener can match taps.
 * continueFlow posts ShowLoading, runs the use case that marks the terms completed, then posts
 * ContinueFlow, all inside viewModelScope.
 */
package com.ralvorio.creditmonitoring.onboarding.tos

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.data.CreditMonitoringMarkTosCompletedUseCase
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CreditMonitoringTosViewModel(
    internal val screenContext: ScreenContext?,
    internal val funnelType: String?,
    private val configVars: CreditMonitoringConfigVars,
    val analytics: CreditMonitoringAnalytics,
    private val markTosCompletedUseCase: CreditMonitoringMarkTosCompletedUseCase
) : ViewModel() {

    val uiState: MutableStateFlow<CreditMonitoringTosUiState> =
        MutableStateFlow(
            CreditMonitoringTosUiState(
                headerText = configVars.tosHeader,
                subheaderText = configVars.tosSubheader,
                rowItems = configVars.rowItems.orEmpty(),
                // Falls back to the plain copy when it doesn't contain both link phrases.
                checkboxText = (
                    try {
                        AnnotatedString.Builder().apply {
                            // For "Agree to Services and Privacy Policy." the parts are "Agree to
                            // ", " and " and ".", and each phrase is put back after its part. A
                            // missing phrase leaves fewer than three parts, so an index throws.
                            val parts = configVars.tosCheckboxText.split("Services", "Privacy Policy")
                            appendLinkedText(text = parts[0], link = "Services")
                            appendLinkedText(text = parts[1], link = "Privacy Policy")
                            this.append(parts[2])
                        }
                    } catch (exception: IndexOutOfBoundsException) {
                        AnnotatedString.Builder(configVars.tosCheckboxText)
                    }
                    ).toAnnotatedString(),
                ctaText = configVars.tosCtaText
            )
        )

    val events: LiveData<SingleEvent<CreditMonitoringTosEvent>>

    val mutableEvents: MutableLiveData<SingleEvent<CreditMonitoringTosEvent>> = MutableLiveData()

    fun interface Factory {
        fun create(screenContext: ScreenContext?, funnelType: String?): CreditMonitoringTosViewModel
    }

    init {
        // Screens observe this read-only view, while the click listener and continueFlow post
        // through mutableEvents.
        events = mutableEvents
    }

    fun continueFlow() {
        viewModelScope.launch {
            mutableEvents.setSingleEventValue(CreditMonitoringTosEvent.ShowLoading)
            // ContinueFlow is posted only after this call returns. If it throws, the coroutine
            // ends with only ShowLoading posted.
            markTosCompletedUseCase.invoke()
            mutableEvents.setSingleEventValue(CreditMonitoringTosEvent.ContinueFlow)
        }
    }

    companion object {
        // Appends the text, then the link phrase styled and annotated with itself as tag.
        @JvmStatic
        fun AnnotatedString.Builder.appendLinkedText(
            text: String,
            link: String
        ) {
            val linkStyle = SpanStyle(fontWeight = FontWeight.Bold)
            this.append(text)
            // The annotation is pushed before the style and popped after it, so both cover exactly
            // the link characters. The finally pops the style even if append fails.
            pushStringAnnotation(link, link)
            val styleIndex = pushStyle(linkStyle)
            try {
                this.append(link)
            } finally {
                pop(styleIndex)
            }
            pop()
        }
    }
}
