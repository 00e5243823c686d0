/*
 * Switches a promo card between the subclass's live card flow and its hidden model. It starts
 * hidden when the config says so and switches to hidden once dismissed.
 */
package com.ralvorio.home.view.levelup.cardproviders

import com.ralvorio.configvars.cashout.PromoCardConfigVars
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

abstract class LegacyPromoCardProvider(
    protected val promoCardConfigVars: PromoCardConfigVars,
) : LevelUpCardProvider<PromoCardModel> {
    /**
     * True means shown. The flag starts as the negation of isPromoCardHidden and only dismiss
     * changes it, always to false.
     */
    private val dismissedState = MutableStateFlow(!promoCardConfigVars.isPromoCardHidden())

    abstract fun getLegacyCardFlow(): Flow<PromoCardModel>

    abstract fun getHiddenModel(): PromoCardModel.Hidden

    override fun dismiss() {
        dismissedState.value = false
    }

    override val cardFlow: Flow<PromoCardModel> get() =
        dismissedState.flatMapLatest { isShown ->
            if (isShown) {
                getLegacyCardFlow()
            } else {
                flowOf(getHiddenModel())
            }
        }
}
