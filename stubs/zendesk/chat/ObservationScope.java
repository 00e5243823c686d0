/*
 * Stand-in for zendesk.chat.ObservationScope of the Zendesk Chat SDK, which no registry serves:
 * groups observations so that cancel() ends them all.
 */
package zendesk.chat;

public class ObservationScope {
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
