// Stand-in for the app's server (backend stand-in): the endpoints of CommonService.
package backend;

import com.google.gson.JsonObject;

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
        // The h5 pages (code and address), as seeded.
        s.on("act/common/h5/list.htm", req -> {
            JsonObject list = new JsonObject();
            list.add("list", req.state.list("h5"));
            return list;
        });
    }
}
