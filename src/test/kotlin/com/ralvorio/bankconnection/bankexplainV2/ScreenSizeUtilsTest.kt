package com.ralvorio.bankconnection.bankexplainV2

import com.ralvorio.bankconnection.bankexplainV2.ScreenSizeUtils.ScreenSize
import com.ralvorio.configvars.bank.BankSelectorConfigVarsImpl
import org.junit.Assert.assertEquals
import org.junit.Test

// Over the configured thresholds as the app ships them (673 dp, 816 dp, font scale 110 %).
class ScreenSizeUtilsTest {

    private val vars = BankSelectorConfigVarsImpl()

    private fun size(heightDp: Int, fontScale: Float = 1f) = ScreenSizeUtils.calculateScreenSize(heightDp, fontScale, vars)

    @Test
    fun heightThresholdsAreExclusiveUpperBounds() {
        assertEquals(ScreenSize.Smaller, size(672))
        assertEquals(ScreenSize.Small, size(673))
        assertEquals(ScreenSize.Small, size(815))
        assertEquals(ScreenSize.Normal, size(816))
    }

    @Test
    fun largeFontMakesATallScreenSmallButNeverSmaller() {
        assertEquals(ScreenSize.Small, size(900, 1.15f))
        assertEquals(ScreenSize.Normal, size(900, 1.05f))
        assertEquals(ScreenSize.Smaller, size(600, 1.3f))
    }
}
