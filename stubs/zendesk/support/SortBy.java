/*
 * Stand-in for zendesk.support.SortBy of the Zendesk Support SDK, which no registry serves.
 */
package zendesk.support;

public enum SortBy {
    POSITION
}
