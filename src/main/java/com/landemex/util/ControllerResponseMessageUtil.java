/*
 * Removes every flow of one type from a controller response, changing the response's own flow list
 * in place and returning that same object.
 */
package com.landemex.util;

import com.welmetor.swagger_v2.model.ControllerData;
import com.welmetor.swagger_v2.model.ControllerResponseMessage;

import java.util.Iterator;

import timber.log.Timber;

public class ControllerResponseMessageUtil {

    /**
     * removes giving flowType from controllerResponse's flow
     */
    public static ControllerResponseMessage removeFromMessage(ControllerResponseMessage controllerResponse, ControllerData.FlowType flowType) {
        if (controllerResponse == null)
            return null;
        // Iterator.remove lets entries be dropped during the loop without a
        // ConcurrentModificationException.
        Iterator<ControllerData> iterator = controllerResponse.getFlows().iterator();
        while (iterator.hasNext()) {
            ControllerData cd = iterator.next();
            // All matching entries are removed; with no match the list is left unchanged.
            if (cd.getFlowType() == flowType) {
                iterator.remove();
                Timber.d("Removed %s from the flows.", flowType);
            }
        }
        return controllerResponse;
    }
}
