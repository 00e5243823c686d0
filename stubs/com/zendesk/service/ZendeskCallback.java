/*
 * Stand-in for com.zendesk.service.ZendeskCallback of Zendesk's java-common library, which no
 * registry serves: receives either the result of an SDK call or the error that ended it.
 */
package com.zendesk.service;

public abstract class ZendeskCallback<T> {

    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
