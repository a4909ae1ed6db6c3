/*
 * Reads a Retrofit response body line by line into one string and hands it to
 * DirectionsJSONParser. It then writes the parsed object's "value" field, divided by 60, into the
 * driver time label of the TodayOrdersAdapter holder given at construction. Unsuccessful
 * responses, a null parse result, read errors and failed calls all leave the label as it was.
 */
package com.braroria.yoyumm.merchant.activity.home.adapter

import com.braroria.yoyumm.merchant.utils.DirectionsJSONParser
import com.braroria.yoyumm.merchant.utils.Utility

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fills the driver time label of one order row from a distance matrix response.
 */
internal class DistanceCallback(holder: TodayOrdersAdapter.MyViewHolder) : Callback<ResponseBody> {
    private val holder: TodayOrdersAdapter.MyViewHolder

    init {
        this.holder = holder
    }

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        Utility.logD("onResponse : " + response.code())
        Utility.logD("onResponse : " + response.isSuccessful())
        // A non-2xx status returns before the body is read.
        if (!response.isSuccessful) {
            return
        }
        // Throws NullPointerException if a successful response carries no body.
        val stream: InputStream = response.body()!!.byteStream()
        val buffer: BufferedReader = BufferedReader(InputStreamReader(stream))
        val sb: StringBuffer = StringBuffer()
        var line: String? = ""
        try {
            line = buffer.readLine()
            while (line != null) {
                // Lines are joined without their line breaks, which the JSON text does not need.
                sb.append(line)
                line = buffer.readLine()
            }
            val data: String = sb.toString()
            val directionsJSONParser: DirectionsJSONParser = DirectionsJSONParser()
            val jsonObject: JSONObject? = directionsJSONParser.parse(data)
            if (jsonObject == null) {
                // This return is inside the try block, so the finally block still closes the
                // reader.
                return
            }
            // In the step below, optLong yields 0 when "value" is missing, so the label then shows
            // 0, and integer division drops the remainder, so 125 becomes 2.
            Utility.logD("onResponse : " + jsonObject.toString())
            // "value" divided by 60 for the driver time label
            val value: Long = (jsonObject.optLong("value") / 60)
            // The caller checks that the holder still shows the order it was asked for.
            holder.preparingOrderItemBinding!!.tvDriverTime.text = value.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Closing the reader also closes the body's byte stream that it wraps.
            buffer.close()
        }
    }

    override fun onFailure(
        call: Call<ResponseBody>,
        t: Throwable
    ) {
    }
}
