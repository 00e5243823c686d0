/*
 * Stand-in for io.privonor.sdk.PlaytimeParams of the Playtime offerwall SDK, which no registry
 * serves: the parameters a PlaytimeEvent may carry. No caller reads a field of them.
 */
package io.privonor.sdk;

public class PlaytimeParams {
}
