package unnamed;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The calls in flight of the current screen: {@link #check} registers one, {@link #clear} (a
 * screen stopping) cancels them all.
 */
public final class ParamChecks {
    private static final List<Call<?>> calls = new ArrayList<>();

    private ParamChecks() {
    }

    public static synchronized void check(Call<?> call) {
        calls.add(call);
    }

    public static synchronized void clear() {
        for (Call<?> call : calls) {
            call.cancel();
        }
        calls.clear();
    }
}
