/*
 * Base for bank-onboarding view models. It keeps a data manager, a CompositeDisposable that
 * subclasses add subscriptions to, a loading flag, and a listener held only weakly so the view
 * model does not keep it alive. onCleared clears the disposables when the ViewModel is discarded.
 */
package com.landemex.models.viewmodel.funnel.bank;

import androidx.lifecycle.ViewModel;

import com.landemex.datamanager.funnel.bank.OnboardDataManager;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public abstract class BaseBankViewModel<LISTENER> extends ViewModel {

    /* Members -------------------------------------------------------------------------------- */

    private final OnboardDataManager dataManager;
    private final CompositeDisposable disposables;

    /**
     * Stays null until setListener runs, so calling getListener before that throws
     * NullPointerException. Afterwards getListener can return null once the listener has been
     * garbage-collected.
     */
    private WeakReference<LISTENER> listener;

    /**
     * A plain flag with no synchronization, set only through setIsLoading.
     */
    private boolean isLoading;

    /* Container ------------------------------------------------------------------------------ */

    public BaseBankViewModel(OnboardDataManager dataManager) {
        super();

        this.dataManager = dataManager;
        this.disposables = new CompositeDisposable();

        this.isLoading = false;
    }

    /* Public - Getters ----------------------------------------------------------------------- */

    public OnboardDataManager getDataManager() {
        return dataManager;
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    public LISTENER getListener() {
        return listener.get();
    }

    public boolean isLoading() {
        return isLoading;
    }

    /* Interface - ViewModel ------------------------------------------------------------------ */

    @Override
    protected void onCleared() {
        super.onCleared();

        // clear disposes every held subscription but, unlike dispose, leaves the container able to
        // take new ones.
        disposables.clear();
    }

    /* Public - Setters ----------------------------------------------------------------------- */

    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public void setListener(LISTENER listener) {
        this.listener = new WeakReference<>(listener);
    }
}
