/*
 * Shows a delivery driver's live position on a map, with the road route from the restaurant to the
 * driver. onActivityCreated reads the staff id and requests the map. onMapReady then attaches a
 * Firebase listener on that driver's node. Until a route is drawn, each driver update asks for
 * driving directions from the stored restaurant coordinates to the driver. ParserTask parses the
 * reply in the background, and drawPolyLines draws the route and the markers. After that, updates
 * only move the car marker and the camera. If the id, the restaurant or the coordinates are
 * missing, the map is hidden and the empty text is shown instead.
 */
package com.braroria.yoyumm.merchant.activity.orders

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment

import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.databinding.FragmentTrackDriverBinding
import com.braroria.yoyumm.merchant.network.RetrofitMapsService
import com.braroria.yoyumm.merchant.utils.DirectionsJSONParser
import com.braroria.yoyumm.merchant.utils.LatLngInterpolator
import com.braroria.yoyumm.merchant.utils.MarkerAnimation
import com.braroria.yoyumm.merchant.utils.Utility
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.android.gms.maps.model.SquareCap
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.HashMap

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LocationTrackFragment : Fragment(), OnMapReadyCallback {
    /**
     * Stays false until a route has been drawn, and decides whether a driver update asks for
     * directions or only moves the car. Nothing shown here sets it back to false.
     */
    private var drawPolyLines = false
    private var fragmentTrackDriverBinding: FragmentTrackDriverBinding? = null
    private var mMap: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null
    private var thread: Thread? = null
    private var staffId: String? = ""
    /**
     * Car marker, created by drawPolyLines at the route's end and moved by animate afterwards.
     */
    private var mark: Marker? = null
    private var driverRef: DatabaseReference? = null
    private var driverListener: ValueEventListener? = null
    /**
     * Latest driver coordinates, written on every update that has both lat and lng. drawPolyLines
     * reads it when a late directions reply arrives.
     */
    private var driverPosition: LatLng? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        fragmentTrackDriverBinding = FragmentTrackDriverBinding.inflate(inflater, container, false)
        return fragmentTrackDriverBinding?.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireArguments throws if the fragment was built without arguments; getInstance always
        // supplies them. The id itself may still be null, which setListener handles.
        staffId = requireArguments().getString("staff_id")
        mapFragment = childFragmentManager.findFragmentById(R.id.mMap) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
        fragmentTrackDriverBinding!!.ivBack.setOnClickListener(View.OnClickListener {
            requireActivity().finish()
        })
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        Utility.logD("--------- onMapReady ---------")
        mMap = googleMap
        mMap!!.animateCamera(CameraUpdateFactory.zoomTo(16f))
        mMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
        mMap!!.setMinZoomPreference(6.0f)
        mMap!!.setMaxZoomPreference(21.0f)
        mMap!!.isIndoorEnabled = false
        setListener()
    }

    private fun setListener() {
        // A null, empty or "0" id shows the empty text and never touches Firebase.
        if (staffId.isNullOrEmpty() || staffId.equals("0", ignoreCase = true)) {
            val llMap = view!!.findViewById<FrameLayout>(R.id.llMap)
            llMap.visibility = View.GONE
            val tvEmpty = view!!.findViewById<TextView>(R.id.tvEmpty)
            tvEmpty.visibility = View.VISIBLE
            return
        }
        val firebaseDatabase = FirebaseDatabase.getInstance()
        // The check above guarantees staffId is non-null here.
        val myRef = firebaseDatabase.reference.child("online_drivers").child(staffId!!)
        driverRef = myRef

        // online_drivers/{staff_id}/; removed in onDestroy.
        driverListener = myRef.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                if (!isAdded) {
                    // Updates can arrive after the fragment is detached, when its view and
                    // activity are gone.
                    return
                }
                // Going through toString lets both numeric and numeric-string values parse; a
                // missing child gives null, but a non-numeric string throws NumberFormatException.
                val lat = dataSnapshot.child("lat").value?.toString()?.toDouble()
                val lng = dataSnapshot.child("lng").value?.toString()?.toDouble()
                Utility.logD("onDataChange: lat : $lat lon :  $lng")
                var origin: LatLng? = null
                // The restaurant's stored coordinates are read again on every update and serve as
                // the route's origin.
                val restaurant = Utility.getRestaurantInfo(activity)
                if (restaurant != null) {
                    origin = LatLng(restaurant.restaurant_latitude, restaurant.restaurant_longitude)
                }

                if (origin == null) {
                    val llMap = view!!.findViewById<FrameLayout>(R.id.llMap)
                    llMap.visibility = View.GONE
                    val tvEmpty = view!!.findViewById<TextView>(R.id.tvEmpty)
                    tvEmpty.visibility = View.VISIBLE
                    return
                }
                // Both values must be present; for example, a node with lat but no lng hides the
                // map.
                if (lat != null && lng != null) {
                    val dest = LatLng(lat, lng)
                    driverPosition = dest
                    if (drawPolyLines) {
                        animate(dest)
                    } else {
                        // Every update that arrives before the route is drawn sends its own
                        // request, so three quick updates mean three requests.
                        getDirections(origin, dest)
                    }
                } else {
                    val llMap = view!!.findViewById<FrameLayout>(R.id.llMap)
                    llMap.visibility = View.GONE
                    val tvEmpty = view!!.findViewById<TextView>(R.id.tvEmpty)
                    tvEmpty.visibility = View.VISIBLE
                }
            }

            override fun onCancelled(error: DatabaseError) {
                // Failed to read value
                Utility.showDialog(activity, error.message)
                Utility.logE("Failed to read value. " + error.toException())
            }
        })
    }

    /**
     * Inner class, so that onPostExecute, running on the UI thread, can call the fragment's
     * drawPolyLines after parsing off the main thread.
     */
    private inner class ParserTask : AsyncTask<String?, Int?, List<List<HashMap<String, String>>>?>() {
        override fun doInBackground(vararg jsonData: String?): List<List<HashMap<String, String>>>? {
            // For storing data from web service
            var data: List<List<HashMap<String, String>>>? = null
            try {
                // Only the first argument is used. Bad JSON or a parser failure is caught and
                // yields null.
                val jObject = JSONObject(jsonData[0])
                /** Getting the parsed data as a List construct  */
                val parser = DirectionsJSONParser()
                data = parser.parse(jObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return data
        }

        // Executes in UI thread, after the parsing process
        override fun onPostExecute(result: List<List<HashMap<String, String>>>?) {
            // A reply that could not be parsed draws nothing, and the next update asks again.
            if (result == null) return
            // Points from every route are joined into one list in order, so with two routes the
            // second's points follow the first's in a single line.
            val points: MutableList<LatLng> = ArrayList()
            // Traversing through all the routes
            for (i in result.indices) {
                val path = result[i]

                // Fetching all the points in i-th route
                for (j in path.indices) {
                    val point = path[j]
                    // Each point map must have "lat" and "lng" keys, or the !! throws.
                    val lat = point["lat"]!!.toDouble()
                    val lng = point["lng"]!!.toDouble()
                    val position = LatLng(lat, lng)
                    points.add(position)
                }
            }

            // Drawing the route polyline on the map
            drawPolyLines(points)
        }
    }

    private fun drawPolyLines(points: List<LatLng>) {
        if (points.isEmpty()) {
            return
        }
        // Updates sent before the route was drawn each ask for directions, and their replies
        // can come in any order; one that comes after the route is drawn only moves the car to
        // the driver's latest position.
        if (drawPolyLines) {
            // driverPosition is always set before getDirections is called, so it is non-null here.
            animate(driverPosition!!)
            return
        }
        val builder = LatLngBounds.Builder()
        for (latLng in points) {
            builder.include(latLng)
        }
        val bounds = builder.build()
        // Fits the camera to the whole route with 2 pixels of padding.
        val cu: CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 2)
        mMap!!.animateCamera(cu)
        val polyOptions = PolylineOptions()
        polyOptions.color(Color.GRAY)
        polyOptions.width(5f)
        polyOptions.startCap(RoundCap())
        polyOptions.endCap(SquareCap())
        polyOptions.jointType(JointType.ROUND)
        polyOptions.addAll(points)
        // The grey line holds the full route, and the green line starts empty and grows along it.
        val greyPolyLine = mMap!!.addPolyline(polyOptions)
        val greenPolyLine = mMap!!.addPolyline(
            PolylineOptions().width(7f)
                .color(Color.parseColor("#499F50"))
                .startCap(SquareCap()).endCap(SquareCap()).jointType(JointType.ROUND)
        )
        // The start marker goes on the route's first point, the end nearest the restaurant origin.
        mMap!!.addMarker(MarkerOptions().icon(BitmapDescriptorFactory
            .fromBitmap(getBitmapFromVectorDrawable(activity, R.drawable.ic_location))).position(points[0]))
        // Linear count from 0 to 100 over 2000 ms, used as the percentage of the route shown in
        // green.
        val polyLineAnimator = ValueAnimator.ofInt(0, 100)
        polyLineAnimator.setDuration(2000)
        polyLineAnimator.setInterpolator(LinearInterpolator())
        polyLineAnimator.addUpdateListener { valueAnimator ->
            val routePoints = greyPolyLine.points
            val percentValue = valueAnimator.animatedValue as Int
            // For example, 250 route points at 40 gives endIndex 100, so the green line covers
            // points 0 to 99; at 100 it covers all 250.
            val endIndex = (routePoints.size * (percentValue / 100.0f)).toInt()
            val latLngList = routePoints.subList(0, endIndex)
            greenPolyLine.points = latLngList
        }
        polyLineAnimator.start()
        // The car goes on the route's last point, nearest the driver. Flat keeps the icon lying on
        // the map surface.
        mark = mMap!!.addMarker(MarkerOptions().position(points[points.size - 1]).flat(true)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car)))
        // Set last, so any reply that arrives after this goes to the animate branch above.
        drawPolyLines = true
    }

    override fun onDestroy() {
        super.onDestroy()
        thread?.interrupt()
        // Stops Firebase updates from reaching a destroyed fragment.
        driverListener?.let { driverRef?.removeEventListener(it) }
    }

    private fun animate(position: LatLng) {
        // requireActivity would throw once the fragment is detached.
        if (!isAdded) {
            return
        }
        requireActivity().runOnUiThread {
            // Passes the car marker, its target and a spherical interpolator to MarkerAnimation,
            // then recenters the camera on the driver at zoom 16.5.
            MarkerAnimation.animateMarkerToGB(mark, position, LatLngInterpolator.Spherical())
            mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder().target(position).zoom(16.5f).build()))
        }
    }

    private fun getDirections(origin: LatLng, dest: LatLng) {
        val call = RetrofitMapsService.instance!!
                .yoYummService!!
                .getDirections(origin.latitude.toString() + "," + origin.longitude, dest.latitude.toString() + "," + dest.longitude, "false",
                "driving", getString(R.string.google_maps_key))
        call!!.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                Utility.logD("onResponse : " + response.code())
                Utility.logD("onResponse : " + response.isSuccessful)
                if (!response.isSuccessful) {
                    // A failed status is dropped; drawPolyLines is still false, so the next driver
                    // update asks again.
                    return
                }
                val inputStream = response.body()!!.byteStream()
                val inputStreamReader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(inputStreamReader)

                val stringBuffer = StringBuffer()
                var inputLine = ""
                try {
                    // Lines are joined with no separators; JSON needs no newlines between tokens,
                    // and its strings cannot hold raw ones.
                    while (bufferedReader.readLine().also { if (it != null) inputLine = it } != null) stringBuffer.append(inputLine)
                    // finally we have the response
                    val data = stringBuffer.toString()
                    bufferedReader.close()
                    // Parsing is handed to ParserTask so the JSON work runs off the main thread.
                    ParserTask().execute(data)
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    // The body is closed whether reading succeeded or threw.
                    response.body()!!.close()
                }
            }

            // Network failures are ignored; the next driver update sends a fresh request.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {}
        })
    }

    /**
     * Renders a drawable at its intrinsic size into an ARGB_8888 bitmap, because marker icons here
     * are built from bitmaps. Before Lollipop it is wrapped and mutated first. A missing drawable
     * leaves the bitmap null, so the !! below throws.
     */
    fun getBitmapFromVectorDrawable(context: Context?, drawableId: Int): Bitmap {
        var drawable = ContextCompat.getDrawable(requireContext(), drawableId)
        var bitmap: Bitmap? = null
        drawable = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable?.let { DrawableCompat.wrap(it).mutate() }
        } else {
            drawable
        }
        if (drawable != null) {
            bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(bitmap!!)
        drawable?.setBounds(0, 0, canvas.width, canvas.height)
        drawable?.draw(canvas)
        return bitmap
    }

    companion object {
        /**
         * Stores the id under "staff_id", the key onActivityCreated reads back.
         */
        fun getInstance(staffId: String?): LocationTrackFragment {
            val fragment = LocationTrackFragment()
            val args = Bundle()
            args.putString("staff_id", staffId)
            fragment.setArguments(args)
            return fragment
        }
    }
}
