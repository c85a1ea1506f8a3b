// Stand-in for AMap search (com.amap.api.services): keyword search for places in a city through the search
// service (SearchService).
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SearchService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        final String keyword;
        final String city;
        int pageSize = 20;
        int pageNum;

        /**
         * The type argument is dropped here; the real query limits the search to that category of
         * place.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city == null ? "" : city;
        }

        /** Sub-places are not told apart from places here. */
        public void requireSubPois(boolean require) {
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        SearchService.get("/amap/poi", (json, code) -> {
            PoiResult result = null;
            if (json != null) {
                ArrayList<PoiItem> pois = new ArrayList<>();
                JSONArray found = json.optJSONArray("pois");
                for (int i = 0; found != null && i < found.length(); i++) {
                    JSONObject p = found.optJSONObject(i);
                    pois.add(new PoiItem(p.optString("name"), p.optString("address"),
                            new LatLonPoint(p.optDouble("lat"), p.optDouble("lon"))));
                }
                result = new PoiResult(pois);
            }
            if (listener != null) {
                listener.onPoiSearched(result, code);
            }
        }, "keywords", query.keyword, "city", query.city, "size", String.valueOf(query.pageSize),
                "page", String.valueOf(query.pageNum));
    }
}
