/*
 * Supplies the content of a lazy list, adding the offer details as a fixed run of single items
 * plus one item per how-it-works step. The call order is the on-screen order: header, summary,
 * action, details, terms, how-it-works title, steps, then footer.
 */
package com.ralvorio.cashbackrewards.details.compose

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.ralvorio.cashbackrewards.details.model.OfferDetailsModel

internal class OfferDetailsLazyListContent(
    private val model: OfferDetailsModel,
    private val context: Context,
    private val onAction: () -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item(content = offerHeaderItem(model, context))
        scope.item(content = offerSummaryItem(model))
        // The onAction callback reaches only the action item.
        scope.item(content = offerActionItem(model, onAction))
        scope.item(content = offerDetailsItem(model))
        scope.item(content = offerTermsItem(model))
        scope.item(content = howItWorksTitleItem(model))
        // Each entry of model.howItWorks.item becomes its own item and is rendered with its index.
        // An empty list adds no steps, but the title item is still added.
        scope.itemsIndexed(items = model.howItWorks.item, itemContent = howItWorksStepContent())
        scope.item(content = offerFooterItem(model))
    }
}
