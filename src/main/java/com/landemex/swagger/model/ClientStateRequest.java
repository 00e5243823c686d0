/*
 * Request body for the client-state upsert: Gson writes the list of ClientState entries under the
 * JSON key clientStates, and toString prints it for logs.
 */
package com.landemex.swagger.model;

import com.google.gson.annotations.SerializedName;
import com.welmetor.swagger_v2.model.ClientState;

import java.util.ArrayList;
import java.util.List;

public final class ClientStateRequest {
    
    /**
     * Starts as an empty list, so a request sent without entries carries an empty array.
     */
    @SerializedName("clientStates")
    public List<ClientState> clientStates = new ArrayList<ClientState>();
    
    public final String toString(){
        final StringBuilder sb = new StringBuilder();
        sb.append("\n\nclass ClientStateRequest {\n");
    
        sb.append("  clientStates: ").append(clientStates).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

}
