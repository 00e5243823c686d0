/*
 * Stand-in for io.smooch.core.service.StorageService of the Sunshine Conversations (Smooch) SDK,
 * which no registry serves: the SDK's local storage, bound to the application context that the
 * SDK's provider graph (io.smooch.core.facade.FacadeFactory) sets on it.
 */
package io.smooch.core.service;

import android.content.Context;

public class StorageService {

    public Context context;
}
