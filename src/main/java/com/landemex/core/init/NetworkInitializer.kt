/*
 * Builds the app's single network interface at startup and publishes it on NetworkModule, so both
 * its general and its authentication network slots share one EndpointHandlerNetworkInterface. The
 * initializer first fills its own injected fields from the app component. It then wires them in as
 * lambdas that are read only when the interface calls them. It also stores a NativeApiTrackingImpl
 * on NetworkModule. The initializers named in dependencies run before create.
 */
package com.landemex.core.init

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import com.landemex.core.EndpointHandler
import com.landemex.core.EndpointHandlerNetworkInterface
import com.landemex.core.init.datadog.DatadogTracingInitializer
import com.landemex.di.getDefaultAppComponentForContext
import com.landemex.tracking.NativeApiTrackingImpl
import com.welmetor.v2.NativeApiHolder
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceInitializer
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.core.extensions.getVersionCode
import com.ralvorio.core.extensions.getVersionName
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryInitializer
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.dpop.util.DPoPNetworkManager
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.network.NetworkModule
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.tracking.performance.InitializerPerformanceTracer
import dagger.Lazy
import java.io.IOException
import javax.inject.Inject

@Keep
class NetworkInitializer : Initializer<Unit> {
    @Inject
    lateinit var authenticationConfigVars: AuthenticationConfigVars

    @Inject
    lateinit var dPoPNetworkManager: DPoPNetworkManager

    @Inject
    lateinit var getAccessToken: Lazy<GetAccessTokenUseCase>

    @Throws(IOException::class)
    override fun create(context: Context) {
        InitializerPerformanceTracer.getTracer().trackDuration("init_network_interface") {
            // Injection has to come first, because the provider lambdas below read these lateinit
            // fields and would throw if one were called before injection.
            context.getDefaultAppComponentForContext().inject(this@NetworkInitializer)

            // Each provider is a lambda, so the field is read on every call. The Lazy access-token
            // use case is only built on the first getAccessTokenUseCaseProvider call.
            NetworkModule.networkInterface = EndpointHandlerNetworkInterface(
                contextProvider = { context },
                endpointHandler = EndpointHandler.create(context, SharedPrefsRepositories.getInstance(), NativeApiHolder.INSTANCE),
                deviceInfoSource = DeviceInfoSourceModule.getInstance(),
                authenticationConfigVarsProvider = { authenticationConfigVars },
                dPoPNetworkManagerProvider = { dPoPNetworkManager },
                getAccessTokenUseCaseProvider = { getAccessToken.get() },
                versionName = context.getVersionName(),
                buildNumber = getVersionCode(context)
            ).also { NetworkModule.authNetworkInterface = it }

            NetworkModule.tracking = NativeApiTrackingImpl(TrackingManagers.getTrackingManager(), LoggerManagers.getManager())
        }
    }

    /**
     * androidx.startup runs these before create, which relies on the DeviceInfoSourceModule and
     * SharedPrefsRepositories instances being ready.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>?> =
        mutableListOf(
            DeviceInfoSourceInitializer::class.java,
            SharedPrefsRepositoryInitializer::class.java,
            DatadogTracingInitializer::class.java
        )
}
