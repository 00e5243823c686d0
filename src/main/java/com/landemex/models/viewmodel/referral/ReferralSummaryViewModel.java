/*
 * Loads the referral summary and publishes it to observers as view states through LiveData. init
 * subscribes to the data manager's single on an io thread and delivers the result on the main
 * thread. A loading state carrying the screen title and message is posted when the subscription
 * starts. On success that state is replaced by one holding the claimed, signed-up and cashed-out
 * values, and the subscription is kept in a CompositeDisposable.
 */
package com.landemex.models.viewmodel.referral;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.landemex.datamanager.referral.ReferralSummary;
import com.landemex.datamanager.referral.ReferralSummaryDataManager;
import com.landemex.models.viewmodel.ReferralsViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class ReferralSummaryViewModel extends ViewModel {
    private final MutableLiveData<ReferralSummaryViewState> mViewState = new MutableLiveData<>();
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final ReferralSummaryDataManager mDataManager = new ReferralSummaryDataManager();

    public LiveData<ReferralSummaryViewState> getViewState() {
        return mViewState;
    }

    /**
     * Each call starts a new subscription and posts a fresh loading state.
     */
    public void init() {
        mDisposables.add(mDataManager.getSummary()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(__ -> {
                mViewState.setValue(ReferralSummaryViewState.loading(
                        ReferralsViewModel.getReferralsSummaryScreenTitle(),
                        ReferralsViewModel.getReferralsSummaryMessage())
                );
            })
            .subscribeWith(new DisposableSingleObserver<ReferralSummary>() {
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onSuccess(ReferralSummary value) {
                    // This is normally the loading state posted at subscription; withData reads
                    // its fields directly, so a null state here would throw.
                    ReferralSummaryViewState viewState = mViewState.getValue();
                    viewState = ReferralSummaryViewState.withData(
                            viewState,
                            value.getClaimedValue(),
                            value.getSignedUpValue(),
                            value.getCashedOutValue()
                    );
                    mViewState.setValue(viewState);
                }
            }));
    }
}
