/*
 * Holds an integer kind fixed at construction and makes one two-argument function behave
 * differently for each kind. Most kinds treat the first argument as a Composer and call one
 * composable with the flag value from updateChangedFlags(1). Kinds 9 and 17 return a Boolean
 * comparison, kind 12 returns an animation spec, kind 15 does nothing, and kind 26 appends
 * formatted text to a SpannableStringBuilder. Casts are unchecked, so an argument of the wrong
 * type for the kind throws ClassCastException.
 */
package com.ralvorio.bankconnection.plaidlink.unsupportedolp.compose

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.IntSize
import com.ralvorio.card.screens.autopay.compose.upsellSetUpToast
import com.ralvorio.card.screens.earnincardevolveconsenttakeover.compose.LoadingIndicator
import com.ralvorio.card.screens.termsandconditions.compose.components.MissingPhoneNumberModalContent
import com.ralvorio.card.screens.termsandconditions.compose.components.radiobuttons.RadioIconDot
import com.ralvorio.card.screens.termsandconditions.compose.components.radiobuttons.DisclaimerLabel
import com.ralvorio.card.screens.termsandconditions.compose.components.radiobuttons.SectionHeader
import com.ralvorio.card.screens.termsandconditions.compose.components.radiobuttons.OptionWarningLabel
import com.ralvorio.card.ui.CardLoadingScreenContent
import com.ralvorio.cashbackrewards.ui.catalog.state.CashbackCatalogViewState
import com.ralvorio.cashout.earnincentralaccountexplainer.compose.failure.illustration
import com.ralvorio.cashout.higherdailymax.takeover.compose.Illustration as HigherDailyMaxIllustration
import com.ralvorio.cashout.redesign.tip.compose.showFinalizingCashOutModal
import com.ralvorio.core.design.compose.ui.component.transactiondetails.TransactionDetailsDivider
import com.ralvorio.core.design.widgets.compose.FeeDisclaimer
import com.ralvorio.creditmonitoring.CreditScoreDetailsLoadingScreen
import com.ralvorio.creditmonitoring.debug.CooldownSwitch
import com.ralvorio.creditmonitoring.debug.HomeScreenVariantSection
import com.ralvorio.creditmonitoring.debug.KycStatusSection
import com.ralvorio.creditmonitoring.debug.EnrollmentResponseSection
import com.ralvorio.creditmonitoring.debug.OnBoardingFailedReasonSection
import com.ralvorio.creditmonitoring.debug.OnBoardingStatusSection
import com.ralvorio.creditmonitoring.debug.OnBoardingStepSection
import com.ralvorio.creditmonitoring.hardinquiries.compose.HardInquiriesListLoadingView
import com.ralvorio.creditmonitoring.hardinquiries.compose.HardInquiriesListLoadingRow
import com.ralvorio.creditmonitoring.totalaccounts.compose.LoadingSection
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/** Restart lambdas and callbacks of several screens, dispatched on [kind]. */
class ScreenContentLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Ignores its first argument and keeps only kind, so both constructors give identical
     * behaviour for the same kind.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(unused: Int, kind: Int) : this(kind)

    /**
     * p2 is read only by kinds 9, 17 and 26; every other kind ignores it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0 to 28 are matched one by one; any other value, negative or larger, falls through
        // to LoadingSection.
        when (kind) {
            0 -> Illustration(updateChangedFlags(1), p1 as Composer)
            1 -> upsellSetUpToast(updateChangedFlags(1), p1 as Composer)
            2 -> LoadingIndicator(updateChangedFlags(1), p1 as Composer)
            3 -> MissingPhoneNumberModalContent(updateChangedFlags(1), p1 as Composer)
            4 -> RadioIconDot(updateChangedFlags(1), p1 as Composer)
            5 -> DisclaimerLabel(updateChangedFlags(1), p1 as Composer)
            6 -> SectionHeader(updateChangedFlags(1), p1 as Composer)
            7 -> OptionWarningLabel(updateChangedFlags(1), p1 as Composer)
            8 -> CardLoadingScreenContent(updateChangedFlags(1), p1 as Composer)
            // Compares only the cashbackOffer of the two view states, so states that differ in
            // other fields still count as equal here.
            9 -> return (p1 as CashbackCatalogViewState).cashbackOffer == (p2 as CashbackCatalogViewState).cashbackOffer
            10 -> illustration(updateChangedFlags(1), p1 as Composer)
            11 -> HigherDailyMaxIllustration(updateChangedFlags(1), p1 as Composer)
            // A zero duration makes an IntSize animation jump straight to its target; both
            // arguments are ignored.
            12 -> return tween<IntSize>(durationMillis = 0)
            13 -> showFinalizingCashOutModal(updateChangedFlags(1), p1 as Composer)
            14 -> TransactionDetailsDivider(updateChangedFlags(1), p1 as Composer)
            15 -> Unit
            16 -> FeeDisclaimer(updateChangedFlags(1), p1 as Composer)
            // Uses equals, so two nulls compare equal and a null against a non-null gives false.
            17 -> return p1 == p2
            18 -> CreditScoreDetailsLoadingScreen(updateChangedFlags(1), p1 as Composer)
            19 -> KycStatusSection(updateChangedFlags(1), p1 as Composer)
            20 -> HomeScreenVariantSection(updateChangedFlags(1), p1 as Composer)
            21 -> OnBoardingFailedReasonSection(updateChangedFlags(1), p1 as Composer)
            22 -> OnBoardingStepSection(updateChangedFlags(1), p1 as Composer)
            23 -> CooldownSwitch(updateChangedFlags(1), p1 as Composer)
            24 -> OnBoardingStatusSection(updateChangedFlags(1), p1 as Composer)
            25 -> EnrollmentResponseSection(updateChangedFlags(1), p1 as Composer)
            // For example, with an empty builder, an entry whose a converts to epoch day 19000 and
            // whose b gives 712 appends "   712 - Jan 8, 2022   " in an English locale.
            26 -> {
                val builder = p1 as SpannableStringBuilder
                val model = p2 as com.patrykandpatrick.vico.core.marker.c
                val entry = model.b
                // The value from entry.a is converted with toLong and read as days since
                // 1970-01-01.
                val date = LocalDate.ofEpochDay(entry.a.toLong())
                // The month name comes from the default locale, so the same entry can produce
                // different text on different devices.
                val dateText = date.month.getDisplayName(TextStyle.SHORT, Locale.getDefault()) + " " +
                    date.dayOfMonth + ", " + date.year
                val valueText = entry.b.toInt().toString()
                builder.append("   $valueText - $dateText   ")
                // Bold the leading padding together with the value.
                builder.setSpan(StyleSpan(Typeface.BOLD), 0, valueText.length + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            27 -> HardInquiriesListLoadingView(updateChangedFlags(1), p1 as Composer)
            28 -> HardInquiriesListLoadingRow(updateChangedFlags(1), p1 as Composer)
            else -> LoadingSection(updateChangedFlags(1), p1 as Composer)
        }
        // The composable kinds, kind 15 and kind 26 reach this line and return Unit; kinds 9, 12
        // and 17 return earlier.
        return Unit
    }
}
