/*
 * Supplies the application to the shared component base and builds the step-up view model by hand.
 * Each call to createStepUpViewModel assembles a fresh mapper chain and two separate serializers.
 * It then puts the repository, the IO dispatcher, one serializer and the outermost mapper into the
 * new instance through its fields.
 */
package com.dalratix.docv.capturesdk.di.app

import android.app.Application
import com.dalratix.docv.capturesdk.common.mapper.ButtonMapper
import com.dalratix.docv.capturesdk.common.mapper.ButtonStyleMapper
import com.dalratix.docv.capturesdk.common.mapper.CustomizationMapper
import com.dalratix.docv.capturesdk.common.mapper.GlobalConfigMapper
import com.dalratix.docv.capturesdk.common.mapper.ModuleDataMapper
import com.dalratix.docv.capturesdk.common.network.repository.DeviceSessionRepository
import kotlinx.coroutines.Dispatchers

internal class AppModule(@JvmField val application: Application) : AppComponentBase(application) {

    override fun createStepUpViewModel(): com.optimizely.ab.android.user_profile.e {
        val stepUpRepository: DeviceSessionRepository = getAppDependencies().stepUpRepository.value
        val dispatcher = Dispatchers.IO
        val serializer = AppComponentBase.createSerializer()
        val mapperSerializer = AppComponentBase.createSerializer()
        // The mappers nest from the inside out: ButtonStyleMapper feeds ButtonMapper, whose
        // wrapper feeds CustomizationMapper, then GlobalConfigMapper, then ModuleDataMapper.
        val buttonMapper = ButtonMapper(ButtonStyleMapper())
        val wrappedButtonMapper = com.google.android.material.snackbar.f(buttonMapper)
        val customizationMapper = CustomizationMapper(wrappedButtonMapper, com.google.mlkit.vision.barcode.internal.c())
        val globalConfigMapper = GlobalConfigMapper(customizationMapper, com.google.mlkit.vision.text.internal.b())
        val moduleDataMapper = ModuleDataMapper(mapperSerializer, globalConfigMapper)
        // The instance is created with no arguments and filled in afterwards, so it is complete
        // only after all four assignments below.
        val viewModel = com.optimizely.ab.android.user_profile.e()
        viewModel.b_3 = stepUpRepository
        viewModel.c_2 = dispatcher
        viewModel.d = serializer
        viewModel.e = moduleDataMapper
        return viewModel
    }

    override fun getApplication(): Application = application
}
