/*
 * Creates SettingsViewModel instances from injected dependencies plus runtime arguments. create
 * reads fifteen providers from the delegate factory, then appends the profile verification flag,
 * flow screen, destination screen, deep link and saved state. Each call yields a fresh view model
 * and asks every provider again.
 */
package com.ralvorio.settings.employer;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.configvars.workinfo.WorkInfoConfigVars;
import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs;
import com.ralvorio.data.settings.SettingsProfileDataSource;
import com.ralvorio.deeplink.DeepLink;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.settings.SettingsConfigVars;
import com.ralvorio.settings.home.models.SettingsScreen;
import com.ralvorio.settings.home.repositories.SettingsRepository;
import com.ralvorio.workinfo.editpayinfo.EditPayInfoRepository;

public final class SettingsViewModel_Factory_Impl implements SettingsViewModel.Factory {
  /**
   * Holds the providers read on every create call; the same delegate serves every view model this
   * factory builds.
   */
  public final SettingsViewModel_Factory delegateFactory;

  public SettingsViewModel_Factory_Impl(SettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final SettingsViewModel create(boolean profileVerification, String flowScreen,
      SettingsScreen destinationScreen, DeepLink deepLink, SavedStateHandle extras) {
    SettingsViewModel_Factory factory = delegateFactory;
    SettingsRepository settingsRepository = (SettingsRepository) factory.settingsRepositoryProvider.get();
    Context context = (Context) factory.contextProvider.get();
    JsonSerializer jsonSerializer = (JsonSerializer) factory.jsonSerializerProvider.get();
    UserModelPrefs userModelPrefs = (UserModelPrefs) factory.userModelPrefsProvider.get();
    ReferralSharedPrefs referralSharedPrefs = (ReferralSharedPrefs) factory.referralSharedPrefsProvider.get();
    EditPayInfoRepository editPayInfoRepository = (EditPayInfoRepository) factory.editPayInfoRepositoryProvider.get();
    SettingsConfigVars settingsConfigVars = (SettingsConfigVars) factory.settingsConfigVarsProvider.get();
    LoggerManager loggerManager = (LoggerManager) factory.loggerManagerProvider.get();
    // The String and long carry no type of their own, so only their position in the constructor
    // call shows which parameter each one feeds.
    String stringValue = (String) factory.stringValueProvider.get();
    // Unboxing the Long from the provider throws NullPointerException if the provider returns
    // null.
    long longValue = (Long) factory.longValueProvider.get();
    SettingsProfileDataSource settingsProfileDataSource =
        (SettingsProfileDataSource) factory.settingsProfileDataSourceProvider.get();
    // Two FlowDataSource values come from separate providers; their order here and in the
    // constructor call must stay in step, since swapping them would still compile.
    FlowDataSource firstFlowDataSource = (FlowDataSource) factory.firstFlowDataSourceProvider.get();
    FlowDataSource secondFlowDataSource = (FlowDataSource) factory.secondFlowDataSourceProvider.get();
    WorkInfoConfigVars workInfoConfigVars = (WorkInfoConfigVars) factory.workInfoConfigVarsProvider.get();
    IsActiveRalvoRioPayrollUseCase isActiveRalvoRioPayrollUseCase =
        (IsActiveRalvoRioPayrollUseCase) factory.isActiveRalvoRioPayrollUseCaseProvider.get();
    // Injected values come first, in provider order, followed by the five runtime arguments; this
    // list must match the SettingsViewModel constructor parameter by parameter.
    return new SettingsViewModel(settingsRepository, context, jsonSerializer, userModelPrefs, referralSharedPrefs,
        editPayInfoRepository, settingsConfigVars, loggerManager, stringValue, longValue, settingsProfileDataSource,
        firstFlowDataSource, secondFlowDataSource, workInfoConfigVars, isActiveRalvoRioPayrollUseCase,
        profileVerification, flowScreen, destinationScreen, deepLink, extras);
  }
}
