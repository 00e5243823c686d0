package com.ralvorio.core.utils

/**
 * Stateless singleton; CoreModule hands it out and the start-up initializers fetch it.
 */
object EspressoController {
    fun getInstance(): EspressoController = this
}
