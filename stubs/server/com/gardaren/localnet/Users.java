/*
 * Stand-in for the app's user backend (api/ProtonUserService.kt, reached through protonChainUrl):
 * sign-up, log-in, password change and reset, each confirmed by a code "e-mailed" into Outbox;
 * sessions whose access tokens expire and are refreshed; logout; search of the chain's profiles;
 * creating a chain account on the local chain with the keys the app sends, and linking one.
 * State lives in memory. A first step that mails a code answers 403, which the app reads as
 * "code sent"; the verifying step answers the Session or User.
 */
package com.gardaren.localnet;

import com.gardaren.localnet.LocalNet.Request;
import com.gardaren.localnet.LocalNet.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvorix.esr.crypto.Hash;
import com.renvorix.esr.crypto.PublicKey;
import com.renvorix.esr.crypto.Signature;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

public final class Users {
	/** How long an access token lives; a test may shorten it to make sessions expire. */
	public static volatile long sessionMillis = 60 * 60 * 1000L;
	/** How long a refresh token lives. */
	public static volatile long refreshMillis = 30L * 24 * 60 * 60 * 1000L;
	/** How long a mailed code stays valid. */
	public static volatile long codeMillis = 10 * 60 * 1000L;

	private static final SecureRandom RANDOM = new SecureRandom();
	private static final Pattern ACCOUNT_NAME = Pattern.compile("^[a-z1-5]{4,12}$");

	static final class User {
		final String id = UUID.randomUUID().toString();
		final String email;
		String passwordHash;
		String chainAccount;
		final long createdAt = System.currentTimeMillis();
		long updatedAt = createdAt;

		User(String email, String passwordHash) {
			this.email = email;
			this.passwordHash = passwordHash;
		}

		JsonObject toJson() {
			JsonObject o = new JsonObject();
			o.addProperty("id", id);
			o.addProperty("email", email);
			o.addProperty("emailVerified", true);
			o.addProperty("chainAccount", chainAccount);
			o.addProperty("status", "active");
			o.addProperty("createdAt", createdAt);
			o.addProperty("updatedAt", updatedAt);
			return o;
		}
	}

	private static final class Session {
		final User user;
		final String token = randomToken();
		final String refreshToken = randomToken();
		final long createdAt = System.currentTimeMillis();
		final long expiresAt = createdAt + sessionMillis;
		final long refreshExpiresAt = createdAt + refreshMillis;

		Session(User user) {
			this.user = user;
		}

		JsonObject toJson() {
			JsonObject o = new JsonObject();
			o.addProperty("token", token);
			o.addProperty("refreshToken", refreshToken);
			o.addProperty("expiresAt", expiresAt);
			o.addProperty("updatedAt", createdAt);
			o.addProperty("createdAt", createdAt);
			o.add("user", user.toJson());
			return o;
		}
	}

	/** A code mailed for one purpose, with what the step that sent it asked for. */
	private static final class Pending {
		final String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1_000_000));
		final long expiresAt = System.currentTimeMillis() + codeMillis;
		final String passwordHash;

		Pending(String passwordHash) {
			this.passwordHash = passwordHash;
		}
	}

	private static final Map<String, User> USERS = new LinkedHashMap<>();
	private static final Map<String, Session> SESSIONS = new HashMap<>();
	private static final Map<String, Pending> PENDING = new HashMap<>();

	private Users() {
	}

	static void register(LocalNet net) {
		net.route("POST", "/v1/users/signup", Users::signUp);
		net.route("POST", "/v1/users/login", Users::login);
		net.route("POST", "/v1/users/password", Users::changePassword);
		net.route("POST", "/v1/users/reset-password", Users::resetPassword);
		net.route("POST", "/v1/users/token", Users::refreshToken);
		net.route("POST", "/v1/users/logout", Users::logout);
		net.route("GET", "/v1/users/chain-accounts", Users::searchAccounts);
		net.route("POST", "/v1/users/me/chain-account", Users::createChainAccount);
		net.route("PATCH", "/v1/users/me/chain-account", Users::linkChainAccount);
	}

	// Answers

	static Response error(int status, String error, String message) {
		JsonObject o = new JsonObject();
		o.addProperty("error", error);
		o.addProperty("message", message);
		return Response.json(status, o);
	}

	static Response badRequest(String message) {
		return error(400, "Bad Request", message);
	}

	private static Response codeSent(String email) {
		return error(403, "Verification Required", "A verification code was sent to " + email);
	}

	static String str(JsonObject body, String key) {
		JsonElement e = body.get(key);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	// Steps

	private static synchronized Response signUp(Request request) {
		JsonObject body = request.json().getAsJsonObject();
		String email = str(body, "email").trim().toLowerCase(Locale.ROOT);
		String password = str(body, "password");
		String code = str(body, "verificationCode");
		if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
			return badRequest("Invalid email address");
		}
		if (USERS.containsKey(email)) {
			return error(409, "Conflict", "This email is already in use");
		}
		String problem = passwordProblem(password, str(body, "confirmPassword"));
		if (problem != null) {
			return badRequest(problem);
		}
		if (code.isEmpty()) {
			mail("signup", email, hash(password));
			return codeSent(email);
		}
		if (!take("signup", email, code, hash(password))) {
			return badRequest("Invalid verification code");
		}
		User user = new User(email, hash(password));
		USERS.put(email, user);
		return Response.ok(newSession(user).toJson());
	}

	private static synchronized Response login(Request request) {
		JsonObject body = request.json().getAsJsonObject();
		String email = str(body, "email").trim().toLowerCase(Locale.ROOT);
		String code = str(body, "verificationCode");
		User user = USERS.get(email);
		if (user == null || !user.passwordHash.equals(hash(str(body, "password")))) {
			return error(401, "Unauthorized", "Invalid email or password");
		}
		if (code.isEmpty()) {
			mail("login", email, user.passwordHash);
			return codeSent(email);
		}
		if (!take("login", email, code, user.passwordHash)) {
			return badRequest("Invalid verification code");
		}
		return Response.ok(newSession(user).toJson());
	}

	private static synchronized Response changePassword(Request request) {
		Session session = session(request);
		if (session == null) {
			return unauthorized(request);
		}
		User user = session.user;
		JsonObject body = request.json().getAsJsonObject();
		String password = str(body, "password");
		String code = str(body, "verificationCode");
		if (!user.passwordHash.equals(hash(str(body, "currentPassword")))) {
			return badRequest("The current password is wrong");
		}
		String problem = passwordProblem(password, password);
		if (problem != null) {
			return badRequest(problem);
		}
		if (code.isEmpty()) {
			mail("password", user.email, hash(password));
			return codeSent(user.email);
		}
		if (!take("password", user.email, code, hash(password))) {
			return badRequest("Invalid verification code");
		}
		user.passwordHash = hash(password);
		user.updatedAt = System.currentTimeMillis();
		return Response.ok(user.toJson());
	}

	private static synchronized Response resetPassword(Request request) {
		JsonObject body = request.json().getAsJsonObject();
		String email = str(body, "email").trim().toLowerCase(Locale.ROOT);
		String code = str(body, "verificationCode");
		User user = USERS.get(email);
		if (user == null) {
			return error(401, "Unauthorized", "No user has this email");
		}
		if (code.isEmpty()) {
			mail("reset", email, "");
			return codeSent(email);
		}
		String password = str(body, "password");
		String problem = passwordProblem(password, str(body, "confirmPassword"));
		if (problem != null) {
			return badRequest(problem);
		}
		if (!take("reset", email, code, "")) {
			return badRequest("Invalid verification code");
		}
		user.passwordHash = hash(password);
		user.updatedAt = System.currentTimeMillis();
		// a reset password ends every session of the user
		SESSIONS.values().removeIf(s -> s.user == user);
		return Response.ok(new JsonObject());
	}

	private static synchronized Response refreshToken(Request request) {
		Session old = SESSIONS.get(bearer(request));
		String refreshToken = str(request.json().getAsJsonObject(), "refreshToken");
		if (old == null || !old.refreshToken.equals(refreshToken)) {
			return error(401, "Unauthorized", "Invalid refresh token");
		}
		SESSIONS.remove(old.token);
		if (old.refreshExpiresAt < System.currentTimeMillis()) {
			return error(401, "Unauthorized", "The refresh token has expired");
		}
		return Response.ok(newSession(old.user).toJson());
	}

	private static synchronized Response logout(Request request) {
		Session session = session(request);
		if (session == null) {
			return unauthorized(request);
		}
		SESSIONS.remove(session.token);
		return Response.ok(new JsonObject());
	}

	private static synchronized Response searchAccounts(Request request) {
		if (session(request) == null) {
			return unauthorized(request);
		}
		String q = request.query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
		JsonArray found = new JsonArray();
		if (q.isEmpty()) {
			return Response.ok(found);
		}
		for (JsonObject row : Chain.get().rows("eosio.proton", "eosio.proton", "usersinfo")) {
			String acc = str(row, "acc");
			if (found.size() < 10 && (acc.startsWith(q) || str(row, "name").toLowerCase(Locale.ROOT).contains(q))) {
				JsonObject user = new JsonObject();
				user.addProperty("id", acc);
				user.addProperty("acc", acc);
				user.addProperty("name", str(row, "name"));
				user.addProperty("avatar", str(row, "avatar"));
				user.addProperty("date", row.get("date").getAsLong());
				user.addProperty("verified", row.get("verified").getAsInt() == 1);
				user.addProperty("verifiedon", row.get("verifiedon").getAsLong());
				user.addProperty("verifier", str(row, "verifier"));
				found.add(user);
			}
		}
		return Response.ok(found);
	}

	private static synchronized Response createChainAccount(Request request) {
		Session session = session(request);
		if (session == null) {
			return unauthorized(request);
		}
		User user = session.user;
		JsonObject body = request.json().getAsJsonObject();
		String account = str(body, "chainAccount");
		if (user.chainAccount != null) {
			return error(409, "Conflict", "This user already has the chain account " + user.chainAccount);
		}
		if (!ACCOUNT_NAME.matcher(account).matches()) {
			return badRequest("An account name has 4 to 12 characters a-z and 1-5");
		}
		PublicKey active;
		PublicKey owner;
		try {
			active = PublicKey.fromString(str(body, "activePublicKey"));
			owner = PublicKey.fromString(str(body, "ownerPublicKey"));
		} catch (RuntimeException e) {
			return badRequest("Invalid public key");
		}
		if (Chain.get().accountExists(account)) {
			return error(409, "Conflict", "The account " + account + " already exists");
		}
		try {
			Chain.get().createAccount(account, owner.toString(), active.toString());
		} catch (ChainException e) {
			return badRequest(e.getMessage());
		}
		JsonObject profile = new JsonObject();
		profile.addProperty("name", str(body, "name").trim());
		Chain.get().updateProfile(account, profile);
		user.chainAccount = account;
		user.updatedAt = System.currentTimeMillis();
		return Response.ok(user.toJson());
	}

	private static synchronized Response linkChainAccount(Request request) {
		Session session = session(request);
		if (session == null) {
			return unauthorized(request);
		}
		User user = session.user;
		String account = str(request.json().getAsJsonObject(), "chainAccount");
		if (!Chain.get().accountExists(account)) {
			return error(404, "Not Found", "No chain account " + account);
		}
		PublicKey signer;
		try {
			// the app signs its session token with the account's private key
			signer = Signature.fromString(str(request.json().getAsJsonObject(), "signature"))
					.recover(Hash.sha256(session.token.getBytes(StandardCharsets.UTF_8)));
		} catch (RuntimeException e) {
			return badRequest("Invalid signature");
		}
		if (!Chain.get().accountsForKey(signer.toString()).contains(account)) {
			return badRequest("The signature is not made by a key of " + account);
		}
		for (User other : USERS.values()) {
			if (other != user && account.equals(other.chainAccount)) {
				return error(403, "Forbidden", account + " is linked to another user");
			}
		}
		if (user.chainAccount != null && !user.chainAccount.equals(account)) {
			return error(403, "Forbidden", "This user is linked to " + user.chainAccount);
		}
		user.chainAccount = account;
		user.updatedAt = System.currentTimeMillis();
		return Response.ok(user.toJson());
	}

	// Sessions, codes, passwords

	private static Session newSession(User user) {
		Session session = new Session(user);
		SESSIONS.put(session.token, session);
		return session;
	}

	private static String bearer(Request request) {
		String header = request.header("Authorization");
		return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : "";
	}

	/** The live session the request's bearer token names, or null. */
	private static Session session(Request request) {
		Session session = SESSIONS.get(bearer(request));
		return session == null || session.expiresAt < System.currentTimeMillis() ? null : session;
	}

	/** The user of the request's live session, or null (for the other services of this backend). */
	static synchronized User user(Request request) {
		Session session = session(request);
		return session == null ? null : session.user;
	}

	static Response unauthorized(Request request) {
		return error(401, "Unauthorized", SESSIONS.containsKey(bearer(request)) ? "The session has expired" : "Invalid token");
	}

	private static void mail(String purpose, String email, String passwordHash) {
		Pending pending = new Pending(passwordHash);
		PENDING.put(purpose + ":" + email, pending);
		Outbox.send(email, pending.code);
	}

	/** Uses up the pending code of this purpose if it matches, with what its first step asked for. */
	private static boolean take(String purpose, String email, String code, String passwordHash) {
		String key = purpose + ":" + email;
		Pending pending = PENDING.get(key);
		if (pending == null || pending.expiresAt < System.currentTimeMillis() || !pending.code.equals(code.trim())
				|| !pending.passwordHash.equals(passwordHash)) {
			return false;
		}
		PENDING.remove(key);
		return true;
	}

	private static String passwordProblem(String password, String confirmPassword) {
		if (!password.equals(confirmPassword)) {
			return "The passwords don't match";
		}
		if (password.length() < 12 || !password.matches(".*[0-9].*") || !password.matches(".*[a-z].*")
				|| !password.matches(".*[A-Z].*") || password.matches(".*(.)\\1\\1.*") || password.matches(".*\\s.*")) {
			return "A password has at least 12 characters, with a digit, a lower and an upper case letter, and no character three times in a row";
		}
		return null;
	}

	private static String hash(String password) {
		return hex(Hash.sha256(("localnet:" + password).getBytes(StandardCharsets.UTF_8)));
	}

	private static String randomToken() {
		byte[] bytes = new byte[24];
		RANDOM.nextBytes(bytes);
		return hex(bytes);
	}

	static String hex(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			sb.append(String.format("%02x", b));
		}
		return sb.toString();
	}
}
