package com.dalratix.docv.capturesdk.models

/**
 * A step of the capture flow that names the server module it belongs to.
 */
interface ModuleIdProvider {
    val moduleId: String
}
