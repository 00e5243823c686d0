package com.ralvorio.balanceshieldV3.data

import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsControllerData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Sends the balance shield enrolment (POST) and settings update (PUT) requests; each call runs
 * on [scope] and reports the settings, or null on an error response, through its callback.
 */
class ShieldEnrollmentDataModel(private val scope: CoroutineScope = MainScope()) {

    /** Which flow the shield screens run in; a fragment argument, hence an enum. */
    enum class FlowContextEnum {
        BalanceShieldEnrollment,
        BalanceShieldSettings,
    }

    val nativeApi: NativeApi by lazy { checkNotNull(NativeApiLookup()) { "NativeApi not initialized." } }

    fun postBalanceShieldModel(tipInCents: Int, callback: (BalanceShieldSettingsControllerData?) -> Unit) {
        scope.launch { SignUpBlock(tipInCents, this@ShieldEnrollmentDataModel, callback)() }
    }

    fun putBalanceShieldModel(enabled: Boolean, tipInCents: Int, callback: (BalanceShieldSettingsControllerData?) -> Unit) {
        scope.launch { UpdateBlock(enabled, tipInCents, this@ShieldEnrollmentDataModel, callback)() }
    }
}
