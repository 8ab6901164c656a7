/*
 * Constants for account authentication: an internal log tag and account type, token-type names
 * paired with labels, and argument key names.
 */
package com.weldalia.authentication.common

internal const val AUTH_TAG = "(AuthModule)"
internal const val TRUEID_ACCOUNT_TYPE = "com.vellelia.trueidapp"

/**
 * Each token type has a matching _LABEL constant, so add or rename them together.
 */
const val AUTH_TOKEN_TYPE_FULL_ACCESS = "Full access"
const val AUTH_TOKEN_TYPE_FULL_ACCESS_LABEL = "Full access to True id account"
const val AUTH_TOKEN_TYPE_READ_ONLY = "Read only"
const val AUTH_TOKEN_TYPE_READ_ONLY_LABEL = "Read only access to True id account"

const val ARG_ACCOUNT_TYPE = "ACCOUNT_TYPE"
const val ARG_AUTH_TYPE = "AUTH_TYPE"
const val ARG_ACCOUNT_NAME = "ACCOUNT_NAME"
const val ARG_IS_ADDING_NEW_ACCOUNT = "IS_ADDING_ACCOUNT"
const val PARAM_USER_PASS = "USER_PASS"
const val KEY_ERROR_MESSAGE = "ERR_MSG"
