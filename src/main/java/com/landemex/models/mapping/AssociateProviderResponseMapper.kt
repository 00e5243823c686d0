/*
 * Copies an associate-provider response between the generated API type and the app model in both
 * directions, field by field. Only the association status needs its own mapper; every other field
 * passes through unchanged.
 */
package com.landemex.models.mapping

import com.landemex.models.AssociateProviderResponseModel
import com.welmetor.swagger_v2.model.AssociateProviderResponse

/**
 * A field added to either type has to be added here and in toSwagger too, or a round trip drops
 * it.
 */
fun AssociateProviderResponse.toModel() =
        AssociateProviderResponseModel(
                employerId = this.employerId,
                message = this.message,
                skipMessage = this.skipMessage,
                content = this.content,
                userName = this.userName,
                title = this.title,
                timesheetProviderType = this.timesheetProviderType,
                success = this.success,
                associationStatus = this.associationStatus.toModel()
        )

fun AssociateProviderResponseModel.toSwagger() =
        AssociateProviderResponse(
                employerId = this.employerId,
                message = this.message,
                skipMessage = this.skipMessage,
                content = this.content,
                userName = this.userName,
                title = this.title,
                timesheetProviderType = this.timesheetProviderType,
                success = this.success,
                associationStatus = this.associationStatus.toSwagger()
        )
