/*
 * Copies status and message from a v2 StatusMessageResponse into a newly built v1 one, unchanged.
 */
package com.landemex.util.mappers

fun com.welmetor.swagger_v2.model.StatusMessageResponse.toV1(): com.welmetor.swagger.model.StatusMessageResponse {
    return com.welmetor.swagger.model.StatusMessageResponse().apply {
        this.status = this@toV1.status
        this.message = this@toV1.message
    }
}
