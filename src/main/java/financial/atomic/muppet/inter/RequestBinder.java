/*
 * A contract for turning a Browser into the PageController that drives it.
 */
package financial.atomic.muppet.inter;

import financial.atomic.muppet.PageController;
import financial.atomic.muppet.Browser;

public interface RequestBinder {
    PageController bind(Browser browser);
}
