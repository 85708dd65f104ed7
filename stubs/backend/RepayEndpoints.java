// Stand-in for the app's server (backend stand-in): the endpoints of RepayService.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** RepayService's endpoints. Screen owners add theirs here. */
final class RepayEndpoints {
    private RepayEndpoints() {
    }

    static void register(BackendServer s) {
        // The current loan of the signed-in user with its periods: the order settlement screen.
        s.on("act/repay/detail.htm", req -> {
            JsonObject loan = loanOf(req);
            if (loan == null) {
                return null;
            }
            JsonObject data = new JsonObject();
            JsonObject borrow = new JsonObject();
            for (String f : new String[]{"loanAmount", "totalLimit", "loanDate", "agreementUrl"}) {
                borrow.add(f, loan.get(f));
            }
            data.add("borrowInfo", borrow);
            data.add("discountInfo", loan.get("discountInfo"));
            data.add("extendInfo", loan.get("extendInfo"));
            JsonArray periods = new JsonArray();
            for (JsonElement e : loan.getAsJsonArray("periods")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("borrowId", loan.get("borrowId").getAsString());
                p.remove("capital");
                p.remove("interest");
                p.remove("penaltyAmount");
                periods.add(p);
            }
            data.add("repayDetailInfo", periods);
            return data;
        });
        // One period's breakdown.
        s.on("act/repay/info.htm", req -> {
            JsonObject p = period(req, req.param("id"));
            if (p == null) {
                return Reply.error("no such period");
            }
            JsonObject data = new JsonObject();
            data.add("period", p.get("period"));
            data.add("repayTime", p.get("repayTime"));
            data.add("amount", p.get("restAmount"));
            JsonObject info = new JsonObject();
            info.add("capital", p.get("capital"));
            info.add("interest", p.get("interest"));
            info.add("penaltyAmount", p.get("penaltyAmount"));
            data.add("amountInfo", info);
            return data;
        });
        // The repayment ways; a way supports the amount when it is within the way's limit.
        s.on("act/repay/support.htm", req -> {
            double amount = parse(req.param("amount"));
            JsonArray ways = new JsonArray();
            for (JsonElement e : req.state.list("repayWays")) {
                JsonObject w = e.getAsJsonObject().deepCopy();
                w.addProperty("support", amount <= w.get("maxAmount").getAsDouble());
                w.remove("maxAmount");
                ways.add(w);
            }
            JsonObject data = new JsonObject();
            data.add("list", ways);
            return data;
        });
        // The pay link of a way for the chosen periods; an unknown loan or way gets a link without a url.
        s.on("act/repay/payLink.htm", req -> {
            JsonObject loan = loanOf(req);
            String agent = req.param("payAgent");
            JsonObject way = req.state.find("repayWays", "payAgent", agent);
            JsonObject data = new JsonObject();
            if (loan == null || way == null || !loan.get("borrowId").getAsString().equals(req.param("borrowId"))) {
                return data;
            }
            String url = "https://pay.example.com/" + agent + "?borrowId=" + req.param("borrowId")
                    + "&detailId=" + req.param("detailId");
            JsonObject link = new JsonObject();
            link.addProperty("userId", req.user().get("userId").getAsString());
            link.addProperty("borrowId", req.param("borrowId"));
            link.addProperty("detailId", req.param("detailId"));
            link.addProperty("payAgent", agent);
            link.addProperty("url", url);
            req.state.list("repayments").add(link);
            data.addProperty("url", url);
            return data;
        });
        // The banks a card can be bound with, and the pay agent they go through (as configured).
        s.on("act/repay/supportBank.htm", req -> {
            JsonObject data = new JsonObject();
            data.add("list", req.state.list("banks"));
            data.add("payAgent", req.state.obj("config").get("bankPayAgent"));
            return data;
        });
    }
    /** The signed-in user's loan, or null. */
    static JsonObject loanOf(Request req) {
        JsonObject user = req.user();
        return user == null ? null : req.state.find("loans", "userId", user.get("userId").getAsString());
    }

    private static JsonObject period(Request req, String id) {
        JsonObject loan = loanOf(req);
        if (loan == null || id == null) {
            return null;
        }
        for (JsonElement e : loan.getAsJsonArray("periods")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static double parse(String amount) {
        try {
            return Double.parseDouble(amount);
        } catch (RuntimeException e) {
            return 0;
        }
    }

}
