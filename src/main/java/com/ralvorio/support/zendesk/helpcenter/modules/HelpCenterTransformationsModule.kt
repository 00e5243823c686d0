/*
 * Declares an empty help-center transformations module type with no members.
 */
package com.ralvorio.support.zendesk.helpcenter.modules

class HelpCenterTransformationsModule
