/*
 * Supplies the cashout flow's collaborators from one shared object: a lazily built icon-set use
 * case, a pre-cashout message repository built from global data models and the active user's
 * model, and an overlap use case. Both use cases read pif currency data through
 * providePifCurrencyRepository.
 */
package com.landemex.features.cashouttip.flow

import com.landemex.core.ActiveHours
import com.landemex.features.cashouttip.CashOutDataModel
import com.landemex.features.cashouttip.pifcurrency.data.PifCurrencyDataModel
import com.landemex.features.cashouttip.pifcurrency.data.PifCurrencyRepository
import com.landemex.features.cashouttip.pifcurrency.usecase.GetPifCurrencyIconOverlapUseCase
import com.landemex.features.cashouttip.pifcurrency.usecase.GetPifCurrencyIconSetUseCase
import com.landemex.features.cashouttip.precashout.data.PreCashoutMessageDataModel
import com.landemex.features.cashouttip.precashout.data.PreCashoutMessageModelRepository
import com.landemex.features.cashouttip.precashout.data.PreCashoutMessageRepository

internal object CashOutFlowModule {

    /**
     * Built on first access only, so later reads share this one instance and its repository.
     */
    val getPifCurrencyIconSetUseCase: GetPifCurrencyIconSetUseCase by lazy {
        GetPifCurrencyIconSetUseCase(providePifCurrencyRepository())
    }

    /**
     * A new repository is built on each call, taking the user model that ActiveHours holds at that
     * moment.
     */
    fun providePreCashOutMessageRepository(): PreCashoutMessageRepository =
        PreCashoutMessageModelRepository(
            dataModel = PreCashoutMessageDataModel,
            cashOutDataModel = CashOutDataModel,
            userModel = ActiveHours.getInstance().userModel
        )

    fun providePifCurrencyRepository(): PifCurrencyRepository = PifCurrencyDataModel

    fun getPifCurrencyIconsOverlapUseCase(originalOverlap: Int): GetPifCurrencyIconOverlapUseCase =
        GetPifCurrencyIconOverlapUseCase(
            originalOverlap = originalOverlap,
            repository = providePifCurrencyRepository()
        )

}
