/*
 * Immutable data for one upsell option button: its label, description and the option it selects
 * when chosen.
 */
package com.ralvorio.onboarding.earlypayupsell.state

import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellOptions

data class BankConnectionBlockedEarlyPayUpsellButtonState(
    val buttonLabel: String,
    val buttonDescription: String,
    val buttonType: BankConnectionBlockedEarlyPayUpsellOptions,
)
