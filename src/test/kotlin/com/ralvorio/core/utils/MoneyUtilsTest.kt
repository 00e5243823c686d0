package com.ralvorio.core.utils

import com.ralvorio.core.models.Cents
import com.ralvorio.core.models.Dollars
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import java.text.ParseException
import java.util.Locale

class MoneyUtilsTest {
    private val saved = Locale.getDefault()

    @Before
    fun usLocale() = Locale.setDefault(Locale.US)

    @After
    fun restoreLocale() = Locale.setDefault(saved)

    @Test
    fun amountsShowCentsOnlyWhenTheyHaveThemOrAreForced() {
        assertEquals("$12", Cents(1200).formatMoney())
        assertEquals("$1,234.56", Cents(123456).formatMoney())
        assertEquals("-$12.34", Cents(-1234).formatMoney())
        assertEquals("$12.00", Cents(1200).toMoneyString())
        assertEquals("$13", Cents(1290).formatMoney(forceHideCents = true, roundToWholeDollars = true))
        assertEquals("Free", Cents(0).formatMoney(showFreeWhenZero = true))
        assertEquals("$0", Cents(0).formatMoney())
        try {
            Cents(1).formatMoney(forceShowCents = true, forceHideCents = true)
            fail("both cents flags were accepted")
        } catch (expected: IllegalStateException) {
        }
    }

    @Test
    fun wholeDollarsRoundDownAndCentsKeepThePartBelowADollar() {
        assertEquals("$12", Cents(1299).formatMoneyToNearestLowestInteger())
        assertEquals("1,234", Cents(123499).formatWholeDollars(showDollarSign = false))
        assertEquals("5", Cents(1205).formatCents(showCentSymbol = false, padToTwoDigits = false))
        assertEquals("05\u00A2", Cents(1205).formatCents(showCentSymbol = true, padToTwoDigits = true))
        assertEquals("12.1", Cents(1205).formatWithDecimals(1))
    }

    @Test
    fun typedAmountsParseToCentsAndTooManyDecimalsOrSeparatorsAreRejected() {
        assertEquals(Cents(29), "0.29".parseCents())
        assertEquals(Cents(123450), "$1,234.5".parseCents())
        assertEquals(Cents(700), " 7 ".parseCents())
        assertEquals(Cents(29), Dollars(0.29f).toCents())
        assertEquals(1.5f, Cents(150).toDollars().value)
        for (bad in listOf("1.234", "1.2.3", "abc")) {
            try {
                bad.parseCents()
                fail("\"$bad\" was accepted")
            } catch (expected: ParseException) {
            }
        }
    }

    @Test
    fun amountsAroundAMillionDollarsParseToExactCents() {
        assertEquals(Cents(100000007), "$1,000,000.07".parseCents())
        assertEquals(Cents(123456789), "1,234,567.89".parseCents())
    }
}
