package com.dalratix.docv.capturesdk.common.network.model.stepup

/**
 * The "app" object of ConfigData.
 */
internal class App
