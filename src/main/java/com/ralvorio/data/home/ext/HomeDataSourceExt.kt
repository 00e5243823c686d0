/*
 * Top-level mutable Int fields that @JvmField exposes to Java as plain static fields, with no
 * getters or setters. Each is named after a piece of interface text such as loading, card
 * replacement or password rules. Because they are var, any code may reassign them at runtime.
 */
package com.ralvorio.data.home.ext

@JvmField
var close_accessibility = 2131887383

@JvmField
var loading = 2131888379

@JvmField
var google_play_services_error = 2131888116

@JvmField
var ralvorio_app_name = 2131887740

@JvmField
var card_replace_card = 2131887266

@JvmField
var lost_damaged_stolen = 2131888395

@JvmField
var phone_input_prefix = 2131888981

/**
 * The four password_req_ fields pair by suffix with the four error_req_ fields below: 1uppercase,
 * 6characters, 1number and 1lowercase.
 */
@JvmField
var password_req_1uppercase = 2131888755

@JvmField
var password_req_6characters = 2131888756

@JvmField
var password_req_1number = 2131888754

@JvmField
var password_req_1lowercase = 2131888753

@JvmField
var error_req_1uppercase = 2131887959

@JvmField
var error_req_6characters = 2131887960

@JvmField
var error_req_1number = 2131887958

@JvmField
var error_req_1lowercase = 2131887957

@JvmField
var styleable_text_single_arg_formatter = 2131889480

@JvmField
var styleable_text_empty = 2131889479

@JvmField
var password_req_text = 2131888759

@JvmField
var password_req_is_not_met = 2131888758

@JvmField
var password_req_is_met = 2131888757
