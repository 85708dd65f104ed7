/*
 * Drives SearchBankInfoListAct against the in-process backend. The bank list loads with a
 * recommended entry first, and typing in the search box filters it. Tapping a row finishes the
 * screen with the bank, its code and the configured pay agent as the result.
 */
package com.valtelio.duwit.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.erongdu.wireless.tools.utils.AppContext;
import com.google.gson.Gson;
import com.valtelio.duwit.R;
import com.valtelio.duwit.ui.user.bean.receive.OauthTokenMo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendRule;
import unnamed.SessionCache;

@RunWith(RobolectricTestRunner.class)
public class SearchBankInfoListActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void typingFiltersTheBanksAndATapReturnsThePick() {
        AppContext.init(RuntimeEnvironment.getApplication());
        // Signs in directly through SessionCache so the screen's requests carry a session.
        SessionCache.init("basic_params");
        SessionCache.getInstance().put(new Gson().fromJson("{token:'token-siti',userId:'1002'}", OauthTokenMo.class));
        // This config value becomes the payAgent extra of the result.
        backend.state().obj("config").addProperty("bankPayAgent", "BRI");
        SearchBankInfoListAct act = Robolectric.buildActivity(SearchBankInfoListAct.class).setup().get();
        ListView list = act.findViewById(R.id.list_lv);
        // The list loads asynchronously, and the backend is expected to supply five rows.
        backend.idleUntil(() -> list.getAdapter().getCount() == 5);
        // Lays out the adapter's rows so that getChildAt returns them.
        shadowOf(list).populateItems();
        assertEquals("Recommended: BNI", ((TextView) list.getChildAt(0)).getText().toString());

        ((EditText) act.findViewById(R.id.ed_search)).setText("bc");
        // Lowercase bc narrows five rows to one, so filtering ignores case.
        backend.idleUntil(() -> list.getAdapter().getCount() == 1);
        shadowOf(list).populateItems();
        assertEquals("BCA", ((TextView) list.getChildAt(0)).getText().toString());

        shadowOf(list).performItemClick(0);
        ShadowActivity shadow = shadowOf(act);
        // 1235 is the result code the screen finishes with after a pick.
        assertEquals(1235, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("BCA", result.getStringExtra("bank"));
        assertEquals("014", result.getStringExtra("bankCode"));
        assertEquals("BRI", result.getStringExtra("payAgent"));
    }
}
