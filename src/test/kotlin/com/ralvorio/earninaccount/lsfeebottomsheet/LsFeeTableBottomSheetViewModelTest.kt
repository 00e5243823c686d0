package com.ralvorio.earninaccount.lsfeebottomsheet

import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory
import com.ralvorio.ui.util.style.toStyleableText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Type

// The upgrade flow's fee table as the account component builds it: the config vars over the app's serializer,
// with the shipped tier defaults.
@RunWith(RobolectricTestRunner::class)
class LsFeeTableBottomSheetViewModelTest {

    private fun table(serializer: JsonSerializer) =
        LsFeeTableBottomSheetViewModel(LsFeeInformationConfigVars(serializer)).apply { initializeTable() }.viewState.value!!.items

    private fun money(cents: Long) = Cents(cents).formatMoney()

    @Test
    fun eachTierIsARowOfRangeStandardFeeAndChargedFeeUnderlinedUpToTheLast() {
        val rows = table(NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer())
        assertEquals(listOf(true, true, false), rows.map { it.isUnderlineVisible })
        assertEquals(
            listOf("${money(0)} - ${money(2400)}", money(99), money(199)).map { it.toStyleableText() },
            rows.first().cells.map { it.text },
        )
        assertEquals("${money(7500)} - ${money(999999)}".toStyleableText(), rows.last().cells.first().text)
    }

    @Test
    fun anUnreadableTierConfigGivesAnEmptyTable() {
        val rows = table(object : JsonSerializer() {
            override fun serialize(data: Any?): String? = null
            override fun <T> deserialize(json: Any?, type: Type?): T = throw IllegalStateException("bad json")
        })
        assertEquals(0, rows.size)
    }
}
