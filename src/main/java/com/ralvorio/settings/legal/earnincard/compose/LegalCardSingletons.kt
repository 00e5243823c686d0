/*
 * Holds reusable composable lambdas for the legal card screen: a title label, and a LegalCardView
 * that can be shown on its own or inside ThemedSurface. lambda3 builds on lambda2, so callers
 * wanting the themed version use lambda3.
 */
package com.ralvorio.settings.legal.earnincard.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.directdeposit.directdepositform.enteramount.FormEnterAmountFragment_MembersInjector
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.levelup.cardproviders.upcomingrepayments.Label
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.network.nativeapi.model.BankConnectionInput.Companion.ThemedSurface
import config.LegalCardView

object LegalCardSingletons {
    /**
     * Runs with DS as receiver, so it can only be invoked where a DS instance is in scope; the
     * "TITLE LABEL" tag lets UI tests find the title.
     */
    val lambda1: @Composable DS.() -> Unit = {
        Label(
            properties = DSLabel.Properties(
                stringData = stringData(FormEnterAmountFragment_MembersInjector.ralvorio_card),
            ),
            testTags = DSLabel.TestTags(
                mainTag = "TITLE LABEL",
            )
        )
    }

    val lambda2: @Composable () -> Unit = {
        LegalCardView(
            onClickBack = {
            },
            onClickBankConnected = {
            },
            onClickLegalInfo = { }
        )
    }

    /**
     * lambda2 is read each time this lambda runs, not when the object is initialized.
     */
    val lambda3: @Composable () -> Unit = {
        ThemedSurface(
            content = LegalCardSingletons.lambda2
        )
    }
}
