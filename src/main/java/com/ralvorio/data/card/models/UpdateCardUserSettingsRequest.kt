/*
 * Holds an update request with optional terms-of-service and user-settings fields, plus a static
 * composable that draws a labelled earnings-spent amount row. The row is drawn only when the card
 * details carry the basic experience.
 */
package com.ralvorio.data.card.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.ActivityHeroCardDetails
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.ActivityHeroCardExperience
import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.displayAmount
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.displayLabelRow

/**
 * Both fields default to null, so a caller can send either one alone or neither.
 */
data class UpdateCardUserSettingsRequest(
    val termsOfService: List<CardTermsOfService>? = null,
    val nullableUserSettings: NullableUserSettings? = null
) {
    companion object {
       /**
        * Lets Java callers reach the composable as a static method on the class.
        */
       @JvmStatic
       @Composable
       fun DisplayBasicExperienceEarningsSpentLabel(details: ActivityHeroCardDetails) {
           val experience = details.experience
           // Any other experience type falls through and emits no UI at all.
           if (experience is ActivityHeroCardExperience.BasicExperience) {
               val earningsSpent = experience.earningsSpent
               displayLabelRow(
                   "SUMMARY_EARNINGS_SPENT_TAG",
                   stringResource(id = R.string.df_earnings_spent),
                   Modifier,
               ) {
                   // The trailing lambda supplies the row's content, here the spent amount.
                   displayAmount(amount = earningsSpent)
               }
           }
       }
    }
}
