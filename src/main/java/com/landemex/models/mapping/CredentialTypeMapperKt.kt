/*
 * Copies the five fields of a swagger_v2 CredentialType into the app's CredentialTypeModel
 * unchanged.
 */
package com.landemex.models.mapping

import com.landemex.models.CredentialTypeModel
import com.welmetor.swagger_v2.model.CredentialType

fun CredentialType.toDomainModel() = CredentialTypeModel(
    displayName = displayName,
    credentialTypeId = credentialTypeId,
    name = name,
    inputType = inputType,
    defaultValue = defaultValue
)
