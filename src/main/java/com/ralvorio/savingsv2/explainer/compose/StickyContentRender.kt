/*
 * Binds every StickyContent argument in advance, so the content can be drawn later by passing only
 * a Composer. The five arguments and the flag word are fixed at construction, and the Int given to
 * invoke is ignored.
 */
package com.ralvorio.savingsv2.explainer.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.home.data.levelup.earlypay.EarlyPayUpsellStateModel
import com.ralvorio.savingsv2.explainer.ExplainerScreenDataModel

// helper to render StickyContent using a lambda that takes Composer
class StickyContentRender(
    private val model: ExplainerScreenDataModel,
    private val onGetStartedClick: () -> Unit,
    private val onTermsClick: () -> Unit,
    private val onHowItWorksClick: () -> Unit,
    private val autoSaveActive: Boolean,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The stored flags always get bit 1 set before updateChangedFlags, so flags of 6 are sent as 7
     * together with the caller's composer.
     */
    override fun invoke(composer: Composer, unusedFlag: Int) {
        EarlyPayUpsellStateModel.StickyContent(
            model,
            onGetStartedClick,
            onTermsClick,
            onHowItWorksClick,
            autoSaveActive,
            composer,
            updateChangedFlags(flags or 1)
        )
    }
}
