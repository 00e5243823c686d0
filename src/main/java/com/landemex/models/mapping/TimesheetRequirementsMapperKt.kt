package com.landemex.models.mapping

import com.landemex.models.TimesheetRequirementsModel
import com.welmetor.swagger_v2.model.TimesheetRequirementsResponseMessage

fun TimesheetRequirementsResponseMessage.toDomainModel() = TimesheetRequirementsModel(
    oauthUrl = oauthUrl,
    pageContent = pageContent,
    pageTitle = pageTitle,
    credentialTypes = credentialTypes.map { it.toDomainModel() }
)
