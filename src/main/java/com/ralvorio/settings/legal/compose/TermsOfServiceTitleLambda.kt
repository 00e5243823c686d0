/*
 * Renders the terms of service page title as a design-system label whose text comes from the
 * terms_of_service entry, and tags it for tests. Because its type is a composable extension
 * function on DS, it must be invoked with a DS receiver, which supplies the Label call.
 */
package com.ralvorio.settings.legal.compose

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.directdeposit.directdepositform.enteramount.FormEnterAmountFragment_MembersInjector
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.levelup.cardproviders.upcomingrepayments.UpcomingRepaymentCardProvider.Label
import com.ralvorio.network.creditmonitoring.model.StatusResponse

/** Title label shown in the terms of service page header. */
internal object TermsOfServiceTitleLambda : @Composable DS.() -> Unit {
    @Composable
    override fun invoke(ds: DS) {
        // The test tag matches the one on the privacy policy title, so tests match this label by
        // that shared tag.
        ds.Label(
            properties = DSLabel.Properties(
                stringData = stringData(FormEnterAmountFragment_MembersInjector.terms_of_service),
            ),
            testTags = DSLabel.TestTags(
                testTag = "TITLE LABEL",
            ),
        )
    }
}
