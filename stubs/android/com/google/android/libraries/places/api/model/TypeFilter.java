// Stand-in for the Google Places SDK type filter (see Places.java); the built-in list holds only
// street addresses.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS
}
