package com.landemex.earninexpress.directdeposit.intent

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.landemex.earninexpress.R
import com.landemex.earninexpress.directdeposit.DirectDepositSetupActivity
import com.landemex.earninexpress.models.RalvorioExpressDataModel
import com.ralvorio.core.Try
import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.showDialog
import com.ralvorio.testsupport.unusedSerializer
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.NetworkInterface
import com.welmetor.swagger_v2.api.NativeApi
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The direct-deposit intent sheets as the home screen shows them over its activity (the intention question, and the
// survey that "Not yet" leads to): each shows its configured text; Yes opens the setup result with "what's next", and the
// survey's close button goes back to the question without counting another view.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class DirectDepositIntentSheetsTest {

    // The clients and user prefs as the app sets them at start; no request is answered here.
    @Before fun api() {
        SharedPrefsRepositories.initialize(ApplicationProvider.getApplicationContext())
        UserModelPrefsModule.setUp(SharedPrefsRepositories.getInstance(), fake<EncryptedStorage> { name, _ -> if (name == "getString") Try.Success(null) else null })
        ApiModule.networkInterface = fake<NetworkInterface> { _, _ -> "https://express.test/" }
        ApiModule.client = OkHttpClient()
        ApiModule.serializer = unusedSerializer
        ApiModule.nativeApi = fake<NativeApi>()
    }

    @Test
    fun theQuestionCountsItsViewAndYesOpensTheSetupWithWhatsNext() {
        val host = plainHost()
        val sheet = host.showDialog(DirectDepositIntentionBottomSheetDialog.newInstance())
        val view = sheet.requireView()

        assertEquals(RalvorioExpressDataModel.ddIntentSheetText, view.findViewById<TextView>(R.id.question_header).text.toString())
        assertEquals(1, UserModelPrefsModule.getInstance().expressDdIntentSheetViewCount)

        view.findViewById<View>(R.id.button_yes).performClick()
        idle()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(DirectDepositSetupActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("KEY_WHATS_NEXT", false))
        assertFalse(sheet.isAdded)
    }

    @Test
    fun theSurveyListsTheAnswersAndItsCloseReturnsToTheQuestion() {
        val host = plainHost()
        val survey = host.showDialog(DirectDepositIntentSurveyBottomSheetDialog.newInstance())
        val view = survey.requireView()

        assertEquals(RalvorioExpressDataModel.ddIntentSurveyQuestion, view.findViewById<TextView>(R.id.direct_deposit_survey_title).text.toString())
        assertEquals("No thanks", view.findViewById<RadioButton>(R.id.dd_survey_response4).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<RadioButton>(R.id.dd_survey_response4).visibility)

        view.findViewById<View>(R.id.dd_survey_submit_button).performClick() // no answer chosen: nothing is sent
        idle()
        assertTrue(survey.isAdded)

        view.findViewById<View>(R.id.info_dialog_survey_close_button).performClick()
        idle()
        assertFalse(survey.isAdded)
        assertTrue(host.supportFragmentManager.fragments.any { it is DirectDepositIntentionBottomSheetDialog })
        assertEquals(0, UserModelPrefsModule.getInstance().expressDdIntentSheetViewCount)
    }
}
