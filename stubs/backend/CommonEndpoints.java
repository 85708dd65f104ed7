// Stand-in for the app's server (backend stand-in): the endpoints of CommonService.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

/** CommonService's endpoints. Screen owners add theirs here. */
final class CommonEndpoints {
    private CommonEndpoints() {
    }

    static void register(BackendServer s) {
        // The device's push token, stored on the signed-in user.
        s.on("act/common/updateFirebaseToken.htm", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Reply.error(Reply.NOT_LOGGED_IN, "Please sign in");
            }
            user.addProperty("firebaseToken", req.param("firebaseToken"));
            return null;
        });
        // A page opened from the repay buttons, logged with the device's advertising id and channel.
        s.on("act/common/pageLog/save.htm", req -> {
            JsonObject log = new JsonObject();
            log.addProperty("gaid", req.param("gaid"));
            log.addProperty("channelId", req.param("channelId"));
            log.addProperty("pageType", req.param("pageType"));
            req.state.list("pageLogs").add(log);
            return null;
        });
        // The h5 pages (code and address), as seeded.
        s.on("act/common/h5/list.htm", req -> {
            JsonObject list = new JsonObject();
            list.add("list", req.state.list("h5"));
            return list;
        });
        // A picture the stand-in keeps (state "images", Base64 by name), as its bytes.
        s.on("image", req -> {
            JsonElement image = req.state.obj("images").get(req.param("name", ""));
            return image == null ? Reply.error(404, "no image " + req.param("name")) : Base64.getDecoder().decode(image.getAsString());
        });
    }
}
