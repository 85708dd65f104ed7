package unnamed;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Turns upload parameters into multipart parts: a file part for each File value, a text part for
 * every other value.
 */
public final class FileUploadUtil {
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
    private static final MediaType IMAGE = MediaType.parse("image/*");

    private FileUploadUtil() {
    }

    public static Map<String, RequestBody> getRequestMap(Map<String, ? extends Object> params) {
        Map<String, RequestBody> parts = new LinkedHashMap<>();
        for (Map.Entry<String, ? extends Object> e : params.entrySet()) {
            Object value = e.getValue();
            if (value instanceof File) {
                File file = (File) value;
                // The part map's key becomes the part name; the file name rides along after it.
                parts.put(e.getKey() + "\"; filename=\"" + file.getName(), RequestBody.create(IMAGE, file));
            } else if (value != null) {
                parts.put(e.getKey(), RequestBody.create(TEXT, String.valueOf(value)));
            }
        }
        return parts;
    }
}
