/*
 * Exposes a string resource id and a string as static Java fields.
 */
package com.landemex.ui.activities.automation

import com.landemex.R

@JvmField val TEST_STRING_RESOURCE: Int = R.string.test

@JvmField val TEST: String = ""
