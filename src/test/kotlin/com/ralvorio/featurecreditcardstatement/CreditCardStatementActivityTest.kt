package com.ralvorio.featurecreditcardstatement

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.featurecreditcardstatement.data.CreditCardStatementDataSource
import com.ralvorio.featurecreditcardstatement.data.CreditCardStatementRepository
import com.ralvorio.featurecreditcardstatement.di.CreditCardStatementComponent
import com.ralvorio.network.creditcardstatement.model.CreditCardStatement
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.ZoneId

// The statement screen as its routing key opens it: when the statement can't be fetched and nothing is available the
// error page shows, and its only button closes the screen.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CreditCardStatementActivityTest {

    @Test
    fun aFailedStatementShowsTheErrorPageWhichCloses() {
        val app = registerStatement(Result.Failure(RalvorioException("down")))
        val intent = CreditCardStatementActivity.getStartIntent(app, IntentKey.CreditCardStatement("st-1", false))
        runComposeScreenTest<CreditCardStatementActivity>(intent) {
            onNodeWithText("Credit card statement v2 error screen title").assertExists()
            onNodeWithText("Feature creditcard button text maybe later").performClick()
            waitForIdle()
            assertTrue(activity!!.isFinishing)
        }
    }

    // A fetched statement's amount-due row names its due date (the label string is formatted with it).
    @Test
    fun aFetchedStatementsAmountDueRowNamesTheDueDate() {
        val app = registerStatement(Result.Success(CreditCardStatement("Chase", "1234", "2020-03-05", 2500, 9000)))
        val dueDate = DateUtils.formatLocalThisYear(DateUtils.parseDateTime("2020-03-05", ZoneId.of("UTC")))
        runComposeScreenTest<CreditCardStatementActivity>(CreditCardStatementActivity.getStartIntent(app, IntentKey.CreditCardStatement("st-1", false))) {
            onNodeWithText("Credit card statement v2 amount due label $dueDate").assertExists()
        }
    }

    private fun registerStatement(result: Result<CreditCardStatement>): ComponentApp {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val statements = fakeOf<CreditCardStatementDataSource>("getState" to MutableStateFlow(result), "refresh" to 0)
        val repository = CreditCardStatementRepository(statements, fakeOf<HomeRepository>("getEvents" to MutableStateFlow(HomeApiDto())),
            fakeOf<RalvorioAccountDataSource>("getAccountStateFlow" to MutableStateFlow(RalvorioAccountState.Loading)))
        app.componentManager.register(fakeOf<CreditCardStatementComponent>("getCreditCardStatementViewModelFactory" to
            object : CreditCardStatementViewModel.Factory {
                override fun create(statementId: String?) = CreditCardStatementViewModel(repository, statementId)
            }))
        return app
    }
}
