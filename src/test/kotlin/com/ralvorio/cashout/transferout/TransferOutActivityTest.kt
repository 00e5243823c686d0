package com.ralvorio.cashout.transferout

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.transferout.data.TransferOutDto
import com.ralvorio.core.models.Cents
import com.ralvorio.testsupport.newUserCashOutFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The transfer-out flow as ActHome starts it: the screen reads the DTO that ActHome puts under KEY_CASHOUT_DTO (its view
// model factory takes it from there; building that view model needs the endpoints the app's start reads from its
// generated build.properties, so the flow isn't created here).
@RunWith(RobolectricTestRunner::class)
class TransferOutActivityTest {

    private val flowData = newUserCashOutFlow(Cents(0), rtp = false, balance = Cents(3000))

    @Test
    fun readsTheDtoUnderTheKeyActHomeStartsItWith() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val dto = TransferOutDto(flowData)
        val intent = Intent(context, TransferOutActivity::class.java).putExtra("KEY_CASHOUT_DTO", dto)
        assertEquals(dto, Robolectric.buildActivity(TransferOutActivity::class.java, intent).get().transferOutDto)
    }
}
