/*
 * Copies a network Template into the platform Template field by field. Only updated is converted,
 * through toInstant; the other fields pass through unchanged.
 */
package com.ralvorio.tools.authentication.nativeapi.mappers

import com.ralvorio.network.nativeapi.model.Template

fun Template.toPlatformTemplateApi(): com.ralvorio.platform.services.authentication.Template {
    return com.ralvorio.platform.services.authentication.Template(
        id = id,
        templateId = templateId,
        file = file,
        disclosureTitle = disclosureTitle,
        updated = updated.toInstant(),
        isSigned = isSigned,
    )
}
