/*
 * Captures a BalanceConcept, a modifier, an image and two flag ints. When invoked with a Composer
 * and an unused Int, it calls AffiliateBankSuggestionViewModel.BalanceConceptItem again with those
 * same arguments.
 */
package com.ralvorio.savingsv2.transfersuccess.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ralvorio.bankconnection.affiliatebanksuggestion.ui.AffiliateBankSuggestionViewModel
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.savingsv2.transfersuccess.model.BalanceConcept

class `BalanceConceptItemKt$$ExternalSyntheticLambda1`(
    val concept: BalanceConcept,
    val modifier: Modifier,
    val image: ImageData,
    val changed: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as Composer
        obj2 as Int
        // The lowest bit is forced on, so changed 4 becomes 5, and the result goes through
        // updateChangedFlags.
        AffiliateBankSuggestionViewModel.BalanceConceptItem(concept, modifier, image, composer, updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}
