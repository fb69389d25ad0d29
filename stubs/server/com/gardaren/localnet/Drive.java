/*
 * Stand-in for Google Drive's v3 REST server, reached by the app's Drive client through the
 * googleDriveRootUrl setting: the calls common/GoogleDriveHelper.kt makes (files list with its q
 * query, create a folder, create a file with its content in a multipart, media or resumable upload,
 * update, get, get media; under drive/v3/, upload/drive/v3/ and download/drive/v3/). One drive,
 * kept in memory; "root" names its top folder. No Google accounts exist here, so it doesn't check
 * the caller's token.
 */
package com.gardaren.localnet;

import com.gardaren.localnet.LocalNet.Request;
import com.gardaren.localnet.LocalNet.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Keeps every file in a static in-memory map that all the synchronized static methods share, so
 * requests are handled one at a time. serveFiles handles listing, metadata-only create, get, get
 * media, update and delete. serveUpload handles multipart and media uploads through store, and
 * keeps each resumable session in UPLOADS until its last chunk arrives. Unlike Drive, listing
 * ignores the fields parameter and never pages.
 */
public final class Drive {
	private static final String FILES = "/drive/v3/files";
	private static final String UPLOAD = "/upload/drive/v3/files";
	private static final Pattern CLAUSE = Pattern.compile(
			"\\s*(?:'((?:[^'\\\\]|\\\\.)*)'\\s+in\\s+parents|(\\w+)\\s*(=|!=)\\s*(?:'((?:[^'\\\\]|\\\\.)*)'|(true|false)))\\s*");

	/** One file or folder. */
	public static final class File {
		public final String id = UUID.randomUUID().toString().replace("-", "");
		public String name = "";
		public String mimeType = "application/octet-stream";
		/**
		 * New files get the literal "root" as parent, and parents come back as given, whereas
		 * Drive reports its top folder's real id.
		 */
		public List<String> parents = new ArrayList<>(List.of("root"));
		public boolean trashed;
		public byte[] content = new byte[0];
		String modifiedTime = Instant.now().toString();

		JsonObject toJson() {
			JsonObject o = new JsonObject();
			o.addProperty("kind", "drive#file");
			o.addProperty("id", id);
			o.addProperty("name", name);
			o.addProperty("mimeType", mimeType);
			JsonArray p = new JsonArray();
			parents.forEach(p::add);
			o.add("parents", p);
			o.addProperty("trashed", trashed);
			o.addProperty("size", String.valueOf(content.length));
			o.addProperty("modifiedTime", modifiedTime);
			return o;
		}

		void apply(JsonObject metadata) {
			if (metadata.has("name")) {
				name = metadata.get("name").getAsString();
			}
			if (metadata.has("mimeType")) {
				mimeType = metadata.get("mimeType").getAsString();
			}
			if (metadata.has("parents")) {
				parents = new ArrayList<>();
				metadata.getAsJsonArray("parents").forEach(e -> parents.add(e.getAsString()));
			}
			if (metadata.has("trashed")) {
				trashed = metadata.get("trashed").getAsBoolean();
			}
			modifiedTime = Instant.now().toString();
		}
	}

	/** A resumable upload begun and not yet finished: the file (new or not) and what it becomes. */
	private static final class Upload {
		final File file;
		final boolean isNew;
		final JsonObject metadata;
		final byte[] received;
		int length;

		Upload(File file, boolean isNew, JsonObject metadata, int total) {
			this.file = file;
			this.isNew = isNew;
			this.metadata = metadata;
			this.received = new byte[total];
		}
	}

	private static final Map<String, File> FILES_BY_ID = new LinkedHashMap<>();
	private static final Map<String, Upload> UPLOADS = new HashMap<>();

	private Drive() {
	}

	static void register(LocalNet net) {
		net.route("*", FILES, Drive::serveFiles);
		net.route("GET", "/download" + FILES, Drive::serveFiles);
		net.route("*", UPLOAD, Drive::serveUpload);
	}

	/** Every file and folder on the drive (trashed ones too). */
	public static synchronized List<File> files() {
		return new ArrayList<>(FILES_BY_ID.values());
	}

	/** The text content of the file with this name in the folder with that name, or null. */
	public static synchronized String read(String folderName, String fileName) {
		for (File folder : FILES_BY_ID.values()) {
			for (File f : FILES_BY_ID.values()) {
				if (folder.name.equals(folderName) && f.name.equals(fileName) && f.parents.contains(folder.id)) {
					return new String(f.content, StandardCharsets.UTF_8);
				}
			}
		}
		return null;
	}

	private static String method(Request request) {
		String override = request.header("X-HTTP-Method-Override");
		return override != null ? override.toUpperCase() : request.method;
	}

	private static Response error(int code, String message) {
		JsonObject error = new JsonObject();
		error.addProperty("code", code);
		error.addProperty("message", message);
		JsonObject o = new JsonObject();
		o.add("error", error);
		return Response.json(code, o);
	}

	/** The request's body, unzipped when the client sent it gzip-encoded (as Google's client does). */
	private static byte[] body(Request request) throws IOException {
		if (!"gzip".equalsIgnoreCase(request.header("Content-Encoding"))) {
			return request.body;
		}
		try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(request.body))) {
			return in.readAllBytes();
		}
	}

	private static JsonObject metadata(byte[] body) {
		String text = new String(body, StandardCharsets.UTF_8).trim();
		return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
	}

	private static synchronized Response serveFiles(Request request) throws Exception {
		String id = request.path.substring(request.path.indexOf(FILES) + FILES.length()).replaceFirst("^/", "");
		String method = method(request);
		if (id.isEmpty() && method.equals("GET")) {
			return list(request.query.getOrDefault("q", ""));
		}
		if (id.isEmpty() && method.equals("POST")) {
			File file = new File();
			file.apply(metadata(body(request)));
			FILES_BY_ID.put(file.id, file);
			return Response.ok(file.toJson());
		}
		File file = FILES_BY_ID.get(id);
		if (file == null) {
			return error(404, "File not found: " + id + ".");
		}
		switch (method) {
			case "GET":
				return "media".equals(request.query.get("alt"))
						? new Response(200, file.mimeType, file.content)
						: Response.ok(file.toJson());
			case "PATCH":
				// The body's parents replace the file's parents here, and the addParents and
				// removeParents query parameters go unread, though Drive's update moves files
				// through them.
				file.apply(metadata(body(request)));
				return Response.ok(file.toJson());
			case "DELETE":
				// Only this entry goes, so files inside a deleted folder stay with a parent id
				// that no longer exists, whereas Drive deletes a folder's descendants with it.
				FILES_BY_ID.remove(id);
				return new Response(204, "application/json", new byte[0]);
			default:
				return error(405, "Method not allowed");
		}
	}

	private static Response list(String q) {
		List<String[]> clauses = new ArrayList<>();
		// Only clauses joined by and, of the forms 'id' in parents or name, mimeType or trashed
		// with = or !=, are understood. Drive's contains, or, not and other fields get a 400 here.
		for (String part : q.isBlank() ? new String[0] : q.split("(?i)\\s+and\\s+")) {
			Matcher m = CLAUSE.matcher(part);
			if (!m.matches()) {
				return error(400, "Invalid Value: " + q);
			}
			clauses.add(m.group(1) != null
					? new String[] {"parents", "in", unquote(m.group(1))}
					: new String[] {m.group(2), m.group(3), m.group(4) != null ? unquote(m.group(4)) : m.group(5)});
		}
		boolean askedTrashed = clauses.stream().anyMatch(c -> c[0].equals("trashed"));
		JsonArray found = new JsonArray();
		for (File f : FILES_BY_ID.values()) {
			boolean match = askedTrashed || !f.trashed;
			for (String[] c : clauses) {
				String value;
				switch (c[0]) {
					case "parents":
						match &= f.parents.contains(c[2]);
						continue;
					case "name":
						value = f.name;
						break;
					case "mimeType":
						value = f.mimeType;
						break;
					case "trashed":
						value = String.valueOf(f.trashed);
						break;
					default:
						return error(400, "Invalid Value: " + q);
				}
				match &= c[1].equals("=") == value.equals(c[2]);
			}
			if (match) {
				found.add(f.toJson());
			}
		}
		JsonObject o = new JsonObject();
		o.addProperty("kind", "drive#fileList");
		o.addProperty("incompleteSearch", false);
		o.add("files", found);
		return Response.ok(o);
	}

	private static String unquote(String s) {
		return s.replace("\\'", "'").replace("\\\\", "\\");
	}

	private static synchronized Response serveUpload(Request request) throws Exception {
		String id = request.path.length() > UPLOAD.length() + 1 ? request.path.substring(UPLOAD.length() + 1) : "";
		String method = method(request);
		String uploadType = request.query.getOrDefault("uploadType", "media");
		File existing = id.isEmpty() ? null : FILES_BY_ID.get(id);
		if (!id.isEmpty() && existing == null) {
			return error(404, "File not found: " + id + ".");
		}
		if (method.equals("PUT") && request.query.containsKey("upload_id")) {
			return resume(request);
		}
		if (!(id.isEmpty() ? method.equals("POST") : method.equals("PATCH"))) {
			return error(405, "Method not allowed");
		}
		File file = existing != null ? existing : new File();
		switch (uploadType) {
			case "resumable": {
				// Without this header the session holds zero bytes, so any non-empty chunk is
				// refused, while Drive accepts resumable uploads of unknown size.
				String length = request.header("X-Upload-Content-Length");
				Upload upload = new Upload(file, existing == null, metadata(body(request)),
						length == null ? 0 : Integer.parseInt(length.trim()));
				String uploadId = UUID.randomUUID().toString();
				UPLOADS.put(uploadId, upload);
				Response response = Response.ok(new JsonObject());
				response.headers.put("Location", LocalNet.BASE_URL + request.path + "?uploadType=resumable&upload_id=" + uploadId);
				return response;
			}
			case "multipart": {
				List<byte[]> parts = multipart(request.header("Content-Type"), body(request));
				if (parts.size() != 2) {
					return error(400, "A multipart upload has a metadata part and a media part");
				}
				return store(file, existing == null, metadata(parts.get(0)), parts.get(1));
			}
			case "media":
				return store(file, existing == null, new JsonObject(), body(request));
			default:
				return error(400, "Invalid uploadType: " + uploadType);
		}
	}

	private static Response store(File file, boolean isNew, JsonObject metadata, byte[] content) {
		file.apply(metadata);
		file.content = content;
		if (isNew) {
			FILES_BY_ID.put(file.id, file);
		}
		return Response.ok(file.toJson());
	}

	/** One chunk of a resumable upload (Content-Range "bytes a-b/total" or "bytes *&#47;total"). */
	private static Response resume(Request request) throws IOException {
		byte[] chunk = body(request);
		Upload upload = UPLOADS.get(request.query.get("upload_id"));
		if (upload == null) {
			return error(404, "No such upload");
		}
		String range = request.header("Content-Range");
		int start = upload.length;
		if (range != null && range.matches("bytes \\d+-\\d+/.*")) {
			start = Integer.parseInt(range.substring(6, range.indexOf('-')));
		}
		if (start != upload.length || start + chunk.length > upload.received.length) {
			return error(400, "The chunk does not follow what was received");
		}
		System.arraycopy(chunk, 0, upload.received, start, chunk.length);
		upload.length += chunk.length;
		if (upload.length < upload.received.length) {
			Response incomplete = new Response(308, "text/plain", new byte[0]);
			incomplete.headers.put("Range", "bytes=0-" + (upload.length - 1));
			return incomplete;
		}
		UPLOADS.remove(request.query.get("upload_id"));
		return store(upload.file, upload.isNew, upload.metadata, upload.received);
	}

	/** The parts' bodies of a multipart/related request. */
	private static List<byte[]> multipart(String type, byte[] bytes) {
		Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(String.valueOf(type));
		List<byte[]> parts = new ArrayList<>();
		if (!m.find()) {
			return parts;
		}
		// ISO-8859-1 maps each byte to one char, so the content's bytes come back unchanged
		String body = new String(bytes, StandardCharsets.ISO_8859_1);
		String[] pieces = body.split("\r?\n?--" + Pattern.quote(m.group(1)));
		for (String piece : Arrays.copyOfRange(pieces, 1, pieces.length)) {
			if (piece.startsWith("--")) {
				break;
			}
			int headersEnd = piece.indexOf("\r\n\r\n");
			int skip = 4;
			if (headersEnd < 0) {
				headersEnd = piece.indexOf("\n\n");
				skip = 2;
			}
			parts.add(piece.substring(headersEnd + skip).getBytes(StandardCharsets.ISO_8859_1));
		}
		return parts;
	}
}
