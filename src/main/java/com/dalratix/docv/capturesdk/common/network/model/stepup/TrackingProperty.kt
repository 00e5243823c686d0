package com.dalratix.docv.capturesdk.common.network.model.stepup

/**
 * One entry of StartUploadData.trackingProperties, as the start-upload response carries it.
 */
internal class TrackingProperty
