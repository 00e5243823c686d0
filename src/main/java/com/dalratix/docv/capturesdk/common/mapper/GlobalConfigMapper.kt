/*
 * Builds the SessionEventInfo for a session from a GlobalConfig response that may be null. The
 * customization goes through CustomizationMapper, and the error, common and native label groups,
 * the event id and the environment are copied field by field. accountId, locale and the
 * environment's id and name stay nullable, and every other missing String becomes an empty string.
 */
package com.dalratix.docv.capturesdk.common.mapper

import com.google.mlkit.vision.text.internal.b
import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.GlobalConfig
import com.dalratix.docv.capturesdk.models.EnvironmentConfig
import com.dalratix.docv.capturesdk.models.CommonLabelsModel
import com.dalratix.docv.capturesdk.models.ErrorLabelsModel
import com.dalratix.docv.capturesdk.models.NativeLabels2
import com.dalratix.docv.capturesdk.models.SessionEventInfo

class GlobalConfigMapper(
    private val customizationMapper: CustomizationMapper,
    private val labelsMapper: b
) {

    /**
     * A null globalConfig still yields a complete SessionEventInfo: mapCustomization receives
     * null, and each label model is built with empty strings. For example, if errorLabels is null,
     * all five error labels become "" while the other groups are still read.
     */
    suspend fun mapGlobalConfig(globalConfig: GlobalConfig?): SessionEventInfo = SessionEventInfo(
        accountId = globalConfig?.accountId,
        customization = customizationMapper.mapCustomization(globalConfig?.customization),
        errorLabels = ErrorLabelsModel(
            desktop = globalConfig?.errorLabels?.desktop ?: "",
            captureTypeNotSupported = globalConfig?.errorLabels?.captureTypeNotSupported ?: "",
            minimumResolution = globalConfig?.errorLabels?.minimumResolution ?: "",
            cameraPermission = globalConfig?.errorLabels?.cameraPermission ?: "",
            unknown = globalConfig?.errorLabels?.unknown ?: ""
        ),
        commonLabels = CommonLabelsModel(
            poweredBy = globalConfig?.commonLabels?.poweredBy ?: "",
            orientationCheck = globalConfig?.commonLabels?.orientationCheck ?: "",
            orientationCheckV2 = globalConfig?.commonLabels?.orientationCheckV2 ?: "",
            backPressWarning = globalConfig?.commonLabels?.backPressWarning ?: ""
        ),
        nativeLabels = NativeLabels2(
            pleaseWait = globalConfig?.nativeLabels?.pleaseWait ?: "",
            initialisingSDK = globalConfig?.nativeLabels?.initialisingSDK ?: "",
            selectCheckBox = globalConfig?.nativeLabels?.selectCheckBox ?: "",
            unselectCheckBox = globalConfig?.nativeLabels?.unselectCheckBox ?: "",
            backButtonContinueDescription = globalConfig?.nativeLabels?.backButtonContinueDescription ?: "",
            closeButtonContinueDescription = globalConfig?.nativeLabels?.closeButtonContinueDescription ?: "",
            helpButtonContinueDescription = globalConfig?.nativeLabels?.helpButtonContinueDescription ?: "",
            manualButtonContinueDescription = globalConfig?.nativeLabels?.manualButtonContinueDescription ?: "",
        ),
        eventId = globalConfig?.eventId ?: "",
        environmentConfig = EnvironmentConfig(
            id = globalConfig?.environment?.id,
            name = globalConfig?.environment?.name
        ),
        locale = globalConfig?.language,
    )
}
