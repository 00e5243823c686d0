package com.ralvorio.documents

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.defaultClock
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.state.CardUserStatusState
import com.ralvorio.data.document.model.LegalDocumentGroupEnum
import com.ralvorio.data.document.model.RalvoRioStatementGroup
import com.ralvorio.data.document.repos.LegalDocumentRepositoryImpl
import com.ralvorio.data.document.repos.ServiceDocumentRepositoryImpl
import com.ralvorio.data.document.repos.ServiceStatementRepositoryImpl
import com.ralvorio.data.document.repos.datasource.ServiceDocumentsCachedDataSource
import com.ralvorio.data.document.repos.datasource.ServiceStatementListCachedDataSource
import com.ralvorio.data.document.util.DocumentCenterDataEventTracker
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserState
import com.ralvorio.documents.activity.DocumentCenterLandingActivity
import com.ralvorio.documents.activity.LegalDocumentActivity
import com.ralvorio.documents.activity.LetterAndNoticesActivity
import com.ralvorio.documents.activity.StatementGroupActivity
import com.ralvorio.documents.activity.StatementSelectionActivity
import com.ralvorio.documents.di.DocumentCenterComponent
import com.ralvorio.documents.di.DocumentCenterRoutingModule
import com.ralvorio.documents.usecase.GetLegalSectionExclusionUseCase
import com.ralvorio.documents.usecase.GetStatementGroupUseCase
import com.ralvorio.documents.util.DocumentCenterEventTracker
import com.ralvorio.documents.viewmodel.DocumentsCenterLandingViewModel
import com.ralvorio.documents.viewmodel.LegalDocumentViewModel
import com.ralvorio.documents.viewmodel.LettersAndNoticesViewModel
import com.ralvorio.documents.viewmodel.StatementGroupViewModel
import com.ralvorio.documents.viewmodel.StatementsSelectionViewModel
import com.ralvorio.network.financialactivity.api.FinancialActivityApi
import com.ralvorio.network.financialactivity.model.FileLink
import com.ralvorio.network.financialactivity.model.RalvorioProducts
import com.ralvorio.network.financialactivity.model.StatementMetadataResponse
import com.ralvorio.network.servicedocumentexternal.api.ServiceDocumentExternalApi
import com.ralvorio.network.servicedocumentexternal.model.Document
import com.ralvorio.network.servicedocumentexternal.model.DocumentList
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savingsv2.common.usecases.statements.ShouldShowSavingsV2StatementsUseCase
import com.ralvorio.statements.StatementPreviewActivity
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import com.ralvorio.testsupport.sharedPrefsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The document center as the app opens it (IntentKey.Documents.* through DocumentCenterRoutingModule): each screen
// draws what its view model loads through the data part's repositories, and a row opens the next screen. The servers
// (the document and statement APIs), the user's products and the payroll check are the outside services.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class DocumentCenterActivitiesTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()
    private val tracker = DocumentCenterEventTracker(ScreenLog().manager)
    private val dataTracker = DocumentCenterDataEventTracker(fake())
    private val offline = RalvorioException("offline")
    private val home = fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(UserState.Error(offline)))
    private val statementProducts = mutableListOf<String>()
    private val statementApi = fake<FinancialActivityApi> { _, args ->
        statementProducts += args!![1] as String
        StatementMetadataResponse(listOf(FileLink(name = "January statement", url = "https://statements.test/1.pdf")))
    }
    private val documentApi = fakeOf<ServiceDocumentExternalApi>("documentList" to DocumentList(listOf(
        Document(guid = "letter-1", type = "update", disputeType = "card", claimNumber = "C-42"))))

    @Before
    fun registerDocumentCenter() {
        RoutingComponent.init(listOf(DocumentCenterRoutingModule))
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val documents = ServiceDocumentRepositoryImpl(ServiceDocumentsCachedDataSource(documentApi, scope, Dispatchers.Unconfined, defaultClock), dataTracker)
        val statements = ServiceStatementRepositoryImpl(
            ServiceStatementListCachedDataSource(statementApi, scope, Dispatchers.Unconfined, defaultClock), dataTracker)
        val legal = LegalDocumentRepositoryImpl(fake<ExternalDocumentConfigVars>(), app)
        val noCard = fakeOf<CardCardDataSource>("observeUserStatus" to flowOf(CardUserStatusState.Error(offline)))
        SavingsSharedPrefs(app.sharedPrefsRepository()).hasSavingsAccount = true
        val groups = GetStatementGroupUseCase(SavingsSharedPrefs(app.sharedPrefsRepository()), home,
            fakeOf<ShouldShowSavingsV2StatementsUseCase>("execute" to false))
        val answers = mapOf(
            "getDocumentsCenterLandingViewModel" to object : DocumentsCenterLandingViewModel.Factory {
                override fun create() = DocumentsCenterLandingViewModel(fake<RalvoRioPayrollConfig>(),
                    fakeOf<IsActiveRalvoRioPayrollUseCase>("execute" to Result.Success(true)))
            },
            "getLegalDocumentViewModelFactory" to object : LegalDocumentViewModel.Factory {
                override fun create(group: LegalDocumentGroupEnum) =
                    LegalDocumentViewModel(legal, GetLegalSectionExclusionUseCase(noCard, home), tracker, fake(), group)
            },
            "getLettersAndNoticesViewModelFactory" to object : LettersAndNoticesViewModel.Factory {
                override fun create() = LettersAndNoticesViewModel(documents, tracker)
            },
            "getStatementGroupViewModel" to object : StatementGroupViewModel.Factory {
                override fun create() = StatementGroupViewModel(tracker, groups)
            },
            "getStatementSelectionViewModel" to object : StatementsSelectionViewModel.Factory {
                override fun create(product: RalvoRioStatementGroup) =
                    StatementsSelectionViewModel(statements, fakeOf<UserModelPrefs>("getUserId" to "user-7"), tracker, product)
            },
            "getDocumentCenterEventTracker" to tracker,
        )
        app.componentManager.register(fake<DocumentCenterComponent> { name, args ->
            (args?.singleOrNull() as? DocumentCenterLandingActivity)?.eventTracker = tracker
            answers[name]
        })
    }

    private fun nextStarted() = shadowOf(app).nextStartedActivity.component!!.className

    @Test
    fun landingListsTheGroupsAndOpensStatements() {
        runComposeScreenTest<DocumentCenterLandingActivity>(RoutingComponent.navigator().createIntent(app, IntentKey.Documents.Landing)) {
            onNodeWithText("Letters & Notices").assertExists()
            onNodeWithText("Work Documents").assertExists()
            onNodeWithText("Statements").performClick()
            assertEquals(StatementGroupActivity::class.java.name, nextStarted())
        }
    }

    @Test
    fun legalLandingLeavesOutTheProductsTheUserLacks() {
        runComposeScreenTest<LegalDocumentActivity>(RoutingComponent.navigator().createIntent(app, IntentKey.Documents.Legal())) {
            onNodeWithText("Policies & Terms").assertExists()
            onNodeWithText("Privacy policy").assertExists()
            onNodeWithText("Deposit account").assertDoesNotExist()
            onNodeWithText("Ralvorio card").assertDoesNotExist()
            onNodeWithText("Terms of services").performClick()
            assertEquals(LegalDocumentActivity::class.java.name, nextStarted())
        }
    }

    // The open-source row opens the licences list; the app must declare that screen (checked as a device would).
    @Test
    fun legalLandingsOpenSourceRowOpensTheLicencesList() {
        shadowOf(app).checkActivities(true)
        runComposeScreenTest<LegalDocumentActivity>(RoutingComponent.navigator().createIntent(app, IntentKey.Documents.Legal())) {
            onNodeWithText("Open source library").performClick()
            assertEquals(OssLicensesMenuActivity::class.java.name, nextStarted())
        }
    }

    @Test
    fun lettersShowTheLoadedNoticeAndOpenItsPreview() {
        runComposeScreenTest<LetterAndNoticesActivity>(RoutingComponent.navigator().createIntent(app, IntentKey.Documents.LetterNotices)) {
            onNodeWithText("Letter and notices item subtitle case number C-42", substring = true).assertExists()
            onNodeWithText("Letter and notices item title update").performClick()
            assertEquals(StatementPreviewActivity::class.java.name, nextStarted())
        }
    }

    @Test
    fun statementGroupsOpenTheChosenProductsStatements() {
        runComposeScreenTest<StatementGroupActivity>(RoutingComponent.navigator().createIntent(app, IntentKey.Documents.StatementGroup)) {
            onNodeWithText("Tip Yourself").performClick()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(StatementSelectionActivity::class.java.name, started.component!!.className)
            assertEquals(RalvoRioStatementGroup.TIP_YOURSELF, started.getSerializableExtra("STATEMENT_TYPE"))
        }
    }

    @Test
    fun statementSelectionLoadsTheProductsStatements() {
        val key = IntentKey.Documents.Statement(RalvoRioStatementGroup.DEPOSIT_ACCOUNT.name)
        runComposeScreenTest<StatementSelectionActivity>(RoutingComponent.navigator().createIntent(app, key)) {
            onNodeWithText("January statement").performClick()
            assertEquals(listOf(RalvorioProducts.RalvorioExpress.value), statementProducts)
            assertEquals(StatementPreviewActivity::class.java.name, nextStarted())
        }
    }
}
