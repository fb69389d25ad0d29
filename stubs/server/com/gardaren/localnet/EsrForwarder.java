/*
 * Replaces the signing-request session forwarder (the relay between a dApp and a wallet's session
 * channel). A dApp POSTs a sealed message (the binary sealed_message, application/octet-stream) to
 * /esr/forward/<channel>; the wallet reads its channel with a long-poll GET /esr/forward/<channel>?wait=<s>,
 * which answers 200 with the oldest waiting message (removing it) or 204 when none came in time.
 * Messages wait in memory until read.
 */
package com.gardaren.localnet;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class EsrForwarder {
	public static final String PATH = "/esr/forward/";
	private static final int MAX_WAIT_SECONDS = 25;

	private static final Map<String, BlockingQueue<byte[]>> CHANNELS = new ConcurrentHashMap<>();

	private EsrForwarder() {
	}

	private static BlockingQueue<byte[]> channel(String path) {
		return CHANNELS.computeIfAbsent(path.substring(PATH.length()), k -> new LinkedBlockingQueue<>());
	}

	static void register(LocalNet net) {
		net.route("POST", PATH, request -> {
			if (request.body.length == 0) {
				return LocalNet.Response.json(400, Map.of("message", "empty message"));
			}
			channel(request.path).add(request.body);
			return LocalNet.Response.ok(Map.of("ok", true));
		});
		net.route("GET", PATH, request -> {
			int wait = Math.min(MAX_WAIT_SECONDS, Math.max(0, Integer.parseInt(request.query.getOrDefault("wait", "0"))));
			byte[] message = channel(request.path).poll(wait, TimeUnit.SECONDS);
			return message == null
					? new LocalNet.Response(204, "application/octet-stream", new byte[0])
					: new LocalNet.Response(200, "application/octet-stream", message);
		});
	}
}
