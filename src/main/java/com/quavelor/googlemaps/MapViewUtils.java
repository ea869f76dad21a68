/*
 * Builds map markers, fetches driving routes and frames the map camera. getMarker draws a
 * character onto a colored pin bitmap from getMarkerBitmap and wraps that bitmap as marker
 * options. getRouteBetweenPoints sends an asynchronous directions request and hands the first
 * route's decoded points to the callback on the main thread. animateMapCameraToFitLocations sets
 * the map padding and, once the map has loaded, moves the camera so that every given location is
 * visible.
 */
package com.quavelor.googlemaps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.DirectionsApi;
import com.google.maps.GeoApiContext;
import com.google.maps.PendingResult;
import com.google.maps.model.DirectionsRoute;
import com.quavelor.common.utils.Converter;

public class MapViewUtils {

    public static final int ROUTE_DEFAULT_WIDTH = 5;

    private static final String GOOGLE_SERVER_KEY = "YOUR_GOOGLE_SERVER_KEY";

    public static Bitmap getMarkerBitmap(Context context, char indicator, MapViewMarkerColor color) {

        // Decoding a resource yields an immutable bitmap, so a mutable ARGB_8888 copy is made for
        // the canvas to draw on.
        Bitmap bitmap = BitmapFactory
                .decodeResource(context.getResources(), color.getDrawable())
                .copy(Bitmap.Config.ARGB_8888, true);

        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextSize(Converter.dpToPx(context, 13));

        Rect bounds = new Rect();
        paint.getTextBounds(String.valueOf(indicator), 0, 1, bounds);
        // The glyph is centered horizontally with integer math; for example, a 60 px wide pin and
        // a 10 px wide glyph give x = 25. The baseline sits at twice the glyph height from the
        // top.
        canvas.drawText(String.valueOf(indicator), bitmap.getWidth() / 2 - bounds.width() / 2, bounds.height() * 2, paint);

        return bitmap;
    }

    public static MarkerOptions getMarker(Context context, char indicator, MapViewMarkerColor color, LatLng position) {

        Bitmap bitmap = MapViewUtils.getMarkerBitmap(context, indicator, color);

        return new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .position(position);
    }

    public static void getRouteBetweenPoints(LatLng start, LatLng end, final MapViewDirectionsCallback callback) {

        GeoApiContext context = new GeoApiContext().setApiKey(GOOGLE_SERVER_KEY);

        DirectionsApi.newRequest(context)
                .origin(new com.google.maps.model.LatLng(start.latitude, start.longitude))
                .destination(new com.google.maps.model.LatLng(end.latitude, end.longitude))
                .setCallback(new PendingResult.Callback<DirectionsRoute[]>() {

                    @Override
                    public void onResult(DirectionsRoute[] result) {

                        // When there are no routes the callback is never invoked, so the caller
                        // gets no answer.
                        if (result.length == 0) {
                            return;
                        }

                        int i = 0;
                        DirectionsRoute route = result[0];

                        // Only the first route is used; its overview polyline is decoded once to
                        // size the array and again to fill it.
                        final LatLng[] mapPoints = new LatLng[route.overviewPolyline.decodePath().size()];

                        for (com.google.maps.model.LatLng point : route.overviewPolyline.decodePath()) {
                            mapPoints[i++] = new LatLng(point.lat, point.lng);
                        }

                        // Posting to the main looper makes the callback run on the main thread,
                        // whichever thread delivered the result.
                        Handler handler = new Handler(Looper.getMainLooper());

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onComplete(mapPoints);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    public static void animateMapCameraToFitLocations(GoogleMap googleMap, LatLng[] locations) {
        // Uses zero map padding; the margin applied in the load callback still holds.
        animateMapCameraToFitLocations(googleMap, locations, MapViewPadding.getZeroPadding());
    }

    public static void animateMapCameraToFitLocations(final GoogleMap googleMap, LatLng[] locations, MapViewPadding padding) {

        // A null map or a null array is ignored without notice. An empty array reaches build,
        // which throws because no point was included.
        if (googleMap == null || locations == null) {
            return;
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (LatLng point : locations) {
            builder.include(point);
        }

        final LatLngBounds bounds = builder.build();

        // Padding applies at once, while the camera move waits for the map to load, because
        // bounds-based camera updates need the map's laid-out size.
        googleMap.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        // Setting this callback replaces any earlier load callback on the same map.
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // Fits the bounds with an 80 px margin. A single location has no extent to fit, so
                // the zoom animation to 15 then replaces the fitted zoom level and keeps the center.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, MapViewPadding.DEFAULT_PADDING_VALUE));
                if (locations.length == 1) googleMap.animateCamera(CameraUpdateFactory.zoomTo(15f));
            }
        });
    }

    /**
     * Map padding in pixels for each side, passed straight to GoogleMap.setPadding.
     */
    public static class MapViewPadding {
        public int left = 0;
        public int top = 0;
        public int right = 0;
        public int bottom = 0;

        public MapViewPadding(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public static MapViewPadding getZeroPadding() {
            return new MapViewPadding(0, 0, 0, 0);
        }

        /**
         * Margin in pixels kept around the fitted bounds in the load callback.
         */
        public static final int DEFAULT_PADDING_VALUE = 80;
    }
}
