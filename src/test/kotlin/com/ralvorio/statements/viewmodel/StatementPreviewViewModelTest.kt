package com.ralvorio.statements.viewmodel

import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.authentication.mappers.AuthorizationExceptionMapper
import com.ralvorio.data.authentication.repos.OidcRepository
import com.ralvorio.data.authentication.sources.LegacyAuthDataSourceImpl
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCaseV5
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.platform.services.analytics.TrackingManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The view model over the real GetAccessTokenUseCaseV5; the OIDC repository is the outside service.
@RunWith(RobolectricTestRunner::class)
class StatementPreviewViewModelTest {

    private var token: Try<String> = Try.Success("tok-9")

    private fun model(dto: StatementPreviewDto) = StatementPreviewViewModel(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, _ -> null } as TrackingManager,
        ApplicationProvider.getApplicationContext(),
        dto,
        GetAccessTokenUseCaseV5(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OidcRepository::class.java)) { _, m, _ ->
                if (m.name == "updateAdditionalParameters") token else null
            } as OidcRepository,
            LegacyAuthDataSourceImpl(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NativeApi::class.java)) { _, _, _ -> null } as NativeApi),
            AuthorizationExceptionMapper(),
        ),
    )

    private fun events(model: StatementPreviewViewModel) = mutableListOf<StatementPreviewEvent>().also { list ->
        model.events.observeForever { list += it.content }
    }

    @Test
    fun downloadCarriesTheStatementAndTheFreshToken() {
        val model = model(StatementPreviewDto("https://x/s.pdf", "Spending", "May.pdf"))
        val events = events(model)
        model.downloadPDF()
        assertEquals(listOf(StatementPreviewEvent.DownloadStatement("May.pdf", "Spending", "https://x/s.pdf", "tok-9")), events)
        assertEquals(StatementPreviewViewState.Loading("May.pdf"), model.state.value)
    }

    @Test
    fun noTokenStillDownloadsWithAnEmptyOne() {
        token = Try.Failure(RalvorioException("offline"))
        val model = model(StatementPreviewDto("https://x/s.pdf", "Spending", "May.pdf"))
        val events = events(model)
        model.downloadPDF()
        assertEquals("", (events.single() as StatementPreviewEvent.DownloadStatement).accessToken)
    }

    @Test
    fun missingProductNameIsAnErrorKeepingTheTitle() {
        val model = model(StatementPreviewDto("https://x/s.pdf", "", "May.pdf"))
        val events = events(model)
        model.downloadPDF()
        assertEquals(StatementPreviewViewState.Error("May.pdf"), model.state.value)
        assertEquals(emptyList<StatementPreviewEvent>(), events)
    }
}
