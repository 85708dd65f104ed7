/*
 * Unit tests for library classes the app uses: a Gson map adapter factory, a byte-array pool, a
 * GIF decoder, a cross-fade drawable transition, an Rx main-thread scheduler, integer keyframe
 * sets and a progress animator. The config annotation runs them under a plain Application. Each
 * test feeds small inputs and checks exact outputs, including edge cases such as duplicate keys,
 * wrong-size buffers, non-GIF bytes and fractions outside 0 to 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibraryCopiesTest {

    // A 1x1 GIF whose only pixel is colour 0 of the global table, red.
    private static final byte[] RED_DOT = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0,
            (byte) 0xFF, 0, 0, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B};

    @Test
    public void mapAdapterReadsAndWritesObjectAndArrayForms() {
        // With the second argument true, a map whose keys serialize to arrays is written as an
        // array of [key, value] pairs, as [[[1,2],3]] shows. Integer keys still use the object
        // form with string names.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new MapTypeAdapterFactory(
                new ConstructorConstructor(Collections.emptyMap()), true)).create();
        Type byInt = new TypeToken<Map<Integer, String>>() { }.getType();
        Map<Integer, String> read = gson.fromJson("{\"1\":\"a\",\"2\":\"b\"}", byInt);
        assertEquals("a", read.get(1));
        assertEquals("{\"1\":\"a\",\"2\":\"b\"}", gson.toJson(read, byInt));

        Type byList = new TypeToken<Map<List<Integer>, Integer>>() { }.getType();
        Map<List<Integer>, Integer> complex = new LinkedHashMap<>();
        complex.put(Arrays.asList(1, 2), 3);
        assertEquals("[[[1,2],3]]", gson.toJson(complex, byList));
        assertEquals(complex, gson.fromJson("[[[1,2],3]]", byList));
        // A JSON null reads as a null map.
        assertNull(gson.fromJson("null", byInt));

        // A repeated key is refused in both the object form and the pair-array form, with the same
        // message.
        for (String duplicate : new String[] {"{\"1\":\"a\",\"1\":\"b\"}", "[[1,\"a\"],[1,\"b\"]]"}) {
            try {
                gson.fromJson(duplicate, byInt);
                fail(duplicate);
            } catch (JsonSyntaxException expected) {
                assertEquals("duplicate key: 1", expected.getMessage());
            }
        }
    }

    @Test
    public void byteArrayPoolKeepsOnlyBuffersOfItsSize() {
        // The pool is a shared instance, so it is cleared first to keep earlier use from affecting
        // the checks.
        ByteArrayPool pool = ByteArrayPool.getInstance();
        pool.clear();
        // Buffers are 64 KiB. release refuses a buffer of any other length and keeps a matching
        // one. The next acquire hands that buffer back, and the one after returns a different
        // array.
        byte[] buffer = pool.acquire();
        assertEquals(64 * 1024, buffer.length);
        assertFalse(pool.release(new byte[10]));
        assertTrue(pool.release(buffer));
        assertSame(buffer, pool.acquire());
        assertNotSame(buffer, pool.acquire());
    }

    @Test
    public void gifDecoderGivesTheFirstFrameOrNullForNonGifData() {
        GifResourceDecoder decoder = new GifResourceDecoder(RuntimeEnvironment.getApplication());
        // The red one-pixel GIF decodes to a single frame whose pixel is red. Plain text bytes
        // give null instead of an exception.
        GifDrawable gif = decoder.decode(new ByteArrayInputStream(RED_DOT), 1, 1).get();
        assertEquals(1, gif.getFrameCount());
        assertEquals(Color.RED, gif.getFirstFrame().getPixel(0, 0));
        assertNull(decoder.decode(new ByteArrayInputStream("not a gif".getBytes()), 1, 1));
    }

    @Test
    public void crossFadeStartsFromTheCurrentDrawableElseDelegates() {
        final List<Drawable> shown = new ArrayList<>();
        final Drawable[] current = {null};
        Transition.ViewAdapter view = new Transition.ViewAdapter() {
            @Override public Drawable getCurrentDrawable() { return current[0]; }
            @Override public void setDrawable(Drawable drawable) { shown.add(drawable); }
        };
        // The delegate transition just sets the drawable and returns true.
        Transition<Drawable> plain = (next, adapter) -> { adapter.setDrawable(next); return true; };
        DrawableCrossFadeTransition<Drawable> fade = new DrawableCrossFadeTransition<>(plain, 300);
        Drawable red = new ColorDrawable(Color.RED);

        // With no current drawable, the fade hands the work to the delegate, which sets red
        // directly. The fade itself still returns false.
        assertFalse(fade.transition(red, view));
        assertSame(red, shown.get(0));

        current[0] = new ColorDrawable(Color.BLUE);
        // With a current drawable, the fade sets a TransitionDrawable holding the old drawable as
        // layer 0 and the new one as layer 1, and returns true.
        assertTrue(fade.transition(red, view));
        TransitionDrawable crossFade = (TransitionDrawable) shown.get(1);
        assertSame(current[0], crossFade.getDrawable(0));
        assertSame(red, crossFade.getDrawable(1));
    }

    @Test
    public void mainThreadSchedulerRunsOnTheLooperAndHonoursTheHook() {
        List<Integer> seen = new ArrayList<>();
        // observeOn to the main thread posts the work to the looper, so nothing arrives until the
        // looper is idled.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(seen::add);
        assertTrue(seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(1), seen);

        // A handler installed through RxAndroidPlugins replaces the main-thread scheduler. The
        // reset in finally keeps the handler from affecting the later checks.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            assertSame(Schedulers.trampoline(), AndroidSchedulers.mainThread());
        } finally {
            RxAndroidPlugins.reset();
        }
        try {
            // A null looper is refused at once with a NullPointerException saying looper == null.
            AndroidSchedulers.from(null);
            fail();
        } catch (NullPointerException expected) {
            assertEquals("looper == null", expected.getMessage());
        }
    }

    @Test
    public void intKeyframesInterpolateAndExtrapolate() {
        // Both directions give 15 at 0.55. That fits the change being truncated toward zero before
        // it is added: 10 + 5 and 20 - 5.
        assertEquals(15, new IntKeyframeSet(frame(0f, 10), frame(1f, 20)).getValue(0.55f));
        assertEquals(15, new IntKeyframeSet(frame(0f, 20), frame(1f, 10)).getValue(0.55f));

        // With three frames, the fraction is placed within its own half: 0.25 and 0.75 are each
        // halfway, giving 50. At 1.5 the last segment is extended, (1.5 - 0.5) / 0.5 = 2 intervals
        // from 100 at -100 each, which gives -100.
        IntKeyframeSet peak = new IntKeyframeSet(frame(0f, 0), frame(0.5f, 100), frame(1f, 0));
        assertEquals(50, peak.getValue(0.25f));
        assertEquals(50, peak.getValue(0.75f));
        assertEquals(-100, peak.getValue(1.5f));
        // The clone keeps the frames, so it returns the peak of 100 at 0.5.
        IntKeyframeSet copy = peak.clone();
        assertEquals(100, copy.getValue(0.5f));

        IntKeyframeSet doubled = new IntKeyframeSet(frame(0f, 1), frame(1f, 3));
        // An evaluator assigned to the field takes over completely. This one ignores the fraction
        // and returns twice the end value, 6.
        doubled.mEvaluator = (fraction, start, end) -> 2 * (Integer) end;
        assertEquals(6, doubled.getValue(0.1f));
    }

    @Test
    public void progressAnimatorResumesAtTheSeekTimeOnItsFirstFrame() {
        final List<Long> reports = new ArrayList<>();
        ProgressAnimator animator = new ProgressAnimator();
        animator.setListener((a, playTime, delta) -> { reports.add(playTime); reports.add(delta); });
        // With seekTime set, the first frame reports play time 300 and delta 0. The next frame, 16
        // ms later, reports 316 and 16, so the start is placed 300 ms before the first frame (1016
        // - 700 = 316).
        animator.seekTime = 300;
        animator.onFrame(1000);
        animator.onFrame(1016);
        assertEquals(Arrays.asList(300L, 0L, 316L, 16L), reports);
    }

    private static Keyframe.IntKeyframe frame(float fraction, int value) {
        return new Keyframe.IntKeyframe(fraction, value);
    }
}
