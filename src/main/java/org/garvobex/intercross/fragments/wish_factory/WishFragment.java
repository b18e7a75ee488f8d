package org.garvobex.intercross.fragments.wish_factory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A step of the wishlist wizard: its arguments, read once, null when not given. */
public abstract class WishFragment extends Fragment {

    protected final Lazy<String> argument(String key) {
        return LazyKt.lazy(() -> getArguments() == null ? null : getArguments().getString(key));
    }

    protected final Lazy<Integer> number(String key) {
        return LazyKt.lazy(() -> getArguments() == null || !getArguments().containsKey(key) ? null : getArguments().getInt(key));
    }

    /** These arguments with the values given added (key, value, key, value, ...). */
    protected final Bundle with(String... pairs) {
        Bundle next = getArguments() == null ? new Bundle() : new Bundle(getArguments());
        for (int i = 0; i < pairs.length; i += 2) {
            next.putString(pairs[i], pairs[i + 1]);
        }
        return next;
    }
}
