/*
 * Lists the available locales in a vertical RecyclerView backed by LocaleAdapter, and acts as that
 * adapter's click listener. A click on a Locale shows it in a toast and stores its hashCode in the
 * default shared preferences under the key from AppSettings. The click then moves the hosting
 * ViewPager2 one page on. refreshItems pushes the current LocaleProvider.locales into the adapter
 * and needs onViewCreated to have run first.
 */
package app.locale;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.listener.OnItemClickListener;
import app.provider.AppSettings;
import app.provider.LocaleProvider;
import app.ui.LocaleAdapter;

import org.garvobex.intercross.R;

import kotlin.collections.CollectionsKt;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public class LocaleFragment extends BaseLocaleFragment implements OnItemClickListener {

    /**
     * May be null; a click then only saves the choice and does not change the page.
     */
    public ViewPager2 viewPager;

    /**
     * Set in onViewCreated; refreshItems throws if it is called before that.
     */
    public RecyclerView recyclerView;

    public LocaleFragment() {
        // The no-argument constructor (a restored page) leaves viewPager to the wizard to hand over.
        this(null);
    }

    public LocaleFragment(ViewPager2 viewPager) {
        super(R.layout.fragment_locale);
        this.viewPager = viewPager;
    }

    @Override
    public final void onItemClick(Object item) {
        // Items of any other type are ignored.
        if(item instanceof Locale) {
            Locale locale = (Locale)item;
            Toast.makeText(this.getContext(), locale.toString(), Toast.LENGTH_SHORT).show();
            Object value = this.prefs.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-mPrefs>(...)");
            SharedPreferences.Editor editor = (((SharedPreferences)value).edit());
            AppSettings preferences = (AppSettings)this.settings.getValue();
            // The stored value is locale.hashCode(), not a language tag, so readers must match
            // locales by that same hash.
            editor.putInt((String)preferences.localeKey.getValue(preferences, AppSettings.delegatedProperties[4]), locale.hashCode()).apply();
            ViewPager2 pager = this.viewPager;
            if(pager != null) {
                int currentItem = pager.getCurrentItem();
                int lastIndex = 0;
                RecyclerView.Adapter<?> adapter = pager.getAdapter();
                if(adapter != null) {
                    lastIndex = adapter.getItemCount();
                }
                // lastIndex is the page count minus one, or -1 with no adapter. With 3 pages and
                // current page 1, lastIndex is 2 and the pager moves to page 2; on page 2, or with
                // no adapter, it stays where it is.
                lastIndex--;
                // move on to the next page unless this is the last one
                if(currentItem < lastIndex) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                }
            }

        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedState);
        View found = view.findViewById(R.id.frag_rv);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.frag_rv)");
        RecyclerView recyclerView = this.recyclerView = ((RecyclerView)found);
        this.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView list = this.recyclerView;
        if(list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
            throw null;
        }
        LocaleAdapter adapter = new LocaleAdapter(this);
        list.setAdapter(adapter);
    }

    @Override
    public final void refreshItems() {
        ListAdapter adapter = null;
        RecyclerView recyclerView = this.recyclerView;
        if(recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
            throw null;
        } else {
            RecyclerView.Adapter<?> current = recyclerView.getAdapter();
            // Any other adapter type leaves adapter null, and the refresh is skipped.
            if(current instanceof LocaleAdapter) {
                adapter = (LocaleAdapter)current;
            }
        }
        if(adapter != null) {
            String tag = LocaleProvider.TAG;
            // toList makes a new list, which matters because ListAdapter ignores a submitList call
            // with the same list instance it already holds.
            adapter.submitList(CollectionsKt.toList(LocaleProvider.locales));
        }

    }
}
