/*
 * Covers driver tracking: the dashboard card that shows a driver's arrival time, what happens when
 * the distance request fails, and the tracking screen that draws a route on a map and moves a car
 * marker as the driver's position changes. Driver positions are written into the backend's
 * Firebase data under online_drivers/<staff>, and the screens react to those writes. The tracking
 * screen is reached either from the dashboard button or built directly by track(), which first
 * stores the restaurant coordinates the route starts from. The last test checks that destroying
 * the screen lets its fragment be collected.
 */
package com.braroria.yoyumm.merchant.activity.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.braroria.yoyumm.merchant.AppTest;
import com.braroria.yoyumm.merchant.R;
import com.braroria.yoyumm.merchant.activity.common.CommonActivity;
import com.braroria.yoyumm.merchant.activity.home.MainActivity;
import com.braroria.yoyumm.merchant.activity.home.model.Restaurant;
import com.braroria.yoyumm.merchant.utils.Utility;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class TrackDriverTest extends AppTest {
    /** The row of an order in the "All" list of the dashboard, scrolled into view. */
    private static View shownRow(MainActivity main, String orderId) {
        // The list exists before it is on screen, so its visibility is awaited as well.
        waitFor("orders", () -> main.findViewById(R.id.listTodayAllOrders) != null && main.findViewById(R.id.listTodayAllOrders).isShown());
        RecyclerView list = main.findViewById(R.id.listTodayAllOrders);
        // Looks rows up by order number rather than position, so the test doesn't depend on row
        // order.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (((TextView) row.findViewById(R.id.tvOrderNo)).getText().toString().equals("#" + orderId)) return row;
        }
        throw new AssertionError("no row of " + orderId);
    }

    private static MainActivity dashboard() throws Exception {
        signIn();
        return launch(MainActivity.class, new Intent());
    }

    private static GoogleMap map(Activity track) {
        // The map fragment sits inside the screen's own fragment, so it is found through the child
        // fragment manager.
        SupportMapFragment maps = (SupportMapFragment) ((FragmentActivity) track).getSupportFragmentManager()
                .findFragmentById(R.id.llContainer).getChildFragmentManager().findFragmentById(R.id.mMap);
        GoogleMap[] map = new GoogleMap[1];
        // getMapAsync delivers the map in a callback; the array carries it out of the lambda.
        maps.getMapAsync(m -> map[0] = m);
        waitFor("map", () -> map[0] != null);
        return map[0];
    }

    private static void assertNear(LatLng expected, LatLng actual) {
        // A tolerance of 1e-5 degrees is about 1.1 metres of latitude.
        assertEquals(expected.latitude, actual.latitude, 1e-5);
        assertEquals(expected.longitude, actual.longitude, 1e-5);
    }

    @Test
    public void cardOfAnotherDriversOrderShowsHisArrivalTime() throws Exception {
        // Putting driver 21 online at this point gives the card of order 1005 an arrival time to
        // show.
        backend.putFirebase("online_drivers/21", "{\"lat\": 40.7924, \"lng\": -73.9932}");
        MainActivity main = dashboard();
        View row = shownRow(main, "1005");
        TextView time = row.findViewById(R.id.tvDriverTime);
        waitFor("driver time", () -> time.getText().length() > 0);
        assertTrue(row.findViewById(R.id.llDriverArriveProgress).isShown());
        assertEquals("11", time.getText().toString());
        assertTrue(row.findViewById(R.id.btnTrackDriver).isEnabled());
    }

    @Test
    public void failedDistanceRequestHidesTheDriverInfoAndDisablesTracking() throws Exception {
        // Nothing listens on port 1 of localhost, so every maps request fails; the previous base
        // URL is restored in finally so other tests see the normal one.
        String maps = useMaps("http://localhost:1/");
        try {
            MainActivity main = dashboard();
            View row = shownRow(main, "1005");
            waitFor("track button disabled", () -> !row.findViewById(R.id.btnTrackDriver).isEnabled());
            assertFalse(row.findViewById(R.id.llDriverArriveProgress).isShown());
            // The track button stays visible but is disabled.
            assertTrue(row.findViewById(R.id.btnTrackDriver).isShown());
        } finally {
            useMaps(maps);
        }
    }

    @Test
    public void trackDriverDrawsTheRouteThenMovesTheCar() throws Exception {
        // Fine location permission is granted before the map screen opens.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = dashboard();
        shownRow(main, "1005").findViewById(R.id.btnTrackDriver).performClick();
        Activity track = next(main);
        assertTrue(track instanceof CommonActivity);
        GoogleMap map = map(track);
        // Two markers, restaurant and car, mean the route has been drawn.
        waitFor("route", () -> map.getMarkers().size() == 2);
        LatLng restaurant = new LatLng(40.7424, -73.9932), driver = new LatLng(40.7484, -73.9857);
        List<LatLng> route = map.getPolylines().get(0).getPoints();
        // The route runs from the restaurant to the driver.
        assertNear(restaurant, route.get(0));
        assertNear(driver, route.get(route.size() - 1));
        assertNear(restaurant, map.getMarkers().get(0).getPosition());
        Marker car = map.getMarkers().get(1);
        assertNear(driver, car.getPosition());
        // Three seconds of main-looper time let a second polyline appear carrying the route's
        // points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(route, map.getPolylines().get(1).getPoints());

        // The coordinates are strings this time, so the screen must also accept that form.
        backend.putFirebase("online_drivers/21", "{\"lat\": \"40.7501\", \"lng\": \"-73.9840\"}");
        LatLng moved = new LatLng(40.7501, -73.9840);
        // A zoom of 16.5 shows that the camera has moved to follow the driver.
        waitFor("camera on the driver", () -> map.getCameraPosition().zoom == 16.5f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNear(moved, car.getPosition());
        assertNear(moved, map.getCameraPosition().target);
        // Moving the car adds nothing: there are still two polylines and two markers.
        assertEquals(2, map.getPolylines().size());
        assertEquals(2, map.getMarkers().size());
    }

    /** The tracking screen of a driver, opened straight with the restaurant stored. */
    private static ActivityController<CommonActivity> track(String staff) {
        // Stores only the restaurant's latitude and longitude, the start of the route, because
        // this screen is built without the dashboard.
        Utility.saveRestaurantInfo(context(), new Gson().fromJson("{\"restaurant_latitude\": 40.7424, \"restaurant_longitude\": -73.9932}", Restaurant.class));
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(CommonActivity.class, new Intent(context(), CommonActivity.class).putExtra("view_type", 106).putExtra("staff_id", staff)).setup();
    }

    @Test
    public void noDriverOrNoPositionShowsTheEmptyText() {
        // Staff 0 and staff 23 both end at the empty text, with the map hidden.
        for (String staff : new String[]{"0", "23"}) {
            Activity track = track(staff).get();
            waitFor("empty text for " + staff, () -> track.findViewById(R.id.tvEmpty).isShown());
            assertFalse(track.findViewById(R.id.llMap).isShown());
        }
    }

    @Test
    public void unreadableDirectionsReplyDrawsNothingAndTheNextPositionDrawsTheRoute() {
        // The broken directions path makes its reply unreadable; after 1.5 seconds nothing has
        // been drawn.
        backend.brokenPath = "directions/json";
        GoogleMap map = map(track("21").get());
        long until = System.currentTimeMillis() + 1500;
        waitFor("directions reply", () -> System.currentTimeMillis() > until);
        assertEquals(0, map.getMarkers().size());
        backend.brokenPath = null;
        // A single latitude update for driver 21 asks for directions again, and with the path
        // repaired the route is drawn.
        backend.putFirebase("online_drivers/21/lat", "40.7501");
        waitFor("route", () -> map.getMarkers().size() == 2);
    }

    @Test
    public void positionsBeforeTheFirstRouteDrawOneRouteAndMoveTheCar() throws Exception {
        Activity track = track("21").get();
        while (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(10);
        // This position is written while the first route is still pending.
        backend.putFirebase("online_drivers/21", "{\"lat\": 40.7501, \"lng\": -73.9840}");
        Thread.sleep(1200);
        GoogleMap map = map(track);
        LatLng moved = new LatLng(40.7501, -73.9840);

        // Accepts either more than two markers or two markers with the car already at the moved
        // point, then requires exactly two of each, so a second route must not stack on the first.
        waitFor("both routes", () -> map.getMarkers().size() > 2
                || map.getMarkers().size() == 2 && Math.abs(map.getMarkers().get(1).getPosition().latitude - moved.latitude) < 1e-5);
        assertEquals(2, map.getMarkers().size());
        assertEquals(2, map.getPolylines().size());
    }

    @Test
    public void leavingTheTrackingScreenReleasesIt() {
        ActivityController<CommonActivity> screen = track("21");
        // A weak reference, so the test itself doesn't keep the fragment alive.
        WeakReference<Fragment> fragment = new WeakReference<>(screen.get().getSupportFragmentManager().findFragmentById(R.id.llContainer));
        screen.pause().stop().destroy();
        // Dropping the controller removes the test's last strong path to the activity.
        screen = null;
        waitFor("fragment released", () -> {
            // Garbage collection is requested on every poll until the fragment is gone.
            System.gc();
            return fragment.get() == null;
        });
    }
}
