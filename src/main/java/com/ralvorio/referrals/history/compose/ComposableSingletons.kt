/*
 * Holds two composable lambdas for the past referrals screen as object fields, so each is created
 * once and reused on every recomposition. The first draws a large design-system content block with
 * only a pending-info description. The second takes DS as its receiver and draws the past referral
 * title label.
 */
package com.ralvorio.referrals.history.compose

import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.R
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.network.savings.model.SavingsTipJarDeposit
import com.ralvorio.savings.jars.close.CloseAccountViewModel

object `ComposableSingletons$PastReferralsScreenKt` {
    val lambda_1: @Composable () -> Unit = {
        DS.ContentV2(DSContentV2.Properties(
                size = DSContentV2.Size.Large, label = null,
                description = stringData(R.string.pending_info_body)
            )
        )
    }
    val lambda_2: @Composable DS.() -> Unit = {
        DS.Label(DSLabel.Properties(stringData(R.string.past_referral_title_v2))
        )
    }
}
