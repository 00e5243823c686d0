/*
 * Joins injected dependencies with arguments known only at runtime. Each create call pulls values
 * from the five providers held by the delegate factory and passes them, together with the caller's
 * context, intercept object and flag, into a new InterceptSheetViewModel.
 * DaggerInterceptsComponent wraps one instance of this class in an InstanceFactory, so that
 * component always hands out the same factory object.
 */
package com.ralvorio.intercepts.bottomsheet;

import android.content.Context;

import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.usecases.GetSignUpHasGrantedAccessUseCase;
import com.ralvorio.data.earnings.location.GpsEarningsRepository;
import com.ralvorio.intercepts.models.AHInterceptObject;
import com.ralvorio.intercepts.utils.AHInterceptManager;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class InterceptSheetViewModel_Factory_Impl implements InterceptSheetViewModel.Factory {
    public final InterceptSheetViewModel_Factory delegateFactory;

    public InterceptSheetViewModel_Factory_Impl(InterceptSheetViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public InterceptSheetViewModel create(Context context, AHInterceptObject interceptObject, boolean flag) {
        InterceptSheetViewModel_Factory factory = this.delegateFactory;
        TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
        AHInterceptManager interceptManager = (AHInterceptManager) factory.interceptManagerProvider.get();
        GpsEarningsRepository gpsEarningsRepository = (GpsEarningsRepository) factory.gpsEarningsRepositoryProvider.get();
        GetSignUpHasGrantedAccessUseCase getSignUpHasGrantedAccessUseCase = (GetSignUpHasGrantedAccessUseCase) factory.getSignUpHasGrantedAccessUseCaseProvider.get();
        AuthenticationConfigVars authenticationConfigVars = (AuthenticationConfigVars) factory.authenticationConfigVarsProvider.get();
        return new InterceptSheetViewModel(trackingManager, interceptManager, gpsEarningsRepository, getSignUpHasGrantedAccessUseCase, authenticationConfigVars, context, interceptObject, flag);
    }
}
