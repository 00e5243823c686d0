/*
 * Stand-in for zendesk.support.SortOrder of the Zendesk Support SDK, which no registry serves.
 */
package zendesk.support;

public enum SortOrder {
    ASCENDING
}
