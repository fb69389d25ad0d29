/*
 * Stand-in for the app's identity-verification backend (api/ProtonKYCService.kt, reached through
 * protonChainUrl): the caller's location (a setting here, so a test can place the caller in a
 * blocked country or region), the countries served, tier-1 applications reviewed from what they
 * state, their status, and the legal name put on the chain. A passed application marks the
 * account's eosio.proton usersinfo row on the local chain (a KYC entry; with the legal name shown,
 * verified). State lives in memory.
 */
package com.gardaren.localnet;

import com.gardaren.localnet.LocalNet.Request;
import com.gardaren.localnet.LocalNet.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Serves five routes, which register ties to this class: ipInfo and countries answer from the
 * fixed table and the caller's place, while status, apply and useLegalName work on per-account
 * applications. apply records a PENDING application and hands it to review on a delayed executor,
 * and review later writes the verdict and, on a pass, the chain profile changes through
 * Chain.get(). Every method that reads or changes APPLICATIONS is static synchronized, so they
 * share one lock and take turns. reset empties that state between tests.
 */
public final class Kyc {
	/** The KYC provider named in the chain's usersinfo kyc entries. */
	public static final String PROVIDER = "kyc.local";
	/** The level a passed tier-1 application gives. */
	public static final String LEVEL = "tier1";
	/** How long a review takes after an application arrives. */
	public static volatile long reviewMillis = 50;

	/**
	 * Volatile, so a placeCaller call is seen by any thread that reads the fields later; reset
	 * puts these two defaults back.
	 */
	private static volatile String callerCountry = "CH";
	private static volatile String callerRegion = "ZH";

	// id, name, active, local currency, region, language code, language name, native name, time zone
	private static final String[][] COUNTRIES = {
			{"AU", "Australia", "true", "AUD", "Oceania", "en", "English", "English", "Australia/Sydney"},
			{"CA", "Canada", "true", "CAD", "Americas", "en", "English", "English", "America/Toronto"},
			{"CH", "Switzerland", "true", "CHF", "Europe", "de", "German", "Deutsch", "Europe/Zurich"},
			{"CU", "Cuba", "false", "CUP", "Americas", "es", "Spanish", "Español", "America/Havana"},
			{"DE", "Germany", "true", "EUR", "Europe", "de", "German", "Deutsch", "Europe/Berlin"},
			{"FR", "France", "true", "EUR", "Europe", "fr", "French", "Français", "Europe/Paris"},
			{"GB", "United Kingdom", "true", "GBP", "Europe", "en", "English", "English", "Europe/London"},
			{"IR", "Iran", "false", "IRR", "Asia", "fa", "Persian", "فارسی", "Asia/Tehran"},
			{"JP", "Japan", "true", "JPY", "Asia", "ja", "Japanese", "日本語", "Asia/Tokyo"},
			{"KP", "North Korea", "false", "KPW", "Asia", "ko", "Korean", "한국어", "Asia/Pyongyang"},
			{"SG", "Singapore", "true", "SGD", "Asia", "en", "English", "English", "Asia/Singapore"},
			{"US", "United States", "true", "USD", "Americas", "en", "English", "English", "America/New_York"},
	};

	/**
	 * One tier-1 submission. status starts as PENDING and is changed once, by review, to PASSED or
	 * FAILED; the body is kept as sent and read only when the review runs.
	 */
	private static final class Application {
		final String id = UUID.randomUUID().toString();
		final String chainAccount;
		final JsonObject body;
		String status = "PENDING";
		final String created = Instant.now().toString();
		/**
		 * Equal to created until review sets the time of the verdict.
		 */
		String updated = created;

		Application(String chainAccount, JsonObject body) {
			this.chainAccount = chainAccount;
			this.body = body;
		}

		JsonObject toJson() {
			JsonObject o = new JsonObject();
			o.addProperty("id", id);
			o.addProperty("chainAccount", chainAccount);
			o.addProperty("status", status);
			o.addProperty("tier", 1);
			o.addProperty("created", created);
			o.addProperty("updated", updated);
			return o;
		}
	}

	/** Applications by chain account, newest first. */
	private static final Map<String, List<Application>> APPLICATIONS = new HashMap<>();

	private Kyc() {
	}

	/**
	 * apply compares the full path itself, so any request that reaches it on another tier's path
	 * gets 404.
	 */
	static void register(LocalNet net) {
		net.route("GET", "/v1/kyc/ip-info", r -> ipInfo());
		net.route("GET", "/v1/kyc/countries", r -> countries());
		net.route("GET", "/v1/kyc/status", Kyc::status);
		net.route("POST", "/v1/kyc/tiers/", Kyc::apply);
		net.route("PUT", "/v1/kyc/use-legal-name", Kyc::useLegalName);
	}

	/** Places the caller: an ISO country code and the region within it (e.g. "US", "NY"). */
	public static void placeCaller(String countryCode, String regionCode) {
		callerCountry = countryCode;
		callerRegion = regionCode;
	}

	/**
	 * A linear search of the table; a code that is not listed, such as "BR", gives null.
	 */
	private static String[] country(String id) {
		for (String[] c : COUNTRIES) {
			if (c[0].equals(id)) {
				return c;
			}
		}
		return null;
	}

	private static Response ipInfo() {
		String country = callerCountry;
		JsonObject o = new JsonObject();
		o.addProperty("ip", "127.0.0.1");
		o.addProperty("country_code", country);
		o.addProperty("region_code", callerRegion);
		// An unlisted caller country still gets ip, country_code and region_code, but no location
		// or time_zone.
		String[] c = country(country);
		if (c != null) {
			JsonObject language = new JsonObject();
			language.addProperty("code", c[5]);
			language.addProperty("name", c[6]);
			language.addProperty("native", c[7]);
			JsonArray languages = new JsonArray();
			languages.add(language);
			JsonObject location = new JsonObject();
			location.add("languages", languages);
			o.add("location", location);
			// Worked out at call time in the country's own zone: for CH (Europe/Zurich),
			// gmt_offset is 3600 or 7200 seconds, depending on daylight saving.
			ZonedDateTime now = ZonedDateTime.now(ZoneId.of(c[8]));
			JsonObject zone = new JsonObject();
			zone.addProperty("id", c[8]);
			zone.addProperty("current_time", now.toOffsetDateTime().toString());
			zone.addProperty("gmt_offset", now.getOffset().getTotalSeconds());
			zone.addProperty("code", DateTimeFormatter.ofPattern("zzz", Locale.US).format(now));
			zone.addProperty("is_daylight_saving", now.getZone().getRules().isDaylightSavings(now.toInstant()));
			o.add("time_zone", zone);
		}
		return Response.ok(o);
	}

	private static Response countries() {
		JsonArray content = new JsonArray();
		for (String[] c : COUNTRIES) {
			JsonObject o = new JsonObject();
			o.addProperty("id", c[0]);
			o.addProperty("name", c[1]);
			o.addProperty("active", Boolean.parseBoolean(c[2]));
			o.addProperty("localCurrency", c[3]);
			o.addProperty("region", c[4]);
			content.add(o);
		}
		JsonObject page = new JsonObject();
		page.add("content", content);
		page.addProperty("totalElements", content.size());
		return Response.ok(page);
	}

	/**
	 * Answers with the signed-in user's applications, newest first.
	 */
	private static synchronized Response status(Request request) {
		Users.User user = Users.user(request);
		if (user == null) {
			return Users.unauthorized(request);
		}
		JsonArray list = new JsonArray();
		for (Application a : APPLICATIONS.getOrDefault(String.valueOf(user.chainAccount), List.of())) {
			list.add(a.toJson());
		}
		// With no application yet, one UNSUBMITTED entry is sent, so the list is never empty. A
		// user with no linked chain account also gets this, because String.valueOf gives the key
		// "null".
		if (list.size() == 0) {
			JsonObject none = new JsonObject();
			none.addProperty("chainAccount", user.chainAccount);
			none.addProperty("status", "UNSUBMITTED");
			none.addProperty("tier", 1);
			list.add(none);
		}
		return Response.ok(list);
	}

	private static synchronized Response apply(Request request) {
		Users.User user = Users.user(request);
		if (user == null) {
			return Users.unauthorized(request);
		}
		// Only tier 1 can be applied for; any other tier path gets 404.
		if (!request.path.equals("/v1/kyc/tiers/1/apply")) {
			return Users.error(404, "Not Found", "No such tier");
		}
		if (user.chainAccount == null) {
			return Users.badRequest("Link a chain account before verifying it");
		}
		List<Application> applications = APPLICATIONS.computeIfAbsent(user.chainAccount, k -> new ArrayList<>());
		// Only the newest application counts. A new one is allowed when there is none or the
		// newest FAILED; a PENDING or PASSED newest gives 409, e.g. "This account is pending".
		if (!applications.isEmpty() && !applications.get(0).status.equals("FAILED")) {
			return Users.error(409, "Conflict", "This account is " + applications.get(0).status.toLowerCase());
		}
		Application application = new Application(user.chainAccount, request.json().getAsJsonObject());
		// Inserted at index 0, which keeps the list newest first.
		applications.add(0, application);
		// The delay is read from reviewMillis at this call. review needs the same class lock that
		// apply holds, so it cannot start before apply returns, and the answer below always shows
		// PENDING.
		CompletableFuture.runAsync(() -> review(application),
				CompletableFuture.delayedExecutor(reviewMillis, TimeUnit.MILLISECONDS));
		return Response.ok(application.toJson());
	}

	/** Passes an application whose name, birth (18 or older) and address in a served country hold. */
	private static synchronized void review(Application application) {
		boolean passed;
		try {
			JsonObject name = application.body.getAsJsonObject("name");
			JsonObject birth = application.body.getAsJsonObject("birth");
			JsonObject address = application.body.getAsJsonObject("address");
			// A missing or non-numeric part, or an impossible date such as month 13, throws here.
			// The catch below turns that into FAILED.
			LocalDate born = LocalDate.of(Integer.parseInt(Users.str(birth, "year").trim()),
					Integer.parseInt(Users.str(birth, "month").trim()), Integer.parseInt(Users.str(birth, "day").trim()));
			String[] country = country(Users.str(address, "country"));
			// Period counts whole years only, so someone whose 18th birthday is tomorrow counts as
			// 17 and fails. The country must be listed and active, so CU, IR and KP fail, as does
			// any unlisted code.
			passed = Period.between(born, LocalDate.now()).getYears() >= 18
					&& !Users.str(name, "first").isBlank() && !Users.str(name, "last").isBlank()
					&& country != null && Boolean.parseBoolean(country[2])
					&& !Users.str(address, "street1").isBlank() && !Users.str(address, "city").isBlank()
					&& !Users.str(address, "postalCode").isBlank();
			if (passed) {
				JsonObject kyc = new JsonObject();
				kyc.addProperty("kyc_provider", PROVIDER);
				kyc.addProperty("kyc_level", LEVEL);
				kyc.addProperty("kyc_date", Instant.now().getEpochSecond());
				// The new entry is added to the account's current kyc list, so earlier entries
				// stay in the changes sent back.
				JsonArray entries = Chain.get().profile(application.chainAccount).getAsJsonArray("kyc");
				entries.add(kyc);
				JsonObject changes = new JsonObject();
				changes.add("kyc", entries);
				Chain.get().updateProfile(application.chainAccount, changes);
				// The name is shown unless hideLegalName reads exactly "true".
				if (!Users.str(application.body, "hideLegalName").equals("true")) {
					showLegalName(application);
				}
			}
		} catch (RuntimeException e) {
			// an application that can't be read (or an account the chain lacks) fails
			passed = false;
		}
		// Both fields are set under the class lock, so a status request sees the old values or the
		// new ones, never one of each.
		application.status = passed ? "PASSED" : "FAILED";
		application.updated = Instant.now().toString();
	}


	/** Puts the legal name on the account's profile, which makes it verified. */
	private static void showLegalName(Application application) {
		JsonObject changes = new JsonObject();
		changes.addProperty("name", legalName(application));
		changes.addProperty("verified", 1);
		changes.addProperty("verifiedon", Instant.now().getEpochSecond());
		changes.addProperty("verifier", PROVIDER);
		Chain.get().updateProfile(application.chainAccount, changes);
	}

	/**
	 * Each part is trimmed and then the joined name, e.g. " Ann " and "Lee" give "Ann Lee".
	 */
	private static String legalName(Application application) {
		JsonObject name = application.body.getAsJsonObject("name");
		return (Users.str(name, "first").trim() + " " + Users.str(name, "last").trim()).trim();
	}

	private static synchronized Response useLegalName(Request request) {
		Users.User user = Users.user(request);
		if (user == null) {
			return Users.unauthorized(request);
		}
		// Walks newest first, so the most recent PASSED application supplies the name. Calling it
		// again writes the name and verified fields once more.
		for (Application a : APPLICATIONS.getOrDefault(String.valueOf(user.chainAccount), List.of())) {
			if (a.status.equals("PASSED")) {
				showLegalName(a);
				JsonObject o = new JsonObject();
				o.addProperty("chainAccount", a.chainAccount);
				o.addProperty("name", legalName(a));
				return Response.ok(o);
			}
		}
		return Users.badRequest("The account has no passed verification");
	}

	/** Forgets every application and places the caller back in the default place. */
	public static synchronized void reset() {
		APPLICATIONS.clear();
		placeCaller("CH", "ZH");
	}
}
