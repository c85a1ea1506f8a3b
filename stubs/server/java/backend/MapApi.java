// Stand-in for AMap's search web service, which the AMap search stand-in asks at the setting "amap.search.url":
// reverse geocoding to the nearest seeded place, and keyword search among the seeded places.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import static backend.Api.*;

final class MapApi {

    private MapApi() {
    }

    static void register(Map<String, Handler> t) {
        t.put("/amap/regeo", r -> {
            JSONObject at = obj("latitude", r.str("lat"), "longitude", r.str("lon"));
            JSONObject nearest = null;
            // Only the seeded places are searched, and a point with no seeded place within the
            // radius (1000 m unless given) yields an empty object, whereas AMap's service answers
            // from its own map data.
            double best = Double.parseDouble(r.has("radius") ? r.str("radius") : "1000");
            for (Object o : r.s.seed.getJSONArray("places")) {
                JSONObject place = (JSONObject) o;
                double d = Double.parseDouble(Store.distance(at, obj("latitude", place.getString("lat"),
                        "longitude", place.getString("lon"))));
                if (d <= best) {
                    best = d;
                    nearest = place;
                }
            }
            return nearest == null ? obj() : obj("city", nearest.getString("city"), "address", nearest.getString("address"));
        });
        t.put("/amap/poi", r -> {
            JSONArray pois = new JSONArray();
            for (Object o : r.s.seed.getJSONArray("places")) {
                JSONObject place = (JSONObject) o;
                if (place.getString("name").contains(r.str("keywords"))
                        && (!r.has("city") || place.getString("city").equals(r.str("city")))
                        && pois.size() < r.num("size", 20)) {
                    pois.add(place);
                }
            }
            return obj("pois", pois);
        });
    }
}
