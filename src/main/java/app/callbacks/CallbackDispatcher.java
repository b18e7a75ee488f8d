package app.callbacks;

import components.ComponentScope;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import registrars.FirebaseCommonRegistrar;

import events.BuiltEvent;
import events.EventQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import categories.EventCategory;
import errors.ErrorCode;
import upload.EventStore;
import persistence.DatabaseFunction;
import persistence.EventAttribute;
import persistence.EventRecord;
import persistence.EventRepository;

import org.garvobex.intercross.activities.DefineStorageActivity;
import org.garvobex.intercross.fragments.BrapiWishlistImportFragment;
import org.garvobex.intercross.fragments.preferences.AboutFragment;
import org.garvobex.intercross.fragments.preferences.DatabaseFragment;

import sync.ConfigProvider;

import components.ComponentFactory;
import components.TracedTask;

import prefs.Component;

import listeners.ChangeListener;
import listeners.ResultHolder;

import iteration.StringFormatter;

import actions.Resolvable;

import app.function.StudiesCallback;

import app.ui.binding.ProgressControlsBindingBase;

import model.CrossProject;

/**
 * Dispatcher class for handling various callbacks across the app.
 */
public final class CallbackDispatcher implements ComponentFactory, ChangeListener,
        StudiesCallback, Resolvable, Component, ConfigProvider, DatabaseFunction {
    /**
     * Each field's meaning depends on the interface method being called and, for create and
     * execute, on kind. The casts below fix the owner and target types each path requires.
     */
    public final int kind;
    public final Object owner;
    public final Object target;

    /**
     * Note the argument order: owner comes before kind.
     */
    public CallbackDispatcher(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object onStudies(Object value) {
        List list = (List) (Object) value;
        String tag = BrapiWishlistImportFragment.TAG;
        BrapiWishlistImportFragment fragment = (BrapiWishlistImportFragment) this.owner;
        CrossProject crossProject = (CrossProject) this.target;
        ((ProgressControlsBindingBase) fragment.getBinding()).setState(8);
        if (!list.isEmpty()) {
            ArrayList studies = new ArrayList<>();
            Iterator iterator = list.iterator();
            // Every study of the list is offered; the chosen ones are imported
            while (iterator.hasNext()) {
                studies.add(iterator.next());
            }
            Activity activity = fragment.getActivity();
            if (activity != null) {
                fragment.offer(crossProject, studies);
            }
            return null;
        }
        Toast.makeText(fragment.getContext(), fragment.getString(2132017902), 0).show();
        return null;
    }

    @Override
    public Object apply(Object database) {
        SQLiteDatabase db = (SQLiteDatabase) database;
        EventRepository repo = (EventRepository) this.owner;

        // The first load uses the query's own category and can take up to a full batch.
        ArrayList result = repo.loadEvents(db, (EventQuery) this.target, repo.limits.batchSize);

        // Fill the remaining batch with events of the other categories
        for (EventCategory category : EventCategory.values()) {
            if (category != ((EventQuery) this.target).category) {

                int missingEvents = repo.limits.batchSize - result.size();
                if (missingEvents <= 0) {
                    break;
                }

                EventQuery newQuery = ((EventQuery) this.target).withCategory(category);

                ArrayList moreEvents = repo.loadEvents(db, newQuery, missingEvents);

                result.addAll(moreEvents);
            }
        }

        HashMap eventIdToEventMetadata = new HashMap<>();

        // The selection lists every loaded id. For ids 3, 7 and 9 it reads "event_id IN (3,7,9)".
        StringBuilder eventIds = new StringBuilder("event_id IN (");
        for (int i = 0; i < result.size(); i++) {
            long eventId = ((EventRecord) result.get(i)).id;
            eventIds.append(eventId);
            if (i < result.size() - 1) {
                eventIds.append(',');
            }
        }
        eventIds.append(')');

        Cursor cursor = db.query(
                "event_metadata",
                new String[]{
                        "event_id",
                        "name",
                        "value"
                },
                eventIds.toString(),
                null,
                null,
                null,
                null
        );

        // The cursor is closed in finally, so it is released even if reading a row throws.
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // The map keys are Long values from getLong. The autoboxed event.id further down
                // is also a Long, so the lookups match.
                Set set = (Set) eventIdToEventMetadata.get(eventId);
                if (set == null) {
                    set = new HashSet<>();
                    eventIdToEventMetadata.put(eventId, set);
                }
                EventAttribute attribute = new EventAttribute(
                        cursor.getString(1),
                        cursor.getString(2)
                );
                // An event with several metadata rows collects all of them in one set.
                set.add(attribute);
            }
        } finally {
            cursor.close();
        }

        // Records are replaced in place through the iterator, so the order and size of result stay
        // the same.
        ListIterator i = result.listIterator();
        while (i.hasNext()) {
            EventRecord event = (EventRecord) i.next();

            // An event with no metadata rows keeps its original record unchanged.
            if (!eventIdToEventMetadata.containsKey(event.id)) {
                continue;
            }

            long eventId = event.id;

            BuiltEvent builtEvent = event.event.toBuilder();

            Set<EventAttribute> attributes = (Set<EventAttribute>) eventIdToEventMetadata.get(eventId);
            for (EventAttribute attribute : attributes) {
                builtEvent.addMetadata(attribute.name, attribute.value);
            }

            EventRecord newEvent = new EventRecord(eventId, event.query, builtEvent.build());
            i.set(newEvent);
        }

        return result;
    }

    @Override
    public Object create(ComponentScope scope) {
        switch (kind) {
            case 0:
                Context context = (Context) scope.get(Context.class);
                String string;
                // 15: target SDK, 16: min SDK, 17: device type, otherwise the installer package
                switch (((PrinterException) target).kind) {
                    // Without an ApplicationInfo, each of these values falls back to an empty
                    // string.
                    case 15:
                        ApplicationInfo vc = context.getApplicationInfo();
                        string = vc != null ? String.valueOf(vc.targetSdkVersion) : "";
                        break;
                    case 16:
                        ApplicationInfo vc1 = context.getApplicationInfo();
                        // minSdkVersion is read only on API 24 and above.
                        string = vc1 != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(vc1.minSdkVersion) : "";
                        break;
                    case 17:
                        int sdkVersion = Build.VERSION.SDK_INT;
                        // The checks run in order and the first match wins. Automotive is checked
                        // only from API 23 and embedded only from API 26. If nothing matches, the
                        // result is an empty string.
                        string = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" :
                                context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" :
                                        (sdkVersion >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) ? "auto" :
                                                (sdkVersion >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "embedded" : "";
                        break;
                    default:
                        String installingPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // A null installer becomes an empty string instead of being passed on.
                        string = installingPackageName != null ? FirebaseCommonRegistrar.a(installingPackageName) : "";
                        break;
                }
                return new LibraryVersion((String) this.owner, string);
            default:
                String label = (String) this.owner;
                TracedTask tracedTask = (TracedTask) this.target;
                try {
                    // endSection runs in finally, so the trace section is closed even when the
                    // wrapped factory throws.
                    Trace.beginSection(label);
                    return tracedTask.factory.create(scope);
                } finally {
                    Trace.endSection();
                }
        }
    }

    @Override
    public void onClick(Preference it) {
        Fragment fragment = (DatabaseFragment) this.owner;
        // Nothing starts if the fragment is not attached to an activity.
        if (fragment.getActivity() != null) {
            fragment.startActivity(new Intent(((Preference) this.target).getContext(),
                    DefineStorageActivity.class));
        }
    }

    @Override
    public void resolve() {
        Fragment fragment = (AboutFragment) this.target;
        String location = (String) this.owner;
        // A null location does nothing.
        if (location != null) {
            Intent intent = new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(location)
            );

            fragment.startActivity(intent);
        }
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 6:
                EventStore eventStore = (EventStore) this.owner;
                EventRepository eventRepository = (EventRepository) eventStore.store;
                Iterable parameter = (Iterable) this.target;
                // With no ids, this returns before building a DELETE with an empty id list.
                if (!parameter.iterator().hasNext()) {
                    return null;
                }
                String idSubquery = EventRepository.toInClause(parameter);
                String sql = "DELETE FROM events WHERE _id in " + idSubquery;
                // All listed rows are removed in a single statement.
                eventRepository.getDatabase().compileStatement(sql).execute();
                return null;
            default:
                EventStore store = (EventStore) this.owner;
                // Each map key is a title and each value an int index. Every entry is recorded as
                // dropped with INVALID_PAYLOD.
                Set invalid = ((HashMap) this.target).entrySet();

                Iterator i = invalid.iterator();

                while (true) {
                    if (!i.hasNext()) {
                        break;
                    }

                    Object next = i.next();
                    Map.Entry pair = (Map.Entry) next;
                    int index = ((Integer) pair.getValue()).intValue();
                    ErrorCode error = ErrorCode.INVALID_PAYLOD;
                    String title = (String) pair.getKey();
                    EventRepository repository = (EventRepository) store.clientMetrics;
                    // The int index is widened to the long id that recordDropped takes.
                    long id = (long) index;
                    repository.recordDropped(id, error, title);
                }

                return null;
        }
    }

    /**
     * The owner is notified before the target. If the owner throws, the target is not called.
     */
    @Override
    public void onChange(ResultHolder it) {
        ((ChangeListener) this.owner).onChange(it);
        ((ChangeListener) this.target).onChange(it);
    }
}
