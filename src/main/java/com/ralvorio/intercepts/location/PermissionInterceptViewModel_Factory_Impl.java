/*
 * Builds PermissionInterceptViewModel instances by pairing the dependencies held in
 * PermissionInterceptViewModel_Factory with arguments the caller supplies at creation time.
 */
package com.ralvorio.intercepts.location;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.intercepts.data.InterceptSharedPrefs;
import com.ralvorio.intercepts.usecase.PermissionInterceptUseCase;
import com.ralvorio.intercepts.utils.AHInterceptManager;

import java.util.List;

public final class PermissionInterceptViewModel_Factory_Impl implements PermissionInterceptViewModel.Factory {
  public final PermissionInterceptViewModel_Factory factory;

    public PermissionInterceptViewModel_Factory_Impl(PermissionInterceptViewModel_Factory factory) {
    this.factory = factory;
  }

    @Override
    public final PermissionInterceptViewModel create(List list, Context context, SavedStateHandle creationExtras) {
        PermissionInterceptViewModel_Factory permissionInterceptViewModel_Factory = this.factory;
        return new PermissionInterceptViewModel((PermissionInterceptUseCase) permissionInterceptViewModel_Factory.useCaseProvider.get(), (AHInterceptManager) permissionInterceptViewModel_Factory.managerProvider.get(), (InterceptSharedPrefs) permissionInterceptViewModel_Factory.prefsProvider.get(), (FlowDataSource) permissionInterceptViewModel_Factory.sourceProvider.get(), list, context, creationExtras);
  }

}
