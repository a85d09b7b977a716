package net.evberio.android.list;

import android.view.View;

/**
 * Generic UI wrapper instance factory.
 *
 * @param <T> target generic type
 */
public interface HolderCreator<T> {

    /**
     * Called once for each newly inflated row view. The returned holder becomes that view's tag.
     */
    UiHolder<T> createHolder(final View createdView);

}
