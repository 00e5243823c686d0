package com.ralvorio.cashout.usecases

import com.google.gson.Gson
import com.landemex.features.cashouttip.di.AppCashOutModule_GetShouldShowPifCurrencyUseCaseFactory
import com.ralvorio.core.models.Cents
import com.ralvorio.network.infrastructure.GsonSerializer
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The use case as the app module builds it, over the real PifCurrencyDataModel and its built-in tip bands (301..25000 cents).
@RunWith(RobolectricTestRunner::class)
class ShouldShowPifCurrencyUseCaseTest {

    private val useCase = AppCashOutModule_GetShouldShowPifCurrencyUseCaseFactory(Provider { GsonSerializer(Gson()) }).get()

    @Test
    fun shownOnlyForAmountsInsideATipBand() {
        assertEquals(
            listOf(false, true, true, true, false),
            listOf(300, 301, 2500, 25000, 25001).map { useCase(Cents(it)) },
        )
    }
}
