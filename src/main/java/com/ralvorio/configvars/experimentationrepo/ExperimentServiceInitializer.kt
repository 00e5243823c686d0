/*
 * Holds no field for the TestConfigVars it receives when built in LibConfigVarsScope.
 */
package com.ralvorio.configvars.experimentationrepo

import com.ralvorio.configvars.di.LibConfigVarsScope

@LibConfigVarsScope
class ExperimentServiceInitializer(testConfigVars: TestConfigVars) {
}
