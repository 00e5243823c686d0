/*
 * Exposes the paycheck tile as a card flow that follows the data use case. Loading, error and
 * hidden data states become their card counterparts, with loading always flagged true, and a ready
 * state goes through EarlyPayPaycheckTileMapper with its enrollment, Early Pay state, enrolled
 * products and manual payroll switch date.
 */
package com.ralvorio.home.view.levelup.cardproviders.earlypay

import com.ralvorio.home.data.levelup.earlypay.EarlyPayPaycheckTileCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.cardproviders.earlypay.usecase.EarlyPayPaycheckTileDataState
import com.ralvorio.home.view.levelup.cardproviders.earlypay.usecase.GetEarlyPayPaycheckTileDataUseCase
import kotlinx.coroutines.flow.map

class EarlyPayPaycheckTileProvider(
    getEarlyPayPaycheckTileDataUseCase: GetEarlyPayPaycheckTileDataUseCase,
    private val earlyPayPaycheckTileMapper: EarlyPayPaycheckTileMapper
) : LevelUpCardProvider<EarlyPayPaycheckTileCardModel> {

    /**
     * Flow.map recomputes the card for every upstream emission, so the mapper runs each time the
     * data state changes.
     */
    override val cardFlow = getEarlyPayPaycheckTileDataUseCase.dataState.map { dataState ->
        when (dataState) {
            is EarlyPayPaycheckTileDataState.Loading -> EarlyPayPaycheckTileCardModel.Loading(true)
            is EarlyPayPaycheckTileDataState.Error -> EarlyPayPaycheckTileCardModel.Error
            is EarlyPayPaycheckTileDataState.Hidden -> EarlyPayPaycheckTileCardModel.Hidden
            is EarlyPayPaycheckTileDataState.Ready -> {
                earlyPayPaycheckTileMapper.mapToPaycheckTileStateModel(
                    enrollment = dataState.productEnrollment,
                    earlyPayState = dataState.earlyPayState,
                    enrolledProducts = dataState.enrolledProducts,
                    directDepositTypeIdOverride = dataState.manualPayrollSwitchConfirmedDateUtc
                )
            }
        }
    }

    /**
     * toggle and dismiss have empty bodies and leave the card flow unchanged.
     */
    override suspend fun toggle(enabled: Boolean) {}

    override fun dismiss() {}

}
