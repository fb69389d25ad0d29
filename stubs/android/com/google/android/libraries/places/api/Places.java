// Stand-in for the Google Places SDK (com.google.android.libraries.places), which no registry serves
// at a version with the members the app calls. Only those members are here: a client that answers
// address autocomplete and place details from a small built-in address list, on this device,
// without a network or an API key.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.AddressBookPlacesClient;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private Places() {}

    /** The key is not checked: the stand-in reaches no service. */
    public static void initialize(Context context, String apiKey) {}

    public static PlacesClient createClient(Context context) {
        return new AddressBookPlacesClient();
    }
}
