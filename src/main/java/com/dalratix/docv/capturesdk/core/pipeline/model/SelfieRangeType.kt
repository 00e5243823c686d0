package com.dalratix.docv.capturesdk.core.pipeline.model

/**
 * The kind of a selfie range (SelfieRange.type).
 */
internal enum class SelfieRangeType
