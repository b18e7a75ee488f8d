/*
 * Renders one AboutLibraries Library as a card in a FastAdapter list. getViewHolder looks up the
 * card's child views once per holder. bindView fills them from the Entry made at construction,
 * colours them through ActionLambda with the AboutLibrariesStyle attributes, and attaches
 * LinkClickListener kinds 0, 1 and 2 to the creator, the card and the licence. openDetails takes
 * the library's first licence. It either shows that licence's text in a dialog or opens its
 * website.
 */
package app.ui.scan;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.card.MaterialCardView;
import com.mikepenz.aboutlibraries.LibsBuilder;
import com.mikepenz.aboutlibraries.entity.Library;
import com.mikepenz.aboutlibraries.entity.License;
import com.mikepenz.fastadapter.items.AbstractItem;

import org.garvobex.intercross.R;

import java.util.List;

/**
 * A library of the licences list: name, author, description, version and licence, in the colours of
 * the AboutLibraries style (ActionLambda kind 1). The author opens
 * the author's website, the card the library's website, the licence its text or its website.
 */
public final class LinkItem extends AbstractItem<CardViewHolder> {

    /**
     * Built once per item, so both website links are read from the Library at construction, not on
     * each bind.
     */
    public final Entry entry;
    public final LibsBuilder config;

    public LinkItem(Library library, LibsBuilder config) {
        this.entry = new Entry(library);
        this.config = config;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.listitem_opensource;
    }

    @Override
    public int getType() {
        // FastAdapter chooses layout and holder by this type, so it must differ from the
        // LoaderItem's type in the same list.
        return R.id.library_item_id;
    }

    @Override
    public CardViewHolder getViewHolder(View view) {
        CardViewHolder holder = new CardViewHolder(view);
        // The root of listitem_opensource is cast directly, so any other root view type throws
        // ClassCastException here.
        holder.cardView = (MaterialCardView) view;
        holder.nameText = view.findViewById(R.id.libraryName);
        holder.creatorText = view.findViewById(R.id.libraryCreator);
        holder.descriptionDivider = view.findViewById(R.id.libraryDescriptionDivider);
        holder.descriptionText = view.findViewById(R.id.libraryDescription);
        holder.bottomDivider = view.findViewById(R.id.libraryBottomDivider);
        holder.versionText = view.findViewById(R.id.libraryVersion);
        holder.licenseText = view.findViewById(R.id.libraryLicense);
        return holder;
    }

    @Override
    public void bindView(CardViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        Context context = holder.itemView.getContext();
        Library library = entry.library;
        License license = license(library);
        // Recycled right after ActionLambda reads it, so the array is valid only during that call.
        TypedArray colours = context.obtainStyledAttributes(R.style.AboutLibrariesStyle, R.styleable.AboutLibraries);
        new ActionLambda(holder, 1, context).invoke(colours);
        colours.recycle();
        holder.nameText.setText(library.getLibraryName());
        holder.creatorText.setText(library.getAuthor());
        holder.descriptionText.setText(Html.fromHtml(library.getLibraryDescription()));
        holder.versionText.setText(library.getLibraryVersion());
        // A library without a licence shows an empty licence label.
        holder.licenseText.setText(license != null ? license.getLicenseName() : "");
        holder.creatorText.setOnClickListener(new LinkClickListener(this, context, 0));
        holder.cardView.setOnClickListener(new LinkClickListener(this, context, 1));
        holder.licenseText.setOnClickListener(new LinkClickListener(this, context, 2));
    }

    /** Shows the licence text when the config asks for a dialog and there is one, else opens its website. */
    public static void openDetails(LinkItem item, Context context, LibsBuilder config, Entry entry) {
        License license = license(entry.library);
        if (license == null) {
            return;
        }
        // The dialog needs both the config flag and a non-empty description. TextUtils.isEmpty is
        // true for null as well. So with the flag on and a null or empty description, the website
        // is opened instead.
        if (config.getShowLicenseDialog() && !TextUtils.isEmpty(license.getLicenseDescription())) {
            new AlertDialog.Builder(context).setMessage(Html.fromHtml(license.getLicenseDescription())).show();
        } else {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(license.getLicenseWebsite())));
            } catch (ActivityNotFoundException e) {
                // no browser: the tap does nothing
            }
        }
    }

    private static License license(Library library) {
        // Returns null for a null or empty licence set. Otherwise it returns whatever the iterator
        // yields first, so with several licences the choice follows the collection's order.
        return library.getLicenses() == null || library.getLicenses().isEmpty() ? null : library.getLicenses().iterator().next();
    }

    /** The library with its two links: the author's website and the library's. */
    public static final class Entry {

        public final Library library;
        /**
         * secondaryUrl holds the library's website, while primaryUrl holds the author's.
         */
        public final String primaryUrl;
        public final String secondaryUrl;

        Entry(Library library) {
            this.library = library;
            this.primaryUrl = library.getAuthorWebsite();
            this.secondaryUrl = library.getLibraryWebsite();
        }
    }
}
