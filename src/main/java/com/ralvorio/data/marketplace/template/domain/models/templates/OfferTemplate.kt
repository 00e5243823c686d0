package com.ralvorio.data.marketplace.template.domain.models.templates

/**
 * All offer content is kept as lists of key-value pairs. Finding an entry means scanning the list,
 * and nothing here stops a key from appearing twice.
 */
data class OfferTemplate(val listingId: String,
                         val listingVersion: Int,
                         val templates: List<Template>) {

    /**
     * Tells where a Value's content came from. UNSPECIFIED is first, so its ordinal is 0. Add new
     * sources at the end so existing ordinals keep their meaning.
     */
    enum class ViewElementSource {
        UNSPECIFIED,
        FIREBASE,
        CONSTANT
    }

    /**
     * Value of a view element together with the replacements to apply to it.
     * @param value The value of the element
     * @param source The source of the content
     * @param replacements list of Replacement objects
     */
    data class Value(
            val value: String,
            val source: ViewElementSource,
            val replacements: List<Replacement>
    )

    /**
     * A key-value pair of text to be replaced in a view element value.
     * @param key The key
     * @param value the value to replace the key with
     */
    data class Replacement(
            val key: String,
            val value: String
    )

    /**
     * Key-value pair holding content to be displayed on the offer page
     * @param key Defines which element of the view this is
     * @param value defines the element value
     */
    data class ViewElement(
            val key: String,
            val value: Value
    )

    /**
     * A key-value pair of template properties.
     */
    data class Property(val key: String, val value: String)

    /**
     * A template of an offer, made of its properties, experiments and view elements.
     * @param templateId Template id of the offer
     * @param properties Properties of the template
     * @param experiments Experiments attached to the template
     * @param viewElements Individual blocks that make up the template
     */
    data class Template(
            val templateId: String,
            val properties: List<Property>,
            val experiments: List<Experiment>,
            val viewElements: List<ViewElement>
    )

    /**
     * A key-value pair describing an experiment attached to a template.
     * @param key key of the experiment
     * @param value value of the experiment
     */
    data class Experiment(
            val key: String,
            val value: String
    )
}
