/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Uploads: documents and pictures sent as multipart parts ("files", or "file" plus a JSON
 * "imageRequest") to UPLOAD_DOCUMENT / UPLOAD_SINGLE_DOCUMENT (+ "/" + upload path) and the public
 * upload routes. Each file is stored for the customer under a new name, and the names come back
 * in fileNames. UPLOAD_PROFILE_PICTURE then makes one of the customer's pictures the profile picture.
 * Multipart bodies are not JSON, so the upload paths get their own contexts on the server.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import static stubs.bankserver.BankServer.*;

final class PartDocuments {

    static final int MAX_FILE_BYTES = 5 * 1024 * 1024;

    /** A stored upload; owner is null for the public (before login) routes. */
    record Document(String fileName, Customer owner, String uploadPath, String originalName, String contentType,
                    byte[] bytes, JsonObject request, LocalDateTime uploadedAt) {
    }

    private record Part(String name, String fileName, String contentType, byte[] bytes) {
    }

    private final BankServer server;
    private final Map<String, Document> documents = new ConcurrentHashMap<>();
    private final Map<Customer, String> profilePictures = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);

    private PartDocuments(BankServer server) {
        this.server = server;
    }

    static void register(BankServer s, HttpServer http) {
        PartDocuments part = new PartDocuments(s);
        // UPLOAD_DOCUMENT "v2/image/upload/{path}", UPLOAD_SINGLE_DOCUMENT "v2/image/upload/single/{path}"
        http.createContext(BANKSMART + "v2/image/upload", ex -> part.serve(ex, true));
        // UPLOAD_SINGLE_DOCUMENT_PUBLIC, UPLOAD_DOCUMENT_PUBLIC
        http.createContext(BANKSMART + "v2/public/image/upload", ex -> part.serve(ex, false));
        s.on(BANKSMART, "v2/profile/image", true, part::profilePicture); // UPLOAD_PROFILE_PICTURE {fileName}
    }

    /** The customer's stored document, or null. */
    Document document(Customer owner, String fileName) {
        Document d = documents.get(fileName);
        return d != null && d.owner() == owner ? d : null;
    }

    private JsonElement profilePicture(Call c) {
        Document d = document(c.customer, c.need("fileName", "Please upload a picture first."));
        if (d == null) throw new Fail("The uploaded picture was not found. Please upload it again.");
        profilePictures.put(c.customer, d.fileName());
        JsonObject o = ok("Profile picture updated successfully.");
        o.addProperty("fileName", d.fileName());
        return o;
    }

    private void serve(HttpExchange ex, boolean needsSession) throws IOException {
        try {
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                reply(ex, 405, fail(null, "The requested service is not available."));
                return;
            }
            Customer customer = null;
            if (needsSession) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth != null && auth.startsWith("Bearer ")) {
                    customer = server.store.sessions.get(auth.substring(7).trim());
                }
                if (customer == null) {
                    JsonObject timeout = fail(null, "Your session has expired. Please login again.");
                    timeout.addProperty("sessionTimeout", "Y");
                    reply(ex, 401, timeout);
                    return;
                }
            }
            JsonObject answer;
            try {
                answer = upload(ex, customer);
            } catch (Fail f) {
                answer = fail(f.code, f.getMessage());
            }
            reply(ex, 200, answer);
        } catch (RuntimeException e) {
            reply(ex, 500, fail(null, "Your request could not be processed. Please try again."));
        } finally {
            ex.close();
        }
    }

    private JsonObject upload(HttpExchange ex, Customer customer) throws IOException {
        String context = ex.getHttpContext().getPath();
        String rest = ex.getRequestURI().getPath().substring(context.length());
        String uploadPath = rest.startsWith("/") ? rest.substring(1) : rest;
        if (uploadPath.startsWith("single/")) uploadPath = uploadPath.substring("single/".length());

        List<Part> parts = parse(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
        JsonObject request = new JsonObject();
        List<Part> files = new ArrayList<>();
        for (Part p : parts) {
            if (p.name().equals("imageRequest")) {
                try {
                    JsonElement e = JsonParser.parseString(new String(p.bytes(), StandardCharsets.UTF_8));
                    if (e.isJsonObject()) request = e.getAsJsonObject();
                } catch (JsonParseException e) {
                    throw new Fail("Invalid request.");
                }
            } else if (p.fileName() != null) {
                if (p.bytes().length == 0) throw new Fail("The file " + p.fileName() + " is empty.");
                if (p.bytes().length > MAX_FILE_BYTES) throw new Fail("The file " + p.fileName() + " is larger than 5 MB.");
                files.add(p);
            }
        }
        if (files.isEmpty()) throw new Fail("Please select a document to upload.");

        JsonArray names = new JsonArray();
        LocalDateTime now = LocalDateTime.now().withNano(0);
        for (Part p : files) {
            String fileName = "DOC" + nextId.getAndIncrement() + extension(p.fileName());
            documents.put(fileName, new Document(fileName, customer, uploadPath, p.fileName(), p.contentType(),
                    p.bytes(), request, now));
            names.add(fileName);
        }
        JsonObject o = ok(files.size() == 1 ? "Document uploaded successfully." : "Documents uploaded successfully.");
        o.add("fileNames", names);
        return o;
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot).toLowerCase();
        return ext.matches("\\.[a-z0-9]{1,5}") ? ext : "";
    }

    /** The parts of a multipart/form-data body; bytes are kept as sent. */
    private static List<Part> parse(String contentType, byte[] body) {
        String boundary = null;
        if (contentType != null && contentType.toLowerCase().startsWith("multipart/")) {
            for (String param : contentType.split(";")) {
                String t = param.trim();
                if (t.toLowerCase().startsWith("boundary=")) boundary = unquote(t.substring("boundary=".length()));
            }
        }
        if (boundary == null || boundary.isEmpty()) throw new Fail("Invalid request.");
        // ISO-8859-1 maps each byte to one char, so the file bytes survive the split unchanged.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        List<Part> parts = new ArrayList<>();
        int start = text.indexOf(delimiter);
        if (start < 0) throw new Fail("Invalid request.");
        while (true) {
            int from = start + delimiter.length();
            if (text.startsWith("--", from)) break;
            int headersEnd = text.indexOf("\r\n\r\n", from);
            int next = text.indexOf("\r\n" + delimiter, from);
            if (headersEnd < 0 || next < 0 || headersEnd > next) throw new Fail("Invalid request.");
            String name = null, fileName = null, type = null;
            for (String line : text.substring(from, headersEnd).split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String header = line.substring(0, colon).trim().toLowerCase();
                String value = line.substring(colon + 1).trim();
                if (header.equals("content-type")) type = value;
                if (header.equals("content-disposition")) {
                    for (String param : value.split(";")) {
                        String t = param.trim();
                        if (t.startsWith("name=")) name = unquote(t.substring(5));
                        if (t.startsWith("filename=")) fileName = unquote(t.substring(9));
                    }
                }
            }
            byte[] bytes = text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            if (name != null) parts.add(new Part(name, fileName, type, bytes));
            start = next + 2;
        }
        return parts;
    }

    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    private static void reply(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
