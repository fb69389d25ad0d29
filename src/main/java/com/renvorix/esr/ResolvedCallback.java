package com.renvorix.esr;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Where a signing request's answer goes: the callback URL with its template filled, and the payload.
 * A background callback is POSTed (payload as JSON) by the wallet; a foreground one is opened by the app.
 */
public final class ResolvedCallback {
	private final String url;
	private final boolean background;
	private final Map<String, String> payload;

	ResolvedCallback(String url, boolean background, Map<String, String> payload) {
		this.url = url;
		this.background = background;
		this.payload = payload;
	}

	public String getUrl() {
		return url;
	}

	public boolean isBackground() {
		return background;
	}

	public JsonObject getPayloadJson() {
		JsonObject o = new JsonObject();
		payload.forEach(o::addProperty);
		return o;
	}
}
