/*
 * Building a TestConfigVars builds one ExperimentationServiceConfigurable around the given
 * ExperimentationService, with both type arguments as Any?.
 */
package com.ralvorio.configvars.experimentationrepo

import com.ralvorio.experimentationservice.interfaces.ExperimentationService
import com.ralvorio.experimentationservice.utils.ExperimentationServiceConfigurable

class TestConfigVars(experimentationService: ExperimentationService) {

    /**
     * Runs on every construction, so each instance creates its own configurable.
     */
    init {
        ExperimentationServiceConfigurable<Any?, Any?>(
            "",
            "",
            null,
            experimentationService
        )
    }
}
