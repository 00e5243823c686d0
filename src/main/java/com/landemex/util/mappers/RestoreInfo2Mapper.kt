/*
 * Copies amountInCents and restoreDate from a v2 RestoreInfo2 into a newly built v1 RestoreInfo2.
 */
package com.landemex.util.mappers

fun com.welmetor.swagger_v2.model.RestoreInfo2.toV1(): com.welmetor.swagger.model.RestoreInfo2 {
    return com.welmetor.swagger.model.RestoreInfo2().apply {
        this.amountInCents = this@toV1.amountInCents
        this.restoreDate = this@toV1.restoreDate
    }
}
