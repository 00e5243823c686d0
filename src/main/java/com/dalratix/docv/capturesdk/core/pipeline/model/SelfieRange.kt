/*
 * Bundles a selfie range type with its min and max bounds.
 */
package com.dalratix.docv.capturesdk.core.pipeline.model

import com.dalratix.docv.capturesdk.common.network.model.stepup.MinMax

internal data class SelfieRange(val type: SelfieRangeType, val minMax: MinMax)
