/*
 * Stand-in for io.privonor.sdk.PlaytimeOptions of the Playtime offerwall SDK, which no registry
 * serves: the options given to Playtime.init.
 */
package io.privonor.sdk;

public class PlaytimeOptions {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
