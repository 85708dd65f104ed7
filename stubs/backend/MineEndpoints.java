// Stand-in for the app's server (backend stand-in): the endpoints of MineService.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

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
        // Customer service's phone and email.
        s.on("act/mine/customerService.htm", req -> req.state.obj("customerService"));
        // Feedback of the signed-in user with a reply not yet seen (a detail opened marks it seen).
        s.on("act/mine/opinion/unRead.htm", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Reply.error(Reply.NOT_LOGGED_IN, "Please sign in");
            }
            int count = 0;
            for (JsonObject f : req.state.findAll("feedback", "userId", user.get("userId").getAsString())) {
                if (f.has("feedback") && !(f.has("replyRead") && f.get("replyRead").getAsBoolean())) {
                    count++;
                }
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("unReadCount", count);
            return rec;
        });
        // New feedback (multipart: opinion, questionType, photoImg file), kept with its file; signed.
        s.on("act/mine/opinion/save.htm", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Reply.error(Reply.NOT_LOGGED_IN, "Please sign in");
            }
            if (req.header("signMsg") == null || req.param("opinion", "").isEmpty() || !req.files.containsKey("photoImg")) {
                return Reply.error("Incomplete feedback");
            }
            JsonObject f = new JsonObject();
            f.addProperty("id", "f" + (req.state.list("feedback").size() + 1));
            f.addProperty("userId", user.get("userId").getAsString());
            f.addProperty("opinion", req.param("opinion"));
            f.addProperty("questionType", req.param("questionType"));
            f.addProperty("state", "10");
            f.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            f.addProperty("photoImg", Base64.getEncoder().encodeToString(req.files.get("photoImg")));
            req.state.list("feedback").add(f);
            return null;
        });
        // One page (current, pageSize) of the signed-in user's feedback, newest first.
        s.on("act/mine/opinion/page.htm", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Reply.error(Reply.NOT_LOGGED_IN, "Please sign in");
            }
            List<JsonObject> mine = req.state.findAll("feedback", "userId", user.get("userId").getAsString());
            mine.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
            int current = Integer.parseInt(req.param("current", "1"));
            int size = Integer.parseInt(req.param("pageSize", "10"));
            JsonArray list = new JsonArray();
            for (int i = (current - 1) * size; i < Math.min(mine.size(), current * size); i++) {
                JsonObject rec = new JsonObject();
                for (String k : new String[]{"id", "createTime", "opinion", "state"}) {
                    rec.add(k, mine.get(i).get(k));
                }
                list.add(rec);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            JsonObject page = new JsonObject();
            page.addProperty("current", current);
            page.addProperty("pageSize", size);
            page.addProperty("total", mine.size());
            page.addProperty("pages", (mine.size() + size - 1) / size);
            Reply reply = Reply.ok(data);
            reply.page = page;
            return reply;
        });
        // One of the signed-in user's feedback, with its reply; opening it marks the reply seen.
        s.on("act/mine/opinion/detail.htm", req -> {
            JsonObject user = req.user();
            JsonObject f = req.state.find("feedback", "id", req.param("id"));
            if (user == null || f == null || !user.get("userId").getAsString().equals(f.get("userId").getAsString())) {
                return Reply.error("No such feedback");
            }
            if (f.has("feedback")) {
                f.addProperty("replyRead", true);
            }
            JsonObject rec = f.deepCopy();
            if (f.has("feedbackPhoto")) {
                // The reply's pictures are named in "images".
                rec.addProperty("feedbackPhoto", Arrays.stream(f.get("feedbackPhoto").getAsString().split(","))
                        .map(req::imageUrl).collect(Collectors.joining(",")));
            }
            return rec;
        });
        // The credit forms' states ("10" when a form was never sent); the bank step is done once a
        // card is bound.
        s.on("act/mine/userAuth/getUserAuth.htm", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Reply.error(Reply.NOT_LOGGED_IN, "Please sign in");
            }
            JsonObject v = req.state.verification(user.get("userId").getAsString());
            JsonObject rec = new JsonObject();
            for (String k : new String[]{"idState", "otherInfoState", "workInfoState", "contactState",
                    "nativeContactsState", "nativeMessagesState"}) {
                rec.addProperty(k, v.has(k) ? v.get(k).getAsString() : "10");
            }
            rec.addProperty("userBankAuthState", user.has("cardNo") ? "30" : "10");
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
        // Dictionaries: one list per requested code, under the code's list name.
        s.on("act/dict/list.htm", req -> {
            JsonObject data = new JsonObject();
            JsonObject dicts = req.state.obj("dicts");
            for (String code : req.param("type", "").split(",")) {
                JsonElement d = dicts.get(code);
                if (d != null) {
                    data.add(d.getAsJsonObject().get("name").getAsString(), d.getAsJsonObject().get("values"));
                }
            }
            return data;
        });
        // The saved personal ("personInfo") or work ("workInfo") section; commitFlag stays true until
        // the step is done.
        s.on("act/mine/userInfo/getUserInfo.htm", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Reply.error(Reply.NOT_LOGGED_IN, "not logged in");
            }
            boolean work = "workInfo".equals(req.param("type"));
            JsonObject v = req.state.verification(user.get("userId").getAsString());
            JsonObject data = v.has(work ? "workInfo" : "personInfo")
                    ? v.getAsJsonObject(work ? "workInfo" : "personInfo").deepCopy() : new JsonObject();
            data.addProperty("commitFlag", !"30".equals(state(v, work ? "workInfoState" : "otherInfoState")));
            return data;
        });
        s.on("act/mine/userInfo/saveOrUpdate.htm", req -> save(req, "personInfo", "otherInfoState",
                "email", "marital", "education", "liveDetailAddr", "whatsApp", "borrowUse", "familyAddr"));
        s.on("act/mine/userInfo/workInfoSaveOrUpdate.htm", req -> save(req, "workInfo", "workInfoState",
                "companyName", "companyPhone", "companyDetailAddr", "occupation", "salary", "workingYears"));
        // The identity (KYC) step; flag 0 once it is done.
        s.on("act/mine/userInfo/getKycInfo.htm", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Reply.error(Reply.NOT_LOGGED_IN, "not logged in");
            }
            JsonObject v = req.state.verification(user.get("userId").getAsString());
            JsonObject data = v.has("kyc") ? v.getAsJsonObject("kyc").deepCopy() : new JsonObject();
            data.addProperty("idStateCommitFlag", "30".equals(state(v, "idState")) ? 0 : 1);
            return data;
        });
        // Text recognition of the KTP photo, kept as image "ktp-<userId>": answers the name and
        // number registered for the user.
        s.on("act/mine/userInfo/ocr.htm", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Reply.error(Reply.NOT_LOGGED_IN, "not logged in");
            }
            if (!req.files.containsKey("image") || req.files.get("image").length == 0) {
                return Reply.error("no photo");
            }
            req.state.obj("images").addProperty("ktp-" + user.get("userId").getAsString(),
                    Base64.getEncoder().encodeToString(req.files.get("image")));
            JsonObject data = new JsonObject();
            data.add("name", user.get("realName"));
            data.add("idNumber", user.get("idNo"));
            return data;
        });
        // The identity with the liveness check's image (kept as image "face-<userId>") and the KTP
        // photo of the last text recognition.
        s.on("act/mine/userInfo/saveOrUpdateKYC.htm", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Reply.error(Reply.NOT_LOGGED_IN, "not logged in");
            }
            for (String f : new String[]{"name", "idNo", "livenessId", "livenessBase64Image"}) {
                if (req.param(f, "").isEmpty()) {
                    return Reply.error("missing " + f);
                }
            }
            JsonObject v = req.state.verification(user.get("userId").getAsString());
            JsonObject kyc = new JsonObject();
            kyc.addProperty("realName", req.param("name"));
            kyc.addProperty("idNo", req.param("idNo"));
            kyc.addProperty("livenessId", req.param("livenessId"));
            String id = user.get("userId").getAsString();
            req.state.obj("images").addProperty("face-" + id, req.param("livenessBase64Image"));
            kyc.addProperty("frontImg", req.imageUrl("ktp-" + id));
            kyc.addProperty("livingImg", req.imageUrl("face-" + id));
            v.add("kyc", kyc);
            v.addProperty("idState", "30");
            return null;
        });
        // The bank card bound to the user.
        s.on("act/mine/bankCard/getBankCard.htm", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Reply.error(Reply.NOT_LOGGED_IN, "not logged in");
            }
            JsonObject data = new JsonObject();
            data.add("bank", user.get("bank"));
            data.add("cardNo", user.get("cardNo"));
            return data;
        });
    }

    private static String state(JsonObject v, String field) {
        return v.has(field) ? v.get(field).getAsString() : "10";
    }

    /** Saves the named fields as one section and marks its step done ("30"). */
    private static Object save(Request req, String section, String stateField, String... fields) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.error(Reply.NOT_LOGGED_IN, "not logged in");
        }
        JsonObject saved = new JsonObject();
        for (String f : fields) {
            if (req.param(f, "").isEmpty()) {
                return Reply.error("missing " + f);
            }
            saved.addProperty(f, req.param(f));
        }
        JsonObject v = req.state.verification(user.get("userId").getAsString());
        v.add(section, saved);
        v.addProperty(stateField, "30");
        return null;
    }
}
