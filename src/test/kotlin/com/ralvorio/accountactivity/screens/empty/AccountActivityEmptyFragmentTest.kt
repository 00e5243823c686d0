package com.ralvorio.accountactivity.screens.empty

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import com.ralvorio.accountactivity.di.AccountActivityComponent
import com.ralvorio.core.Result
import com.ralvorio.data.product.models.Product
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.Products
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.routing.FragmentAction
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.heardActions
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The empty account activity tab as the offers list preview's bottom bar makes it (source "offers_list_preview"): a
// started cash-out turns its button into Resume, and the button tells the host to onboard to cash out.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class, qualifiers = "h1200dp")
class AccountActivityEmptyFragmentTest {

    @Test
    fun aStartedCashOutResumesAndTheButtonTellsTheHost() {
        val products = fakeOf<ProductRepository>("getProducts" to
            flowOf(Result.Success(Products(setOf(Product(ProductType.CashOut, ProductStatus.Started, null))))))
        val factory = object : AccountActivityEmptyViewModel.Factory {
            override fun create(source: String?) = AccountActivityEmptyViewModel(products, AccountActivityEmptyTracker(fake { _, _ -> Unit }), source)
        }
        lateinit var heard: List<Any?>
        composeFragmentTest<FT1Host>({
            (application as ComponentApp).componentManager.register(fakeOf<AccountActivityComponent>("getAccountActivityEmptyViewModelFactory" to factory))
            heard = heardActions(FragmentAction.NoTransactions::class.java)
            AccountActivityEmptyFragment().apply { arguments = bundleOf("arg_source_type" to "offers_list_preview") }
        }) {
            onNodeWithText("Account activity cta title empty state").assertExists()
            onNodeWithText("Account activity cta text resume").performClick()
            waitForIdle()
            assertEquals(listOf<Any?>(FragmentAction.NoTransactions.OnboardToCashOut), heard)
        }
    }

    // Products that hold no cash-out of either kind (here none at all) still give the empty screen, its button offering
    // to get started.
    @Test
    fun noCashOutProductStillShowsTheEmptyScreen() {
        val products = fakeOf<ProductRepository>("getProducts" to flowOf(Result.Success(Products(emptySet()))))
        val factory = object : AccountActivityEmptyViewModel.Factory {
            override fun create(source: String?) = AccountActivityEmptyViewModel(products, AccountActivityEmptyTracker(fake { _, _ -> Unit }), source)
        }
        composeFragmentTest<FT1Host>({
            (application as ComponentApp).componentManager.register(fakeOf<AccountActivityComponent>("getAccountActivityEmptyViewModelFactory" to factory))
            AccountActivityEmptyFragment().apply { arguments = bundleOf("arg_source_type" to "offers_list_preview") }
        }) {
            onNodeWithText("Account activity cta title empty state").assertExists()
            onNodeWithText("Cashout cta text empty state").assertExists()
        }
    }
}
