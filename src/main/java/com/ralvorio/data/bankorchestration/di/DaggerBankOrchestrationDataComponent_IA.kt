/*
 * Shows the debit card upsell screen with two HomeNetworkDataSourceGraphQL values as its label and
 * description conditions, and translates a network enrollment funnel status into the domain status
 * of the same name.
 */
@file:JvmName("DaggerBankOrchestrationDataComponent_IA")

package com.ralvorio.data.bankorchestration.di

import androidx.compose.runtime.Composable

import com.ralvorio.data.card.models.DomainProductEnrollmentFunnelStatus
import com.ralvorio.data.home.HomeNetworkDataSourceGraphQL
import com.ralvorio.jobchange.ui.model.BankAccountInfo
import com.ralvorio.network.card.model.ProductEnrollmentFunnelStatus

@Composable
fun DebitCardUpsellScreen(onPrimary: () -> Unit, onSecondary: () -> Unit) {
    // Both click callbacks pass through unchanged, so the caller decides what each button does.
    BankAccountInfo.RenderDebitCardUpsellScreen(
        labelCondition = HomeNetworkDataSourceGraphQL.debit_card_upsell_rtp_content_label,
        descriptionCondition = HomeNetworkDataSourceGraphQL.debit_card_upsell_rtp_content_desc,
        onPrimaryButtonClick = onPrimary,
        onSecondaryButtonClick = onSecondary
    )
}

fun ProductEnrollmentFunnelStatus.mapWaitlistProductFunnelStatus(): DomainProductEnrollmentFunnelStatus {
    // With no else branch, this when compiles only while its five cases cover every
    // ProductEnrollmentFunnelStatus value; COMPLETED maps to COMPLETED, and any newly added value
    // would need its own branch.
    return when (this) {
        ProductEnrollmentFunnelStatus.STARTED -> DomainProductEnrollmentFunnelStatus.STARTED
        ProductEnrollmentFunnelStatus.COMPLETED -> DomainProductEnrollmentFunnelStatus.COMPLETED
        ProductEnrollmentFunnelStatus.UNENROLLED -> DomainProductEnrollmentFunnelStatus.UNENROLLED
        ProductEnrollmentFunnelStatus.INELIGIBLE -> DomainProductEnrollmentFunnelStatus.INELIGIBLE
        ProductEnrollmentFunnelStatus.NEVERENROLLED -> DomainProductEnrollmentFunnelStatus.NEVERENROLLED
    }
}
