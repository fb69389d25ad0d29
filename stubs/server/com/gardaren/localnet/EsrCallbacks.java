/*
 * Replaces a dApp's server that receives the answers to its signing requests (the request's
 * callback URL): POST /esr/callback/<id> records the JSON body it gets (a signature payload or
 * {"rejected": …}); GET /esr/callback/<id> lists what arrived there, oldest first, as a dApp
 * would check it. Tests read the same records through received(id).
 */
package com.gardaren.localnet;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EsrCallbacks {
	public static final String PATH = "/esr/callback/";

	private static final Map<String, List<JsonElement>> RECEIVED = new ConcurrentHashMap<>();

	private EsrCallbacks() {
	}

	/** The callback URL template a dApp puts in its request to be answered at this receiver under id. */
	public static String url(String id) {
		return LocalNet.BASE_URL + PATH + id;
	}

	/** What arrived for id so far, oldest first. */
	public static List<JsonElement> received(String id) {
		return new ArrayList<>(RECEIVED.getOrDefault(id, List.of()));
	}

	static void register(LocalNet net) {
		net.route("POST", PATH, request -> {
			String id = request.path.substring(PATH.length());
			RECEIVED.computeIfAbsent(id, k -> new CopyOnWriteArrayList<>()).add(request.json());
			return LocalNet.Response.ok(Map.of("ok", true));
		});
		net.route("GET", PATH, request -> {
			JsonArray list = new JsonArray();
			received(request.path.substring(PATH.length())).forEach(list::add);
			return LocalNet.Response.ok(list);
		});
	}
}
