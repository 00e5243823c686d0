/*
 * Builds a SessionInfo from a module data response. A missing session token becomes "",
 * nextModuleMapper.a maps nextModule into capturedDocument, and the global config is mapped after
 * it as the third argument.
 */
package com.dalratix.docv.capturesdk.common.mapper

import com.google.firebase.crashlytics.internal.persistence.c
import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.ModuleDataResponse
import com.dalratix.docv.capturesdk.models.SessionInfo

internal class ModuleDataMapper(
    private val nextModuleMapper: c,
    private val globalConfigMapper: GlobalConfigMapper
) {

    suspend fun mapModuleData(moduleData: ModuleDataResponse): SessionInfo = SessionInfo(
        sessionToken = moduleData.sessionToken ?: "",
        capturedDocument = nextModuleMapper.a(moduleData.nextModule),
        globalConfigMapper.mapGlobalConfig(moduleData.globalConfig)
    )
}
