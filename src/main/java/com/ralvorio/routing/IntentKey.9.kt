package com.ralvorio.routing

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import com.ralvorio.tracking.models.ScreenContext
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime

@Parcelize
sealed class IntentKey : Parcelable {
    @Parcelize
    data class ManageAutopay(
        val source: Source
    ) : IntentKey() {
        enum class Source {
            AccountActivity,
            DeepLink,
            Settings
        }
    }

    @Parcelize
    data class ManualPayment(
        val paymentConfirmationDetails: ManualPaymentConfirmationDetails? = null,
        val isClosedCardAccount: Boolean = false
    ) : IntentKey() {
        @Parcelize
        data class ManualPaymentConfirmationDetails(
            val paymentAmount: Cents,
            val paymentDate: ZonedDateTime
        ) : Parcelable
    }

    sealed class LinkedAccounts : IntentKey() {
        @Parcelize
        data class Landing(
            val screenContext: ScreenContext? = null,
            val launchMode: LaunchMode = LaunchMode.DEFAULT
        ) : LinkedAccounts()

        enum class LaunchMode {
            DEFAULT,
            PAYROLL_BANK_ACCOUNT_SCREEN,
            PAYROLL_MANUAL_ACCOUNT_SCREEN,
            PAYROLL_PAPER_CHECK_SCREEN
        }
    }

}
