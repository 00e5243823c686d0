/*
 * Pairs a module's ModuleConfig with its module id.
 */
package com.dalratix.docv.capturesdk.common.mapper

import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.ModuleConfig

data class ModuleMapperInput(
    val config: ModuleConfig,
    val moduleId: String,
)
