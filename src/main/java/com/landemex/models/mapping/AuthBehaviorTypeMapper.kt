/*
 * Translates the auth behavior enum between the v2 generated provider type, the app model and the
 * older v1 generated provider type. Each function is an exhaustive when over a nullable receiver,
 * so null maps to null. Adding a constant to any of these enums stops compilation until every
 * branch is added.
 */
package com.landemex.models.mapping

import com.landemex.models.AuthBehaviorTypeModel
import com.welmetor.swagger_v2.model.TimesheetProvider

/**
 * Called from TimesheetProvider.toModel. A missing auth behavior stays null rather than becoming
 * UNKNOWN.
 */
fun TimesheetProvider.AuthBehaviorType?.toModel(): AuthBehaviorTypeModel? = when (this) {
    TimesheetProvider.AuthBehaviorType.Direct -> AuthBehaviorTypeModel.DIRECT
    TimesheetProvider.AuthBehaviorType.OAuth2 -> AuthBehaviorTypeModel.OAUTH2
    TimesheetProvider.AuthBehaviorType.Popup -> AuthBehaviorTypeModel.POPUP
    TimesheetProvider.AuthBehaviorType.ShowForm -> AuthBehaviorTypeModel.SHOW_FORM
    TimesheetProvider.AuthBehaviorType.Unknown -> AuthBehaviorTypeModel.UNKNOWN
    null -> null
}

/**
 * Targets the v1 model's AuthBehaviorTypeEnum, written fully qualified because the v2
 * TimesheetProvider is imported under the same simple name.
 */
fun AuthBehaviorTypeModel?.toV1(): com.welmetor.swagger.model.TimesheetProvider.AuthBehaviorTypeEnum? = when (this) {
    AuthBehaviorTypeModel.DIRECT -> com.welmetor.swagger.model.TimesheetProvider.AuthBehaviorTypeEnum.Direct
    AuthBehaviorTypeModel.OAUTH2 -> com.welmetor.swagger.model.TimesheetProvider.AuthBehaviorTypeEnum.OAuth2
    AuthBehaviorTypeModel.POPUP -> com.welmetor.swagger.model.TimesheetProvider.AuthBehaviorTypeEnum.Popup
    AuthBehaviorTypeModel.SHOW_FORM -> com.welmetor.swagger.model.TimesheetProvider.AuthBehaviorTypeEnum.ShowForm
    AuthBehaviorTypeModel.UNKNOWN -> com.welmetor.swagger.model.TimesheetProvider.AuthBehaviorTypeEnum.Unknown
    null -> null
}

fun AuthBehaviorTypeModel?.toSwagger(): TimesheetProvider.AuthBehaviorType? = when (this) {
    AuthBehaviorTypeModel.DIRECT -> TimesheetProvider.AuthBehaviorType.Direct
    AuthBehaviorTypeModel.OAUTH2 -> TimesheetProvider.AuthBehaviorType.OAuth2
    AuthBehaviorTypeModel.POPUP -> TimesheetProvider.AuthBehaviorType.Popup
    AuthBehaviorTypeModel.SHOW_FORM -> TimesheetProvider.AuthBehaviorType.ShowForm
    AuthBehaviorTypeModel.UNKNOWN -> TimesheetProvider.AuthBehaviorType.Unknown
    null -> null
}
