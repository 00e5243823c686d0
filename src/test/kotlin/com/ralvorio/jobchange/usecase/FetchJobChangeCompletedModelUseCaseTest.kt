package com.ralvorio.jobchange.usecase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeSharedPrefs
import com.ralvorio.data.jobchange.model.JobChangeContextInMemoryDataSource
import com.ralvorio.data.jobchange.model.JobChangeFlowType
import com.ralvorio.data.jobchange.repos.JobChangeRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The completed screen's text over the real job change repository and its in-memory context, as the flow sets it; the
// override store is the outside service.
@RunWith(RobolectricTestRunner::class)
class FetchJobChangeCompletedModelUseCaseTest {

    private val repository = JobChangeRepositoryImpl(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(JobChangeSharedPrefs::class.java)) { _, _, _ -> null } as JobChangeSharedPrefs,
        JobChangeContextInMemoryDataSource(),
    )
    private val useCase = FetchJobChangeCompletedModelUseCase(ApplicationProvider.getApplicationContext<Application>(), repository)

    @Test
    fun theCompletedTextFollowsTheFlowTheUserTook() {
        repository.setFlowType(JobChangeFlowType.NEW_EMPLOYER_FLOW)
        assertEquals(listOf("New employer saved", "Your new employer is saved to your account."),
            useCase().let { listOf(it.label, it.description) })
        repository.setFlowType(JobChangeFlowType.REMOVE_EMPLOYER_FLOW)
        assertEquals("Employer removed", useCase().label)
        repository.setFlowType(JobChangeFlowType.SAME_EMPLOYER_LBA_FLOW)
        assertEquals("Your employer details are up to date.", useCase().description)
    }
}
