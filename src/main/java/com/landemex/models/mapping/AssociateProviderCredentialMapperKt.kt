package com.landemex.models.mapping

import com.landemex.models.AssociateProviderCredentialModel
import com.welmetor.swagger_v2.model.AssociateProviderCredential

/**
 * One credential of the association request, as the swagger_v2 API takes it.
 */
fun AssociateProviderCredentialModel.toSwagger() = AssociateProviderCredential(name = name, value = value)
