/*
 * Suspends while ExpressApi fetches the enrollment status for the given public user id.
 */
package com.landemex.models.viewmodel.home

import com.welmetor.swagger_v2.api.ExpressApi

internal suspend fun deferredEnrollmentResponse(expressApi: ExpressApi, publicUserId: String) =
        expressApi.getEnrollmentStatus(publicUserId)
