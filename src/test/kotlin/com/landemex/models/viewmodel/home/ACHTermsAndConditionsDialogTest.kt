package com.landemex.models.viewmodel.home

import android.os.Looper
import com.landemex.databinding.DialogAchAuthTermsBinding
import com.ralvorio.bashwithach.landing.model.BashUpdatedState
import com.ralvorio.configvars.bash.BalanceShieldStringsDataModel
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.nativeapi.api.NativeApiImpl
import com.ralvorio.testsupport.plainHost
import com.welmetor.v2.NativeApiHolder
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The ACH authorization terms dialog as BashUpdatedState.showSingleDialog shows it: it loads the bank connections from
// the native API and shows the selected account's masked number over the agreement; a later call while it is shown adds no second dialog.
@RunWith(RobolectricTestRunner::class)
class ACHTermsAndConditionsDialogTest {

    @After fun clear() { NativeApiHolder.nativeApi = null }

    @Test
    fun showsTheMaskedAccountOverTheAgreementOnce() {
        val connections = """[{"Id":"c-1","BankId":"b-1","BankName":"Chase","Active":true,"Challenges":[],
            "Accounts":[{"Id":"a-1","BankId":"b-1","Name":"Checking","DisplayAccountNumberLastFour":"000123456789","Selected":true}]}]"""
        val http = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(connections.toResponseBody("application/json".toMediaType())).build()
        }).build()
        NativeApiHolder.nativeApi = NativeApiImpl("https://native.test/api", http, NetworkModule.jsonSerializer)

        val host = plainHost()
        val dialog = ACHTermsAndConditionsDialog()
        BashUpdatedState.showSingleDialog(dialog, host.supportFragmentManager)
        val expected = "****6789\n\n${BalanceShieldStringsDataModel.bashAchAgreementText}"
        var shown: String? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = dialog.view?.let { DialogAchAuthTermsBinding.bind(it).tvAuthTermsPara.text.toString() }
            if (shown == expected) break
            Thread.sleep(50)
        }
        assertEquals(expected, shown)
        BashUpdatedState.showSingleDialog(ACHTermsAndConditionsDialog(), host.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, host.supportFragmentManager.fragments.count { it is ACHTermsAndConditionsDialog })
    }
}
