package com.landemex.ui.fragments.usersetup

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.landemex.R
import com.landemex.models.datamodel.SetupProgressDataModel
import com.landemex.models.viewmodel.home.setup.SetupProgressViewModel
import com.landemex.util.legacy.AbstractSupportHelpers
import com.ralvorio.core.Try
import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.nativeapi.model.SetupProgressControllerData
import com.ralvorio.network.nativeapi.model.UserSetupCategory
import com.ralvorio.network.nativeapi.model.UserSetupSubCategory
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.plainHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The new-user setup pages as ActUserSetup (left out) shows them over its setup model (the model put in its store as its
// factory makes it, the progress saved under "dataModel"): ShowInitialCategory adds the categories page, which lists the
// categories (the permissions one added); OpenCategory opens the sub-categories page, which lists the chosen category's
// steps with what each still needs.
@RunWith(RobolectricTestRunner::class)
class SetupProgressFragmentsTest {

    private val locationOff = UserSetupSubCategory(listOf(UserSetupSubCategory.ButtonActions.EnableLocationPermission), false,
        UserSetupSubCategory.Type.LocationPermission, UserSetupSubCategory.Status.NeedsAction, """{"copyCode":"Disabled"}""")

    private lateinit var host: AppCompatActivity

    @Before
    fun setUpHost() {
        SharedPrefsRepositories.initialize(ApplicationProvider.getApplicationContext())
        UserModelPrefsModule.setUp(SharedPrefsRepositories.getInstance(), fakeOf<EncryptedStorage>("getString" to Try.Success(null)))
        host = plainHost().apply { setContentView(FrameLayout(this).apply { id = R.id.main_container }) }
    }

    private fun setupModel(progress: SetupProgressDataModel) = ViewModelProvider(host, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = SetupProgressViewModel(SavedStateHandle(mapOf("dataModel" to progress)),
            NetworkModule.jsonSerializer(), UserModelPrefsModule.getInstance()) as T
    })[SetupProgressViewModel::class.java]

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun categoriesPageListsTheCategoriesWithPermissionsAdded() {
        setupModel(SetupProgressDataModel(SetupProgressControllerData(listOf(UserSetupCategory(listOf(locationOff), UserSetupCategory.Type.EarningsAccount)))))
        host.supportFragmentManager.beginTransaction().add(R.id.main_container, FragSetupProgressCategories(), "FragSetupProgressCategories")
            .setReorderingAllowed(true).commitAllowingStateLoss()
        // The page fills its list after a short delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val list = host.findViewById<RecyclerView>(R.id.rv_setup_progress_list)
        assertEquals(2, list.adapter!!.itemCount)
        val shown = texts(list)
        assertTrue(shown.toString(), host.getString(R.string.category_title_earnings_account) in shown)
        assertTrue(shown.toString(), host.getString(R.string.category_title_permissions) in shown)
    }

    @Test
    fun subCategoriesPageListsTheChosenCategorysSteps() {
        val progress = SetupProgressDataModel(SetupProgressControllerData(listOf(UserSetupCategory(listOf(locationOff), UserSetupCategory.Type.Permissions))))
            .apply { setupCategoryType = UserSetupCategory.Type.Permissions }
        setupModel(progress)
        AbstractSupportHelpers.openFragmentInMainContainer(host, FragSetupProgressSubCategories())
        shadowOf(Looper.getMainLooper()).idle()

        val list = host.findViewById<RecyclerView>(R.id.subcategories_recyclerview)
        assertEquals(progress.cellViewModels.size, list.adapter!!.itemCount)
        val shown = texts(list)
        assertTrue(shown.toString(), "Please turn on Location Services so we can confirm how long you've worked." in shown)
    }
}
