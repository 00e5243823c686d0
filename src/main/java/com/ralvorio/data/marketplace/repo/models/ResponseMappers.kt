package com.ralvorio.data.marketplace.repo.models

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.network.marketplaceexternal.model.RoadsideAssistanceEnrollmentInfo
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

fun RoadsideAssistanceEnrollmentInfo.toDomainModel(): RoadsideAssistanceEnrollmentData {
    return buildEnrollmentData(this)
}

// Returns null when the string is not a valid ISO-8601 local date.
fun String.toLocalDate(): LocalDate? =
    try {
        Try.Success(LocalDate.parse(this))
    } catch (e: Throwable) {
        // Any other error, such as a DateTimeParseException, becomes the cause of a new
        // RalvorioException, so a Failure only ever carries that one type.
        Try.Failure(e as? RalvorioException ?: RalvorioException(cause = e))
    }.getOrNull()

// Returns null when the string is not a valid ISO-8601 instant.
fun String.toUtcZonedDateTime(): ZonedDateTime? =
    try {
        Try.Success(
            ZonedDateTime.ofInstant(
                Instant.parse(this),
                ZoneId.of(ZoneOffset.UTC.id),
            )
        )
    } catch (e: Throwable) {
        Try.Failure(e as? RalvorioException ?: RalvorioException(cause = e))
    }.getOrNull()

private fun buildEnrollmentData(info: RoadsideAssistanceEnrollmentInfo): RoadsideAssistanceEnrollmentData {
    // orderTimestampUtc is parsed directly, while the renewal and expiration fields use a safe
    // call, so an absent value stays null without being parsed.
    return RoadsideAssistanceEnrollmentData(
        orderId = info.orderId,
        orderStatus = RoadsideAssistanceEnrollmentStatus.toDomainModel(info.orderStatus),
        itemName = info.itemName,
        cost = Cents(info.costCents),
        orderTimestampUtc = info.orderTimestampUtc.toUtcZonedDateTime(),
        renewalPaymentDate = info.renewalPaymentDate?.toLocalDate(),
        expirationDate = info.expirationDate?.toLocalDate(),
    )
}
