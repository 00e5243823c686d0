package com.ralvorio.quickcash

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import com.ralvorio.configvars.quickcash.QuickCashConfigVars
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.UserInfoModel
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.quickcash.di.QuickCashComponent
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runFragmentHostTest
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The quick cash sheet as FragmentKey.QuickCash builds it: it shows the configured offer, and Continue opens the
// partner's page with the user's public id in place of {click_id}.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class QuickCashBottomSheetFragmentTest {

    @Test
    fun continueOpensThePartnerPageWithTheUsersId() = runFragmentHostTest { host ->
        val config = fakeOf<QuickCashConfigVars>("sheetContent" to "Cash for quick tasks", "sheetCta" to "Go to FreeCash",
            "quickCashUrl" to "https://quick.example/start?c={click_id}", "privacyUrl" to "", "tosUrl" to "")
        val home = fakeOf<HomeRepository>("getBankConnection" to
            flowOf(UserInfoState.Data(UserInfoModel(false, false, false, false, publicUserGuid = "guid-7"))))
        val factory = object : QuickCashViewModel.Factory {
            override fun create(source: FragmentKey.QuickCash.QuickCashSource) =
                QuickCashViewModel(source, config, GetPublicUserGuidUseCase(home, fake { _, _ -> Unit }), fake { _, _ -> Unit }, fake { _, _ -> Unit })
        }
        (host.application as ComponentApp).componentManager.register(fakeOf<QuickCashComponent>("getQuickCashViewModelFactory" to factory))
        val sheet = QuickCashBottomSheetFragment.createFragment(FragmentKey.QuickCash(FragmentKey.QuickCash.QuickCashSource.OLP)) as DialogFragment
        sheet.showNow(host.supportFragmentManager, null)
        waitForIdle()

        onNodeWithText("Cash for quick tasks", substring = true).assertExists()
        onNodeWithText("Go to FreeCash").performClick()
        waitForIdle()
        assertEquals("https://quick.example/start?c=guid-7", shadowOf(host).nextStartedActivity.getStringExtra("url"))
    }
}
