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
        // Unread messages of the signed-in user.
        s.on("act/mine/message/notReadCount.htm", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Reply.error(Reply.NOT_LOGGED_IN, "Please sign in");
            }
            int count = 0;
            for (JsonObject m : req.state.findAll("messages", "userId", user.get("userId").getAsString())) {
                if (!m.has("read") || !m.get("read").getAsBoolean()) {
                    count++;
                }
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("count", count);
            return rec;
        });
        // The credit forms' states ("10" when a form was never sent).
        s.on("act/mine/userAuth/getUserAuth.htm", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Reply.error(Reply.NOT_LOGGED_IN, "Please sign in");
            }
            JsonObject v = req.state.verification(user.get("userId").getAsString());
            JsonObject rec = new JsonObject();
            for (String k : new String[]{"idState", "otherInfoState", "workInfoState", "contactState",
                    "userBankAuthState", "nativeContactsState", "nativeMessagesState"}) {
                rec.addProperty(k, v.has(k) ? v.get(k).getAsString() : "10");
            }
            return rec;
        });
        // What customer service needs to know of the signed-in user.
        s.on("act/mine/serviceNeedInfo.htm", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Reply.error(Reply.NOT_LOGGED_IN, "Please sign in");
            }
            JsonObject info = new JsonObject();
            info.addProperty("phone", user.get("phone").getAsString());
            info.add("realName", user.get("realName"));
            JsonObject rec = new JsonObject();
            rec.add("userInfo", info);
            return rec;
        });
        // A click on a recommended product.
        s.on("act/mine/recommend/clickLog.htm", req -> {
            JsonObject click = new JsonObject();
            click.addProperty("id", req.param("id"));
            click.addProperty("token", req.token());
            req.state.list("clicks").add(click);
            return null;
        });
    }
}
