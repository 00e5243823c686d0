package com.landemex.zendesk;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import zendesk.support.Request;
import zendesk.support.RequestProvider;
import zendesk.support.Support;

/**
 * The legacy support screens' access to the Zendesk Support SDK: the user's open tickets.
 * Before Support is initialised there is no provider, and the user has no open tickets.
 */
public class ZendeskDataManager {

    private static final String OPEN_STATUSES = "new,open,pending,hold";

    public Observable<List<Request>> getOpenRequests() {
        return Observable.create(emitter -> {
            RequestProvider requestProvider = Support.INSTANCE.provider() == null
                    ? null : Support.INSTANCE.provider().requestProvider();
            if (requestProvider == null) {
                emitter.onNext(Collections.<Request>emptyList());
                emitter.onComplete();
                return;
            }
            requestProvider.getRequests(OPEN_STATUSES, new ZendeskCallback<List<Request>>() {
                @Override
                public void onSuccess(List<Request> requests) {
                    emitter.onNext(requests == null ? Collections.<Request>emptyList() : requests);
                    emitter.onComplete();
                }

                @Override
                public void onError(ErrorResponse errorResponse) {
                    emitter.onError(new RuntimeException(errorResponse.getReason()));
                }
            });
        });
    }
}
