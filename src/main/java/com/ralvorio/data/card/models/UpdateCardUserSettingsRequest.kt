package com.ralvorio.data.card.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.ActivityHeroCardDetails
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.ActivityHeroCardExperience
import com.ralvorio.data.kyc.models.KYCPersonalInfo
import com.ralvorio.notificationcenter.home.NotificationCenterViewModel
import com.ralvorio.savings.jars.single.AutoSavePayConfirmationViewModel

/**
 * Both fields default to null, so a request can carry terms only, settings only, or neither.
 */
data class UpdateCardUserSettingsRequest(
    val termsOfService: List<CardTermsOfService>? = null,
    val nullableUserSettings: NullableUserSettings? = null
) {
    companion object {
       @JvmStatic
       @Composable
       fun DisplayBasicExperienceEarningsSpentLabel(details: ActivityHeroCardDetails) {
           val experience = details.experience
           // Only the basic experience is handled; any other experience emits nothing, so no empty
           // row appears.
           if (experience is ActivityHeroCardExperience.BasicExperience) {
               val earningsSpent = experience.earningsSpent
               KYCPersonalInfo.DisplayAmountLineItem(
                   tag = "SUMMARY_EARNINGS_SPENT_TAG",
                   label = stringResource(id = AutoSavePayConfirmationViewModel.earnings_spent),
               ) {
                   NotificationCenterViewModel.AmountTextComponent(amount = earningsSpent)
               }
           }
       }
    }
}
