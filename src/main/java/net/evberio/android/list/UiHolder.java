/*
 * Base class that fills its kept row view from one item of type T.
 */
package net.evberio.android.list;

import android.view.View;

public abstract class UiHolder<T> {

    protected final View view;

    public UiHolder(View view) {
        this.view = view;
    }

    public abstract View fillView(T data);
}
