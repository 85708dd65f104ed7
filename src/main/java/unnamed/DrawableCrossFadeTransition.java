/*
 * Builds a two-layer TransitionDrawable, with the previous drawable below the current one, when
 * the adapter already shows a drawable. The duration is passed unchanged to startTransition, in
 * milliseconds.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/**
 * Crossfades from the drawable already set on the {@link Transition.ViewAdapter} if
 * one is available, otherwise it delegates to the wrapped transition.
 *
 */
public class DrawableCrossFadeTransition<T extends Drawable> implements Transition<T> {

    private final Transition<T> wrappedTransition;
    private final int duration;

    public DrawableCrossFadeTransition(Transition<T> wrappedTransition, int duration) {
        this.wrappedTransition = wrappedTransition;
        this.duration = duration;
    }

    @Override
    public boolean transition(T current, Transition.ViewAdapter adapter) {
        Drawable previous = adapter.getCurrentDrawable();
        // Returns true only when the fade is started here. When it delegates, it returns false
        // whatever the wrapped transition reports.
        if (previous != null) {
            TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] { previous, current });
            // Cross-fade mode fades the first layer out while the second fades in.
            transitionDrawable.setCrossFadeEnabled(true);
            transitionDrawable.startTransition(duration);
            adapter.setDrawable(transitionDrawable);
            return true;
        } else {
            wrappedTransition.transition(current, adapter);
            return false;
        }
    }

}
