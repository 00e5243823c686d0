package com.ralvorio.workinfo.browseemployer.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.network.nativeapi.model.Employer
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.showFragment
import com.ralvorio.workinfo.browseemployer.models.EmployerRepository
import com.ralvorio.workinfo.di.WorkInfoComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The employer list in its edit form, as a work info host puts it in its container: it is the employer list under the
// edit employer title in the host's action bar.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EditBrowseEmployerFragmentTest {

    @Test
    fun theEditFormTitlesTheHostsActionBar() {
        val noEmployers = object : EmployerRepository {
            override suspend fun searchEmployers(limit: Int, searchText: String) = Try.Success<List<Employer>?>(emptyList())
            override fun getEmployer(index: Int): Employer? = null
            override suspend fun fetchEmployersInfo() = Try.Success<List<Employer>?>(emptyList())
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fake<WorkInfoComponent> { name, args ->
            when (name) {
                "getFragBrowserEmployerViewModel" -> FragBrowserEmployerViewModel(ScreenLog().manager, noEmployers)
                "inject" -> (args!![0] as BrowseEmployerFragment).run {
                    tracker = ScreenLog().manager; rumTraceManager = fake(); launchViewCompleted = LaunchViewCompleted(fake())
                }
                else -> null
            }
        })
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar) }.setup().get()
        host.showFragment(EditBrowseEmployerFragment())
        assertEquals("Edit employer title", host.supportActionBar!!.title)
    }
}
