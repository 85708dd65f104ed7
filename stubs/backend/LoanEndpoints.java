// Stand-in for the app's server (backend stand-in): the endpoints of LoanService.
package backend;

import java.util.Arrays;
import java.util.List;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;

/** LoanService's endpoints. Screen owners add theirs here. */
final class LoanEndpoints {
    private LoanEndpoints() {
    }

    static void register(BackendServer s) {
        // The home tab: the signed-in user's latest loan decides the state; without a loan (or
        // without a session) the apply card of a new user.
        s.on("act/loan/homeIndex.htm", req -> homeIndex(req));
    }

    /** Loan states shown as they are; any other state of the latest loan (repaid) means reborrow. */
    private static final List<String> HOME_STATES = Arrays.asList("20", "30", "40", "50", "60");

    static JsonObject homeIndex(Request req) {
        JsonObject product = req.state.obj("product");
        JsonObject home = new JsonObject();
        home.addProperty("productType", str(product, "productType"));
        for (String k : new String[]{"loanFloor", "loanCeiling", "loanStep"}) {
            home.add(k, product.get(k));
        }
        home.add("creditList", product.has("creditList") ? product.get("creditList") : new JsonArray());
        home.add("dayList", product.has("dayList") ? product.get("dayList") : new JsonArray());
        home.addProperty("state", "10");
        home.addProperty("newUser", true);
        home.addProperty("diversion", false);
        home.addProperty("lockDate", false);
        JsonObject user = req.user();
        JsonObject auth = new JsonObject();
        auth.addProperty("qualified", "0");
        home.add("auth", auth);
        if (user == null) {
            home.addProperty("hasPwd", true);
            return home;
        }
        home.addProperty("hasPwd", user.has("pwd") && !user.get("pwd").getAsString().isEmpty());
        auth.addProperty("qualified", qualified(req.state.verification(str(user, "userId"))) ? "1" : "0");
        List<JsonObject> loans = req.state.findAll("loans", "userId", str(user, "userId"));
        if (loans.isEmpty()) {
            return home;
        }
        JsonObject loan = loans.get(loans.size() - 1);
        home.addProperty("newUser", false);
        String state = str(loan, "state");
        if (HOME_STATES.contains(state)) {
            home.addProperty("state", state);
        }
        for (String k : new String[]{"applyAmount", "timeLimit", "repayAmount", "repayDate", "penaltyDay",
                "penaltyAmount", "canApplyDate"}) {
            home.addProperty(k, str(loan, k));
        }
        for (String k : new String[]{"diversion", "lockDate"}) {
            if (loan.has(k)) {
                home.add(k, loan.get(k));
            }
        }
        return home;
    }

    /** Every credit form done ("30"). */
    static boolean qualified(JsonObject verification) {
        for (String k : new String[]{"idState", "otherInfoState", "workInfoState", "contactState"}) {
            if (!"30".equals(str(verification, k))) {
                return false;
            }
        }
        return true;
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }
}
