package com.ralvorio.statements

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.network.financialactivity.api.FinancialActivityApi
import com.ralvorio.network.financialactivity.model.FileLink
import com.ralvorio.network.financialactivity.model.RalvorioProducts
import com.ralvorio.network.financialactivity.model.StatementMetadataResponse
import com.ralvorio.routing.IntentKey
import com.ralvorio.statements.databinding.FragmentSelectProductBinding
import com.ralvorio.statements.di.StatementsComponent
import com.ralvorio.statements.fragments.ExpressStatementBottomSheet
import com.ralvorio.statements.fragments.StatementPreviewFragment
import com.ralvorio.statements.fragments.v2.StatementListFragment
import com.ralvorio.statements.fragments.v2.StatementListViewModel
import com.ralvorio.statements.repository.FinancialActivityRepository
import com.ralvorio.statements.viewmodel.ProductListViewModel
import com.ralvorio.statements.viewmodel.StatementPreviewDto
import com.ralvorio.statements.viewmodel.StatementPreviewViewModel
import com.ralvorio.statements.viewmodel.StatementsViewModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// Statements as the home screen starts it (IntentKey.Statements(EARNING_CARD)): the statement list of the card product
// opens and lists what the server returns for that product, and its help item opens the express statement sheet.
// Started without a screen, it first lists the user's products; a tapped product opens that product's statements.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class StatementsActivityTest {

    private val asked = mutableListOf<Any?>()
    private val statements = listOf(FileLink(name = "January"))

    private fun registerStatements(cardUser: Boolean = false): ComponentApp {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        SharedPrefsRepositories.initialize(app)
        UserModelPrefsModule.setUp(SharedPrefsRepositories.getInstance(), fakeOf<EncryptedStorage>("getString" to Try.Success(null)))
        val user = UserModelPrefsModule.get().apply { isCardUser = cardUser }
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FinancialActivityApi::class.java)) { _, _, args ->
            asked += args!![1]; StatementMetadataResponse(statements)
        } as FinancialActivityApi
        val repository = FinancialActivityRepository(api)
        app.componentManager.register(fakeOf<StatementsComponent>(
            "getStatementsViewModel" to StatementsViewModel(repository, user),
            "getProductListViewModel" to ProductListViewModel(user, SavingsSharedPrefs(SharedPrefsRepositories.getInstance())),
            "getStatementListViewModelFactory" to object : StatementListViewModel.Factory {
                override fun create(ralvorioProduct: RalvorioProducts) = StatementListViewModel(repository, user, ralvorioProduct)
            },
            "getStatementPreviewViewModelFactory" to object : StatementPreviewViewModel.Factory {
                override fun create(dto: StatementPreviewDto) = StatementPreviewViewModel(fake(), app, dto, fake())
            }))
        return app
    }

    private fun openCardStatements(): ActivityController<StatementsActivity> {
        val app = registerStatements()
        val intent = StatementsActivity.getStartIntent(app, IntentKey.Statements(IntentKey.Statements.StatementsScreen.EARNING_CARD))
        val controller = Robolectric.buildActivity(StatementsActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    @Test
    fun theScreenKeyOpensThatProductsStatementList() {
        val activity = openCardStatements().get()

        val list = activity.supportFragmentManager.findFragmentById(R.id.container) as StatementListFragment
        assertEquals(listOf<Any?>("RalvorioCard"), asked)
        assertEquals(statements, ViewModelProvider(list)[StatementListViewModel::class.java].viewState.value!!.statements)

        // The toolbar's help item opens the express statement sheet.
        shadowOf(activity).clickMenuItem(R.id.core_menu_help)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is ExpressStatementBottomSheet })
    }

    // A statement opened from the list stays shown when the activity is recreated (the phone turned).
    @Test
    fun anOpenedStatementStaysShownWhenRecreated() {
        val controller = openCardStatements()
        val list = controller.get().supportFragmentManager.findFragmentById(R.id.container) as StatementListFragment
        ViewModelProvider(list)[StatementListViewModel::class.java].onStatementSelected(statements[0])
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.container) is StatementPreviewFragment)

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.container) is StatementPreviewFragment)
    }

    @Test
    fun withoutAScreenItListsTheProductsAndATappedOneShowsItsStatements() {
        val app = registerStatements(cardUser = true)
        val activity = Robolectric.buildActivity(StatementsActivity::class.java, Intent(app, StatementsActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val products = FragmentSelectProductBinding.bind(activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView())
        assertEquals("Statement title", activity.findViewById<android.widget.TextView>(R.id.toolbar_title).text.toString())
        assertEquals(View.VISIBLE, products.ralvorioCard.visibility)
        products.ralvorioCard.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.supportFragmentManager.findFragmentById(R.id.container) as com.ralvorio.statements.fragments.StatementListFragment
        assertEquals(listOf<Any?>("RalvorioCard"), asked)
        assertEquals(1, list.binding.recyclerView.adapter!!.itemCount)
    }
}
