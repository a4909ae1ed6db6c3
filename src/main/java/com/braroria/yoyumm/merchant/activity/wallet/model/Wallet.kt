/*
 * Holds the wallet history response: a status code, a message and a Data block whose
 * wallet_listing carries the Transaction rows. Each @SerializedName key equals its property name,
 * so the JSON maps the same whether a converter reads the annotation or the field name. Every
 * class here is Serializable, so a response can be passed whole through an Intent or Bundle.
 */
package com.braroria.yoyumm.merchant.activity.wallet.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Wallet : Serializable {

    @SerializedName("data")
    var data: Data? = null
        private set
    /**
     * Private setters leave status and data to be filled by deserialization; status starts at 0.
     */
    @SerializedName("status")
    var status: Int = 0
        private set
    @SerializedName("msg")
    val msg: String = ""

    class Data : Serializable {

        @SerializedName("wallet_listing")
        val wallet_listing: List<Transaction> = ArrayList()
    }

    class Transaction : Serializable {

        @SerializedName("wtran_id")
        var wtran_id: String? = null
        @SerializedName("wtran_wallet_id")
        var wtran_wallet_id: String? = null
        @SerializedName("wtran_ref_tran_id")
        var wtran_ref_tran_id: String? = null
        @SerializedName("wtran_ref_tran_data")
        var wtran_ref_tran_data: String? = null
        @SerializedName("wtran_datetime")
        var wtran_datetime: String? = null
        @SerializedName("wtran_desc")
        var wtran_desc: String? = null
        @SerializedName("wtran_amount")
        var wtran_amount: String? = null
        @SerializedName("wtran_balance")
        var wtran_balance: String? = null
        /**
         * Starts at 1, the value the adapter shows as a credit; the other fields start null.
         */
        @SerializedName("wtran_type")
        var wtran_type: Int? = 1
        @SerializedName("wtran_status")
        var wtran_status: String? = null
        @SerializedName("wtran_referal")
        var wtran_referal: String? = null
        @SerializedName("wtran_order_id")
        var wtran_order_id: String? = null
    }
}
