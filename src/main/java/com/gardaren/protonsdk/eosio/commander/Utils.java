/*
 * Formats a Gson JsonElement as indented multi-line JSON text, building a fresh pretty-printing
 * Gson on each call.
 */
package com.gardaren.protonsdk.eosio.commander;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public final class Utils {
    private Utils() {
    }

    public static String prettyPrintJson(JsonElement json) {
        return new GsonBuilder().setPrettyPrinting().create().toJson(json);
    }
}
