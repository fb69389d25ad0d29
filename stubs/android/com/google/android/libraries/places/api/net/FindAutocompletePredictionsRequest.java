// Stand-in for the Google Places SDK autocomplete request (see Places.java).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FindAutocompletePredictionsRequest {

    private final String query;
    private final List<String> countries;

    private FindAutocompletePredictionsRequest(Builder builder) {
        query = builder.query;
        countries = builder.countries;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() { return query; }

    public List<String> getCountries() { return countries; }

    public static final class Builder {
        private String query = "";
        private List<String> countries = Collections.emptyList();

        public Builder setQuery(String query) { this.query = query; return this; }

        public Builder setCountries(String... countries) { this.countries = Arrays.asList(countries); return this; }

        /**
         * Dropped here; the SDK request keeps the filter and predictions honor it.
         */
        public Builder setTypeFilter(TypeFilter typeFilter) { return this; }

        /**
         * Dropped here; the SDK request keeps the session token.
         */
        public Builder setSessionToken(AutocompleteSessionToken sessionToken) { return this; }

        public FindAutocompletePredictionsRequest build() { return new FindAutocompletePredictionsRequest(this); }
    }
}
