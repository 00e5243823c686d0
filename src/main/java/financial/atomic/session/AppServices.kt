/*
 * Holds the Transact instance for other code to reach.
 */
package financial.atomic.session

import financial.atomic.transact.Transact

class AppServices(val transact: Transact)
