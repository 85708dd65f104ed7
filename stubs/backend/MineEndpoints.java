// Stand-in for the app's server (backend stand-in): the endpoints of MineService.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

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
        // The signed-in user's messages, newest first.
        s.on("act/mine/message/list.htm", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Reply.error(Reply.NOT_LOGGED_IN, "Please sign in");
            }
            List<JsonObject> mine = req.state.findAll("messages", "userId", user.get("userId").getAsString());
            mine.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
            JsonArray list = new JsonArray();
            for (JsonObject m : mine) {
                JsonObject rec = new JsonObject();
                rec.add("id", m.get("id"));
                rec.add("title", m.get("title"));
                rec.add("content", m.get("content"));
                rec.add("createTime", m.get("createTime"));
                rec.addProperty("isRead", m.has("read") && m.get("read").getAsBoolean() ? "1" : "0");
                list.add(rec);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        // Marks one of the signed-in user's messages read.
        s.on("act/mine/message/read.htm", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Reply.error(Reply.NOT_LOGGED_IN, "Please sign in");
            }
            JsonObject m = req.state.find("messages", "id", req.param("id"));
            if (m == null || !user.get("userId").getAsString().equals(m.get("userId").getAsString())) {
                return Reply.error("No such message");
            }
            m.addProperty("read", true);
            return null;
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
