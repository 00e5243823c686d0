/*
 * Holds one enrollment in domain form; the timestamp, both dates and the email default to null
 * when not supplied. A companion String.toColor extension turns a color string into a Compose
 * Color through Android's Color.parseColor.
 */
package com.ralvorio.data.marketplace.repo.models

import android.graphics.Color as AndroidColor
import androidx.compose.ui.graphics.Color
import com.ralvorio.core.models.Cents
import java.time.LocalDate
import java.time.ZonedDateTime

data class RoadsideAssistanceEnrollmentData(
    val orderId: String,
    val orderStatus: RoadsideAssistanceEnrollmentStatus,
    val itemName: String,
    val cost: Cents,
    val orderTimestampUtc: ZonedDateTime? = null,
    val renewalPaymentDate: LocalDate? = null,
    val expirationDate: LocalDate? = null,
    val email: String? = null
) {
    companion object {
        @JvmStatic
        fun String.toColor(): Color = parseColorValue(this)

        private fun parseColorValue(color: String): Color {
            // Color.parseColor throws IllegalArgumentException for strings it does not recognize,
            // and nothing here catches it.
            return Color(AndroidColor.parseColor(color))
        }
    }
}
