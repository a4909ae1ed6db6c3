/*
 * Holds login form validation: a string resource for a username or password error, or a flag
 * saying the whole form is valid.
 */
package com.braroria.yoyumm.merchant.activity.login.model

import androidx.annotation.StringRes

/**
 * Data validation state of the login form.
 */
class LoginFormState(@param:StringRes var usernameError: Int?, @param:StringRes var passwordError: Int?) {
    var dataValid: Boolean = false

    /**
     * Builds a state with neither field error set.
     */
    constructor(isDataValid: Boolean) : this(null, null) {
        this.dataValid = isDataValid
    }

}
