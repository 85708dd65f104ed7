package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Moves a view from its current drawable to a new resource.
 *
 * @param <R> the type of the new resource
 */
public interface Transition<R> {

    /** The view a transition works on: its current drawable can be read and replaced. */
    interface ViewAdapter {
        Drawable getCurrentDrawable();

        void setDrawable(Drawable drawable);
    }

    /** Returns true when the transition set the resource on the view itself. */
    boolean transition(R current, ViewAdapter adapter);
}
