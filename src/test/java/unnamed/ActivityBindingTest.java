/*
 * Checks that the binding built over the pager-recycler layout reacts to its view model. Binding a
 * model that holds a page scrolls the list to that page's position. A later change to the page
 * rebinds through the swipe-load listener, which gets attached to the root layout. The layout
 * manager's scrollToPosition is overridden to record the requested position instead of scrolling.
 * The main looper is idled after each change so that posted binding work runs before the checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valtelio.duwit.BR;
import com.valtelio.duwit.R;
import com.valtelio.duwit.com.BaseSwipeLoadListener;
import com.valtelio.duwit.com.ui.ItemListModel;
import com.valtelio.duwit.com.ui.ListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityBindingTest {

    @Test
    public void rebindsThroughSwipeLoadHelperWhenTheViewModelChanges() {
        Context context = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(context).inflate(R.layout.common_view_pager_recycler, null);
        ActivityBinding binding = new ActivityBinding(null, root);
        // One-element arrays let the anonymous classes write results that the test reads
        // afterwards.
        final int[] shownPage = {-1};
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public void scrollToPosition(int position) {
                shownPage[0] = position;
            }
        });
        ListViewModel viewModel = new ListViewModel();
        ItemListModel page = new ItemListModel();
        viewModel.adapterModel.set(page);
        // setVariable returning true shows the binding accepts the viewCtrl variable. After
        // idling, position 0 of the new page must have reached scrollToPosition.
        assertTrue(binding.setVariable(BR.viewCtrl, viewModel));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shownPage[0]);

        final int[] refreshes = {0};
        final SwipeToLoadLayout[] attached = {null};
        viewModel.dataModel.set(new BaseSwipeLoadListener() {
            @Override
            public void refresh() {
                refreshes[0]++;
            }

            @Override
            public void loadMore() {
            }

            @Override
            public void attachLayout(SwipeToLoadLayout swipeToLoadLayout) {
                attached[0] = swipeToLoadLayout;
            }
        });
        // Only the page index is changed, and notifyChange is raised by hand. The listener set on
        // dataModel just before is picked up by the same rebind.
        page.pageIndex = 3;
        page.notifyChange();
        shadowOf(Looper.getMainLooper()).idle();

        // The inflated root is itself the SwipeToLoadLayout, and the listener must have been
        // attached to it. Starting a refresh on it must call refresh exactly once, and the
        // recorded position must follow the page index to 3.
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) root;
        assertSame(swipe, attached[0]);
        swipe.setRefreshing(true);
        assertEquals(1, refreshes[0]);
        assertEquals(3, shownPage[0]);
    }
}
