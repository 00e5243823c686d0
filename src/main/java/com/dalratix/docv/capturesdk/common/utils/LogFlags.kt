package com.dalratix.docv.capturesdk.common.utils

/** Whether the capture SDK logs its per-frame detail (logDetailed). */
internal const val PRINT_DETAILED_LOG = false

/** Whether the capture SDK keeps its warnings and debug lines out of the log (info still shows). */
internal const val SILENCE_DEBUG_LOG = true
