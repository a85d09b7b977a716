/*
 * Implements the view-holder pattern for list rows. A null row view is inflated from the layout
 * and tagged with a new holder, while a recycled view returns the holder stored in its tag.
 */
package net.evberio.android.list;

import android.content.Context;
import android.view.View;

public class ListViewUtils {

    public static <T> UiHolder<T> createHolder(Context context, HolderCreator<T> uiWrapperCreator, int layoutResId, View view) {
        UiHolder<T> holder;
        if (view == null) {
            View inflatedView = View.inflate(context, layoutResId, null);
            holder = uiWrapperCreator.createHolder(inflatedView);
            inflatedView.setTag(holder);
        } else {
            holder = (UiHolder<T>) view.getTag();
        }
        return holder;
    }

}
