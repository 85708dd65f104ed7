package unnamed;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The parts of a multipart upload (a Retrofit @PartMap): each File becomes a file part, every
 * other value a text part.
 */
public final class FileUploadUtil {
    private FileUploadUtil() {
    }

    public static Map<String, RequestBody> getRequestMap(Map<String, ?> params) {
        Map<String, RequestBody> parts = new LinkedHashMap<>();
        for (Map.Entry<String, ?> e : params.entrySet()) {
            Object value = e.getValue();
            if (value instanceof File) {
                File file = (File) value;
                parts.put(e.getKey() + "\"; filename=\"" + file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            } else if (value != null) {
                parts.put(e.getKey(), RequestBody.create(MediaType.parse("text/plain"), value.toString()));
            }
        }
        return parts;
    }
}
