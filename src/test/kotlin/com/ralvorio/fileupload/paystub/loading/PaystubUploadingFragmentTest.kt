package com.ralvorio.fileupload.paystub.loading

import androidx.compose.ui.test.AndroidComposeUiTestEnvironment
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.fileupload.R
import com.ralvorio.fileupload.data.FileStore
import com.ralvorio.fileupload.di.FileUploadComponent
import com.ralvorio.fileupload.paystub.PaystubInfoStore
import com.ralvorio.fileupload.paystub.PaystubUploadActivity
import com.ralvorio.fileupload.paystub.PaystubUploadConfigVars
import com.ralvorio.fileupload.paystub.PaystubUploadViewModel
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The paystub uploading screen, put in the upload activity's container the way the activity's Uploading state does
// (tag "PaystubUploadUploadLoadingFragment"): it shows the please-wait text and records the uploading screen view on
// the activity's view model.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PaystubUploadingFragmentTest {

    @Test
    fun showsThePleaseWaitTextAndRecordsTheView() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val log = ScreenLog()
        val models = object : PaystubUploadViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle) = PaystubUploadViewModel(FileStore(), PaystubInfoStore(), log.manager,
                fake<LoggerManager>(), HomeSharedPrefs(app.sharedPrefsRepository()), unusedSerializer, PaystubUploadConfigVars,
                Dispatchers.Main, Dispatchers.Main, savedStateHandle)
        }
        app.componentManager.register(fakeOf<FileUploadComponent>("getPaystubUploadViewModel" to models))

        lateinit var activity: PaystubUploadActivity
        AndroidComposeUiTestEnvironment { activity }.runTest {
            activity = Robolectric.buildActivity(PaystubUploadActivity::class.java)
                .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.container, PaystubUploadingFragment(), "PaystubUploadUploadLoadingFragment").commitNow()
            waitForIdle()
            onNodeWithText("Ralvorio loading screen pleasetext").assertExists()
            assertEquals(listOf<Any?>("Uploading Paystub"), log.screens)
        }
    }
}
