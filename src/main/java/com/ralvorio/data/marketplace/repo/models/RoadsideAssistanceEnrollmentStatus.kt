package com.ralvorio.data.marketplace.repo.models

import com.ralvorio.network.marketplaceexternal.model.RoadsideAssistanceEnrollmentInfo

/** Whether a roadside assistance order is in force. */
enum class RoadsideAssistanceEnrollmentStatus {
    Enrolled,
    Cancelled;

    companion object {
        /** A status the server sent and Gson could not read (null) counts as not enrolled. */
        fun toDomainModel(status: RoadsideAssistanceEnrollmentInfo.OrderStatus?): RoadsideAssistanceEnrollmentStatus =
            when (status) {
                RoadsideAssistanceEnrollmentInfo.OrderStatus.Enrolled -> Enrolled
                RoadsideAssistanceEnrollmentInfo.OrderStatus.Cancelled, null -> Cancelled
            }
    }
}
