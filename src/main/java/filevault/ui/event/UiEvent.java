/*
 * Empty abstract base type for UI events; it declares no members.
 */
package filevault.ui.event;

public abstract class UiEvent {
}
