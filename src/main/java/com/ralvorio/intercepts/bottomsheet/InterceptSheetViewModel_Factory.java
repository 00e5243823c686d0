/*
 * Holds the five dependency providers needed to build an InterceptSheetViewModel but never calls
 * them itself; InterceptSheetViewModel_Factory_Impl reads these public fields and calls get on
 * each one when a caller supplies the runtime context, intercept object and flag.
 */
package com.ralvorio.intercepts.bottomsheet;

import dagger.internal.Provider;

public final class InterceptSheetViewModel_Factory {
    public final Provider authenticationConfigVarsProvider;
    public final Provider getSignUpHasGrantedAccessUseCaseProvider;
    public final Provider gpsEarningsRepositoryProvider;
    public final Provider interceptManagerProvider;
    public final Provider trackingManagerProvider;

    /**
     * DaggerInterceptsComponent passes the providers in this parameter order, tracking manager
     * first and authentication config vars last.
     */
    public InterceptSheetViewModel_Factory(Provider trackingManagerProvider, Provider interceptManagerProvider, Provider gpsEarningsRepositoryProvider, Provider getSignUpHasGrantedAccessUseCaseProvider, Provider authenticationConfigVarsProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
        this.interceptManagerProvider = interceptManagerProvider;
        this.gpsEarningsRepositoryProvider = gpsEarningsRepositoryProvider;
        this.getSignUpHasGrantedAccessUseCaseProvider = getSignUpHasGrantedAccessUseCaseProvider;
        this.authenticationConfigVarsProvider = authenticationConfigVarsProvider;
    }
}
