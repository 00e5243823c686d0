/*
 * Stand-in for com.empyr.api.EmpyrClient of the Empyr SDK, which no registry serves: the client of
 * one Empyr client id and the user it acts for. identify() makes the given user id the client's
 * user token; the Empyr server is not reached here.
 */
package com.empyr.api;

import java.util.HashMap;
import java.util.Map;

public class EmpyrClient {
    private static final Map<String, EmpyrClient> CLIENTS = new HashMap<>();

    private final String clientId;
    private volatile String userToken;

    private EmpyrClient(String clientId) {
        this.clientId = clientId;
    }

    public static EmpyrClient getInstance(String clientId) {
        synchronized (CLIENTS) {
            EmpyrClient client = CLIENTS.get(clientId);
            if (client == null) {
                client = new EmpyrClient(clientId);
                CLIENTS.put(clientId, client);
            }
            return client;
        }
    }

    public String getClientId() {
        return clientId;
    }

    public void identify(String userId) {
        this.userToken = userId;
    }

    public String getUserToken() {
        return userToken;
    }
}
