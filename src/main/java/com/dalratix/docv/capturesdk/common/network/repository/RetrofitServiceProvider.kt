/*
 * On each invoke, builds a Retrofit API service from the RetrofitClients held in
 * appProvider.sessionStore, and calls create again every time.
 */
package com.dalratix.docv.capturesdk.common.network.repository

import com.dalratix.docv.capturesdk.common.network.transport.MixPanelApiService
import com.dalratix.docv.capturesdk.common.network.transport.RetrofitClients
import com.dalratix.docv.capturesdk.common.network.transport.UploadApiService
import com.dalratix.docv.capturesdk.di.app.GsonComponent
import kotlin.jvm.internal.Lambda

class RetrofitServiceProvider(
    private val appProvider: GsonComponent,
    private val index: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        run {
            // Index 0 gives a DocumentCaptureProcessor wrapping the MixPanel service, and every
            // other index gives a bare UploadApiService. If the stored value is not a
            // RetrofitClients, the cast throws ClassCastException.
            if (index != 0) {
                return (appProvider.sessionStore.value as RetrofitClients).uploadRetrofit.create(UploadApiService::class.java)
            }else{
                return DocumentCaptureProcessor(
                    (appProvider.sessionStore.value as RetrofitClients).mixPanelRetrofit.create(
                        MixPanelApiService::class.java
                    )
                )
            }
        }
    }
}
