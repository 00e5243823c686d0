/*
 * Events for the tip wheel: wheel updates carry a percent and a dollar string, while button clicks
 * and completed real tips carry the amount in Cents.
 */
package com.landemex.models.viewmodel.medicalbills.events

import com.ralvorio.core.models.Cents

sealed class MedBillsTipWheelEvent {
    object Close : MedBillsTipWheelEvent()
    class UpdateTipValue(val gradientPercent: Int, val dollarValue: String) : MedBillsTipWheelEvent()
    /**
     * The flag says whether a dialog should be shown once the tip is covered.
     */
    class CoveredTipComplete(val shouldShowDialog: Boolean) : MedBillsTipWheelEvent()
    class TipButtonClick(val selectedAmount: Cents): MedBillsTipWheelEvent()
    class RealTipComplete(val selectedAmount: Cents): MedBillsTipWheelEvent()
}
