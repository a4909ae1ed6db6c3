package com.braroria.yoyumm.merchant.utils

import org.json.JSONObject

/**
 * Reads a Directions API reply.
 */
class DirectionsJSONParser {

    /**
     * One point list per route, from the decoded polylines of all its legs' steps; each point is a
     * map with "lat" and "lng".
     */
    fun parse(jObject: JSONObject): List<List<HashMap<String, String>>> {
        // An empty routes array gives an empty list. A missing routes, legs, steps, polyline or
        // points key throws JSONException.
        val routes = ArrayList<List<HashMap<String, String>>>()
        val jRoutes = jObject.getJSONArray("routes")
        for (i in 0 until jRoutes.length()) {
            val path = ArrayList<HashMap<String, String>>()
            val jLegs = jRoutes.getJSONObject(i).getJSONArray("legs")
            for (j in 0 until jLegs.length()) {
                val jSteps = jLegs.getJSONObject(j).getJSONArray("steps")
                for (k in 0 until jSteps.length()) {
                    // Every step appends to the same path in order, giving one continuous line per
                    // route.
                    decodePoly(jSteps.getJSONObject(k).getJSONObject("polyline").getString("points"), path)
                }
            }
            routes.add(path)
        }
        return routes
    }

    /**
     * The "duration" object (value in seconds) of the first element of the first row of a
     * distance matrix reply, or null.
     */
    fun parse(json: String): JSONObject? {
        // Any missing level gives null instead of throwing. Text that is not JSON still throws.
        return JSONObject(json).optJSONArray("rows")?.optJSONObject(0)
            ?.optJSONArray("elements")?.optJSONObject(0)?.optJSONObject("duration")
    }

    // Encoded polyline format: each coordinate is a delta in 1e-5 degrees, zigzag-signed and
    // written in 5-bit chunks offset by 63.
    private fun decodePoly(encoded: String, path: MutableList<HashMap<String, String>>) {
        var index = 0
        var lat = 0
        var lng = 0
        fun next(): Int {
            var shift = 0
            var result = 0
            var b: Int
            do {
                // Chunks with bit 0x20 set continue the value. A string cut off mid-value throws
                // an index error.
                b = encoded[index++].code - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 0x20)
            // The low bit carries the sign. A result of 4 gives 2, and 3 gives the inverse of 1,
            // which is -2.
            return if (result and 1 != 0) (result shr 1).inv() else result shr 1
        }
        while (index < encoded.length) {
            // Values are deltas, so each point adds to the one before it.
            lat += next()
            lng += next()
            // Scales back from 1e-5 degrees, so 3850000 becomes "38.5".
            path.add(hashMapOf("lat" to (lat / 1E5).toString(), "lng" to (lng / 1E5).toString()))
        }
    }
}
