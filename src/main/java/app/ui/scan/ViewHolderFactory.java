package app.ui.scan;

import B0.J0_2;

import android.view.View;

/**
 * عنصر قائمة يُنشئ EmptyViewHolder
 */
public final class ViewHolderFactory extends F5.a_2 {

    /**
     * معرّف مورد التخطيط
     */
    @Override
    public final int b() {
        return 2131558573;
    }

    /**
     * معرّف نوع العنصر
     */
    @Override
    public final int c() {
        return 2131362524;
    }

    /**
     * يُنشئ حامل العرض للعنصر
     */
    @Override
    public final J0_2 d(View view) {
        // No child views are looked up. The holder only wraps the inflated view.
        return new EmptyViewHolder(view);
    }
}
