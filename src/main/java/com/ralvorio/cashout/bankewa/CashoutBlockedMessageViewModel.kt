/*
 * Builds the blocked cash-out screen's text once, in init, from the user's first name and config
 * copy, and turns taps into single-use events. The body is split around an emphasized phrase and a
 * link phrase. These get bold and bold-underlined spans plus string annotations, and onLinkClick
 * later finds the link by that annotation's tag.
 */
package com.ralvorio.cashout.bankewa

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.postEvent

class CashoutBlockedMessageViewModel(
    val repository: CashoutBlockedMessageUseCase,
    val analytics: CashoutBlockedMessageAnalytics
) : ViewModel() {

    val uiState: CashoutBlockedMessageUiState
    val events: MutableLiveData<SingleEvent<CashoutBlockedMessageEvent>>
    val uiStateLiveData: LiveData<SingleEvent<CashoutBlockedMessageEvent>>

    init {
        val userModelPrefs = repository.userModelPrefs

        // The leading space pairs with the space removed by the replace below: a name N turns
        // "Sorry {FIRST_NAME}," into "Sorry N,", and an empty name gives "Sorry," with no stray
        // space.
        val firstName = userModelPrefs.firstName.let {
            if (it.isNotEmpty())  " $it" else  ""
        }

        val cashOutBlockedMessageConfig = repository.configVars

        val titleText = cashOutBlockedMessageConfig.bankedEWATitle.replace(" {FIRST_NAME}", firstName)

        var builder = AnnotatedString.Builder()
        try {
            val content =
                cashOutBlockedMessageConfig.bankedEWABody.replace("\\n", "\n")

            // Expects each copy exactly once, emphasized before link, giving three parts; if
            // either is absent, fewer parts come back and the indexing below throws
            // IndexOutOfBoundsException into the fallback.
            val splitText = content.split(cashOutBlockedMessageConfig.bankedEWABodyEmphasizedCopy, cashOutBlockedMessageConfig.bankedEWABodyLinkCopy)

            val boldStyle = SpanStyle(fontWeight = FontWeight.Bold)
            val boldAnnotation = cashOutBlockedMessageConfig.bankedEWABodyEmphasizedCopy

            val boldString = boldAnnotation

            builder.append(splitText[0])
            // Tag and item are both the copy text; the pop below closes this annotation, since
            // withStyle already closes its own style.
            builder.pushStringAnnotation(boldAnnotation, boldAnnotation)
            builder.withStyle(boldStyle) {
                append(boldString)
            }
            builder.pop()

            val linkStringAnnotation = cashOutBlockedMessageConfig.bankedEWABodyLinkCopy
            val linkString = linkStringAnnotation

            val linkStyle = SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)

            builder.append(splitText[1])
            // This annotation's tag is what onLinkClick searches for, so it must equal
            // bankedEWABodyLinkCopy at click time.
            builder.pushStringAnnotation(linkStringAnnotation, linkStringAnnotation)
            builder.withStyle(linkStyle) {
                append(linkString)
            }
            builder.pop()
            builder.append(splitText[2])


        } catch (exception: IndexOutOfBoundsException) {
            // The emphasized or link copy is missing from the body, so show it unstyled
            builder = AnnotatedString.Builder()
            builder.append(cashOutBlockedMessageConfig.bankedEWABody.replace("\\n", "\n"))
        }

        val body = builder.toAnnotatedString()

        val primaryCta = cashOutBlockedMessageConfig.bankedEWAPrimaryCTA
        val secondaryCta = cashOutBlockedMessageConfig.bankedEWASecondaryCTA

        uiState = CashoutBlockedMessageUiState(
            storyTitle = titleText,
            content = body,
            ctaText = primaryCta,
            secondaryCtaText = secondaryCta
        )

        events = MutableLiveData()
        // The same object as events, exposed as read-only LiveData for observers.
        uiStateLiveData = events
    }

    /**
     * Records the click label, then posts Close for the observer to act on.
     */
    fun onPrimaryClick() {
        CashoutBlockedMessageAnalytics.trackElementClick(analytics, "Return Home")
        events.postEvent(CashoutBlockedMessageEvent.Close)
    }

    fun onSecondaryClick() {
        CashoutBlockedMessageAnalytics.trackElementClick(analytics, "Contact Support")
        events.postEvent(CashoutBlockedMessageEvent.ContactSupport)
    }

    // Only a tap on the text annotated with the link copy opens the link.
    fun onLinkClick(text: AnnotatedString, offset: Int) {
        val linkTag = repository.configVars.bankedEWABodyLinkCopy
        // Start and end both equal the offset, so only annotations covering that exact character
        // match.
        if (text.getStringAnnotations(linkTag, offset, offset).firstOrNull() != null) {
            events.postEvent(CashoutBlockedMessageEvent.OpenLink(repository.configVars.bankedEWABodyLinkUrl))
        }
    }
}
