// Stand-in for the app's server (backend stand-in): its data, in memory, seeded from seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The server's data: the seed file's top-level keys, each a JSON array or object, kept in memory
 * ({@code users}, {@code sessions} (token to userId), {@code verifications} (userId to states),
 * {@code messages}, {@code feedback}, {@code loans}, {@code repayments}, and whatever an endpoint
 * adds). Every request is recorded in {@link #requests}. Synchronize on the state when changing it
 * from a handler and reading it from a test at the same time; handlers run one at a time.
 */
public final class BackendState {
    /** Where the seed is read from: system property {@code duwit.seed}, else stubs/backend/seed.json. */
    public static final String SEED_PROPERTY = "duwit.seed";

    private final JsonObject root;
    public final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());

    public BackendState(JsonObject root) {
        this.root = root;
    }

    public static BackendState fromSeed() {
        String file = System.getProperty(SEED_PROPERTY, "stubs/backend/seed.json");
        try {
            String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            return new BackendState(new JsonParser().parse(text).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the backend seed " + file, e);
        }
    }

    /** The array under {@code name}, created empty when the seed has none. */
    public synchronized JsonArray list(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            root.add(name, e);
        }
        return e.getAsJsonArray();
    }

    /** The object under {@code name}, created empty when the seed has none. */
    public synchronized JsonObject obj(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            root.add(name, e);
        }
        return e.getAsJsonObject();
    }

    /** The first entry of array {@code name} whose {@code field} equals {@code value}, or null. */
    public synchronized JsonObject find(String name, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** Every entry of array {@code name} whose {@code field} equals {@code value}. */
    public synchronized List<JsonObject> findAll(String name, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && o.has(field) && !o.get(field).isJsonNull()
                    && value.equals(o.get(field).getAsString())) {
                out.add(o);
            }
        }
        return out;
    }

    public JsonObject userByPhone(String phone) {
        return find("users", "phone", phone);
    }

    public JsonObject userById(String userId) {
        return find("users", "userId", userId);
    }

    /** The user whose session the token is, or null. */
    public synchronized JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        JsonElement id = obj("sessions").get(token);
        return id == null ? null : userById(id.getAsString());
    }

    /** Opens a session for the user and returns its new token. */
    public synchronized String openSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        obj("sessions").addProperty(token, user.get("userId").getAsString());
        return token;
    }

    /**
     * Opens a session for the user and returns the sign-in answer (the app's OauthTokenMo: token,
     * refreshToken, userId, username).
     */
    public synchronized JsonObject signIn(JsonObject user) {
        return UserEndpoints.tokenOf(this, user, openSession(user));
    }

    public synchronized void closeSession(String token) {
        if (token != null) {
            obj("sessions").remove(token);
        }
    }

    /** The verification states of a user (an object), created empty when missing. */
    public synchronized JsonObject verification(String userId) {
        JsonObject all = obj("verifications");
        JsonElement e = all.get(userId);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            all.add(userId, e);
        }
        return e.getAsJsonObject();
    }

    /** The requests received for a path (without the leading slash), oldest first. */
    public List<Request> requestsTo(String path) {
        List<Request> out = new ArrayList<>();
        synchronized (requests) {
            for (Request r : requests) {
                if (r.path.equals(path)) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    /** The latest request to the path, or null. */
    public Request lastRequest(String path) {
        List<Request> all = requestsTo(path);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }
}
