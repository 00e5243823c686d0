/*
 * Stand-in for io.privonor.sdk.PlaytimeInitialisationListener of the Playtime offerwall SDK, which
 * no registry serves: the result of Playtime.init.
 */
package io.privonor.sdk;

public interface PlaytimeInitialisationListener {

    void onInitialisationFinished();

    void onInitialisationError(Exception exception);
}
