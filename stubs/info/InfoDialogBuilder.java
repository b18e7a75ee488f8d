// Stand-in for the changelog dialog library (not served): the dialog's settings, handed to
// app.ui2.InfoDialogFragment as the "builder" argument.
package info;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui2.InfoDialogFragment;
import app.ui2.ItemAdapter;
import holders.ViewHolderFactory;

/**
 * Title and button texts (null: the defaults), the rate button, bullets before the changes, and how
 * many releases show before a "show more" row (0: all).
 */
public final class InfoDialogBuilder implements Parcelable {

    public String title;
    public String positiveText;
    public String negativeText;
    public boolean showNegativeButton;
    public boolean showIndicator = true;
    public int releasesToShow;
    public ViewHolderFactory holderFactory = new ViewHolderFactory();

    public InfoDialogBuilder() {
    }

    private InfoDialogBuilder(Parcel in) {
        title = in.readString();
        positiveText = in.readString();
        negativeText = in.readString();
        showNegativeButton = in.readInt() == 1;
        showIndicator = in.readInt() == 1;
        releasesToShow = in.readInt();
    }

    /** Lays out the list and gives it an empty adapter, filled by LoadItemsTask. */
    public ItemAdapter createAdapter(RecyclerView recyclerView) {
        ItemAdapter adapter = new ItemAdapter(recyclerView.getContext(), this, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    public InfoDialogFragment show(FragmentActivity activity) {
        InfoDialogFragment fragment = new InfoDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("builder", this);
        fragment.setArguments(arguments);
        fragment.show(activity.getSupportFragmentManager(), "changelog");
        return fragment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        out.writeString(positiveText);
        out.writeString(negativeText);
        out.writeInt(showNegativeButton ? 1 : 0);
        out.writeInt(showIndicator ? 1 : 0);
        out.writeInt(releasesToShow);
    }

    public static final Creator<InfoDialogBuilder> CREATOR = new Creator<InfoDialogBuilder>() {
        @Override
        public InfoDialogBuilder createFromParcel(Parcel in) {
            return new InfoDialogBuilder(in);
        }

        @Override
        public InfoDialogBuilder[] newArray(int size) {
            return new InfoDialogBuilder[size];
        }
    };
}
