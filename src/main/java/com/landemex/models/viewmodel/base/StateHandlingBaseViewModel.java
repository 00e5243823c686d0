package com.landemex.models.viewmodel.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

/**
 * A view model whose host hands it the instance state: onSaveInstanceState passes the outgoing
 * bundle to onSaveViewModelState, onRestoreInstanceState passes the saved one to
 * onRestoreViewModelState. The bundle is left without a nullability annotation, so Kotlin
 * subclasses take it as Bundle or Bundle?.
 */
public abstract class StateHandlingBaseViewModel extends ViewModel {

    public abstract void onSaveViewModelState(Bundle savedInstanceState);

    public abstract void onRestoreViewModelState(Bundle savedInstanceState);
}
