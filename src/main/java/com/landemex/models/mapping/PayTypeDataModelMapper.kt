package com.landemex.models.mapping

import com.landemex.models.PayTypeDataModel
import com.welmetor.swagger_v2.model.PayTypeData

/**
 * The three type fields go through their own mappers; unemploymentState is copied unchanged.
 */
fun PayTypeData.toModel(): PayTypeDataModel =
        PayTypeDataModel(
                payType = this.payType.toModel(),
                commuteType = this.commuteType.toModel(),
                timesheetType = this.timesheetType.toModel(),
                unemploymentState = this.unemploymentState
        )

/**
 * Inverse of toModel; field pairs must match for a lossless round trip.
 */
fun PayTypeDataModel.toSwagger(): PayTypeData =
        PayTypeData(
                payType = this.payType.toSwagger(),
                commuteType = this.commuteType.toSwagger(),
                timesheetType = this.timesheetType.toSwagger(),
                unemploymentState = this.unemploymentState
        )
