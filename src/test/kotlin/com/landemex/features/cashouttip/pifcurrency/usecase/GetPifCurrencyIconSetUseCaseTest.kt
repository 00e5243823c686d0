package com.landemex.features.cashouttip.pifcurrency.usecase

import com.landemex.features.cashouttip.pifcurrency.data.PifCurrencyRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.lang.reflect.Proxy

// The pay-it-forward chain icons: the four default icons, or four distinct new illustrations, cached until refresh.
class GetPifCurrencyIconSetUseCaseTest {

    private fun repo(newIllustrations: Boolean) = Proxy.newProxyInstance(
        PifCurrencyRepository::class.java.classLoader, arrayOf(PifCurrencyRepository::class.java),
    ) { _, m, _ ->
        when (m.name) {
            "isUpdatedIllustrationsRolledOut", "isUpdatedIllustrationsEnabled" -> newIllustrations
            else -> null
        }
    } as PifCurrencyRepository

    @Test
    fun defaultSetIsCachedUntilRefresh() {
        val useCase = GetPifCurrencyIconSetUseCase(repo(newIllustrations = false))
        val first = useCase.execute()
        assertEquals(4, first.size)
        assertSame(first, useCase.execute())
        assertEquals(first.toList(), useCase.execute(refresh = true).toList())
    }

    @Test
    fun newIllustrationsGiveFourDistinctIconsForEveryPick() {
        // The third pick makes the fourth tone repeat the second, so one icon group is drawn from twice.
        for (pick in listOf<(IntRange) -> Int>({ it.first }, { it.last }, { if (it.first == 100) 101 else it.first })) {
            val useCase = GetPifCurrencyIconSetUseCase(repo(newIllustrations = true), pick)
            val icons = useCase.execute().map { it.drawableRes }
            assertEquals(4, icons.toSet().size)
            assertNotEquals(icons, GetPifCurrencyIconSetUseCase(repo(newIllustrations = false)).execute().map { it.drawableRes })
        }
    }
}
