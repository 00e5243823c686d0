/*
 * Makes every subclass initialise the shared-preferences repositories before its own property
 * initialisers run.
 */
package com.landemex.models.datamodel

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories

abstract class BaseDataModel {

    init {
        SharedPrefsRepositories.initialize()
    }
}
