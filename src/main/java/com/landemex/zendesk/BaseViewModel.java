/*
 * Base view model holding a ZendeskDataManager, a CompositeDisposable for Rx subscriptions, an
 * observable loading flag and a weakly held listener. Subscriptions added to the composite are
 * disposed in onCleared when the view model is destroyed.
 */
package com.landemex.zendesk;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public abstract class BaseViewModel<LISTENER> extends ViewModel {

    private final ZendeskDataManager dataManager;

    private final CompositeDisposable compositeDisposable;

    protected final ObservableBoolean isLoading = new ObservableBoolean(false);

    /**
     * Held weakly so the view model does not keep the listener alive; getListener returns null
     * once the listener has been collected.
     */
    private WeakReference<LISTENER> listener;

    public BaseViewModel(ZendeskDataManager dataManager) {
        this.dataManager = dataManager;
        this.compositeDisposable = new CompositeDisposable();
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public ZendeskDataManager getDataManager() {
        return dataManager;
    }

    public LISTENER getListener() {
        return listener.get();
    }

    public void setListener(LISTENER listener) {
        this.listener = new WeakReference<>(listener);
    }

    public ObservableBoolean isLoading() {
        return isLoading;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes the current subscriptions but leaves the composite usable for new ones.
        compositeDisposable.clear();
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading.set(isLoading);
    }

}
