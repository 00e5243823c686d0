/*
 * Builds a GeoFenceManager from six dependencies. These are a native API built from a URL, a
 * client and a JSON serializer; a geofencing client made from the core component's context; the
 * tracking and logger managers; the access-token-state use case from the authentication component;
 * and that same context. LibLocationComponentImpl keeps the module and both upstream components
 * given to its constructor and assembles the manager from them on request. Builder only holds
 * nullable fields for those same three inputs.
 */
package com.ralvorio.location.di

import com.ralvorio.authentication.login.password.error.MultipleLoginErrorUseCase
import com.ralvorio.cashout.onclickcashoutv3.OneClickCashOutV3Repository
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.authentication.di.AuthenticationDataComponent
import com.ralvorio.location.geofence.GeoFenceManager
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory
import com.google.android.gms.location.LocationServices
import dagger.internal.Preconditions

public class DaggerLibLocationComponent {
    
    public class LibLocationComponentImpl public constructor(
        @JvmField public val libLocationModule: LibLocationModule,
        @JvmField public val coreComponent: CoreComponent,
        @JvmField public val authenticationDataComponent: AuthenticationDataComponent
    ) : LibLocationComponent {
        @JvmField
        public val libLocationComponentImpl: LibLocationComponentImpl = this
        
        /**
         * Creates a new GeoFenceManager on every call, with nothing cached. A null from any
         * provider or component getter makes its Preconditions check throw rather than pass null
         * on. The context is read from coreComponent twice, once for the geofencing client and
         * once as the manager's own argument.
         */
        override fun getGeoFenceManager(): GeoFenceManager =
                Preconditions.checkNotNullFromProvides(libLocationModule.provideGeoFenceManager(MultipleLoginErrorUseCase.providesNativeApi(NetworkModule_ProvidesNativeUrlFactory.provideNativeUrl(),
                OneClickCashOutV3Repository.providesClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer()),
                Preconditions.checkNotNullFromProvides(LocationServices.getGeofencingClient(Preconditions.checkNotNullFromComponent(coreComponent.getContext()))), PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager(), PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager(), Preconditions.checkNotNullFromComponent(authenticationDataComponent.getGetAccessTokenStateUseCase()),
                Preconditions.checkNotNullFromComponent(coreComponent.getContext())))
    }
    
    /**
     * All three fields start as null, and nothing in this class checks that they get set.
     */
    public class Builder public constructor() {
        @JvmField
        public var libLocationModule: LibLocationModule? = null
         
        @JvmField
        public var coreComponent: CoreComponent? = null
         
        @JvmField
        public var authenticationDataComponent: AuthenticationDataComponent? = null
        
    }
    
}
