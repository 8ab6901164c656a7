/*
 * Names which flow to open: login, register or forgot password.
 */
package com.weldalia.authentication.presentation

enum class OpenFunction {
    LOGIN, REGISTER, FORGOT_PASSWORD
}
