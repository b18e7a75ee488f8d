package app.ui.scan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import org.garvobex.intercross.R;

/**
 * عنصر قائمة يُنشئ EmptyViewHolder
 */
public final class LoaderItem extends AbstractItem<RecyclerView.ViewHolder> {

    /**
     * معرّف مورد التخطيط
     */
    @Override
    public final int getLayoutRes() {
        return R.layout.listloader_opensource;
    }

    /**
     * معرّف نوع العنصر
     */
    @Override
    public final int getType() {
        return R.id.loader_item_id;
    }

    /**
     * يُنشئ حامل العرض للعنصر
     */
    @Override
    public final RecyclerView.ViewHolder getViewHolder(View view) {
        // No child views are looked up. The holder only wraps the inflated view.
        return new EmptyViewHolder(view);
    }
}
