/*
 * Stand-in for the servers the app and its SDK talk to (chain node, history API, the app's backend,
 * swap, KYC, Drive, signing-request forwarder), none of which can be reached here. One HTTP server
 * on this machine (the app's URL settings point at it) routes each request to the service that
 * registered its path. State lives in memory; every answer is computed from the requests.
 */
package com.gardaren.localnet;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class LocalNet {
	/** The port the app's URL settings (string resources) name. */
	public static final int PORT = 18560;
	public static final String BASE_URL = "http://localhost:" + PORT;
	public static final Gson GSON = new GsonBuilder().serializeNulls().create();

	/** The address (Host header) each path was last asked at: which of this server's names a client chose. */
	public static final Map<String, String> LAST_HOST = new ConcurrentHashMap<>();

	private static LocalNet running;

	private final HttpServer server;
	private final List<Route> routes = new ArrayList<>();

	/** A service's answer to one request. */
	public interface Handler {
		Response handle(Request request) throws Exception;
	}

	private static final class Route {
		final String method;
		final String prefix;
		final Handler handler;

		Route(String method, String prefix, Handler handler) {
			this.method = method;
			this.prefix = prefix;
			this.handler = handler;
		}
	}

	public static final class Request {
		public final String method;
		public final String path;
		public final Map<String, String> query;
		public final Map<String, List<String>> headers;
		public final byte[] body;

		Request(HttpExchange exchange) throws IOException {
			method = exchange.getRequestMethod();
			path = exchange.getRequestURI().getPath();
			query = parseQuery(exchange.getRequestURI().getRawQuery());
			headers = exchange.getRequestHeaders();
			body = exchange.getRequestBody().readAllBytes();
		}

		public String text() {
			return new String(body, StandardCharsets.UTF_8);
		}

		public JsonElement json() {
			return body.length == 0 ? new com.google.gson.JsonObject() : JsonParser.parseString(text());
		}

		public String header(String name) {
			for (Map.Entry<String, List<String>> e : headers.entrySet()) {
				if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
					return e.getValue().get(0);
				}
			}
			return null;
		}
	}

	public static final class Response {
		public final int status;
		public final String contentType;
		public final byte[] body;
		/** Extra response headers (e.g. Location). */
		public final Map<String, String> headers = new LinkedHashMap<>();

		public Response(int status, String contentType, byte[] body) {
			this.status = status;
			this.contentType = contentType;
			this.body = body;
		}

		public static Response json(int status, Object body) {
			String text = body instanceof JsonElement ? body.toString() : GSON.toJson(body);
			return new Response(status, "application/json", text.getBytes(StandardCharsets.UTF_8));
		}

		public static Response ok(Object body) {
			return json(200, body);
		}
	}

	private LocalNet() throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", PORT), 64);
		server.setExecutor(Executors.newCachedThreadPool());
		server.createContext("/", this::dispatch);
	}

	/** Starts the servers once for this JVM and returns them. */
	public static synchronized LocalNet start() {
		if (running == null) {
			try {
				running = new LocalNet();
			} catch (IOException e) {
				throw new IllegalStateException("port " + PORT + " is taken", e);
			}
			Services.registerAll(running);
			running.server.start();
		}
		return running;
	}

	/** Registers a handler for the requests whose path starts with the prefix; the longest prefix wins. */
	public synchronized void route(String method, String prefix, Handler handler) {
		routes.add(new Route(method, prefix, handler));
	}

	private synchronized Route find(String method, String path) {
		Route best = null;
		for (Route r : routes) {
			if ((r.method.equals("*") || r.method.equalsIgnoreCase(method)) && path.startsWith(r.prefix)
					&& (best == null || r.prefix.length() > best.prefix.length())) {
				best = r;
			}
		}
		return best;
	}

	private void dispatch(HttpExchange exchange) throws IOException {
		Response response;
		try {
			Request request = new Request(exchange);
			LAST_HOST.put(request.path, String.valueOf(request.header("Host")));
			Route route = find(request.method, request.path);
			response = route == null
					? Response.json(404, Map.of("message", "no such path: " + request.path))
					: route.handler.handle(request);
		} catch (Exception e) {
			response = Response.json(500, Map.of("message", String.valueOf(e.getMessage())));
		}
		exchange.getResponseHeaders().set("Content-Type", response.contentType);
		response.headers.forEach(exchange.getResponseHeaders()::set);
		exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(response.body);
		}
	}

	static Map<String, String> parseQuery(String raw) {
		Map<String, String> query = new LinkedHashMap<>();
		if (raw == null || raw.isEmpty()) {
			return query;
		}
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return query;
	}
}
