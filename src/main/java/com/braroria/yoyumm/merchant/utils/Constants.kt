package com.braroria.yoyumm.merchant.utils

/**
 * Values of the "status" field in backend replies.
 */
object Constants {
    /**
     * Compared against each reply's status, so the values must match what the backend sends.
     */
    const val SUCCESS = 1
    // The session token is unknown or expired: the app logs out.
    const val LOGOUT = 2
}
