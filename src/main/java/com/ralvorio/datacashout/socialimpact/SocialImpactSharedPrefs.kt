/*
 * Checks whether an article id is in the string set stored under one shared-preferences key.
 */
package com.ralvorio.datacashout.socialimpact

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository

class SocialImpactSharedPrefs(val prefs: SharedPrefsRepository) {

    fun isIdRead(id: String): Boolean = prefs.getStringSet(READ_ARTICLE_IDS_KEY).contains(id)

    private companion object {
        const val READ_ARTICLE_IDS_KEY = "social_impact_read_article_ids"
    }
}
