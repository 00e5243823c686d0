/*
 * Copies the employer name between the generated type and the app model in both directions,
 * unchanged.
 */
package com.landemex.models.mapping

import com.landemex.models.EmployerNameDataModel
import com.welmetor.swagger_v2.model.EmployerNameData

fun EmployerNameData.toModel() =
        EmployerNameDataModel(employerName = this.employerName)

fun EmployerNameDataModel.toSwagger() =
        EmployerNameData(employerName = this.employerName)
