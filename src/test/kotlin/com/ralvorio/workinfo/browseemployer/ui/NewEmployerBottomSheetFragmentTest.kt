package com.ralvorio.workinfo.browseemployer.ui

import androidx.appcompat.app.AppCompatActivity
import android.os.Looper
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.network.nativeapi.model.Employer
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.show
import com.ralvorio.testsupport.themedHost
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.browseemployer.models.EmployerRepository
import com.ralvorio.workinfo.di.WorkInfoComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The employer list's 'add employer' button opens the new-employer sheet prefilled with what the user searched; its
// add button hands the (edited) name to the list's listener and closes the sheet. The title's request puts the keyboard away.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class NewEmployerBottomSheetFragmentTest {

    // The employer list over a repository that finds nobody, shown in a plain host; [listener] gets its requests.
    private fun showList(listener: BrowseEmployerFragment.ActionListener): BrowseEmployerFragment {
        val repository = object : EmployerRepository {
            override suspend fun searchEmployers(limit: Int, searchText: String) = Try.Success<List<Employer>?>(emptyList())
            override fun getEmployer(index: Int): Employer? = null
            override suspend fun fetchEmployersInfo() = Try.Success<List<Employer>?>(emptyList())
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fake<WorkInfoComponent> { name, args ->
            when (name) {
                "getFragBrowserEmployerViewModel" -> FragBrowserEmployerViewModel(ScreenLog().manager, repository)
                "inject" -> (args!![0] as? BrowseEmployerFragment)?.run {
                    tracker = ScreenLog().manager; rumTraceManager = fake(); launchViewCompleted = LaunchViewCompleted(fake())
                }
                else -> null
            }
        })
        val list = BrowseEmployerFragment.newInstance()
        themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar).show(list)
        list.listener = listener
        return list
    }

    @Test
    fun theSheetHandsTheEnteredEmployerNameOn() {
        val names = mutableListOf<String?>()
        val list = showList(object : BrowseEmployerFragment.ActionListener {
            override fun onAddEmployerRequested() = Unit
            override fun onEmployerChosen(employerId: Int, employerName: String, fromAllEmployers: Boolean) = Unit
            override fun onEmployerNameEntered(employerName: String?) { names += employerName }
        })
        list.binding.searchInput.inputLayout.editText!!.setText("Acme")
        list.binding.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = list.childFragmentManager.fragments.single() as NewEmployerBottomSheetFragment
        val name = sheet.requireView().findViewById<RalvorioTextInputLayout>(R.id.til_employer_name).editText!!
        assertEquals("Acme", name.text.toString())
        name.setText("Acme Corp")
        sheet.requireView().findViewById<Button>(R.id.btn_add_employer).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<String?>("Acme Corp"), names)
        assertEquals(emptyList<Any>(), list.childFragmentManager.fragments)
    }

    // The title's add-employer request comes with the search keyboard put away.
    @Test
    fun addEmployerPutsTheKeyboardAwayFirst() {
        val keyboard = shadowOf(ApplicationProvider.getApplicationContext<ComponentApp>()
            .getSystemService(android.view.inputmethod.InputMethodManager::class.java))
        val keyboardAtRequest = mutableListOf<Boolean>()
        val list = showList(object : BrowseEmployerFragment.ActionListener {
            override fun onAddEmployerRequested() { keyboardAtRequest += keyboard.isSoftInputVisible }
            override fun onEmployerChosen(employerId: Int, employerName: String, fromAllEmployers: Boolean) = Unit
            override fun onEmployerNameEntered(employerName: String?) = Unit
        })
        val search = list.binding.searchInput.inputLayout.editText!!
        search.context.getSystemService(android.view.inputmethod.InputMethodManager::class.java).showSoftInput(search, 0)
        list.binding.titleText.performClick()
        assertEquals(listOf(false), keyboardAtRequest)
    }
}
