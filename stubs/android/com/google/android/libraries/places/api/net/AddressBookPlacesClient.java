// Stand-in for the Google Places SDK service (see Places.java): answers autocomplete and place
// details from a small built-in list of street addresses instead of Google's servers.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class AddressBookPlacesClient implements PlacesClient {

    // id, street number, route, locality, region, region code, postal code, country, country code, lat, lng
    private static final String[][] ADDRESSES = {
        {"addr-us-1", "120", "Main Street", "Springfield", "Illinois", "IL", "62701", "United States", "US", "39.8017", "-89.6437"},
        {"addr-us-2", "455", "Market Street", "San Francisco", "California", "CA", "94105", "United States", "US", "37.7906", "-122.3990"},
        {"addr-us-3", "31", "Maple Avenue", "Albany", "New York", "NY", "12203", "United States", "US", "42.6780", "-73.8230"},
        {"addr-ca-1", "88", "Queen Street West", "Toronto", "Ontario", "ON", "M5H 2N2", "Canada", "CA", "43.6525", "-79.3832"},
        {"addr-gb-1", "14", "High Street", "Oxford", "England", "England", "OX1 4AH", "United Kingdom", "GB", "51.7520", "-1.2577"},
        {"addr-de-1", "7", "Hauptstraße", "Heidelberg", "Baden-Württemberg", "BW", "69117", "Germany", "DE", "49.4106", "8.7055"},
        {"addr-fr-1", "22", "Rue de la République", "Lyon", "Auvergne-Rhône-Alpes", "ARA", "69002", "France", "FR", "45.7622", "4.8357"},
        {"addr-ch-1", "5", "Bahnhofstrasse", "Zürich", "Zürich", "ZH", "8001", "Switzerland", "CH", "47.3717", "8.5390"},
        {"addr-au-1", "200", "George Street", "Sydney", "New South Wales", "NSW", "2000", "Australia", "AU", "-33.8634", "151.2070"},
        {"addr-jp-1", "1-1", "Marunouchi", "Chiyoda City", "Tokyo", "Tokyo", "100-0005", "Japan", "JP", "35.6812", "139.7671"},
        {"addr-sg-1", "10", "Orchard Road", "Singapore", "Singapore", "SG", "238826", "Singapore", "SG", "1.3006", "103.8390"},
    };

    /**
     * Addresses in one of the request's countries (any, if none is given) whose full text holds
     * every word of the query, ignoring case. A blank query finds nothing.
     */
    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        List<AutocompletePrediction> predictions = new ArrayList<>();
        String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        if (!query.isEmpty()) {
            for (String[] a : ADDRESSES) {
                if (!request.getCountries().isEmpty() && !request.getCountries().contains(a[8])) {
                    continue;
                }
                String primary = primaryText(a);
                String secondary = secondaryText(a);
                String full = (primary + ", " + secondary).toLowerCase(Locale.ROOT);
                boolean matches = true;
                for (String word : query.split("[\\s,]+")) {
                    if (!word.isEmpty() && !full.contains(word)) {
                        matches = false;
                        break;
                    }
                }
                if (matches) {
                    predictions.add(new AutocompletePrediction(a[0], primary, secondary));
                }
            }
        }
        // The task returned is already complete, while the SDK's completes later, after asking
        // Google's servers.
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (String[] a : ADDRESSES) {
            if (a[0].equals(request.getPlaceId())) {
                List<Place.Field> fields = request.getPlaceFields();
                AddressComponents components = new AddressComponents(Arrays.asList(
                    component(a[1], a[1], "street_number"),
                    component(a[2], a[2], "route"),
                    component(a[3], a[3], "locality", "political"),
                    component(a[4], a[5], "administrative_area_level_1", "political"),
                    component(a[6], a[6], "postal_code"),
                    component(a[7], a[8], "country", "political")));
                // Only address components and location are filled; this stub's Place has no id or
                // address text, so asking for ID or ADDRESS yields nothing, while the SDK returns
                // them when asked.
                Place place = new Place(
                    fields.contains(Place.Field.ADDRESS_COMPONENTS) ? components : null,
                    fields.contains(Place.Field.LAT_LNG) ? new LatLng(Double.parseDouble(a[9]), Double.parseDouble(a[10])) : null);
                return Tasks.forResult(new FetchPlaceResponse(place));
            }
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: " + request.getPlaceId())));
    }

    private static String primaryText(String[] a) {
        return a[1] + " " + a[2];
    }

    private static String secondaryText(String[] a) {
        return a[3] + ", " + a[5] + " " + a[6] + ", " + a[7];
    }

    private static AddressComponent component(String name, String shortName, String... types) {
        return new AddressComponent(name, shortName, Arrays.asList(types));
    }
}
