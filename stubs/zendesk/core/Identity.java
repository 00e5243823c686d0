/*
 * Stand-in for zendesk.core.Identity of the Zendesk SDK, which no registry serves: who the user
 * is to Zendesk.
 */
package zendesk.core;

public interface Identity {
}
