/*
 * Turns an inflated layout root into the data-binding object for one of 33 layouts of the app. A
 * static SparseIntArray translates each R.layout id into a small local number, and getDataBinder
 * switches on that number. Each case checks the root view's tag string against the one its layout
 * expects. Most cases then gather the tagged views into an Object array through
 * DataBindingRoot.mapBindings, cast them by slot index and hand them to the binding's constructor;
 * before returning, they clear tags, link the binding to the root and call invalidateAll. Layout
 * ids missing from the table yield null, and collectDependencies names the base-adapters mapper as
 * a further mapper.
 */
package org.garvobex.intercross;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CheckableItemBinding;
import app.ui.binding.EditTextBinding;
import app.ui.binding.EventFormBinding;
import app.ui.binding.EventListBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.HeaderToolbarBinding;
import app.ui.binding.ListItemBinding;
import binding.DataBindingRoot;
import binding.ListItemCornerBinding;
import binding.ListItemCrossCountRowBinding;
import app.ui.binding.MainActivityBinding;
import app.ui.binding.PageControlBinding;
import app.ui.binding.PageStatusBinding;
import binding.ParentsBinding;
import binding.PatternBinding;
import binding.PollenManagerBinding;
import binding.PreferencesBinding;
import app.ui.binding.ProgressItemBinding;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.ScannerFragmentBinding;
import binding.SearchBinding;
import app.ui.binding.SearchFormBinding;
import app.ui.binding.SimpleTextBinding;
import binding.StatusView;
import app.ui.binding.TableNavigationBinding;
import app.ui.binding.TextInputFragmentBinding;
import app.ui.binding.TitleBinding;
import binding.WfChooseFemaleBinding;
import binding.WfChooseMaleBinding;
import binding.WfChooseWishTypeBinding;
import binding.WfChooseWishValuesBinding;
import binding.WfSummaryBinding;
import binding.WishlistBinding;
import app.ui.binding.DashboardBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.TableView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.ArrayList;
import java.util.List;

import org.garvobex.intercross.views.PageControllerView;

/**
 * Holds no instance state: every lookup goes through the static table, so one instance can serve
 * any number of calls. All overriding methods except getLayoutId and convertBrIdToString are
 * final.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 33 with no gaps and no zero, because SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder reads 0 as "not one of these layouts". A new
   * layout needs a fresh number here, a put in the static block and a matching case in the switch,
   * or it is silently treated as unknown.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTBARCODESCAN = 2;

  private static final int LAYOUT_FRAGMENTBRAPIIMPORT = 3;

  private static final int LAYOUT_FRAGMENTCROSSBLOCK = 4;

  private static final int LAYOUT_FRAGMENTCROSSPROJECTCREATOR = 5;

  private static final int LAYOUT_FRAGMENTCROSSTRACKER = 6;

  private static final int LAYOUT_FRAGMENTDATASUMMARY = 7;

  private static final int LAYOUT_FRAGMENTEVENTDETAIL = 8;

  private static final int LAYOUT_FRAGMENTEVENTDETAILBACKUP = 9;

  private static final int LAYOUT_FRAGMENTEVENTS = 10;

  private static final int LAYOUT_FRAGMENTIMPORTZPL = 11;

  private static final int LAYOUT_FRAGMENTMETADATAFORM = 12;

  private static final int LAYOUT_FRAGMENTMETADATALIST = 13;

  private static final int LAYOUT_FRAGMENTPARENTS = 14;

  private static final int LAYOUT_FRAGMENTPATTERN = 15;

  private static final int LAYOUT_FRAGMENTPOLLENMANAGER = 16;

  private static final int LAYOUT_FRAGMENTPREFERENCES = 17;

  private static final int LAYOUT_FRAGMENTSEARCH = 18;

  private static final int LAYOUT_FRAGMENTWFCHOOSEFEMALE = 19;

  private static final int LAYOUT_FRAGMENTWFCHOOSEMALE = 20;

  private static final int LAYOUT_FRAGMENTWFCHOOSEWISHTYPE = 21;

  private static final int LAYOUT_FRAGMENTWFCHOOSEWISHVALUES = 22;

  private static final int LAYOUT_FRAGMENTWFSUMMARY = 23;

  private static final int LAYOUT_FRAGMENTWISHLIST = 24;

  private static final int LAYOUT_LISTITEMCORNER = 25;

  private static final int LAYOUT_LISTITEMCROSSCOUNTROW = 26;

  private static final int LAYOUT_LISTITEMEVENTS = 27;

  private static final int LAYOUT_LISTITEMHEADER = 28;

  private static final int LAYOUT_LISTITEMMETADATA = 29;

  private static final int LAYOUT_LISTITEMSELECTABLEPARENTROW = 30;

  private static final int LAYOUT_LISTITEMSUMMARY = 31;

  private static final int LAYOUT_LISTITEMWISHLISTROW = 32;

  /**
   * 33 is the highest local number and equals both the table's initial capacity and the number of
   * put calls below.
   */
  private static final int LAYOUT_SIMPLELISTITEM = 33;

  // Tag key under which a root view keeps its binding
  private static final int DATA_BINDING_TAG_ID = R.id.dataBinding;

  /**
   * Maps an R.layout id to its local number. It is sized 33 up front to match the 33 entries, so
   * the static block fills it without growing it. Both getDataBinder methods read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each layout resource id appears once and each local number once, so the mapping is
    // one-to-one. The order of the puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.fragment_barcode_scan, LAYOUT_FRAGMENTBARCODESCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.fragment_brapi_import, LAYOUT_FRAGMENTBRAPIIMPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.fragment_cross_block, LAYOUT_FRAGMENTCROSSBLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.fragment_cross_project_creator, LAYOUT_FRAGMENTCROSSPROJECTCREATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.fragment_cross_tracker, LAYOUT_FRAGMENTCROSSTRACKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.fragment_data_summary, LAYOUT_FRAGMENTDATASUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.fragment_event_detail, LAYOUT_FRAGMENTEVENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.fragment_event_detail_backup, LAYOUT_FRAGMENTEVENTDETAILBACKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.fragment_events, LAYOUT_FRAGMENTEVENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.fragment_import_zpl, LAYOUT_FRAGMENTIMPORTZPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.fragment_metadata_form, LAYOUT_FRAGMENTMETADATAFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.fragment_metadata_list, LAYOUT_FRAGMENTMETADATALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.fragment_parents, LAYOUT_FRAGMENTPARENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.fragment_pattern, LAYOUT_FRAGMENTPATTERN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.fragment_pollen_manager, LAYOUT_FRAGMENTPOLLENMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.fragment_preferences, LAYOUT_FRAGMENTPREFERENCES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.fragment_wf_choose_female, LAYOUT_FRAGMENTWFCHOOSEFEMALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.fragment_wf_choose_male, LAYOUT_FRAGMENTWFCHOOSEMALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.fragment_wf_choose_wish_type, LAYOUT_FRAGMENTWFCHOOSEWISHTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.fragment_wf_choose_wish_values, LAYOUT_FRAGMENTWFCHOOSEWISHVALUES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.fragment_wf_summary, LAYOUT_FRAGMENTWFSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.fragment_wishlist, LAYOUT_FRAGMENTWISHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.list_item_corner, LAYOUT_LISTITEMCORNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.list_item_cross_count_row, LAYOUT_LISTITEMCROSSCOUNTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.list_item_events, LAYOUT_LISTITEMEVENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.list_item_header, LAYOUT_LISTITEMHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.list_item_metadata, LAYOUT_LISTITEMMETADATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.list_item_selectable_parent_row, LAYOUT_LISTITEMSELECTABLEPARENTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.list_item_summary, LAYOUT_LISTITEMSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.list_item_wishlist_row, LAYOUT_LISTITEMWISHLISTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.garvobex.intercross.R.layout.simple_list_item, LAYOUT_SIMPLELISTITEM);
      }

  /**
   * Returns a new one-element list on each call. The only entry is the androidx base-adapters
   * mapper, a different class that happens to share this one's simple name.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. It returns null when layoutId is unknown, throws
   * RuntimeException when the root has no tag, and throws IllegalArgumentException when the tag is
   * not the exact string expected for that layout. The component argument is not forwarded to any
   * binding constructor in this method.
   */
  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_search maps to 18 and selects the fragment_search case. An id
    // not in the table maps to 0, skips the whole block and reaches the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's plain, unkeyed tag is expected to hold a string such as
      // "layout/fragment_search_0". It is read once and compared in whichever case is chosen. For
      // any known layout, a null tag fails here, before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 33 local numbers have a case, and every case either returns a binding or throws. No
      // case falls through into the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must equal the expected string exactly. Because equals is called on the
          // literal, a tag that is not a String simply fails the test and reaches the throw
          // instead of causing a ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            // Gathers 4 slots. Slot 0 is the top container, cast below to ConstraintLayout, and
            // slots 1 to 3 hold the two views and the toolbar. In every case that gathers slots,
            // the count passed is one more than the highest slot index the case reads.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 4, null, HeaderToolbarBinding.viewIndexes);
            // A slot index ties each cast to a position in the layout, not to a constructor
            // argument. If the layout's tagged views are reordered, these casts must follow, or
            // they fail or pick up the wrong view.
            View firstView = (View) bindings[1];
            View secondView = (View) bindings[2];
            Toolbar toolbar = (Toolbar) bindings[3];
            HeaderToolbarBinding binding = new HeaderToolbarBinding(null, view, firstView, secondView, toolbar);
            // -1L has all 64 bits set, so every flag in the binding's dirty word starts raised
            // before the first invalidateAll.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // setRootTag stores this binding on the root view, so later lookups of a binding from
            // that view find this object.
            binding.setRootTag(view);
            // Called after the views are cleared and the root is linked, as in every case that
            // gathers slots.
            binding.invalidateAll();
            return binding;
          }
          // Reached when the layout id matched but the root carries a different tag. The message
          // includes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARCODESCAN: {
          if ("layout/fragment_barcode_scan_0".equals(tag)) {
            // Five slots. Argument order and slot order differ: the constructor takes slot 4
            // first, then slots 2, 3 and 1. For example, firstImageView comes from slot 4, and the
            // barcode view comes from slot 1 but is passed last.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 5, null, ScannerFragmentBinding.viewIndexes);
            AppCompatImageView firstImageView = (AppCompatImageView) bindings[4];
            AppCompatImageView secondImageView = (AppCompatImageView) bindings[2];
            AppCompatImageView thirdImageView = (AppCompatImageView) bindings[3];
            DecoratedBarcodeView barcodeView = (DecoratedBarcodeView) bindings[1];
            ScannerFragmentBinding binding = new ScannerFragmentBinding(null, view, firstImageView, secondImageView,
                thirdImageView, barcodeView);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_barcode_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRAPIIMPORT: {
          if ("layout/fragment_brapi_import_0".equals(tag)) {
            // Seven slots: the root plus six children. The PageControllerView at slot 5 is passed
            // between the second button and the TextView.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 7, null, PageControlBinding.viewIndexes);
            ProgressBar progressBar = (ProgressBar) bindings[1];
            Button firstButton = (Button) bindings[3];
            ListView listView = (ListView) bindings[4];
            Button secondButton = (Button) bindings[6];
            PageControllerView pageController = (PageControllerView) bindings[5];
            TextView textView = (TextView) bindings[2];
            PageControlBinding binding = new PageControlBinding(null, view, progressBar, firstButton, listView,
                secondButton, pageController, textView);
            binding.dirtyFlags = -1L;
            // Clears the progress bar's tag through the binding's field, in addition to the root's
            // tag cleared next.
            binding.progressBar.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_brapi_import is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROSSBLOCK: {
          if ("layout/fragment_cross_block_0".equals(tag)) {
            // Nine slots: the root, the table view at 1, six TextViews at 2 through 7 and the
            // bottom navigation at 8. Only the bottom navigation and the table view are given to
            // the constructor.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 9, null, TableNavigationBinding.viewIndexes);
            BottomNavigationView bottomNavigation = (BottomNavigationView) bindings[8];
            TableView tableView = (TableView) bindings[1];
            TextView firstTextView = (TextView) bindings[2];
            TextView secondTextView = (TextView) bindings[7];
            TextView thirdTextView = (TextView) bindings[6];
            TextView fourthTextView = (TextView) bindings[4];
            TextView fifthTextView = (TextView) bindings[3];
            TextView sixthTextView = (TextView) bindings[5];
            TableNavigationBinding binding = new TableNavigationBinding(null, view, bottomNavigation, tableView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_cross_block is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROSSPROJECTCREATOR: {
          if ("layout/fragment_cross_project_creator_0".equals(tag)) {
            // Seven slots. The constructor receives the edit text from slot 4, the progress bar
            // from slot 3, the button from slot 6 and the TextView from slot 5. The Group at slot
            // 1 and the TextView at slot 2 are read into locals.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 7, null, FormBinding.viewIndexes);
            TextView firstTextView = (TextView) bindings[2];
            Group group = (Group) bindings[1];
            EditText editText = (EditText) bindings[4];
            ProgressBar progressBar = (ProgressBar) bindings[3];
            Button button = (Button) bindings[6];
            TextView secondTextView = (TextView) bindings[5];
            FormBinding binding = new FormBinding(null, view, editText, progressBar, button, secondTextView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_cross_project_creator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROSSTRACKER: {
          if ("layout/fragment_cross_tracker_0".equals(tag)) {
            // Ten slots for the cross tracker fragment, located through MainActivityBinding's
            // index table. Three Chips sit in slots 3 to 5 next to their ChipGroup at slot 2, and
            // of these only the ChipGroup goes to the constructor.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 10, null, MainActivityBinding.viewIndexes);
            BottomNavigationView bottomNavigation = (BottomNavigationView) bindings[9];
            RecyclerView recyclerView = (RecyclerView) bindings[7];
            Chip firstChip = (Chip) bindings[3];
            ChipGroup chipGroup = (ChipGroup) bindings[2];
            Chip secondChip = (Chip) bindings[4];
            Chip thirdChip = (Chip) bindings[5];
            Toolbar toolbar = (Toolbar) bindings[1];
            ImageButton imageButton = (ImageButton) bindings[8];
            TextView textView = (TextView) bindings[6];
            MainActivityBinding binding = new MainActivityBinding(null, view, bottomNavigation, recyclerView, chipGroup,
                toolbar, imageButton, textView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_cross_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATASUMMARY: {
          if ("layout/fragment_data_summary_0".equals(tag)) {
            // Thirteen slots: three charts, three cards, three TextViews, a scroll view, a toolbar
            // and the bottom navigation, plus the root at 0. Among the cards, only the one from
            // slot 9 is passed to the constructor.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 13, null, DashboardBinding.viewIndexes);
            BottomNavigationView bottomNavigation = (BottomNavigationView) bindings[12];
            TextView firstTextView = (TextView) bindings[4];
            LineChart lineChart = (LineChart) bindings[5];
            MaterialCardView firstCard = (MaterialCardView) bindings[3];
            ScrollView scrollView = (ScrollView) bindings[2];
            Toolbar toolbar = (Toolbar) bindings[1];
            TextView secondTextView = (TextView) bindings[10];
            BarChart barChart = (BarChart) bindings[11];
            MaterialCardView secondCard = (MaterialCardView) bindings[9];
            TextView thirdTextView = (TextView) bindings[7];
            MaterialCardView thirdCard = (MaterialCardView) bindings[6];
            PieChart pieChart = (PieChart) bindings[8];
            DashboardBinding binding = new DashboardBinding(null, view, bottomNavigation, firstTextView, lineChart,
                toolbar, secondTextView, barChart, secondCard, thirdTextView, pieChart);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_data_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTDETAIL: {
          if ("layout/fragment_event_detail_0".equals(tag)) {
            // Built from the root alone. This method gathers no slots, sets no dirty flags, clears
            // no tags and links nothing for this layout.
            return new EventListBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTDETAILBACKUP: {
          if ("layout/fragment_event_detail_backup_0".equals(tag)) {
            // Like the case above, the backup event-detail layout gets a binding built from the
            // root alone.
            return new EventFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_detail_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTS: {
          if ("layout/fragment_events_0".equals(tag)) {
            // Fifteen slots, located through SearchFormBinding.viewIdToIndex rather than a
            // viewIndexes table. The root at slot 0 is also passed to the constructor as
            // rootLayout.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 15, null, SearchFormBinding.viewIdToIndex);
            BottomNavigationView bottomNavigation = (BottomNavigationView) bindings[14];
            ImageButton firstImageButton = (ImageButton) bindings[13];
            AppCompatButton firstButton = (AppCompatButton) bindings[9];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextInputLayout firstInputLayout = (TextInputLayout) bindings[8];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[5];
            TextInputEditText firstEditText = (TextInputEditText) bindings[3];
            TextInputEditText secondEditText = (TextInputEditText) bindings[6];
            TextInputLayout secondInputLayout = (TextInputLayout) bindings[1];
            Group group = (Group) bindings[4];
            ImageButton secondImageButton = (ImageButton) bindings[12];
            RecyclerView recyclerView = (RecyclerView) bindings[11];
            AppCompatButton secondButton = (AppCompatButton) bindings[10];
            TextInputEditText thirdEditText = (TextInputEditText) bindings[7];
            TextInputLayout thirdInputLayout = (TextInputLayout) bindings[2];
            SearchFormBinding binding = new SearchFormBinding(null, view, bottomNavigation, firstImageButton,
                firstButton, rootLayout, firstInputLayout, firstEditText, secondEditText, secondInputLayout,
                secondImageButton, recyclerView, secondButton, thirdEditText, thirdInputLayout);
            binding.dirtyFlags = -1L;
            // Four tags are cleared through the binding's named fields: the root, one edit text
            // and two input layouts.
            binding.rootLayout.setTag(null);
            binding.codeEditText.setTag(null);
            binding.hintInputLayout.setTag(null);
            binding.searchInputLayout.setTag(null);
            // Stores the binding directly under DATA_BINDING_TAG_ID, the R.id.dataBinding key,
            // instead of calling setRootTag. The parents, cross count row and selectable parent
            // row cases do the same.
            view.setTag(DATA_BINDING_TAG_ID, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPORTZPL: {
          if ("layout/fragment_import_zpl_0".equals(tag)) {
            // Seven slots. The constructor takes only the TextView from slot 4 and the button from
            // slot 6.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 7, null, SimpleTextBinding.viewIdToIndex);
            TextView firstTextView = (TextView) bindings[4];
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
            ScrollView scrollView = (ScrollView) bindings[1];
            Button button = (Button) bindings[6];
            TextView secondTextView = (TextView) bindings[3];
            TextView thirdTextView = (TextView) bindings[5];
            SimpleTextBinding binding = new SimpleTextBinding(null, view, firstTextView, button);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_import_zpl is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMETADATAFORM: {
          if ("layout/fragment_metadata_form_0".equals(tag)) {
            // Four slots. The first edit text passed comes from slot 2 and the second from slot 1,
            // the reverse of slot order.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 4, null, EditTextBinding.viewIdToIndex);
            EditText firstEditText = (EditText) bindings[2];
            EditText secondEditText = (EditText) bindings[1];
            Button button = (Button) bindings[3];
            EditTextBinding binding = new EditTextBinding(null, view, firstEditText, secondEditText, button);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_metadata_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMETADATALIST: {
          if ("layout/fragment_metadata_list_0".equals(tag)) {
            // Three slots: the root, the recycler view at 1 and the image button at 2. The two
            // children are passed in slot order.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 3, null, RecyclerBinding.viewIdToIndex);
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            ImageButton imageButton = (ImageButton) bindings[2];
            RecyclerBinding binding = new RecyclerBinding(null, view, recyclerView, imageButton);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_metadata_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARENTS: {
          if ("layout/fragment_parents_0".equals(tag)) {
            // Nine slots, including two RecyclerViews at 5 and 6 and a tab layout at 4. The root
            // at 0 is passed as rootLayout.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 9, null, ParentsBinding.viewIndexes);
            BottomNavigationView bottomNavigation = (BottomNavigationView) bindings[8];
            RecyclerView firstRecyclerView = (RecyclerView) bindings[5];
            ImageButton imageButton = (ImageButton) bindings[7];
            CheckBox checkBox = (CheckBox) bindings[3];
            Toolbar toolbar = (Toolbar) bindings[1];
            TextView textView = (TextView) bindings[2];
            RecyclerView secondRecyclerView = (RecyclerView) bindings[6];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TabLayout tabLayout = (TabLayout) bindings[4];
            ParentsBinding binding = new ParentsBinding(null, view, bottomNavigation, firstRecyclerView, imageButton,
                checkBox, toolbar, secondRecyclerView, rootLayout, tabLayout);
            binding.dirtyFlags = -1L;
            // Only the root's tag is cleared here. The binding is then stored under
            // DATA_BINDING_TAG_ID, as in the fragment_events case.
            binding.rootLayout.setTag(null);
            view.setTag(DATA_BINDING_TAG_ID, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_parents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPATTERN: {
          if ("layout/fragment_pattern_0".equals(tag)) {
            // Fourteen slots: five radio buttons, four edit texts, two radio groups, a TextView
            // and an inner ConstraintLayout at slot 4, plus the root.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 14, null, PatternBinding.viewIndexes);
            RadioButton firstRadioButton = (RadioButton) bindings[12];
            TextView textView = (TextView) bindings[6];
            ConstraintLayout patternLayout = (ConstraintLayout) bindings[4];
            RadioButton secondRadioButton = (RadioButton) bindings[1];
            EditText firstEditText = (EditText) bindings[9];
            EditText secondEditText = (EditText) bindings[10];
            RadioButton thirdRadioButton = (RadioButton) bindings[2];
            EditText thirdEditText = (EditText) bindings[7];
            RadioGroup firstRadioGroup = (RadioGroup) bindings[11];
            RadioGroup secondRadioGroup = (RadioGroup) bindings[5];
            RadioButton fourthRadioButton = (RadioButton) bindings[13];
            EditText fourthEditText = (EditText) bindings[8];
            RadioButton fifthRadioButton = (RadioButton) bindings[3];
            PatternBinding binding = new PatternBinding(null, view, firstRadioButton, textView, patternLayout,
                secondRadioButton, firstEditText, secondEditText, thirdRadioButton, thirdEditText, firstRadioGroup,
                secondRadioGroup, fourthRadioButton, fourthEditText, fifthRadioButton);
            binding.dirtyFlags = -1L;
            // Tags are cleared on the inner pattern layout, the root, and three radio buttons that
            // came from slots 1, 2 and 3.
            binding.patternLayout.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.secondRadioButton.setTag(null);
            binding.thirdRadioButton.setTag(null);
            binding.fifthRadioButton.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_pattern is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLLENMANAGER: {
          if ("layout/fragment_pollen_manager_0".equals(tag)) {
            // Nine slots. The constructor takes six of the eight children, leaving out the
            // LinearLayout at slot 4 and the input layout at slot 5.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 9, null, PollenManagerBinding.viewIndexes);
            TextInputEditText firstEditText = (TextInputEditText) bindings[8];
            TextInputLayout firstInputLayout = (TextInputLayout) bindings[7];
            LinearLayout linearLayout = (LinearLayout) bindings[4];
            TextInputEditText secondEditText = (TextInputEditText) bindings[6];
            TextInputLayout secondInputLayout = (TextInputLayout) bindings[5];
            Button button = (Button) bindings[3];
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            TextView textView = (TextView) bindings[1];
            PollenManagerBinding binding = new PollenManagerBinding(null, view, firstEditText, firstInputLayout,
                secondEditText, button, recyclerView, textView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Besides the root, the button, recycler view and TextView have their tags cleared,
            // all reached through the binding's fields.
            binding.button.setTag(null);
            binding.recyclerView.setTag(null);
            binding.textView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_pollen_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREFERENCES: {
          if ("layout/fragment_preferences_0".equals(tag)) {
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 3, null, PreferencesBinding.viewIndexes);
            FrameLayout frameLayout = (FrameLayout) bindings[1];
            BottomNavigationView bottomNavigation = (BottomNavigationView) bindings[2];
            // Three slots are gathered, but the binding is built from the root with the arguments
            // 0 and null, and none of the gathered views is passed to it.
            PreferencesBinding binding = new PreferencesBinding(view, 0, null);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            // Four slots: the progress bar at 1, the edit text at 2 and the recycler view at 3.
            // The constructor takes the edit text before the progress bar.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 4, null, SearchBinding.viewIndexes);
            EditText editText = (EditText) bindings[2];
            ProgressBar progressBar = (ProgressBar) bindings[1];
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            SearchBinding binding = new SearchBinding(null, view, editText, progressBar, recyclerView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWFCHOOSEFEMALE: {
          if ("layout/fragment_wf_choose_female_0".equals(tag)) {
            // Five slots. The constructor takes the image button, the button and the recycler
            // view. The male variant below has the same slot layout and also takes the TextView at
            // slot 1.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 5, null, WfChooseFemaleBinding.viewIndexes);
            ImageButton imageButton = (ImageButton) bindings[4];
            Button button = (Button) bindings[3];
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            TextView textView = (TextView) bindings[1];
            WfChooseFemaleBinding binding = new WfChooseFemaleBinding(null, view, imageButton, button, recyclerView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_wf_choose_female is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWFCHOOSEMALE: {
          if ("layout/fragment_wf_choose_male_0".equals(tag)) {
            // Same slot layout as the female case: TextView at 1, recycler view at 2, button at 3
            // and image button at 4.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 5, null, WfChooseMaleBinding.viewIndexes);
            ImageButton imageButton = (ImageButton) bindings[4];
            Button button = (Button) bindings[3];
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            TextView textView = (TextView) bindings[1];
            WfChooseMaleBinding binding = new WfChooseMaleBinding(null, view, imageButton, button, recyclerView,
                textView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_wf_choose_male is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWFCHOOSEWISHTYPE: {
          if ("layout/fragment_wf_choose_wish_type_0".equals(tag)) {
            // Four slots, passed in descending slot order: the button from 3, the recycler view
            // from 2 and the TextView from 1.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 4, null, WfChooseWishTypeBinding.viewIndexes);
            Button button = (Button) bindings[3];
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            TextView textView = (TextView) bindings[1];
            WfChooseWishTypeBinding binding = new WfChooseWishTypeBinding(null, view, button, recyclerView, textView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_wf_choose_wish_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWFCHOOSEWISHVALUES: {
          if ("layout/fragment_wf_choose_wish_values_0".equals(tag)) {
            // Five slots. The first edit text comes from slot 3, the second from slot 2, the
            // button from slot 4 and the TextView from slot 1.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 5, null, WfChooseWishValuesBinding.viewIndexes);
            EditText firstEditText = (EditText) bindings[3];
            EditText secondEditText = (EditText) bindings[2];
            Button button = (Button) bindings[4];
            TextView textView = (TextView) bindings[1];
            WfChooseWishValuesBinding binding = new WfChooseWishValuesBinding(null, view, firstEditText,
                secondEditText, button, textView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_wf_choose_wish_values is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWFSUMMARY: {
          if ("layout/fragment_wf_summary_0".equals(tag)) {
            // Four slots. The constructor receives the TextView at slot 2 and the button at slot
            // 3, but not the TextView at slot 1.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 4, null, WfSummaryBinding.viewIndexes);
            TextView firstTextView = (TextView) bindings[1];
            TextView secondTextView = (TextView) bindings[2];
            Button button = (Button) bindings[3];
            WfSummaryBinding binding = new WfSummaryBinding(null, view, secondTextView, button);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_wf_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWISHLIST: {
          if ("layout/fragment_wishlist_0".equals(tag)) {
            // Five slots: the toolbar at 1, the tab layout at 2, the table view at 3 and the
            // bottom navigation at 4. All four are passed in the constructor's own order.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 5, null, WishlistBinding.viewIndexes);
            BottomNavigationView bottomNavigation = (BottomNavigationView) bindings[4];
            Toolbar toolbar = (Toolbar) bindings[1];
            TableView tableView = (TableView) bindings[3];
            TabLayout tabLayout = (TabLayout) bindings[2];
            WishlistBinding binding = new WishlistBinding(null, view, bottomNavigation, toolbar, tableView, tabLayout);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_wishlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCORNER: {
          if ("layout/list_item_corner_0".equals(tag)) {
            // Built from the root alone. Nothing is gathered, cleared or linked in this method for
            // this layout.
            return new ListItemCornerBinding(view);
          }
          throw new IllegalArgumentException("The tag for list_item_corner is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCROSSCOUNTROW: {
          if ("layout/list_item_cross_count_row_0".equals(tag)) {
            // No index table is passed (the last argument is null), unlike in the fragment cases.
            // The four slots are the root at 0 and TextViews at 1 to 3, and the root is also
            // passed to the constructor.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 4, null, null);
            TextView firstTextView = (TextView) bindings[3];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView secondTextView = (TextView) bindings[2];
            TextView thirdTextView = (TextView) bindings[1];
            ListItemCrossCountRowBinding binding = new ListItemCrossCountRowBinding(null, view, firstTextView,
                rootLayout, secondTextView, thirdTextView);
            binding.dirtyFlags = -1L;
            // All four slot views have their tags cleared, including the root through rootLayout.
            // Only then is the binding stored on the root under DATA_BINDING_TAG_ID.
            binding.firstTextView.setTag(null);
            binding.rootLayout.setTag(null);
            binding.secondTextView.setTag(null);
            binding.thirdTextView.setTag(null);
            view.setTag(DATA_BINDING_TAG_ID, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for list_item_cross_count_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEVENTS: {
          if ("layout/list_item_events_0".equals(tag)) {
            // For list_item_events the binding is a StatusView built from the root alone.
            return new StatusView(view);
          }
          throw new IllegalArgumentException("The tag for list_item_events is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHEADER: {
          if ("layout/list_item_header_0".equals(tag)) {
            // list_item_header yields a ProgressItemBinding built from the root. No slots are
            // gathered here.
            return new ProgressItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for list_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMETADATA: {
          if ("layout/list_item_metadata_0".equals(tag)) {
            // Three slots: the edit text at 1 and the input layout at 2. Only the edit text's tag
            // and the root's tag are cleared.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 3, null, TextInputFragmentBinding.viewIndexes);
            TextInputEditText editText = (TextInputEditText) bindings[1];
            TextInputLayout inputLayout = (TextInputLayout) bindings[2];
            TextInputFragmentBinding binding = new TextInputFragmentBinding(null, view, editText, inputLayout);
            binding.dirtyFlags = -1L;
            binding.editText.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for list_item_metadata is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELECTABLEPARENTROW: {
          if ("layout/list_item_selectable_parent_row_0".equals(tag)) {
            // Three slots with no index table. The top container here is a LinearLayout rather
            // than a ConstraintLayout; it is passed in as rootLayout and read back through the
            // binding's container field.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 3, null, null);
            CheckBox checkBox = (CheckBox) bindings[1];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            TextView textView = (TextView) bindings[2];
            CheckableItemBinding binding = new CheckableItemBinding(null, view, checkBox, rootLayout, textView);
            binding.dirtyFlags = -1L;
            binding.checkBox.setTag(null);
            binding.container.setTag(null);
            binding.labelView.setTag(null);
            view.setTag(DATA_BINDING_TAG_ID, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for list_item_selectable_parent_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSUMMARY: {
          if ("layout/list_item_summary_0".equals(tag)) {
            // Three slots with no index table: two TextViews at 1 and 2 next to the root.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 3, null, null);
            TextView firstTextView = (TextView) bindings[1];
            TextView secondTextView = (TextView) bindings[2];
            PageStatusBinding binding = new PageStatusBinding(null, view, firstTextView, secondTextView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Both TextViews' tags are cleared through the binding's firstText and secondText
            // fields.
            binding.firstText.setTag(null);
            binding.secondText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for list_item_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWISHLISTROW: {
          if ("layout/list_item_wishlist_row_0".equals(tag)) {
            // list_item_wishlist_row maps to a ListItemBinding built from the root.
            return new ListItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for list_item_wishlist_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLELISTITEM: {
          if ("layout/simple_list_item_0".equals(tag)) {
            // Two slots, the smallest count in this method: the root and a single TextView at slot
            // 1.
            Object[] bindings = DataBindingRoot.mapBindings(null, view, 2, null, null);
            TextView textView = (TextView) bindings[1];
            TitleBinding binding = new TitleBinding(null, view, textView);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for simple_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because every local number has a case
    // that returns or throws.
    return null;
  }

  /**
   * Handles layouts inflated with several roots. An empty array returns null before any lookup.
   * For a known layout, the first view must carry a tag or a RuntimeException is thrown, but every
   * path then returns null, since no case here builds a binding from several roots.
   */
  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Tags are not mapped back to layouts: the app binds through DataBindingUtil's inflate and
   * setContentView, which pass the layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Gives 0 for every tag, including null. This is the same value the lookup table returns for
    // an absent key.
    return 0;
  }

  /**
   * Names only BR._all, as "_all"; every other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == BR._all ? "_all" : null;
  }
}
