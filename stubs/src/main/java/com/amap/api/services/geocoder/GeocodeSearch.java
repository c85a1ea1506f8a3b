// Stand-in for AMap search (com.amap.api.services): reverse geocoding through the search service (SearchService).
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.SearchService;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        /**
         * Never called in this stub, which offers no forward geocode; the real GeocodeSearch calls
         * it after getFromLocationNameAsyn.
         */
        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        SearchService.get("/amap/regeo", (json, code) -> {
            RegeocodeResult result = json == null || !json.has("address") ? null
                    : new RegeocodeResult(new RegeocodeAddress(json.optString("city"), json.optString("address")));
            if (listener != null) {
                listener.onRegeocodeSearched(result, code);
            }
        }, "lat", String.valueOf(query.point.getLatitude()), "lon", String.valueOf(query.point.getLongitude()),
                "radius", String.valueOf(query.radius));
    }
}
