/*
 * Checks that DirectionsJSONParser turns each route of a directions reply into one list of points,
 * decoding every step's polyline across all legs in order, with each point held as "lat" and "lng"
 * strings.
 */
package com.braroria.yoyumm.merchant.utils;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DirectionsJSONParserTest {
    /**
     * Takes flat latitude and longitude pairs, so the path must hold half as many points; each
     * coordinate is compared within 1e-9.
     */
    private static void assertPoints(List<HashMap<String, String>> path, double... latLngs) {
        assertEquals(latLngs.length / 2, path.size());
        for (int i = 0; i < path.size(); i++) {
            assertEquals(latLngs[2 * i], Double.parseDouble(path.get(i).get("lat")), 1e-9);
            assertEquals(latLngs[2 * i + 1], Double.parseDouble(path.get(i).get("lng")), 1e-9);
        }
    }

    @Test
    public void decodesTheStepPolylinesOfEachRouteInOrder() throws Exception {
        String answer = "{\"status\": \"OK\", \"routes\": ["
                + "{\"legs\": [{\"steps\": [{\"polyline\": {\"points\": \"_p~iF~ps|U_ulLnnqC\"}}, {\"polyline\": {\"points\": \"_mqNvxq`@\"}}]}]},"
                + "{\"legs\": [{\"steps\": [{\"polyline\": {\"points\": \"_p~iF~ps|U\"}}]}, {\"steps\": [{\"polyline\": {\"points\": \"??\"}}]}]}]}";
        List<List<HashMap<String, String>>> routes = new DirectionsJSONParser().parse(new JSONObject(answer));
        assertEquals(2, routes.size());
        assertPoints(routes.get(0), 38.5, -120.2, 40.7, -120.95, 2.552, -5.503);
        // The second route spans two legs, whose step points are joined into one list.
        assertPoints(routes.get(1), 38.5, -120.2, 0, 0);
    }
}
