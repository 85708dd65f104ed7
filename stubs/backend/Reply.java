// Stand-in for the app's server (backend stand-in): the JSON envelope the app's HttpResult reads.
package backend;

/**
 * The envelope every endpoint answers with: {@code {"code":200,"msg":"...","data":...}}, the shape
 * of erongdu's {@code HttpResult} (code, msg, data, page). Code 200 is success; any other code makes
 * the app's HttpCallback call onError and toast {@code msg}.
 */
public final class Reply {
    public static final int OK = 200;
    public static final int FAIL = 500;
    /** The token header names no session. */
    public static final int NOT_LOGGED_IN = 411;

    public final int code;
    public final String msg;
    public final Object data;
    public Object page;

    public Reply(int code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static Reply ok(Object data) {
        return new Reply(OK, "success", data);
    }

    public static Reply ok(String msg, Object data) {
        return new Reply(OK, msg, data);
    }

    public static Reply error(String msg) {
        return new Reply(FAIL, msg, null);
    }

    public static Reply error(int code, String msg) {
        return new Reply(code, msg, null);
    }
}
