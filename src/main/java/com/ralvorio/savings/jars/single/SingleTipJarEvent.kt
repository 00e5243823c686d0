/*
 * Events the single tip jar screen reacts to. Each subclass carries only what its action needs: a
 * goal amount and jar name, a KYC context, or the TipJar for AutoSave setup or details, while Wave
 * carries nothing.
 */
package com.ralvorio.savings.jars.single

import com.ralvorio.core.models.Cents
import com.ralvorio.savings.kyc.SavingsKycContext
import com.ralvorio.savings.models.TipJar

sealed class SingleTipJarEvent {
    data class ShowCelebration(val goalAmount: Cents, val tipJarName: String) : SingleTipJarEvent()
    data class NavigateToKycExplainer(val kycContext: SavingsKycContext) : SingleTipJarEvent()
    object Wave : SingleTipJarEvent()
    data class ShowSetupNewAutoSave(val tipJar: TipJar) : SingleTipJarEvent()
    data class ShowAutoSaveDetails(val tipJar: TipJar) : SingleTipJarEvent()
}
