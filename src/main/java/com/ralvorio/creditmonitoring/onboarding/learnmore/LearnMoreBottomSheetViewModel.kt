package com.ralvorio.creditmonitoring.onboarding.learnmore

import androidx.annotation.ColorInt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.ViewModel
import com.ralvorio.creditmonitoring.onboarding.learnmore.data.LearnMoreEvent
import com.ralvorio.creditmonitoring.onboarding.learnmore.data.LearnMoreState
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Config text comes from the graph; only the link colour, an ARGB int, is supplied per instance
 * through Factory.
 */
public class LearnMoreBottomSheetViewModel @AssistedInject constructor(
    private val configVars: CreditMonitoringConfigVars,
    @Assisted private val baseBlueColor: Int
) :
    ViewModel() {

    private val _uiState = MutableStateFlow(
        LearnMoreState(
            title1 = configVars.learnMoreBottomSheetTitle1,
            subtitle1 = configVars.learnMoreBottomSheetSubtitle1,
            title2 = configVars.learnMoreBottomSheetTitle2,
            subtitle2 = buildAnnotatedString {
                try {
                    // Splitting on both labels, "See Terms of Service and Privacy Policy" gives
                    // ["See ", " and ", ""], and each label is re-added after its leading piece.
                    val splitSubtitle2 = configVars.learnMoreBottomSheetSubtitle2.split(
                        "Terms of Service", "Privacy Policy"
                    )
                    // Unless both labels are present the split yields fewer than three pieces, so
                    // index 2 throws before anything is appended and the catch runs.
                    val trailing = splitSubtitle2[2]
                    customAppend(splitSubtitle2[0], "Terms of Service")
                    customAppend(splitSubtitle2[1], "Privacy Policy")
                    append(trailing)
                } catch (e: IndexOutOfBoundsException) {
                    //apparently the string here does not contain the terms of service and/or privacy policy, display the
                    //full string to the user
                    append(configVars.learnMoreBottomSheetSubtitle2)
                }
            })
    )
    val uiState: StateFlow<LearnMoreState> = _uiState

    /**
     * One extra slot with DROP_OLDEST means tryEmit never fails; a slow collector only gets the
     * newest pending event.
     */
    private val _events = MutableSharedFlow<LearnMoreEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events: SharedFlow<LearnMoreEvent> = _events

    fun onCloseButtonClicked() {
        _events.tryEmit(LearnMoreEvent.CloseButtonClicked)
    }

    /**
     * Looks up the link label that customAppend put at the clicked offset: "Terms of Service"
     * shows the TOS, "Privacy Policy" the privacy notice; a click outside both does nothing.
     */
    fun onAnnotatedTextClicked(text: AnnotatedString, offset: Int) {
        val label = text.getStringAnnotations(offset, offset).firstOrNull()?.tag ?: return
        when (label) {
            "Terms of Service" -> _events.tryEmit(LearnMoreEvent.ShowTos)
            "Privacy Policy" -> _events.tryEmit(LearnMoreEvent.ShowPrivacyPolicy)
        }
    }
    /**
     * Tag and annotation are both the label, so a click lookup by that label finds the span.
     */
    private fun AnnotatedString.Builder.customAppend(text: String, urlAnnotation: String) {
        append(text)
        pushStringAnnotation(tag = urlAnnotation, annotation = urlAnnotation)
        withStyle(
            style = SpanStyle(
                color = Color(baseBlueColor),
                fontWeight = FontWeight.Medium
            )
        ){
            append(urlAnnotation)
        }
        // Closes the string annotation; withStyle already popped its own style.
        pop()
    }

    companion object

    @AssistedFactory
    public interface Factory {
        public fun create(
            @ColorInt baseBlueColor: Int
        ): LearnMoreBottomSheetViewModel
    }
}
