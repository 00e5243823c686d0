package com.dalratix.docv.capturesdk.common.network.model.stepup

/**
 * The "data" object of ConsentPostResponse.
 */
class ConsentData
