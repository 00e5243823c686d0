/*
 * Empty abstract class with no fields or methods, so it cannot be instantiated.
 */
package filevault.navigation;

public abstract class NavigationRoutes {}
