/*
 * Builds one shared Retrofit instance lazily and rebuilds it whenever the configured base URL
 * changes; getService makes proxies from whichever instance is current. An OkHttp interceptor
 * reads the token on each request. The converter's Gson applies its exclusions and hashing only
 * when writing, so responses are parsed as sent. EncryptFactory serializes a bean normally into a
 * tree, then rewrites the marked keys before the tree is written out.
 */
package unnamed;

import com.google.gson.FieldAttributes;
import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.valtelio.duwit.com.BaseUrls;

import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client: services for {@link BaseUrls#BASE_URL} (rebuilt when it changes).
 * Every request carries the session's {@code token} header. Request bodies are written by a Gson
 * that leaves out {@link Excluded} fields and sends {@link Encrypt} fields as their MD5 hex.
 */
public final class RetrofitClient {
    /**
     * Paired with retrofitBaseUrl. Both are read and written only inside the synchronized
     * retrofit().
     */
    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    private RetrofitClient() {
    }

    /**
     * Proxies are not cached: each call makes a new one from the current instance, so a service
     * obtained before a base URL change keeps sending to the old URL.
     */
    public static <T> T getService(Class<T> service) {
        return retrofit().create(service);
    }

    private static synchronized Retrofit retrofit() {
        String baseUrl = BaseUrls.BASE_URL;
        // Rebuilds on first use, or when BASE_URL no longer equals the URL the cached instance was
        // built with.
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        // The token is read per request, not when the client is built, so a login
                        // or logout after construction takes effect at once. With no token, the
                        // request goes out without the header.
                        String token = UrlUtils.getInstance().getToken();
                        if (token != null) {
                            // header() replaces any token header that the service method already
                            // set.
                            request.header("token", token);
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson()))
                    .build();
            // Recorded only after a successful build, so a builder exception leaves the old pair
            // untouched.
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }

    /**
     * Returns a new Gson on each call, and each Retrofit build uses it once.
     */
    static Gson gson() {
        return new GsonBuilder()
                .addSerializationExclusionStrategy(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return f.getAnnotation(Excluded.class) != null;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .registerTypeAdapterFactory(new EncryptFactory())
                .create();
    }

    /** Writes a bean with {@link Encrypt} fields as usual, then replaces each such value by its MD5. */
    private static final class EncryptFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null makes Gson fall back to its other adapters for types that have no
            // Encrypt field anywhere in their class chain.
            if (!hasEncrypted(type.getRawType())) {
                return null;
            }
            // This is the adapter Gson would use without this factory. Asking for it this way
            // avoids getting this same adapter back and recursing.
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            TypeAdapter<JsonElement> elements = gson.getAdapter(JsonElement.class);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    // Building a tree first lets the marked keys be rewritten before anything is
                    // written. A null value becomes JsonNull, skips encrypt and is written as
                    // null.
                    JsonElement tree = delegate.toJsonTree(value);
                    if (tree.isJsonObject()) {
                        // Uses the runtime class, so Encrypt fields declared in a subclass of the
                        // declared type are hashed too.
                        encrypt(value.getClass(), tree.getAsJsonObject());
                    }
                    elements.write(out, tree);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    // Reading passes straight through, so hashed fields are never touched on the
                    // way in.
                    return delegate.read(in);
                }
            };
        }

        private static boolean hasEncrypted(Class<?> c) {
            // Walks the class and its superclasses, stopping before Object, so inherited Encrypt
            // fields count.
            for (; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getAnnotation(Encrypt.class) != null) {
                        return true;
                    }
                }
            }
            return false;
        }

        private static void encrypt(Class<?> c, JsonObject json) {
            for (; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getAnnotation(Encrypt.class) == null) {
                        continue;
                    }
                    SerializedName named = f.getAnnotation(SerializedName.class);
                    // The key is the SerializedName value or else the field name. This Gson sets
                    // no naming policy, so the key matches what the delegate wrote.
                    String name = named != null ? named.value() : f.getName();
                    JsonElement v = json.get(name);
                    // Absent keys are skipped; these include null fields, which Gson leaves out by
                    // default, and Excluded fields. Objects and arrays are left as they are. A
                    // number is hashed through its string form, e.g. 42 becomes md5 of "42".
                    if (v != null && v.isJsonPrimitive()) {
                        json.addProperty(name, md5(v.getAsString()));
                    }
                }
            }
        }
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the number positive, and %032x pads it to 32 lowercase hex digits, so
            // a digest whose first byte is below 0x10 keeps its leading zero.
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this is not expected in practice.
            throw new IllegalStateException(e);
        }
    }
}
