/*
 * Process-wide static slots: the service, the initialized flag and the geofence manager start as
 * null or false, while defaultHandler is built once at class load.
 */
package financial.atomic.service;

import financial.atomic.transact.service.TransactService;

public abstract class TransactGlobals {
    public static TransactService transactService;
    public static boolean initialized;
    public static com.ralvorio.sensors.geofence.GeofenceManager geofenceManager;
    public static final DefaultTransactHandler defaultHandler;

    static {
        DefaultTransactHandler handler = new DefaultTransactHandler(0);
        defaultHandler = handler;
    }
}
