// Stand-in for the app's server (backend stand-in, no real counterpart here): one endpoint's answer.
package backend;

/**
 * Answers one endpoint. Return the {@code data} of a successful answer (any object Gson can write,
 * or null), a {@link Reply} for another code or message, or bytes answered as they are.
 */
public interface Handler {
    Object handle(Request req) throws Exception;
}
