/*
 * Marker type letting articles, sections and categories share one help-center list.
 */
package com.ralvorio.support.zendesk.helpcenter.model

interface HelpCenterItem
