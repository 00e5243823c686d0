package com.ralvorio.unifiedpayrouter

import com.ralvorio.core.Try
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.domain.home.unifiedpayrouter.ShouldShowUnifiedPayRouterUseCase
import com.ralvorio.unifiedpayrouter.di.PayFlowsStatusModule_ProvidePayFlowsStatusProviderFactory
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The provider as its Dagger module builds it, over the Robolectric application (no component manager).
@RunWith(RobolectricTestRunner::class)
class PayFlowsStatusProviderTest {

    private fun provider(show: Boolean) = PayFlowsStatusModule_ProvidePayFlowsStatusProviderFactory.providePayFlowsStatusProvider(
        object : ShouldShowUnifiedPayRouterUseCase { override suspend fun execute() = show },
        RuntimeEnvironment.getApplication(),
    )

    @Test
    fun routerShownGivesOneVisiblePayFlowsCard() = runTest {
        val statuses = (provider(true).getProductStatus(false) as Try.Success).value
        assertEquals(listOf(ProductId.PayFlows), statuses.map { it.productId })
        assertTrue(statuses.single().isVisible)
        // No component manager on the context: reported as not enrolled rather than failing.
        assertFalse(statuses.single().isEnrolled)
    }

    @Test
    fun routerHiddenGivesNoCard() = runTest {
        assertEquals(Try.Success(emptyList<Any>()), provider(false).getProductStatus(true))
    }
}
