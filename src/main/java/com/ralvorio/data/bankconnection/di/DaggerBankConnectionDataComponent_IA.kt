/*
 * Lays out a lightning bolt icon in a top-aligned row, and resolves the new card terms experience
 * from a possibly missing home state model, choosing no-fee terms only when the card status maps
 * to them.
 */
@file:JvmName("DaggerBankConnectionDataComponent_IA")

package com.ralvorio.data.bankconnection.di

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvorio.data.home.model.CardTermsExperience
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.home.data.base.models.HomeCardStyleD
import com.ralvorio.sensors.usecase.CheckWifiUseCase

@Composable
fun LightningBoltSection(
    isOn: Boolean
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Equal spacers before and after the icon give it 4dp of room on each side.
        Spacer(modifier = Modifier.width(4.dp))
        CheckWifiUseCase.LightningBoltIcon(isOn)
        Spacer(modifier = Modifier.width(4.dp))
    }
}


fun HomeStateModel?.toNewCardTermsExperienceOrDefault(): CardTermsExperience.NewTerms {
    // Each safe call yields null when the model, products or cardStatus is null, so a null model
    // makes the subject null and the result Fees.
    return when (
        this?.products
            ?.cardStatus
            ?.let(HomeCardStyleD::toCardTermsExperience)
    ) {
        is CardTermsExperience.NewTerms.NoFees -> CardTermsExperience.NewTerms.NoFees
        // Any other experience, or no loaded card status, falls back to the fee terms.
        else -> CardTermsExperience.NewTerms.Fees
    }
}
