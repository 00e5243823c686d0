package com.landemex.models.mapping

import com.landemex.models.AssociateProviderParamsModel
import com.welmetor.swagger_v2.model.AssociateProviderParams

/**
 * The association request as the swagger_v2 API takes it (NativeApiSettingsIntegrationLoginRepository).
 */
fun AssociateProviderParamsModel.toSwagger() = AssociateProviderParams(
    timesheetProviderType = timesheetProviderType,
    employerId = employerId,
    credentials = credentials?.map { it.toSwagger() }
)
