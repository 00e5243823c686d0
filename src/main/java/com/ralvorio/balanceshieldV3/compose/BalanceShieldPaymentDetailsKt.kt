/*
 * Declares a flat list of named Int values as top-level properties, each marked @JvmField. Java
 * code therefore sees each one as a plain public static field with no getter or setter, while
 * Kotlin code reads it as a property. Every one is a var, so any caller can overwrite it at run
 * time, and later reads see the new value. Nothing in this file reads them. Declaration order
 * follows the values, which rise strictly from 2131361870 to 2131364507, so no two fields share a
 * value.
 */
package com.ralvorio.balanceshieldV3.compose

/**
 * The account_ fields are not consecutive: account_container is 2131361870 and account_number is
 * 2131361876, with account_number_clipboard_icon one above it at 2131361877.
 */
@JvmField var account_container: Int = 2131361870
@JvmField var account_number: Int = 2131361876
@JvmField var account_number_clipboard_icon: Int = 2131361877
@JvmField var account_number_prompt: Int = 2131361880
@JvmField var account_payment_title: Int = 2131361882
@JvmField var address_info: Int = 2131361950
@JvmField var address_widget: Int = 2131361954
@JvmField var agreements_review_title: Int = 2131361960
@JvmField var all_agreements_check_box: Int = 2131361971
@JvmField var all_agreements_text: Int = 2131361972
@JvmField var amount_text_layout: Int = 2131361979
@JvmField var answer: Int = 2131361991
/**
 * The eleven autopay_ fields hold the unbroken run 2131362022 to 2131362032 in name order,
 * including both _gone_margin entries.
 */
@JvmField var autopay_agreements_text: Int = 2131362022
@JvmField var autopay_body: Int = 2131362023
@JvmField var autopay_check_box: Int = 2131362024
@JvmField var autopay_group: Int = 2131362025
@JvmField var autopay_group_gone_margin: Int = 2131362026
@JvmField var autopay_payment_date: Int = 2131362027
@JvmField var autopay_status: Int = 2131362028
@JvmField var autopay_title: Int = 2131362029
@JvmField var autopay_upsell: Int = 2131362030
@JvmField var autopay_upsell_group: Int = 2131362031
@JvmField var autopay_upsell_group_gone_margin: Int = 2131362032
@JvmField var available_credit_breakdown: Int = 2131362039
@JvmField var available_for_payments: Int = 2131362048
@JvmField var available_for_payments_amount: Int = 2131362049
/**
 * bank_name, its clipboard icon, container and title take the run 2131362074 to 2131362077; as
 * with account_number, the clipboard field is the base value plus one.
 */
@JvmField var bank_name: Int = 2131362074
@JvmField var bank_name_clipboard_icon: Int = 2131362075
@JvmField var bank_name_container: Int = 2131362076
@JvmField var bank_name_title: Int = 2131362077
@JvmField var body_text_view: Int = 2131362109
/**
 * The card_ fields fall into two groups: five from 2131362198 to 2131362202 and five from
 * 2131362207 to 2131362213. cardholder_check_box follows just after at 2131362217.
 */
@JvmField var card_account_number: Int = 2131362198
@JvmField var card_account_prompt: Int = 2131362199
@JvmField var card_balance: Int = 2131362200
@JvmField var card_balance_amount: Int = 2131362201
@JvmField var card_balance_info: Int = 2131362202
@JvmField var card_image: Int = 2131362207
@JvmField var card_number_last_four: Int = 2131362210
@JvmField var card_number_mask1: Int = 2131362211
@JvmField var card_number_mask2: Int = 2131362212
@JvmField var card_number_mask3: Int = 2131362213
@JvmField var cardholder_check_box: Int = 2131362217
@JvmField var chevron_right: Int = 2131362280
/**
 * close and close_button are separate values, 2131362297 and 2131362299, so one cannot stand in
 * for the other.
 */
@JvmField var close: Int = 2131362297
@JvmField var close_button: Int = 2131362299
@JvmField var confirm_payment_text: Int = 2131362428
@JvmField var consent_tos_text_view: Int = 2131362435
@JvmField var constraintLayout: Int = 2131362436
@JvmField var container: Int = 2131362443
@JvmField var cta_button: Int = 2131362485
@JvmField var description: Int = 2131362531
@JvmField var different_account: Int = 2131362549
@JvmField var different_account_button: Int = 2131362550
@JvmField var disclaimer: Int = 2131362560
/**
 * divider through divider4 are the consecutive values 2131362565 to 2131362569, and each numeric
 * suffix equals the offset from divider.
 */
@JvmField var divider: Int = 2131362565
@JvmField var divider1: Int = 2131362566
@JvmField var divider2: Int = 2131362567
@JvmField var divider3: Int = 2131362568
@JvmField var divider4: Int = 2131362569
/**
 * The ralvorio_ fields break the alphabetical order around them but keep the rising numeric order,
 * sitting between divider4 at 2131362569 and edit_home_address at 2131362635.
 */
@JvmField var ralvorio_card: Int = 2131362603
@JvmField var ralvorio_card_view: Int = 2131362604
@JvmField var ralvorio_logo: Int = 2131362609
@JvmField var edit_home_address: Int = 2131362635
@JvmField var enable_auto_pay_text: Int = 2131362663
@JvmField var error_body: Int = 2131362683
@JvmField var error_layout: Int = 2131362688
@JvmField var error_modal_view: Int = 2131362690
@JvmField var error_text: Int = 2131362691
@JvmField var expiration_mask: Int = 2131362719
@JvmField var expiration_title: Int = 2131362720
@JvmField var fireworks_emitter: Int = 2131362769
@JvmField var four_digit_input: Int = 2131362808
@JvmField var full_address: Int = 2131362829
@JvmField var full_name: Int = 2131362830
@JvmField var green_dot_bottom: Int = 2131362853
@JvmField var guideline_end: Int = 2131362870
@JvmField var guideline_start: Int = 2131362873
@JvmField var header_image: Int = 2131362881
@JvmField var how_it_works_description: Int = 2131362913
@JvmField var how_it_works_title: Int = 2131362914
@JvmField var ic_recommended: Int = 2131362921
@JvmField var imageView: Int = 2131362941
@JvmField var image_icon: Int = 2131362961
@JvmField var image_next: Int = 2131362970
@JvmField var last_four_input: Int = 2131363100
@JvmField var layout_available_for_payments: Int = 2131363118
@JvmField var main_animation: Int = 2131363230
@JvmField var main_button: Int = 2131363231
@JvmField var main_cta_button: Int = 2131363235
@JvmField var main_image: Int = 2131363237
@JvmField var manual_payment_different_account_body: Int = 2131363250
@JvmField var manual_payment_different_account_title: Int = 2131363251
@JvmField var manual_payment_layout: Int = 2131363252
@JvmField var menu_item_help: Int = 2131363343
@JvmField var page_indicator: Int = 2131363503
@JvmField var pay_from: Int = 2131363521
@JvmField var pay_from_prompt: Int = 2131363522
@JvmField var pay_to_account: Int = 2131363524
@JvmField var pay_to_prompt: Int = 2131363525
/**
 * payment_amount through payment_info form the run 2131363543 to 2131363547, while
 * payment_source_prompt stands apart at 2131363552.
 */
@JvmField var payment_amount: Int = 2131363543
@JvmField var payment_date: Int = 2131363544
@JvmField var payment_date_prompt: Int = 2131363545
@JvmField var payment_from_account: Int = 2131363546
@JvmField var payment_info: Int = 2131363547
@JvmField var payment_source_prompt: Int = 2131363552
@JvmField var pending_date: Int = 2131363560
@JvmField var pending_payment: Int = 2131363561
@JvmField var pending_payment_amount: Int = 2131363562
@JvmField var pending_text: Int = 2131363563
@JvmField var posted_date_prompt: Int = 2131363688
@JvmField var primary_button: Int = 2131363693
@JvmField var privacy_check_box: Int = 2131363695
@JvmField var privacy_tos_text_view: Int = 2131363698
/**
 * progress_bar, progress_spinner and the later spinner are three distinct values: 2131363701,
 * 2131363706 and 2131364036.
 */
@JvmField var progress_bar: Int = 2131363701
@JvmField var progress_spinner: Int = 2131363706
@JvmField var prompt_text_view: Int = 2131363710
@JvmField var question: Int = 2131363713
/**
 * routing_number_clipboard_icon is again its base plus one (2131363863 and 2131363864), while
 * routing_number_prompt skips ahead to 2131363867.
 */
@JvmField var routing_container: Int = 2131363862
@JvmField var routing_number: Int = 2131363863
@JvmField var routing_number_clipboard_icon: Int = 2131363864
@JvmField var routing_number_prompt: Int = 2131363867
@JvmField var scrollview: Int = 2131363900
@JvmField var secondary_cta_button: Int = 2131363923
@JvmField var secondary_title_text_view: Int = 2131363924
/**
 * The six secured_account fields are the unbroken run 2131363927 to 2131363932.
 */
@JvmField var secured_account: Int = 2131363927
@JvmField var secured_account_balance: Int = 2131363928
@JvmField var secured_account_balance_amount: Int = 2131363929
@JvmField var secured_account_button: Int = 2131363930
@JvmField var secured_account_info: Int = 2131363931
@JvmField var secured_account_title: Int = 2131363932
@JvmField var space: Int = 2131364026
@JvmField var spinner: Int = 2131364036
/**
 * The eight statement_ fields run without a gap from 2131364062 to 2131364069.
 */
@JvmField var statement_balance: Int = 2131364062
@JvmField var statement_balance_info: Int = 2131364063
@JvmField var statement_balance_title: Int = 2131364064
@JvmField var statement_due_date: Int = 2131364065
@JvmField var statement_due_date_title: Int = 2131364066
@JvmField var statement_group: Int = 2131364067
@JvmField var statement_group_margin: Int = 2131364068
@JvmField var statement_payment_info: Int = 2131364069
/**
 * sub_title (2131364096) and subtitle (2131364106) differ by ten and are separate fields despite
 * their near-identical names.
 */
@JvmField var sub_title: Int = 2131364096
@JvmField var subtitle: Int = 2131364106
@JvmField var success_icon: Int = 2131364112
@JvmField var text_title: Int = 2131364274
@JvmField var title: Int = 2131364337
@JvmField var toast_view: Int = 2131364362
@JvmField var toggle: Int = 2131364363
@JvmField var toolbar: Int = 2131364364
@JvmField var top_divider: Int = 2131364382
@JvmField var transaction_amount: Int = 2131364397
@JvmField var transaction_date: Int = 2131364398
@JvmField var transaction_date_prompt: Int = 2131364399
@JvmField var transaction_name: Int = 2131364401
@JvmField var try_again: Int = 2131364421
@JvmField var verification_mask: Int = 2131364477
@JvmField var verification_value_title: Int = 2131364478
@JvmField var viewpager: Int = 2131364504
/**
 * visa_logo holds the largest value, 2131364507, and ends the rising sequence.
 */
@JvmField var visa_logo: Int = 2131364507
