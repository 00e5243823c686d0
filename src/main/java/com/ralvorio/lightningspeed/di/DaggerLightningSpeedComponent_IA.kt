/*
 * Provides two composables. DisplayFullExperienceContent keeps one remembered expanded flag that
 * the DropDownLabel click toggles and CollapsibleContent reads; HowItWorksStep lays out a tile row
 * with an illustration beside a two-title text block.
 */
@file:JvmName("DaggerLightningSpeedComponent_IA")

package com.ralvorio.lightningspeed.di

import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.ActivityHeroCardDetails
import com.ralvorio.cashout.cashout.ui.kyc.CashOutKycBlockedViewModel
import com.ralvorio.data.referrals.repo.OutboundReferralsRepositoryImpl
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.earninaccount.model.BankedEWADepositAccountTermsAndConditions
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.network.nativeapi.model.UserInterceptDialog
import com.ralvorio.savings.jars.close.CloseAccountViewModel

@Composable
fun DisplayFullExperienceContent(activityHeroCardDetails: ActivityHeroCardDetails) {
    // The flag lives in remembered state, so it survives recomposition and starts collapsed
    // (false) on first composition; both calls below read this same value.
    var expanded by remember { mutableStateOf(false) }

    // The click lambda is wrapped in remember so one instance is reused across recompositions;
    // each invocation flips expanded, for example false to true, which recomposes both calls.
    UserInterceptDialog.DropDownLabel(
        expanded = expanded,
        onClick = remember { { expanded = !expanded } }
    )

    // Gets the same expanded value as the label, so the two stay in sync after every toggle.
    CashOutKycBlockedViewModel.CollapsibleContent(
        expanded = expanded,
        activityHeroCardDetails = activityHeroCardDetails
    )
}

@Composable
fun HowItWorksStep(illustration: Int, label: Int, desc: StringData) {
    DS.Tile(properties = DSTile.Properties()
    ) {
        androidx.compose.foundation.layout.Row(
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            // The illustration is fixed at 84 dp square and pinned center-left; the Int resource
            // id is converted through imageData.
            DS.IllustrationContainer(properties = DSIllustrationContainer.Properties(
                    illustration = illustration.imageData(),
                    type = DSIllustrationContainer.Type.OverSizedCropped(),
                    position = DSIllustrationContainer.Position.CenterLeft
                ),
                modifier = androidx.compose.ui.Modifier.size(84.dp)
            )
            // label is a resource id wrapped by stringData, while desc already arrives as
            // StringData; the start padding keeps the text apart from the illustration.
            DS.ContentV2(properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Medium2,
                    topTitle = stringData(label),
                    bottomTitle = desc
                ),
                modifier = androidx.compose.ui.Modifier.padding(start = DS.spacing.x.contained)
            )
        }
    }
}
