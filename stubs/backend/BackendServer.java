// Stand-in for the app's backend, which cannot be reached from here: a small HTTP server on this
// machine serving the endpoints of the app's API interfaces (AuthenticationAPI, AccountAPI,
// CarrierAPI, MobileDeviceTokenAPI, ShipmentAPI and TrackingAPI) in their snake_case JSON. State is
// kept in memory, seeded from stubs/backend/seed.json: login codes and access tokens are issued for
// real, stop state changes are stamped with the time they arrive, and location reports and device
// tokens are stored. Its SMS gateway prints every message and keeps it for the run to read.
// Start: mvn -q compile exec:java -Dexec.mainClass=backend.BackendServer [-Dexec.args="PORT SEED"]
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    private static final DateTimeFormatter TIME_FORMAT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final Pattern SHIPMENT = Pattern.compile("/api/v2/shipments/([^/]+)");
    private static final Pattern SHIPMENT_STATE = Pattern.compile("/api/v2/shipments/([^/]+)/states");
    private static final Pattern STOP_STATE = Pattern.compile("/api/v2/shipments/([^/]+)/stops/(\\d+)/states");

    /** Each driver's account, carrier and shipments, by the account's phone number. */
    private final Map<String, JsonObject> drivers = new LinkedHashMap<>();
    private final Map<String, String> loginCodes = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, List<String>> smsOutbox = new HashMap<>();
    private final Map<String, List<JsonObject>> locationReports = new HashMap<>();
    private final Map<String, List<JsonObject>> deviceTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;

    public BackendServer(int port, Path seed) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement driver : data.getAsJsonArray("drivers")) {
            JsonObject account = driver.getAsJsonObject().getAsJsonObject("account");
            drivers.put(account.get("phone_number").getAsString(), driver.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/backend/seed.json");
        BackendServer backend = new BackendServer(port, seed);
        System.out.println("Backend stand-in serving on " + backend.baseUrl()
                + " (point the app at it with -Dapi.base.url=" + backend.baseUrl() + ")");
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS sent to the number, or null when none was. */
    public synchronized String lastSms(String phoneNumber) {
        List<String> messages = smsOutbox.get(phoneNumber);
        return messages == null ? null : messages.get(messages.size() - 1);
    }

    public synchronized List<JsonObject> locationReports(String phoneNumber) {
        return new ArrayList<>(locationReports.getOrDefault(phoneNumber, new ArrayList<>()));
    }

    public synchronized List<JsonObject> deviceTokens(String phoneNumber) {
        return new ArrayList<>(deviceTokens.getOrDefault(phoneNumber, new ArrayList<>()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Response response;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                response = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), body,
                        exchange.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (RuntimeException e) {
            response = error(400, "Malformed request: " + e.getMessage());
        }
        byte[] bytes = response.body == null ? new byte[0] : response.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(response.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Response route(String method, String path, String body, String authorization) {
        if (method.equals("POST") && path.equals("/api/v2/auth/sms_link")) {
            return sendLoginSms(body, "Tap to log in: loadsmart://login?code=%s");
        }
        if (method.equals("POST") && path.equals("/api/v2/auth/sms_code")) {
            return sendLoginSms(body, "Your login code is %s");
        }
        if (method.equals("POST") && path.equals("/api/v2/auth/token")) {
            return issueAccessToken(body);
        }

        String phoneNumber = authorization == null ? null : accessTokens.get(authorization.replaceFirst("^Bearer ", ""));
        if (phoneNumber == null) {
            return error(401, "A valid access token is required");
        }
        JsonObject driver = drivers.get(phoneNumber);
        Matcher matcher;
        if (method.equals("GET") && path.equals("/api/v2/me")) {
            return data(driver.get("account"));
        }
        if (method.equals("GET") && path.equals("/api/v2/me/carrier")) {
            return data(driver.get("carrier"));
        }
        if (method.equals("POST") && path.equals("/api/v2/me/device_tokens")) {
            deviceTokens.computeIfAbsent(phoneNumber, p -> new ArrayList<>()).add(parse(body));
            return new Response(201, null);
        }
        if (method.equals("POST") && path.equals("/api/v2/tracking/location")) {
            JsonObject report = parse(body);
            locationReports.computeIfAbsent(phoneNumber, p -> new ArrayList<>()).add(report);
            System.out.println("Location report from " + phoneNumber + ": " + report);
            return new Response(201, null);
        }
        if (method.equals("GET") && path.equals("/api/v2/shipments")) {
            return data(driver.get("shipments"));
        }
        if (method.equals("GET") && (matcher = SHIPMENT.matcher(path)).matches()) {
            JsonObject shipment = shipment(driver, matcher.group(1));
            return shipment == null ? error(404, "No such shipment") : data(shipment);
        }
        if (method.equals("POST") && (matcher = SHIPMENT_STATE.matcher(path)).matches()) {
            return startShipment(shipment(driver, matcher.group(1)), parse(body));
        }
        if (method.equals("POST") && (matcher = STOP_STATE.matcher(path)).matches()) {
            return changeStopState(shipment(driver, matcher.group(1)), Integer.parseInt(matcher.group(2)), parse(body));
        }
        return error(404, "No such endpoint: " + method + " " + path);
    }

    private Response sendLoginSms(String body, String text) {
        String phoneNumber = parse(body).get("phone_number").getAsString();
        if (!drivers.containsKey(phoneNumber)) {
            return error(404, "No driver has this mobile number");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        loginCodes.put(phoneNumber, code);
        String message = String.format(text, code);
        smsOutbox.computeIfAbsent(phoneNumber, p -> new ArrayList<>()).add(message);
        System.out.println("SMS to " + phoneNumber + ": " + message);
        return new Response(204, null);
    }

    /** A code is good for one login: the latest one sent to the number. */
    private Response issueAccessToken(String formBody) {
        Map<String, String> form = new HashMap<>();
        for (String pair : formBody.split("&")) {
            String[] parts = pair.split("=", 2);
            form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        String phoneNumber = form.get("phone_number");
        String code = form.get("code");
        if (code == null || !code.equals(loginCodes.get(phoneNumber))) {
            return error(401, "Invalid or expired login code");
        }
        loginCodes.remove(phoneNumber);
        String token = UUID.randomUUID().toString();
        accessTokens.put(token, phoneNumber);
        JsonObject accessToken = new JsonObject();
        accessToken.addProperty("access_token", token);
        accessToken.addProperty("token_type", "Bearer");
        return new Response(200, accessToken);
    }

    /** Only an upcoming shipment can start; it is then ongoing. */
    private Response startShipment(JsonObject shipment, JsonObject change) {
        if (shipment == null) {
            return error(404, "No such shipment");
        }
        if (!"en_route".equals(change.get("state").getAsString()) || !"upcoming".equals(shipment.get("status").getAsString())) {
            return error(422, "Only an upcoming shipment can go en route");
        }
        shipment.addProperty("status", "ongoing");
        return new Response(204, null);
    }

    /**
     * Stops are visited in order on an ongoing shipment: a stop checks in once the one before it has
     * checked out, and checks out ("delivered") once it has checked in. The last check-out leaves the
     * shipment waiting for its proof of delivery.
     */
    private Response changeStopState(JsonObject shipment, int stopIndex, JsonObject change) {
        if (shipment == null) {
            return error(404, "No such shipment");
        }
        JsonArray stops = shipment.getAsJsonArray("stops");
        JsonObject stop = null;
        JsonObject previous = null;
        for (int i = 0; i < stops.size(); i++) {
            if (stops.get(i).getAsJsonObject().get("index").getAsInt() == stopIndex) {
                stop = stops.get(i).getAsJsonObject();
                previous = i > 0 ? stops.get(i - 1).getAsJsonObject() : null;
            }
        }
        if (stop == null) {
            return error(404, "No such stop");
        }
        if (!"ongoing".equals(shipment.get("status").getAsString())) {
            return error(422, "The shipment is not ongoing");
        }
        String now = TIME_FORMAT.format(Instant.now());
        String state = change.get("state").getAsString();
        if (state.equals("checked_in") && !stop.has("checked_in_at") && (previous == null || previous.has("checked_out_at"))) {
            stop.addProperty("checked_in_at", now);
        } else if (state.equals("delivered") && stop.has("checked_in_at") && !stop.has("checked_out_at")) {
            stop.addProperty("checked_out_at", now);
            boolean allCheckedOut = true;
            for (JsonElement each : stops) {
                allCheckedOut &= each.getAsJsonObject().has("checked_out_at");
            }
            if (allCheckedOut) {
                shipment.addProperty("status", "proof_pending");
            }
        } else {
            return error(422, "The stop cannot go " + state + " now");
        }
        return new Response(204, null);
    }

    private JsonObject shipment(JsonObject driver, String shipmentId) {
        for (JsonElement shipment : driver.getAsJsonArray("shipments")) {
            if (shipment.getAsJsonObject().get("id").getAsString().equals(shipmentId)) {
                return shipment.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject parse(String body) {
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private static Response data(JsonElement payload) {
        JsonObject envelope = new JsonObject();
        envelope.add("data", payload);
        return new Response(200, envelope);
    }

    private static Response error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return new Response(status, error);
    }

    private static class Response {
        final int status;
        final JsonElement body;

        Response(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }
}
