package com.ralvorio.home.view.levelup.cardproviders.tipyourself

import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.home.data.levelup.tipyourself.TipYourselfCardContentModel
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.network.savings.model.GetTipJarsResponse
import com.ralvorio.network.savings.model.SavingsUserBalances
import com.ralvorio.network.savings.model.SavingsUserLimits
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The Tip Yourself card's balance over the real tip jars repository and savings prefs; the savings API is the fake.
@RunWith(RobolectricTestRunner::class)
class TipYourselfDatasourceTest {

    private val prefs = SavingsSharedPrefs(ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository())

    // The card's total is the available plus pending savings (a zero total hides the card).
    @Test
    fun theTotalIsAvailablePlusPendingSavings() = runTest {
        val balances = SavingsUserBalances(100, 0, 1234, 0, 0, 0, 0, SavingsUserLimits())
        val jars = TipJarsRepository(
            fake<SavingsApi> { name, _ -> if (name == "getTipJars") ApiResponse.Success(GetTipJarsResponse(emptyList(), balances)) else null },
            unusedSerializer,
            fake(),
        )
        val datasource = TipYourselfDatasource(jars, prefs)

        datasource.refreshData()

        assertEquals(TipYourselfBalancesState.Success(TipYourselfCardContentModel("$13", "34", Cents(1334))), datasource.tipYourSelfBalances.first())
    }
}
