// Stand-in for AMap search (com.amap.api.services): the answer of a forward geocode, which the app never asks for.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
