/*
 * Composables that each draw a 12dp spacer and then a RalvorioButton with a fixed label naming one
 * KYC flow, forwarding taps to the caller's callback. The functions differ only in their label
 * text. Each one carries its own top gap, so placing several in a column spaces them evenly. The
 * caller decides what each flow button starts.
 */
package com.ralvorio.kyc.debug

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioButton

@Composable
fun BankedEwaClassicFlowButton(onClick: () -> Unit) {
    // The spacer is emitted before the button, so the first button in a column also gets a 12dp
    // gap above it, and none is left below the last.
    Spacer(modifier = Modifier.height(12.dp))
    // The callback is wrapped in a new lambda that calls it with no arguments on each tap. The
    // label is hard-coded rather than taken from resources.
    RalvorioButton(text = "BankedEWA KYC Classic Flow", onClick = { onClick() })
}

@Composable
fun BankedEwaPrefillFlowButton(onClick: () -> Unit) {
    Spacer(modifier = Modifier.height(12.dp))
    RalvorioButton(text = "BankedEWA KYC Prefill Flow", onClick = { onClick() })
}

@Composable
fun CardUpgradeKycFunnelButton(onClick: () -> Unit) {
    Spacer(modifier = Modifier.height(12.dp))
    RalvorioButton(text = "Card Upgrade KYC Funnel", onClick = { onClick() })
}

@Composable
fun CashOutKycFlowButton(onClick: () -> Unit) {
    Spacer(modifier = Modifier.height(12.dp))
    RalvorioButton(text = "Cash Out KYC flow", onClick = { onClick() })
}

@Composable
fun CreditMonitoringKycPrefillFlowButton(onClick: () -> Unit) {
    Spacer(modifier = Modifier.height(12.dp))
    RalvorioButton(text = "Credit Monitoring KYC Prefill Flow", onClick = { onClick() })
}

@Composable
fun DirectDepositKycFunnelButton(onClick: () -> Unit) {
    Spacer(modifier = Modifier.height(12.dp))
    RalvorioButton(text = "Direct Deposit KYC Funnel", onClick = { onClick() })
}

@Composable
fun EarlyPayKycNoOnboardingFlowButton(onClick: () -> Unit) {
    Spacer(modifier = Modifier.height(12.dp))
    RalvorioButton(text = "Early Pay KYC No Onboarding Flow", onClick = { onClick() })
}

@Composable
fun EarlyPayKycOnboardingHomeFlowButton(onClick: () -> Unit) {
    Spacer(modifier = Modifier.height(12.dp))
    RalvorioButton(text = "Early Pay KYC Onboarding Home Screen Flow", onClick = { onClick() })
}

@Composable
fun EarlyPayKycOnboardingRegistrationFlowButton(onClick: () -> Unit) {
    Spacer(modifier = Modifier.height(12.dp))
    RalvorioButton(text = "Early Pay KYC Onboarding Registration Flow", onClick = { onClick() })
}

@Composable
fun SavingsKycClassicFunnelButton(onClick: () -> Unit) {
    Spacer(modifier = Modifier.height(12.dp))
    RalvorioButton(text = "Savings KYC Classic Funnel", onClick = { onClick() })
}

@Composable
fun SavingsKycPrefillFlowButton(onClick: () -> Unit) {
    Spacer(modifier = Modifier.height(12.dp))
    RalvorioButton(text = "Savings KYC Prefill Flow", onClick = { onClick() })
}
