/*
 * Creates an UpgradeFlowViewModel from five caller-supplied values and eleven dependencies read
 * from the delegate factory's providers. The caller-supplied values are the application, two
 * flags, a SavedStateHandle and a product type. The constructor only stores the delegate, and
 * create does all the assembly, calling each provider once per view model. The constructor expects
 * its arguments in a different order from create's parameters, so create reorders them before the
 * injected values are appended.
 */
package com.ralvorio.ddupgrade.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.ddupgrade.repos.RalvorioAccountRepository;
import com.ralvorio.data.ddupgrade.repos.UserExternalRepository;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.ddupgrade.directdeposit.models.ProductType;
import com.ralvorio.ddupgrade.tracker.UpgradeFlowTracker;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpgradeFlowViewModel_Factory_Impl implements UpgradeFlowViewModel.Factory {
    public final UpgradeFlowViewModel_Factory delegateFactory;

    public UpgradeFlowViewModel_Factory_Impl(UpgradeFlowViewModel_Factory upgradeFlowViewModel_Factory) {
        this.delegateFactory = upgradeFlowViewModel_Factory;
    }

    @Override // com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel.Factory
    public final UpgradeFlowViewModel create(Application application, boolean firstFlag, boolean secondFlag, SavedStateHandle creationExtras, ProductType productType) {
        UpgradeFlowViewModel_Factory upgradeFlowViewModel_Factory = this.delegateFactory;
        // The value from scopeProvider is cast to CoroutineDispatcher, the last constructor
        // argument. Any provider yielding a different type throws ClassCastException here.
        return new UpgradeFlowViewModel(application, firstFlag, creationExtras, productType, secondFlag, (HomeRepository) upgradeFlowViewModel_Factory.homeRepositoryProvider.get(), (RalvorioAccountRepository) upgradeFlowViewModel_Factory.ralvorioAccountRepositoryProvider.get(), (DDUpgradeConfigVars) upgradeFlowViewModel_Factory.ddUpgradeConfigVarsProvider.get(), (UpgradeFlowTracker) upgradeFlowViewModel_Factory.trackerProvider.get(), (HomeStateSharedPrefs) upgradeFlowViewModel_Factory.prefsProvider.get(), (RalvorioAccountApiDataSource) upgradeFlowViewModel_Factory.ralvorioAccountDataSourceProvider.get(), (AppEventRepository) upgradeFlowViewModel_Factory.appEventRepositoryProvider.get(), (PaycheckRouterRepository) upgradeFlowViewModel_Factory.paycheckRouterRepositoryProvider.get(), (UserExternalRepository) upgradeFlowViewModel_Factory.userExternalRepositoryProvider.get(), (DirectDepositApiRepository) upgradeFlowViewModel_Factory.directDepositRepositoryProvider.get(), (CoroutineDispatcher) upgradeFlowViewModel_Factory.scopeProvider.get());
    }
}
