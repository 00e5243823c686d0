package com.ralvorio.lib.roadsideassistance.model

import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.network.nativeapi.model.EmployerSearchResponseMessage
import com.ralvorio.platform.services.logger.MutableMapLoggerManager
import constants.BufferKeys
import constants.CapacityKeys
import constants.TrailerKeys
import java.nio.ByteBuffer

/**
 * renewalDate and email are nullable, so the success page must handle their absence.
 */
data class RoadsideAssistanceSuccessPageState(
    val plan: String,
    val monthlyPrice: Cents,
    val renewalDate: String?,
    val email: String?
) {
    companion object {
        @JvmStatic
        fun isBankConnectionRestored(status: BankConnectionStatus): Boolean {
            // Only Healthy counts as restored; every other status returns false.
            return status == BankConnectionStatus.Healthy
        }

        /**
         * Scans backwards from 22 bytes before the end of the buffer for a record whose
         * signature matches and whose length field (20 bytes into the record) equals its
         * distance from that point. Returns the record offset, or the not-found value.
         */
        @JvmStatic
        fun findTrailerOffset(buffer: ByteBuffer): Int {
            EmployerSearchResponseMessage.prepareBuffer(buffer)
            val capacity = buffer.capacity()
            val notFound = BufferKeys.value() xor 0xdc98073b.toInt()
            // A buffer below the minimum capacity returns not-found before any read.
            if (capacity < (CapacityKeys.value() xor 0x38aca7d9)) {
                return notFound
            }
            // The distance never exceeds 0xffff or start, so offsets never go below zero. For
            // example, capacity 100 gives start 78 and scans offsets 78 down to 0.
            val maxDistance = Math.min(capacity - 22, 0xffff)
            val start = capacity - 22
            var distance = 0
            while (distance <= maxDistance) {
                val offset = start - distance
                // The && short-circuits, so the length is read only where the signature matches.
                // The first match nearest the end wins.
                if (buffer.getInt(offset) == (TrailerKeys.value() xor 0x5ea3ea04)
                    && MutableMapLoggerManager.readLength(buffer, offset + 20) == distance
                ) {
                    return offset
                }
                distance++
            }
            return notFound
        }
    }
}
