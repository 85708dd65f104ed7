// Stand-in for the app's server (backend stand-in): the endpoints of MineService.
package backend;

import com.google.gson.JsonObject;

/** MineService's endpoints. Screen owners add theirs here. */
final class MineEndpoints {
    private MineEndpoints() {
    }

    static void register(BackendServer s) {
        // Client-side error log.
        s.on("act/mine/log/save.htm", req -> {
            JsonObject log = new JsonObject();
            log.addProperty("type", req.param("type"));
            log.addProperty("userId", req.param("userId"));
            log.addProperty("phoneMark", req.param("phoneMark"));
            log.addProperty("data", req.param("data"));
            req.state.list("logs").add(log);
            return null;
        });
    }
}
