/*
 * Feeds a RecyclerView in one of two modes fixed by the constructor, reusing the same four untyped
 * fields for different data. In mode 0, built from a Context, an InfoDialogBuilder and a list of
 * ListItem, it shows header, text and button rows for the info dialog, with view types produced by
 * ItemTypes.ordinal. In mode 1, built from a ListSheet, a titles array and an icons array, it
 * shows one sheet row per title with an optional subtitle and icon, and uses each position as its
 * stable id. Every method switches on mode and casts the fields to what that mode stored.
 */
package app.ui2;

import app.clicks.ClickLambda;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import holders.ButtonViewHolder;
import holders.HeaderViewHolder;
import holders.TextViewHolder;
import holders.ViewHolderFactory;

import info.InfoDialogBuilder;

import items.ButtonItem;
import items.HeaderItem;
import items.TextItem;

import listitems.ListItem;

import sheet.ListSheet;
import sheet.ListSheetViewHolder;

import types.ItemTypes;

import org.garvobex.intercross.R;

public final class ItemAdapter
extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: dialog items from a builder, otherwise entries with titles, subtitles and icons
    public final int mode;
    /**
     * Holds the Context in mode 0 and the titles array in mode 1, whose length sets the item
     * count.
     */
    public final Object context;
    /**
     * Holds the InfoDialogBuilder in mode 0 and the subtitles array in mode 1.
     */
    public final Object builder;
    /**
     * The ListItem list in mode 0, the icons array in mode 1.
     */
    public Object items;
    /**
     * A LayoutInflater in mode 0, the ListSheet in mode 1, whose context inflates the sheet rows.
     */
    public final Object inflater;

    public ItemAdapter(final Context ctx, final InfoDialogBuilder dialogBuilder, final ArrayList<ListItem> itemList) {
        super();
        this.mode = 0;
        this.context = ctx;
        this.builder = dialogBuilder;
        this.items = itemList;
        this.inflater = LayoutInflater.from(ctx);
    }


    @Override
    public final int getItemCount() {
        switch (this.mode) {
            default: {
                // Mode 1 counts titles, so the icons array must be at least that long or binding a
                // later row throws.
                return ((String[]) context).length;
            }
            case 0: {
                return ((List) items).size();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int type) {
        switch (this.mode) {
            default: {
                return new ListSheetViewHolder((ListSheet)this.inflater, LayoutInflater.from(((ListSheet)this.inflater).getContext()).inflate(R.layout.list_sheet_row, viewGroup, false));
            }
            case 0: {
                RecyclerView.ViewHolder holder;
                final LayoutInflater inflater = (LayoutInflater)this.inflater;
                final InfoDialogBuilder dialogBuilder = (InfoDialogBuilder)this.builder;
                // The type here is the value returned by getItemViewType, already mapped through
                // ItemTypes.ordinal: 1 makes a header, 0 a text row and 2 a button row.
                if (type == 1) {
                    // getClass on the holder factory throws NullPointerException if the builder
                    // has none, before any view is inflated.
                    dialogBuilder.holderFactory.getClass();
                    holder = new HeaderViewHolder(inflater.inflate(R.layout.changelog_header, viewGroup, false));
                }
                else if (type == 0) {
                    dialogBuilder.holderFactory.getClass();
                    holder = new TextViewHolder(inflater.inflate(R.layout.changelog_row, viewGroup, false));
                }
                else {
                    if (type != 2) {
                        // Any other ordinal, such as 3, ends here with an exception naming the
                        // type.
                        throw new RuntimeException("Type not handled: " + type);
                    }
                    dialogBuilder.holderFactory.getClass();
                    holder = new ButtonViewHolder(inflater.inflate(R.layout.changelog_more, viewGroup, false));
                }
                return holder;
            }
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder itemViewHolder, final int position) {
        switch (this.mode) {
            case 0: {
                // Binding tests the raw getType value, not the ordinal, so the numbers shift:
                // header is 2 here but 1 at creation, text is 1 here and 0 there, button is 3 here
                // and 2 there.
                final int type = this.getItem(position).getType();
                final Context context = (Context)this.context;
                final InfoDialogBuilder dialogBuilder = (InfoDialogBuilder)this.builder;
                if (type == 2) {
                    final ViewHolderFactory factory = dialogBuilder.holderFactory;
                    final HeaderItem headerItem = (HeaderItem) this.getItem(position);
                    factory.getClass();
                    final HeaderViewHolder holder = (HeaderViewHolder) itemViewHolder;
                    if (headerItem != null) {
                        String summary = "";
                        String value;
                        // A null title becomes an empty string before it is formatted into the
                        // changelog version resource.
                        if ((value = headerItem.title) == null) {
                            value = "";
                        }
                        final String string = context.getString(R.string.changelog_version, value);
                        holder.titleView.setText(string);
                        if ((value = headerItem.summary) != null) {
                            summary = value;
                        }
                        final TextView subtitleView = holder.subtitleView;
                        subtitleView.setText(summary);
                        // The subtitle row is hidden when the summary is null or empty.
                        subtitleView.setVisibility((summary.length() > 0) ? View.VISIBLE : View.GONE);
                    }
                }
                else if (this.getItem(position).getType() == 1) {
                    final ViewHolderFactory factory = dialogBuilder.holderFactory;
                    final TextItem textItem = (TextItem) this.getItem(position);
                    factory.getClass();
                    final TextViewHolder holder = (TextViewHolder) itemViewHolder;
                    if (textItem != null) {
                        final String text = textItem.text;
                        String formatted;
                        // With a context, the item's formatter rewrites the text first; the result
                        // is parsed as HTML either way.
                        if (context != null) {
                            formatted = textItem.formatter.format(context, text);
                        }
                        else {
                            formatted = text;
                        }
                        final Spanned fromHtml = Html.fromHtml(formatted);
                        final TextView textView = holder.textView;
                        textView.setText(fromHtml);
                        // LinkMovementMethod makes links in the parsed HTML respond to taps.
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        int visibility;
                        if (dialogBuilder.showIndicator) {
                            visibility = View.VISIBLE;
                        }
                        else {
                            visibility = View.GONE;
                        }
                        holder.indicatorView.setVisibility(visibility);
                    }
                }
                else if (this.getItem(position).getType() == 3) {
                    final ViewHolderFactory factory = dialogBuilder.holderFactory;
                    final ButtonItem buttonItem = (ButtonItem) this.getItem(position);
                    factory.getClass();
                    final ButtonViewHolder holder = (ButtonViewHolder) itemViewHolder;
                    if (buttonItem != null) {
                        // The click listener is given the holder, this adapter and the item it was
                        // bound for.
                        holder.button.setOnClickListener(new ClickLambda(holder, this, buttonItem, 4));
                    }
                }
                break;
            }
            default: {
                final ListSheetViewHolder holder = (ListSheetViewHolder)itemViewHolder;
                ((ListSheet)this.inflater).getClass();
                // Each sheet row is forced to full width and its content's height.
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder.titleView.setText(((String[])this.context)[position]);
                final String subtitle = ((String[])this.builder)[position];
                final TextView subtitleView = holder.subtitleView;
                // A null subtitle, which is how every entry of the subtitles array starts, hides
                // the subtitle view.
                if (subtitle == null) {
                    subtitleView.setVisibility(View.GONE);
                }
                else {
                    subtitleView.setText(subtitle);
                }
                final Drawable drawable = ((Drawable[])this.items)[position];
                final ImageView iconView = holder.iconView;
                // A null icon hides the image view and ends binding; otherwise the icon is set and
                // made visible.
                if (drawable == null) {
                    iconView.setVisibility(View.GONE);
                    break;
                }
                iconView.setImageDrawable(drawable);
                iconView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }


    /**
     * Valid only in mode 0; in mode 1 items holds a Drawable array and the List cast throws
     * ClassCastException.
     */
    public ListItem getItem(final int position) {
        return ((List<ListItem>) items).get(position);
    }

    @Override
    public int getItemViewType(final int position) {
        if (this.mode == 0) {
            return ItemTypes.ordinal(this.getItem(position).getType());
        }
        // Mode 1 keeps the base class's type, which is 0 for every row.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(final int position) {
        if (this.mode == 1) {
            return position;
        }
        // Mode 0 falls back to the base id, which is RecyclerView.NO_ID.
        return super.getItemId(position);
    }

    public ItemAdapter(final ListSheet sheet, final String[] titles, final Drawable[] icons) {
        super();
        this.mode = 1;
        this.inflater = sheet;
        this.context = titles;
        this.builder = new String[titles.length];
        this.items = icons;
    }
}
