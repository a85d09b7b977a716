package net.evberio.android.list;

import android.content.Context;
import android.view.View;

public class ListViewUtils {

    /**
     * A null view is inflated and tagged with a new holder. A non-null view must have been made
     * here, because its holder is read back from the tag.
     */
    public static <T> UiHolder<T> createHolder(Context context, HolderCreator<T> uiWrapperCreator, int layoutResId, View view) {
        UiHolder<T> canddsUiHolder;
        View resultView;
        if (view == null) {
            resultView = View.inflate(context, layoutResId, null);
            canddsUiHolder = uiWrapperCreator.createHolder(resultView);
            resultView.setTag(canddsUiHolder);
        } else {
            resultView = view;
            canddsUiHolder = (UiHolder<T>) resultView.getTag();
        }
        return canddsUiHolder;
    }

}
