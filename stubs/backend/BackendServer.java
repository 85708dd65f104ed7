// Stand-in for the app's server (backend stand-in): HTTP on 127.0.0.1 answering the app's endpoints.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The backend stand-in: an HTTP server on 127.0.0.1 with an ephemeral port. Each service area's
 * endpoints class registers its handlers by path ({@link #on}); every answer is the JSON envelope
 * of {@link Reply}, but bytes (a picture) go as they are. An unknown path answers 404 with code 404.
 *
 * <pre>
 * BackendServer server = new BackendServer().start();   // state from stubs/backend/seed.json
 * System.setProperty(BackendServer.BASE_URL_PROPERTY, server.url());  // start() does this too
 * ...
 * server.stop();
 * </pre>
 */
public final class BackendServer {
    /** The setting BaseUrls.BASE_URL is read from. */
    public static final String BASE_URL_PROPERTY = "duwit.baseUrl";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final BackendState state;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private HttpServer server;

    public BackendServer() {
        this(BackendState.fromSeed());
    }

    public BackendServer(BackendState state) {
        this.state = state;
        UserEndpoints.register(this);
        LoanEndpoints.register(this);
        MineEndpoints.register(this);
        RepayEndpoints.register(this);
        CommonEndpoints.register(this);
    }

    /** Registers (or replaces) the handler of a path, given without the leading slash. */
    public BackendServer on(String path, Handler handler) {
        synchronized (handlers) {
            handlers.put(path, handler);
        }
        return this;
    }

    public BackendState state() {
        return state;
    }

    /** Binds 127.0.0.1 on a free port, starts serving and points {@code duwit.baseUrl} here. */
    public synchronized BackendServer start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", this::serve);
        server.start();
        System.setProperty(BASE_URL_PROPERTY, url());
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The base URL, ending with a slash, e.g. {@code http://127.0.0.1:40123/}. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        try {
            Request req = Request.read(ex, state);
            state.requests.add(req);
            Handler h;
            synchronized (handlers) {
                h = handlers.get(req.path);
            }
            if (h == null) {
                status = 404;
                answer = Reply.error(404, "no endpoint " + req.path);
            } else {
                synchronized (state) {
                    answer = h.handle(req);
                }
                if (!(answer instanceof Reply || answer instanceof byte[])) {
                    answer = Reply.ok(answer);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = Reply.error(String.valueOf(e));
        }
        byte[] out = answer instanceof byte[] ? (byte[]) answer : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Runs the stand-in alone until killed, printing its base URL. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer s = new BackendServer().start();
        System.out.println(s.url());
        Thread.currentThread().join();
    }
}
