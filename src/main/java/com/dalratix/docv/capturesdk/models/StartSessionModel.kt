/*
 * Holds a session token together with the next module and the global configuration.
 */
package com.dalratix.docv.capturesdk.models

data class StartSessionModel(
    val sessionToken: String,
    val nextModule: com.dalratix.docv.capturesdk.models.ModuleModel,
    val globalConfig: com.dalratix.docv.capturesdk.models.GlobalConfigModel
)
