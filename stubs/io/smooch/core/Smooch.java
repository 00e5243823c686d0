/*
 * Stand-in for io.smooch.core.Smooch, the entry point of the Sunshine Conversations (Smooch) SDK,
 * which no registry serves. There is no vendor server here: the SDK never connects, so the
 * connection status stays NOT_YET_INITIATED, there is no current conversation, and calls that need
 * the server answer their callback with an error. Logout only clears local state, so it succeeds.
 */
package io.smooch.core;

import java.util.List;
import java.util.Map;

public final class Smooch {

    /** Status reported with the error of a call that needs the server (no HTTP exchange took place). */
    static final int NOT_CONNECTED_STATUS = 0;
    static final String NOT_CONNECTED_ERROR = "Sunshine Conversations is not connected";

    private static volatile ConversationDelegate conversationDelegate;
    private static volatile Conversation conversation;

    private Smooch() {
    }

    public static SmoochConnectionStatus getSmoochConnectionStatus() {
        return SmoochConnectionStatus.NOT_YET_INITIATED;
    }

    /** The conversation loaded from the server; none is ever loaded offline, so this is null. */
    public static Conversation getConversation() {
        return conversation;
    }

    public static void setConversationDelegate(ConversationDelegate delegate) {
        conversationDelegate = delegate;
    }

    public static ConversationDelegate getConversationDelegate() {
        return conversationDelegate;
    }

    public static void createConversation(String name, String description, String avatarUrl,
            String iconUrl, List<Message> messages, Map<String, Object> metadata,
            SmoochCallback<? super Void> callback) {
        notConnected(callback);
    }

    public static void updateConversationById(String conversationId, String name,
            String description, String iconUrl, Map<String, Object> metadata,
            SmoochCallback<? super Void> callback) {
        notConnected(callback);
    }

    /** Signing in needs the server, so the callback gets the not-connected error and ERROR as data. */
    public static void login(String externalId, String jwt, SmoochCallback<LoginResult> callback) {
        if (callback != null) {
            callback.run(new SmoochCallback.Response<LoginResult>(NOT_CONNECTED_STATUS, NOT_CONNECTED_ERROR, LoginResult.ERROR));
        }
    }

    /** The list lives on the server; offline the callback gets the not-connected error and no list. */
    public static void getConversationsList(SmoochCallback<List<Conversation>> callback) {
        if (callback != null) {
            callback.run(new SmoochCallback.Response<List<Conversation>>(NOT_CONNECTED_STATUS, NOT_CONNECTED_ERROR, null));
        }
    }

    /** Forgets the local conversation and reports success. */
    public static void logout(SmoochCallback<? super Void> callback) {
        conversation = null;
        respond(callback, 200, null);
    }

    private static void notConnected(SmoochCallback<? super Void> callback) {
        respond(callback, NOT_CONNECTED_STATUS, NOT_CONNECTED_ERROR);
    }

    /** The calls here carry no data, so the response's data is always null. */
    @SuppressWarnings("unchecked")
    private static void respond(SmoochCallback<? super Void> callback, int status, String error) {
        if (callback != null) {
            ((SmoochCallback<Void>) callback).run(new SmoochCallback.Response<Void>(status, error, null));
        }
    }
}
