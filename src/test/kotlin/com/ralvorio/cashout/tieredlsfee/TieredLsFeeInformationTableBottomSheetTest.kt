package com.ralvorio.cashout.tieredlsfee

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.cashout.databinding.TieredFragLsFeeTableInformationBinding
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeTier
import com.ralvorio.cashout.tieredlsfee.data.TieredLsFeeBottomTableDto
import com.ralvorio.cashout.tieredlsfee.data.TieredLsFeeInformationDataModel
import com.ralvorio.core.models.Cents
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.showDialog
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The Lightning Speed tier table as CashOutActivity.onTierSelected shows it (newInstance with the flow's tiers): the
// view model from the cash-out component builds the title and a row per tier under the speed row.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class TieredLsFeeInformationTableBottomSheetTest {

    @Test
    fun showsTheTitleAndARowPerTier() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(fakeOf<CashOutInternalComponent>("getTieredLsFeeViewModelFactory" to
            object : TieredLsFeeBottomTableSheetViewModel.Factory {
                override fun create(dto: TieredLsFeeBottomTableDto, savedStateHandle: SavedStateHandle) =
                    TieredLsFeeBottomTableSheetViewModel(dto, savedStateHandle, TieredLsFeeInformationDataModel())
            }))
        val tiers = listOf(LightningSpeedFeeTier(Cents(0), Cents(10000), Cents(399), Cents(199)),
            LightningSpeedFeeTier(Cents(10001), Cents(50000), Cents(599), Cents(399)))
        val sheet = plainHost().showDialog(TieredLsFeeInformationTableBottomSheet.newInstance(TieredLsFeeBottomTableDto(tiers)))
        val binding = TieredFragLsFeeTableInformationBinding.bind(sheet.requireView())
        assertEquals("Transfer in minutes with Lightning Speed", binding.headerText.text.toString())
        assertEquals(3, binding.tableLayout.childCount)
        assertTrue(binding.footerText.text.contains("FAQ"))
    }
}
