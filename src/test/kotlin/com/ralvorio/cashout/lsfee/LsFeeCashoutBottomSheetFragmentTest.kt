package com.ralvorio.cashout.lsfee

import android.os.Bundle
import android.os.Parcel
import com.ralvorio.cashout.lsfee.data.LsFeeDto
import com.ralvorio.core.models.Cents
import com.ralvorio.testsupport.cashOutFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// newInstance puts the dto under key_dto; the sheet's arguments are parcelled on recreation, so the dto must come back whole.
@RunWith(RobolectricTestRunner::class)
class LsFeeCashoutBottomSheetFragmentTest {

    private val flowData = cashOutFlow()

    @Test
    fun dtoSurvivesTheArgumentsParcel() {
        val dto = LsFeeDto(Cents(2500), flowData, isEnrolledInGoPass = true, isInFreeVariantGoPass = false,
            isE28Enabled = true, showDebitPendingVerificationSubtitle = true)
        val args = LsFeeCashoutBottomSheetFragment.newInstance(dto).requireArguments()

        val parcel = Parcel.obtain()
        args.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = LsFeeDto::class.java.classLoader }
        parcel.recycle()

        @Suppress("DEPRECATION")
        assertEquals(dto, restored.get("key_dto"))
    }
}
