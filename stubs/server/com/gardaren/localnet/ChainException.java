/*
 * Part of the stand-in for the chain node (nodeos): a refused request, carrying the error the node
 * answers with ({code, message, error:{code, name, what, details:[{message, file, line_number,
 * method}]}}, HTTP 500).
 */
package com.gardaren.localnet;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class ChainException extends RuntimeException {
	public final int code;
	public final String name;
	public final String what;

	public ChainException(int code, String name, String what, String detail) {
		super(detail);
		this.code = code;
		this.name = name;
		this.what = what;
	}

	/** An eosio_assert failure inside a contract, as nodeos reports it. */
	static ChainException assertion(String message) {
		return new ChainException(3050003, "eosio_assert_message_exception", "eosio_assert_message assertion failure",
				"assertion failure with message: " + message);
	}

	static ChainException missingAuth(String account) {
		return new ChainException(3090004, "missing_auth_exception", "Missing required authority",
				"missing authority of " + account);
	}

	static ChainException unknownKey(String account) {
		return new ChainException(0, "exception", "unspecified", "unknown key (eosio::chain::name): " + account);
	}

	/** The error document nodeos answers with. */
	public JsonObject toJson() {
		JsonObject detail = new JsonObject();
		detail.addProperty("message", getMessage());
		detail.addProperty("file", "");
		detail.addProperty("line_number", 0);
		detail.addProperty("method", "");
		JsonArray details = new JsonArray();
		details.add(detail);
		JsonObject error = new JsonObject();
		error.addProperty("code", code);
		error.addProperty("name", name);
		error.addProperty("what", what);
		error.add("details", details);
		JsonObject body = new JsonObject();
		body.addProperty("code", 500);
		body.addProperty("message", "Internal Service Error");
		body.add("error", error);
		return body;
	}
}
