/*
 * Builds one app-level dependency on each invoke, chosen by kind. Kinds 0, 1, 3 and 4 give a model
 * provider for a named asset, paired with a repository and a model type. Kind 2 gives an
 * AnalyticsLogger, and any other value, such as 5 or -1, gives an AnalyticsTracker.
 */
package com.dalratix.docv.capturesdk.di.app

import com.dalratix.docv.capturesdk.common.analytics.AnalyticsLogger
import com.dalratix.docv.capturesdk.common.analytics.AnalyticsTracker
import com.dalratix.docv.capturesdk.core.provider.TfliteModelProvider
import kotlin.jvm.internal.Lambda

class ProviderLambda(
    val module: AppComponentBase,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (kind) {
        // The cast to AppModule throws ClassCastException if module is another AppComponentBase
        // subclass. Only kind 2 avoids the cast.
        0 -> TfliteModelProvider((module as AppModule).application, "blur_model.tflite", module.configRepository.value, 1)
        1 -> TfliteModelProvider((module as AppModule).application, "idd_model.tflite", module.sessionRepository.value, 2)
        2 -> AnalyticsLogger(app = module.getAppDependencies())
        3 -> TfliteModelProvider((module as AppModule).application, "light_intensity_model.tflite", module.userRepository.value, 1)
        4 -> TfliteModelProvider((module as AppModule).application, "glare_model.tflite", module.eventRepository.value, 2)
        else -> AnalyticsTracker(application = (module as AppModule).application)
    }
}
