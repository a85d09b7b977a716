/*
 * Checks that ListViewUtils.createHolder inflates a row and asks the creator for a holder only
 * when it gets no existing view. When it is passed a row it built earlier, it must return the
 * holder tagged on that row.
 */
package net.evberio.android.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class ListViewUtilsTest {

    /**
     * Counts calls to the creator, so the test can prove that reuse skipped building a holder.
     */
    private int created;

    private final HolderCreator<String> creator = new HolderCreator<String>() {
        @Override
        public UiHolder<String> createHolder(View createdView) {
            created++;
            return new UiHolder<String>(createdView) {
                @Override
                public View fillView(String data) {
                    ((TextView) view.findViewById(android.R.id.text1)).setText(data);
                    return view;
                }
            };
        }
    };

    @Test
    public void inflatesOnceAndReusesTheTaggedHolder() {
        Context context = RuntimeEnvironment.getApplication();
        UiHolder<String> holder = ListViewUtils.createHolder(context, creator, android.R.layout.simple_list_item_1, null);
        View row = holder.fillView("first");
        // The holder must be stored as the view's tag, because that tag is how the later call
        // finds it.
        assertSame(holder, row.getTag());
        assertEquals("first", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());

        assertSame(holder, ListViewUtils.createHolder(context, creator, android.R.layout.simple_list_item_1, row));
        // Two createHolder calls but only one creation, so the second call reused the tagged
        // holder.
        assertEquals(1, created);
    }
}
