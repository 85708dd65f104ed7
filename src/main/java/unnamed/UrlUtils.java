package unnamed;

import com.valtelio.duwit.ui.user.bean.receive.OauthTokenMo;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

/**
 * The session's user id and token, and the request parameters built from them: the common
 * parameters added to a request ({@link #dynamicParams}), the query string ({@link #buildParams})
 * and its signature ({@link #signParams}, the MD5 of the key-sorted query of the text values).
 */
public final class UrlUtils {
    private static final UrlUtils instance = new UrlUtils();

    private UrlUtils() {
    }

    public static UrlUtils getInstance() {
        return instance;
    }

    private OauthTokenMo session() {
        SessionCache cache = SessionCache.getInstance();
        return cache == null ? null : cache.get(OauthTokenMo.class);
    }

    /** The signed-in user's id, or "" without a session. */
    public String getUserId() {
        OauthTokenMo mo = session();
        return mo == null || mo.getUserId() == null ? "" : mo.getUserId();
    }

    /** The session token, or null without a session. */
    public String getToken() {
        OauthTokenMo mo = session();
        return mo == null ? null : mo.getToken();
    }

    /** The parameters sorted by key, with the session's userId and token added when signed in. */
    public <V> TreeMap<String, Object> dynamicParams(Map<String, V> params) {
        TreeMap<String, Object> out = new TreeMap<>();
        for (Map.Entry<String, V> e : params.entrySet()) {
            if (e.getValue() != null) {
                out.put(e.getKey(), e.getValue());
            }
        }
        if (getToken() != null) {
            out.put("token", getToken());
            out.put("userId", getUserId());
        }
        return out;
    }

    /** {@code k1=v1&k2=v2...} of the text values, keys sorted; files are left out. */
    public String buildParams(Map<String, ?> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> e : new TreeMap<>(params).entrySet()) {
            if (e.getValue() == null || e.getValue() instanceof File) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            try {
                sb.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue().toString(), "UTF-8"));
            } catch (UnsupportedEncodingException ex) {
                throw new IllegalStateException(ex);
            }
        }
        return sb.toString();
    }

    /** The signature of the parameters: MD5 of {@link #buildParams}. */
    public String signParams(Map<String, ?> params) {
        return RetrofitClient.md5(buildParams(params));
    }

    /** The liveness SDK's keys: accessKey and secretKey. */
    public Map<String, String> getLivenessParams() {
        Map<String, String> params = new TreeMap<>();
        params.put("accessKey", com.valtelio.duwit.com.AppConfig.sdkAppId);
        params.put("secretKey", com.valtelio.duwit.com.AppConfig.sdkAppSecret);
        return params;
    }
}
