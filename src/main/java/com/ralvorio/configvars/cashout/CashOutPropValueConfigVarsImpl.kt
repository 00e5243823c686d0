/*
 * Supplies the disclosures sheet title and body from two dynamic-content Configurables, each
 * placed just above the property that delegates to it. The body's starting text is built once,
 * when an instance is constructed, from several paragraphs.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

@Suppress("PropertyName")
class CashOutPropValueConfigVarsImpl : CashOutPropValueConfigVars {

    val titleConfig = Configurable(
        "Disclosures",
        "cash_out_explainer_disclosures_bottom_sheet_screen_title",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * This must stay below titleConfig, because the delegate expression is evaluated at this point
     * during construction, and a Configurable declared later would still be null here.
     */
    override val explainerViewDisclosuresBottomSheetTitle: String by titleConfig

    /**
     * joinToString with a blank-line separator puts one separator between paragraphs and none
     * after the last. These four paragraphs therefore give one string with three separators, and
     * the footnote markers in the second and fourth paragraphs stay plain text.
     */
    val descriptionConfig = Configurable(
        listOf(
            "Wageflow is a financial technology company, not a bank. Banking services are provided by our bank partners on certain products other than Cash Out.",
            "¹ A pay period is the time between your paychecks, such as weekly, biweekly, or monthly. Wageflow determines your daily and pay period limits (“Daily Max” and “Pay Period Max”) based on your income and financial risk factors as outlined in the Cash Out Maxes section of our Cash Out User Agreement. Wageflow reserves the right to adjust the Daily Max and Pay Period Max at its discretion. Your actual Daily Max will be displayed in your Wageflow account before each Cash Out.",
            "Wageflow does not charge interest on Cash Outs or mandatory fees for standard transfers, which usually take 1–2 business days. For faster transfers, you can choose the Lightning Speed option and pay a fee to receive funds within 30 minutes. Lightning Speed is not available in all states. Restrictions and terms apply; see the Lightning Speed Fee Table and Cash Out User Agreement for details and eligibility requirements. Tips are optional and do not affect the quality or availability of services.",
            "² Lightning Speed is an optional service that allows you to expedite the transfer of funds for a fee. Depending on the product, the fee may be charged by Wageflow or its banking partner. Lightning Speed is not available in all states. Restrictions and terms apply. See the Lightning Speed Fee Table and Cash Out User Agreement for details."
        ).joinToString("\n\n"),
        "cash_out_explainer_bottom_sheet_disclosures_description",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * The same ordering rule as the title applies here: descriptionConfig must be initialized
     * above this line.
     */
    override val explainerViewDisclosuresBottomSheetDescription: String by descriptionConfig
}
