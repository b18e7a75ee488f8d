/*
 * Bundles one integer kind with two untyped slots, first and second, whose contents depend on
 * which constructor filled them. Each method casts the slots to the types it expects, so a method
 * only works on an instance built by the matching constructor; a mismatch surfaces as a
 * ClassCastException or NullPointerException. The groups include: view-holder record maps for
 * setPostHook, popCallback, removeInfo and clearAddedFlag; an int position array plus span list
 * for ensureCapacity, insertRange, removeRange and clearIndices; a BitMatrix for
 * countLineTransitions and isInBounds; a Gservices loader and key for readFlagCached; and a
 * wrapped callback plus ActivityDelegate for the action-mode overrides. Only barcodeResult,
 * toString and collect branch on kind.
 */
package app.scan

import actions.Action
import analytics.MessageListener
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.SparseIntArray
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatCallback
import androidx.appcompat.view.ActionMode
import androidx.collection.SimpleArrayMap
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.api.ApiException
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.evrencoskun.tableview.TableView
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.internal.measurement.Gservices
import com.google.android.gms.internal.measurement.GservicesCache
import com.google.android.gms.internal.measurement.FunctionCall
import com.google.android.gms.internal.measurement.FunctionName
import com.google.android.gms.internal.measurement.GservicesObserver
import com.google.android.gms.internal.measurement.GservicesQueryException
import com.google.android.gms.internal.measurement.GservicesLoader
import com.google.android.gms.internal.measurement.GservicesQueries
import com.google.android.gms.internal.measurement.InterpreterFunction
import com.google.android.gms.internal.measurement.InterpreterValue
import com.google.android.gms.internal.measurement.Scope
import com.google.android.gms.internal.measurement.ScopeBinder
import com.google.android.gms.internal.measurement.ScopeChecks
import containers.LongArrayMap
import containers.Markers
import app.cross.query.InsertAdapter
import app.cross.query.DeleteOrUpdateAdapter
import databinding.ScanBinding
import com.google.zxing.common.detector.WhiteRectangleDetector
import dialogs.DialogActions
import events.EventReceiver
import com.google.zxing.ResultPoint as Point
import lists.ItemClickAdapter
import logging.BreadcrumbReceiver
import com.google.zxing.common.BitMatrix
import operators.CatchBlock
import operators.ForwardingCollector
import operators.StreamOperator
import org.garvobex.intercross.R
import org.garvobex.intercross.data.fts.CrossesDatabase_Impl
import org.garvobex.intercross.fragments.BarcodeScanFragment
import org.garvobex.intercross.fragments.wish_factory.BarcodeScanFragment as WishBarcodeScanFragment
import recycler.FullSpanItem
import recycler.InfoRecord
import recycler.OriginReceiver
import scanning.ActionAdapter
import scanning.CreateHandler
import scanning.OpenEventDirections
import scanning.PickHandler
import scanning.RescanTask
import source.Provider
import streams.catchErrors
import com.google.android.gms.tasks.TaskCompletionSource
import tracking.Tracker
import ui.ActivityDelegate
import ui.FadeOutListener
import util.FeedbackHelper
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Every secondary constructor calls this primary one with (0, false) and then overwrites kind and
 * the slots it needs.
 */
class TypedHolder(kind: Int, block: Boolean) : Flow<Any?>, Action, MessageListener, BarcodeCallback, ScopeBinder, ActionMode.Callback {

    /**
     * Static helpers for ZXing result points that read no instance state.
     */
    companion object {
        /**
         * Moves each coordinate one unit away from the given reference: below it goes down by 1,
         * otherwise up by 1, with equality counting as not below. Example: point (5, 20) with minX
         * 10 and minY 10 gives (4, 21).
         */
        @JvmStatic
        fun nudgeAwayFrom(point: Point, minX: Float, minY: Float): Point {
            val x = if (point.x < minX) point.x - 1f else point.x + 1f
            val y = if (point.y < minY) point.y - 1f else point.y + 1f
            return Point(x, y)
        }

        /**
         * Splits the segment from a to b into interpolationSteps + 1 equal parts and returns the
         * first division point after a. Example: a (0, 0), b (10, 20), steps 4 gives deltas (2, 4)
         * and returns (2, 4).
         */
        @JvmStatic
        fun interpolatePoint(a: Point, b: Point, interpolationSteps: Int): Point {
            // shift one position by the adjusted cell size
            // this assumes an even distribution of points along the line...
            // toss out the total number of points and divide the line evenly
            val dX: Float = (b.x - a.x) / (interpolationSteps + 1).toFloat()
            val dY: Float = (b.y - a.y) / (interpolationSteps + 1).toFloat()

            // add the next point
            return Point(a.x + dX, a.y + dY)

        }
    }

    /**
     * Chosen by the constructors and never changed later, because the setter is private.
     */
    var kind = kind
        private set
    /**
     * Slot contents are set per constructor; any null left here makes the casting methods throw on
     * a non-null cast.
     */
    var first: Any? = null
    var second: Any? = null

    /**
     * Both three- and four-argument forms store target in first and payload in second; only the
     * parameter order differs.
     */
    constructor(target: Any?, holderKind: Int, payload: Any?) : this(0, false) {
        kind = holderKind
        first = target
        second = payload
    }

    /**
     * Stores the same slots as the three-argument form. Only the argument order differs.
     */
    constructor(payload: Any?, target: Any?, holderKind: Int, flag: Boolean) : this(0, false) {
        kind = holderKind
        first = target
        second = payload
    }

    /**
     * Kind 20 keeps the provider in second and leaves first null.
     */
    constructor(provider: Provider) : this(0, false) {
        kind = 20
        this.second = provider
    }

    /**
     * Kind 8: second is the object that toString names, and first collects the "label=value"
     * strings appended by addEntry.
     */
    constructor(
        instance: Any?,
    ) : this(0, false) {
        kind = 8
        second = instance
        first = ArrayList<String>()
    }

    /**
     * Kind 0 matches no branch in barcodeResult, toString or collect except their defaults; second
     * holds the InsertAdapter built over the same database.
     */
    constructor(database: CrossesDatabase_Impl) : this(0, false) {
        kind = 0
        first = database
        second = InsertAdapter(database, 8)


        DeleteOrUpdateAdapter(database, 13)
        DeleteOrUpdateAdapter(database, 14)

    }

    /**
     * The set is backed by an IdentityHashMap, so members are compared by reference, and two equal
     * but distinct objects are both kept.
     */
    constructor(tracker: Tracker) : this(0, false) {
        kind = 4
        first = tracker
        second = Collections.newSetFromMap<Any>(IdentityHashMap())
    }

    /**
     * Kind 18 keeps only the context; second is explicitly null.
     */
    constructor(
        context: Context,
    ) : this(0, false) {
        kind = 18
        first = context
        second = null
    }

    constructor(holderKind: Int) : this(0, false) {
        kind = holderKind
        // The kind is the argument itself. 6 builds the two weak maps read by
        // failPending; the default builds the record maps used by setPostHook, removeInfo and
        // popCallback.
        when (holderKind) {
            // Both maps are synchronized wrappers over weak-keyed maps, so failPending must lock
            // each map while copying it, and entries can vanish once their keys are no longer
            // referenced elsewhere.
            6 -> {
                first = Collections.synchronizedMap(WeakHashMap<Any, Boolean>())
                second = Collections.synchronizedMap(WeakHashMap<Any, Boolean>())
            }

            // Kind 9 pairs an empty SparseIntArray with the shared GoogleApiAvailabilityLight
            // instance.
            9 -> {
                val availability = GoogleApiAvailabilityLight.getInstance()

                first = SparseIntArray()
                second = availability
            }

            // Kind 15 sets first to a fresh plain object and leaves second null.
            15 -> {
                first = Any()
            }

            else -> {
                // Any kind other than 6, 9 and 15 lands here, including values such as 22 or 5
                // passed directly. The initial capacity of 0 lets the map grow on first put.
                first = SimpleArrayMap<ViewHolder, InfoRecord>(0)
                second = LongArrayMap<ViewHolder>()
            }
        }
    }

    /**
     * Kind 23: the detector in second is built over the same image that countLineTransitions and
     * isInBounds read from first.
     */
    constructor(image: BitMatrix) : this(0, false) {
        kind = 23
        first = image
        second = WhiteRectangleDetector(image)
    }


    /**
     * Kind 28 keeps the table's scroll handler in first and its selection handler in second.
     */
    constructor(
        view: TableView,
    ) : this(0, false) {
        kind = 28

        first = view.scrollHandler
        second = view.selectionHandler

    }


    constructor(colors: ArrayList<*>, offsets: ArrayList<*>) : this(0, false) {

        kind = 10

        /* assign to the objects */
        val colorArray = IntArray(colors.size)
        // Both arrays are sized from colors, so offsets beyond colors.size are ignored. Example:
        // colors [c0, c1] with offsets [0f, 0.3f, 1f] gives offsetArray [0f, 0.3f].
        val offsetArray = FloatArray(colors.size)

        // colors and offsets are parallel. offsets must be at least as long as colors, and elements must be Int and
        // Float respectively, or this throws.
        for (j in 0 until colorArray.size) {
            colorArray[j] = colors[j] as Int
            offsetArray[j] = offsets[j] as Float
        }

        first = colorArray
        second = offsetArray
    }

    /**
     * Two stops spread evenly, placed at positions 0 and 1.
     */
    constructor(firstStop: Int, secondStop: Int) : this(0, false) {

        kind = 10

        first = intArrayOf(firstStop, secondStop)
        second = floatArrayOf(0f, 1f)
    }

    /**
     * Three stops spread evenly, placed at positions 0, 0.5 and 1.
     */
    constructor(firstStop: Int, secondStop: Int, thirdStop: Int) : this(0, false) {

        kind = 10
        first = intArrayOf(firstStop, secondStop, thirdStop)
        second = floatArrayOf(0f, 0.5f, 1f)
    }


    /**
     * Cached lookup of the key in second. cache.values caches values, cache.versionToken is a reset
     * token, and cache.preloaded records whether the prefix bulk load has run.
     */
    fun readFlagCached(): Any? {

        // Requires first to be a GservicesLoader whose context is a Context, and second the String
        // key; other slot contents throw ClassCastException.
        val holder = first as GservicesLoader
        val key = second as String


        // The resolver is checked before the cache lock is taken, so a missing resolver fails
        // without touching shared state.
        val contentResolver: ContentResolver? = (holder.context as Context).contentResolver
        // One shared cache instance serves every holder, so all reads and writes below happen
        // under its monitor.
        val cache = GservicesCache.instance
        if (contentResolver == null) {
            throw IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()")
        }
        // Captured under the lock so the write-back after the unlocked query can tell whether the
        // cache was reset meanwhile.
        var versionToken: Any? = null
        synchronized(cache) {
            // The first call creates the cache and observes Gservices.CONTENT_URI, including
            // descendant URIs.
            if (cache.values as HashMap<*, *>? == null) {
                (cache.invalidateCache as AtomicBoolean).set(false)
                // A load factor of 1 lets the map hold up to 16 entries before it resizes.
                cache.values = HashMap<String, String?>(16, 1f)
                cache.versionToken = Any()
                contentResolver.registerContentObserver(
                    Gservices.CONTENT_URI, true, GservicesObserver(
                        0, cache
                    )
                )
            } else if ((cache.invalidateCache as AtomicBoolean).getAndSet(false)) {
                (cache.values as HashMap<*, *>).clear()
                (cache.booleanCache as HashMap<*, *>).clear()
                (cache.intCache as HashMap<*, *>).clear()
                (cache.longCache as HashMap<*, *>).clear()
                (cache.floatCache as HashMap<*, *>).clear()
                // Runs when something has set invalidateCache. All typed caches are emptied, and a
                // new token makes queries that started before this reset skip their write-back.
                cache.versionToken = Any()
                cache.preloaded = false
            }
            versionToken = cache.versionToken
            // containsKey tells a cached null apart from an absent key, so a key stored with a
            // null value returns null without querying again.
            if ((cache.values as HashMap<String, String?>).containsKey(key)) {
                val cached = (cache.values as HashMap<String, String?>)[key]
                return cached
            }
            // A key under any preloaded prefix is answered only from the cache. After the one-time
            // bulk load, a miss returns null instead of falling through to a per-key query.
            for (prefix in cache.preloadedPrefixes as Array<String>) {
                if (key.startsWith(prefix)) {
                    if (!cache.preloaded) {
                        // a failed bulk load still falls through to the cache lookup below
                        val loaded: HashMap<String, String?>? = try {
                            GservicesQueries.getStringsByPrefix(
                                contentResolver, cache.preloadedPrefixes as Array<String>, GservicesQueries(1)
                            ) as HashMap<String, String?>
                        } catch (unused: GservicesQueryException) {
                            null
                        }
                        if (loaded != null) {
                            if (!loaded.isEmpty()) {
                                // Removing keys through the keySet view deletes those entries from
                                // loaded itself, so keys already held in any typed cache are not
                                // copied into values.
                                val set = loaded.keys
                                set.removeAll((cache.booleanCache as HashMap<String, *>).keys)
                                set.removeAll((cache.intCache as HashMap<String, *>).keys)
                                set.removeAll((cache.longCache as HashMap<String, *>).keys)
                                set.removeAll((cache.floatCache as HashMap<String, *>).keys)
                            }
                            if (!loaded.isEmpty()) {
                                // An empty values map is replaced by loaded instead of copied
                                // into, which avoids one putAll.
                                if ((cache.values as HashMap<*, *>).isEmpty()) {
                                    cache.values = loaded
                                } else {
                                    (cache.values as HashMap<String, String?>).putAll(loaded)
                                }
                            }
                            // Set only after a successful query, so a failed bulk load is tried
                            // again on the next call for a prefixed key.
                            cache.preloaded = true
                        }
                        if ((cache.values as HashMap<String, String?>).containsKey(key)) {
                            val cached = (cache.values as HashMap<String, String?>)[key]
                            return cached
                        }
                    }
                    return null
                }
            }
        }
        // The per-key query runs outside the lock. A query failure returns null and caches
        // nothing, so the next call asks again.
        var value: String? = try {
            GservicesQueries.getString(contentResolver, key)
        } catch (unused: GservicesQueryException) {
            return null
        }
        if (value != null && value.equals(null)) {
            value = null
        }
        synchronized(cache) {
            // Stores the value only if no reset happened since the token was read. Otherwise a
            // stale value could land in a fresh cache.
            if (versionToken === cache.versionToken) {
                (cache.values as HashMap<String, String?>)[key] = value
            }
        }
        // The value is returned even when the write-back was skipped.
        return value
    }

    /**
     * Appends in call order and keeps duplicates; toString for kind 8 joins the entries with ", ".
     */
    fun addEntry(
        value: Any?,
        label: String,
    ) {

        (first as ArrayList<String>).add(
            "$label=$value",
        )
    }

    /**
     * Expects first to be the wrapped ActionMode.Callback and second the ActivityDelegate. Insets
     * are requested on the sub-decor before the wrapped callback decides.
     */
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        val content = (second as ActivityDelegate).subDecor
        ViewCompat.requestApplyInsets(content)
        return (first as ActionMode.Callback).onPrepareActionMode(mode, menu)
    }

    /**
     * The numeric id is only logged. Routing depends on the bundle's "name" and the "_o" origin
     * inside "params".
     */
    override fun onMessage(what: Int, extras: Bundle) {
        val message = String.format(
            Locale.US,
            "Analytics listener received message. ID: %d, Extras: %s",
            what,
            extras
        )
        // Formatting always happens, but the message is written only when verbose logging is
        // enabled for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }

        // A message without a name is dropped. A missing params bundle is replaced by an empty
        // one, so the origin lookup below cannot fail.
        val name = extras.getString("name") ?: return
        val params = extras.getBundle("params") ?: Bundle()

        val origin = params.getString("_o")

        // An origin of "clx" goes to the OriginReceiver in first, and anything else, including no
        // origin, goes to the BreadcrumbReceiver in second. A null receiver drops the event
        // silently.
        val analyticsConnector: EventReceiver? = if ("clx" == origin) {
            first as OriginReceiver?
        } else second as BreadcrumbReceiver?

        analyticsConnector?.onEvent(name, params)

    }

    override fun barcodeResult(result: BarcodeResult) {


        // Kind 22 expects the intercross BarcodeScanFragment in first; every other kind expects
        // the wish-factory fragment. Both expect a ScanBinding in second.
        when (kind) {
            22 -> {
                // Results without decoded text are ignored.
                val rawResult = result.result.text ?: return

                val frag = (first as BarcodeScanFragment)

                // A detached fragment would throw on getString and navigation, so results arriving
                // after detach are dropped.
                if (!frag.isAdded) return

                val barcode = rawResult.toString()
                val binding = (second as ScanBinding)

                binding.barcodeScanner.statusView.text = frag.getString(R.string.scan_status_scanned)


                // With no arguments only the "scanned" status is shown. Mode 0 fills the female
                // value, mode 1 searches events, and mode 2 fills the cross slots; other modes do
                // nothing further.
                val args = frag.arguments
                if (args != null) {
                    when (args.getInt("mode")) {
                        // The barcode goes straight into the shared model's female value, and the
                        // scanner screen is popped off the back stack.
                        0 -> {

                            binding.barcodeScanner.setStatusText(frag.getString(R.string.scan_status_done))

                            frag.sharedModel().femaleLive.value.value = barcode

                            NavHostFragment.findNavController(frag)
                                .popBackStack()
                        }

                        1 -> {

                            binding.barcodeScanner.setStatusText(frag.getString(R.string.scan_status_search))

                            // A barcode is first matched as an event id; only when no event
                            // matches is it tried as a parent code.
                            val cross = frag.events.firstOrNull { it.eventDbId == barcode }

                            if (cross == null) {

                                val plant = frag.parents.firstOrNull { it.codeId == barcode }

                                if (plant != null) {

                                    val context = frag.context ?: return

                                    // Collects every event in which the scanned plant is the
                                    // female or the male parent. The dialog lists their event ids,
                                    // and the title changes when the list is empty.
                                    val events =
                                        frag.events.filter {
                                            it.femaleObsUnitDbId == plant.codeId || it.maleObsUnitDbId == plant.codeId
                                        }
                                    // The camera is paused before the dialog is shown; the
                                    // dialog's item, dismiss and cancel handlers take over from
                                    // here.
                                    frag.mBarcodeScanner.barcodeView.pause()

                                    val dialog =
                                        AlertDialog.Builder(context).setTitle(
                                            if (events.isEmpty()) frag.getString(R.string.scan_parent_no_events)
                                            else frag.getString(R.string.scan_parent_events)
                                        )
                                            .setItems(
                                                events.map { it.eventDbId }.toTypedArray(),
                                                ItemClickAdapter(PickHandler(frag, 6), 1, events)
                                            ).setOnDismissListener(ActionAdapter(1, CreateHandler(frag, 8)))
                                            .setNegativeButton(
                                                R.string.scan_dialog_cancel,
                                                DialogActions(10)
                                            )
                                    dialog.create().show()
                                }
                            } else {

                                // An event with a null id navigates with -1.
                                val id = cross.id?.toLong() ?: -1L

                                NavHostFragment.findNavController(frag)
                                    .navigate(
                                        OpenEventDirections(id)
                                    )
                            }
                        }

                        2 -> {

                            binding.barcodeScanner.setStatusText(frag.getString(R.string.scan_status_cross))


                            // The preference only swaps which parent slot fills first: false fills
                            // female, then male, then cross; true fills male, then female, then
                            // cross.
                            val parents =
                                frag.prefs.value.getBoolean(frag.keyUtil.value.getSortByParents(), false)

                            val crossImage = binding.crossImage
                            val femaleImage = binding.femaleImage
                            val maleImage = binding.maleImage


                            //depending on the user selected mode, open first,second,or third slot
                            if (!parents) {

                                val firstCode = (frag.sharedModel()
                                    .femaleSlot().value as String?) ?: ""

                                // Example, female first: scan 1 fills the empty female slot with a
                                // red overlay and schedules a rescan after 2 s; scan 2 fills male
                                // with blue; scan 3 fills cross with green and finishes. Once all
                                // three are filled, further scans are ignored.
                                if (firstCode.isEmpty()) {
                                    frag.sharedModel().femaleSlot().postValue(barcode)
                                    femaleImage.setImageBitmap(result.getBitmapWithResultPoints(Color.RED))
                                    Handler().postDelayed(RescanTask(frag, 0), 2000L)

                                } else {

                                    val secondCode = (frag.sharedModel()
                                        .maleSlot().value as String?) ?: ""

                                    if (secondCode.isEmpty()) {
                                        frag.sharedModel().maleSlot().postValue(barcode)
                                        maleImage.setImageBitmap(result.getBitmapWithResultPoints(Color.BLUE))

                                        // When the cross name is skipped or auto-finish is on,
                                        // filling the second parent ends the scan at once with a
                                        // feedback signal.
                                        if (frag.settings.skipCrossName || frag.settings.autoFinish) {
                                            val ctx =
                                                frag.requireContext()
                                            FeedbackHelper(ctx)
                                                .signal(true)
                                            frag.finishScan()
                                        } else {
                                            Handler().postDelayed(RescanTask(frag, 1), 2000L)
                                        }

                                    } else {

                                        val crossCode = (frag.sharedModel()
                                            .crossSlot().value as String?) ?: ""

                                        if (crossCode.isEmpty()) {

                                            // Under skipCrossName or autoFinish a third code is
                                            // never stored, so the scan is ignored.
                                            if (frag.settings.skipCrossName || frag.settings.autoFinish) {
                                                return
                                            }

                                            frag.sharedModel().crossSlot().postValue(barcode)
                                            crossImage.setImageBitmap(result.getBitmapWithResultPoints(Color.GREEN))
                                            val ctx =
                                                frag.requireContext()
                                            FeedbackHelper(ctx)
                                                .signal(true)
                                            frag.finishScan()

                                        } else return

                                    }

                                }


                            } else {
                                // Mirror of the branch above with male first. The rescan tasks get
                                // codes 2 and 3 instead of 0 and 1.
                                val firstCode = (frag.sharedModel()
                                    .maleSlot().value as String?) ?: ""

                                if (firstCode.isEmpty()) {
                                    frag.sharedModel().maleSlot().postValue(barcode)
                                    maleImage.setImageBitmap(result.getBitmapWithResultPoints(Color.BLUE))
                                    Handler().postDelayed(RescanTask(frag, 2), 2000L)
                                } else {

                                    val secondCode = (frag.sharedModel()
                                        .femaleSlot().value as String?) ?: ""


                                    if (secondCode.isEmpty()) {
                                        frag.sharedModel().femaleSlot().postValue(barcode)
                                        femaleImage.setImageBitmap(result.getBitmapWithResultPoints(Color.RED))
                                        if (frag.settings.skipCrossName || frag.settings.autoFinish) {
                                            val ctx =
                                                frag.requireContext()
                                            FeedbackHelper(ctx)
                                                .signal(true)
                                            frag.finishScan()
                                        } else {
                                            Handler().postDelayed(RescanTask(frag, 3), 2000L)
                                        }
                                    } else {

                                        val crossCode = (frag.sharedModel()
                                            .crossSlot().value as String?) ?: ""

                                        if (crossCode.isEmpty()) {

                                            if (frag.settings.skipCrossName || frag.settings.autoFinish) {
                                                return
                                            }

                                            frag.sharedModel().crossSlot().postValue(barcode)
                                            crossImage.setImageBitmap(result.getBitmapWithResultPoints(Color.GREEN))
                                            val ctx =
                                                frag.requireContext()
                                            FeedbackHelper(ctx)
                                                .signal(true)
                                            frag.finishScan()

                                        } else return
                                    }


                                }

                            }
                        }
                    }
                }
            }

            else -> {
                // The wish-factory flow shows both statuses at once and navigates on every decoded
                // barcode.
                val rawResult = result.result.text ?: return

                val frag = first as WishBarcodeScanFragment

                if (!frag.isAdded) return

                val barcode = rawResult.toString()

                val binding = second as ScanBinding
                binding.barcodeScanner.statusView.text = frag.getString(R.string.scan_status_scanned)
                binding.barcodeScanner.setStatusText(frag.getString(R.string.scan_status_done))

                val navController = NavHostFragment.findNavController(frag)

                // Rescanning from scan_child returns to scan_child, and any other destination,
                // including none, leads to scan_mother.
                val currentDestinationId = navController.currentBackStackEntry?.destination?.id

                val nextId = when (currentDestinationId) {
                    R.id.scan_child -> R.id.scan_child
                    else -> R.id.scan_mother
                }

                // The female name and id are forwarded from this fragment's arguments; when they
                // are missing, the bundle carries null for "name" and "id".
                navController.navigate(
                    nextId, bundleOf(
                        Pair(
                            "barcode", barcode
                        ), Pair("name", frag.arguments?.getString("femaleName")),
                        Pair("id", frag.arguments?.getString("femaleId"))
                    )
                )
            }
        }

    }

    /**
     * Candidate points are ignored; only decoded results in barcodeResult are acted on.
     */
    override fun possibleResultPoints(resultPoints: List<Point>) {

    }

    /**
     * Reuses the holder's record or takes a new one from the InfoRecord pool, stores the
     * post-layout info and sets bit 8 (POST), which popCallback(holder, 8) later consumes.
     */
    fun setPostHook(holder: ViewHolder, callback: ItemHolderInfo) {
        val records = first as SimpleArrayMap<ViewHolder, InfoRecord>
        var info = records[holder]
        if (info == null) {
            info = InfoRecord.obtain()
            records.put(holder, info)
        }
        info.postInfo = callback
        info.flags = info.flags or 8
    }

    /**
     * Registers the same function under each of its names in the map held in first. A later
     * registration for an existing name replaces the earlier one, and resolveRequest looks names
     * up here.
     */
    fun indexEntries(
        sValue: InterpreterFunction,
    ) {

        for (key in sValue.names as ArrayList<FunctionName>) {

            (first as HashMap<String, InterpreterFunction>)[key.toString()] = sValue
        }

    }

    /**
     * Defines the name held in second on a new child of the scope in first, so the bound value is
     * visible to the child and its descendants without changing the parent scope.
     */
    override fun bind(value: InterpreterValue): Scope {
        val request = (first as Scope).child()
        request.define(second as String?, value)
        return request
    }

    /**
     * Expects the link Uri in first and a FragmentActivity in second.
     */
    override fun perform() {
        val activity = (second as FragmentActivity)
        val websiteIntent = Intent(Intent.ACTION_VIEW)
        websiteIntent.data = first as Uri?
        try {
            // Any exception from startActivity, such as no app able to view the link, is turned
            // into a short toast instead of propagating.
            activity.startActivity(websiteIntent)
        } catch (ignored: Exception) {
            Toast.makeText(
                activity, R.string.open_link_failed,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Pure pass-through to the wrapped callback in first.
     */
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return (first as ActionMode.Callback).onActionItemClicked(mode, item)

    }

    /**
     * Order matters: the wrapped callback hears about the destroy first, and then the delegate's
     * popup, fade, app callback, action mode field, insets and back handling are torn down.
     */
    override fun onDestroyActionMode(mode: ActionMode?) {

        (first as ActionMode.Callback).onDestroyActionMode(mode)

        val delegate = (second as ActivityDelegate)

        // Cancels any pending show of the popup so it cannot appear after the mode has ended.
        if (delegate.actionModePopup != null) {
            delegate.window.decorView.removeCallbacks(
                delegate.showActionModePopup
            )
        }
        if (delegate.actionModeView != null) {
            // Any running fade is cancelled before the fade-out starts, so two animations never
            // drive the view's alpha at once; the new animator is kept in fadeAnim so a later call
            // can cancel it in turn.
            delegate.fadeAnim?.cancel()
            val showAnim = ViewCompat.animate(delegate.actionModeView!!)
            showAnim.alpha(0.0f)
            delegate.fadeAnim = showAnim
            showAnim.setListener(FadeOutListener(2, this))
        }
        (delegate.callback as AppCompatCallback).onSupportActionModeFinished(delegate.actionMode)
        // Cleared after the app callback has been given the finished mode, so the callback still
        // receives the mode object rather than null.
        delegate.actionMode = null
        val content =
            delegate.subDecor
        ViewCompat.requestApplyInsets(content)
        // Runs after actionMode is null, so the back callback is updated for a state with no
        // active mode.
        delegate.updateBackCallback()

    }

    /**
     * Pure pass-through to the wrapped callback in first.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return (first as ActionMode.Callback).onCreateActionMode(mode, menu)
    }

    /**
     * Compares the point with the width and height of the BitMatrix held in first.
     */
    fun isInBounds(point: Point): Boolean {
        return point.x >= 0 && point.x < (first as BitMatrix)!!.width && point.y > 0 && point.y < (first as BitMatrix)!!.height
    }

    /**
     * Forgets a holder in both structures: its entry in the old-changed map in second and its
     * record in first.
     */
    fun removeInfo(holder: ViewHolder) {
        val oldChangedHolders = (second as LongArrayMap<ViewHolder>)
        // Scans from the end and compares by identity; only the first match found is marked, and
        // the loop stops there.
        var index: Int = oldChangedHolders.size() - 1
        while (index >= 0) {

            if (holder === oldChangedHolders.valueAt(index)) {

                val values = oldChangedHolders.values
                // Entries are only marked DELETED and the map is flagged as holding garbage, so
                // the slot is reclaimed lazily instead of shifting the arrays now.
                if (values[index] !== Markers.DELETED) {
                    values[index] = Markers.DELETED

                    oldChangedHolders.garbage = true
                }
                break
            }

            index--
        }
        // The record is cleared before it goes back to the pool, so a later obtain() never sees
        // stale flags or infos.
        val info = (first as SimpleArrayMap<ViewHolder, InfoRecord>).remove(holder)
        if (info != null) {
            info.flags = 0
            info.preInfo = null
            info.postInfo = null
            InfoRecord.pool.release(info)
        }
    }

    /**
     * Resets every position entry to -1 while keeping the array's size, and drops the span list
     * entirely.
     */
    fun clearIndices() {
        if (first != null) {
            Arrays.fill((first as IntArray?)!!, -1)
        }
        second = null
    }

    /**
     * Creates an empty marker file named by first in the root directory of the FileStore in
     * second.
     */
    fun createMarker() {
        val name = first as String
        try {
            val store = second as FileStore
            // createNewFile returns false without error when the file already exists, so repeated
            // calls are harmless.
            File(store.rootDir as File, name).createNewFile()
        } catch (e: IOException) {
            // IO failures are logged rather than thrown, so callers cannot tell whether the marker
            // exists.
            Log.e("FirebaseCrashlytics", "Error creating marker: $name", e)
        }
    }

    /**
     * flag must be 4 (PRE) or 8 (POST). Other values throw if their bits are set; otherwise null is
     * returned. The record is recycled once neither 4 nor 8 remains, whatever other bits are left.
     * Example: flags 13, pop 4 gives 9, then pop 8 gives 1, so the record is released.
     */
    fun popCallback(holder: ViewHolder, flag: Int): ItemHolderInfo? {
        val records = first as SimpleArrayMap<ViewHolder, InfoRecord>
        val index = records.indexOfKey(holder)
        if (index >= 0) {
            val info = records.valueAt(index)
            if (info != null) {
                val flags = info.flags
                // When the requested bit is not set, the record is left untouched and null is
                // returned.
                if (flags and flag != 0) {
                    val remaining = flags and flag.inv()
                    info.flags = remaining
                    val result: ItemHolderInfo?
                    if (flag == 4) {
                        result = info.preInfo
                    } else if (flag == 8) {
                        result = info.postInfo
                    } else {
                        throw IllegalArgumentException("Must provide flag PRE or POST")
                    }
                    // 12 is 4 or 8, so the record is recycled only when neither PRE nor POST
                    // remains.
                    if (remaining and 12 == 0) {
                        records.removeAt(index)
                        info.flags = 0
                        info.preInfo = null
                        info.postInfo = null
                        InfoRecord.pool.release(info)
                    }
                    return result
                }
            }
        }
        return null
    }

    /**
     * Clears only bit 1 and leaves the record in place; a holder with no record is ignored.
     */
    fun clearAddedFlag(holder: ViewHolder) {
        val info = (first as SimpleArrayMap<ViewHolder, InfoRecord>)[holder] ?: return
        info.flags = (info.flags and 1.inv())
    }

    /**
     * Kind 8 lists the collected entries, kind 14 prints the two slots as bounds, and any other
     * kind uses the default object string.
     */
    override fun toString(): String {
        when (kind) {

            // Example: second an ArrayList and entries ["a=1", "b=2"] give "ArrayList{a=1, b=2}".
            // A null second throws here.
            8 -> {
                val stringBuilder = StringBuilder(100)
                stringBuilder.append(second!!.javaClass.simpleName).append('{')
                val length: Int = (first as ArrayList<*>).size
                for (i in 0 until length) {
                    stringBuilder.append((first as ArrayList<*>)[i] as String)
                    if (i < length - 1) {
                        stringBuilder.append(", ")
                    }
                }
                return stringBuilder.append('}').toString()
            }


            14 -> {
                return "Bounds{" +
                        "lower=" + first +
                        " upper=" + second +
                        "}"
            }

            else -> {
                return super.toString()
            }
        }

    }

    /**
     * Walks the segment from a to b over the BitMatrix in first with a Bresenham-style line and
     * counts changes between set and unset pixels. Coordinates are truncated toward zero, and the
     * end pixel b itself is never sampled.
     */
    fun countLineTransitions(
        a: Point,
        b: Point,
    ): Int {

        var fromX: Int = a.x.toInt()

        var fromY: Int = a.y.toInt()

        var toX: Int = b.x.toInt()

        var toY: Int = b.y.toInt()

        var transitions = 0

        // For steep lines x and y are swapped, so the loop always steps along the longer axis and
        // visits one pixel per unit of it.
        val steep = Math.abs(toY - fromY) > Math.abs(toX - fromX)

        if (steep) {
            var temp = fromX
            fromX = fromY
            fromY = temp

            temp = toX
            toX = toY
            toY = temp
        }

        val dx =
            Math.abs(toX - fromX)
        val dy =
            Math.abs(toY - fromY)

        // Starting the error at minus half of dx places each y step near the middle of its run
        // instead of at its start.
        var err = -dx / 2
        val ystep = if (fromY < toY) 1 else -1
        val xstep = if (fromX < toX) 1 else -1


        // The start pixel seeds the comparison, so the first loop pass, which samples it again,
        // adds no transition.
        var lastPixel = (first as BitMatrix)!!.get(
            if (steep) fromY else fromX,
            if (steep) fromX else fromY
        )

        //loop through each pixel of the line and check if it changes from bit to no bit or vice versa
        while (fromX != toX) {
            val pixel = (first as BitMatrix)!!.get(
                if (steep) fromY else fromX,
                if (steep) fromX else fromY
            )

            if (pixel != lastPixel) {
                transitions++
                lastPixel = pixel
            }

            err += dy
            if (err > 0) {
                // When y has already reached its target, the walk stops early rather than stepping
                // past it.
                if (fromY == toY) break
                fromY += ystep
                err -= dx
            }
            fromX += xstep
        }

        return transitions
    }

    /**
     * Example: with force false, a pending result mapped to false is left alone and one mapped to
     * true is failed; with force true, every tracked entry is failed.
     */
    fun failPending(force: Boolean, status: Status) {
        // Each weak map is copied while holding its own lock, and the failures run on the copies,
        // so the live maps can change during the callbacks without a concurrent-modification
        // error.
        val results = synchronized(first as Map<*, *>) {
            HashMap(first as Map<*, *>)
        }
        val sources = synchronized(second as Map<*, *>) {
            HashMap(second as Map<*, *>)
        }
        // forceFailureUnlessReady leaves results that are already ready untouched.
        for ((key, value) in results) {
            if (force || value as Boolean) {
                (key as BasePendingResult<*>).forceFailureUnlessReady(status)
            }
        }
        // trySetException does nothing to a task that has already completed, so each source can be
        // failed at most once.
        for ((key, value) in sources) {
            if (!force && !(value as Boolean)) {
                continue
            }
            (key as TaskCompletionSource<*>).trySetException(ApiException(status))
        }
    }

    /**
     * Kind 5 forwards every upstream value through the StreamOperator in second. Any other kind
     * runs the upstream through catchErrors and passes a caught exception to the CatchBlock in
     * second.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            5 -> {
                val complete = ForwardingCollector(collector, second as StreamOperator, 0)
                (first as Flow<Any?>).collect(complete)
            }

            else -> {
                // A null result means the upstream finished normally, so the catch block runs only
                // on failure.
                val exception = catchErrors(first as Flow<Any?>, collector)
                if (exception != null) {
                    (second as CatchBlock).invoke(collector, exception)
                }
            }
        }
    }

    /**
     * Keeps every index that has no stored value at -1.
     */
    fun ensureCapacity(index: Int) {
        // The first array has max(index, 10) + 1 slots, so it is never empty, which the doubling
        // below relies on to grow at all.
        if (first == null) {
            val newValues = IntArray(Math.max(index, 10) + 1)
            first = newValues
            Arrays.fill(newValues, -1)
            return
        }
        if (index >= (first as IntArray?)!!.size) {
            val n = (first as IntArray?)!!.size
            var newSize: Int = n
            // Example: size 11 and index 30 grow to 22 and then to 44; only the new tail is filled
            // with -1.
            while (newSize <= index) newSize *= 2
            val copy = IntArray(newSize)
            System.arraycopy(
                first as IntArray?,
                0,
                copy,
                0,
                (first as IntArray?)!!.size
            )
            first = copy
            Arrays.fill(
                (first as IntArray?)!!, n, copy.size, -1
            )
        }
    }

    /**
     * Only acts when the array exists and positionStart lies inside it; otherwise nothing changes,
     * including the spans.
     */
    fun insertRange(positionStart: Int, itemCount: Int) {
        if (first != null && positionStart < (first as IntArray?)!!.size) {
            ensureCapacity(positionStart + itemCount)
            // Shifts entries right by itemCount; values pushed past the end are dropped. Example:
            // [5, 6, 7, 8, -1, ...] with start 1 and count 2 becomes [5, -1, -1, 6, 7, 8, ...].
            System.arraycopy(
                first as IntArray?,
                positionStart,
                first as IntArray?,
                positionStart + itemCount,
                (first as IntArray?)!!.size - positionStart - itemCount
            )
            Arrays.fill(
                (first as IntArray?)!!, positionStart, positionStart + itemCount, -1
            )
            // Iterating backwards gives the same result as forwards here; every span at or after
            // positionStart is moved.
            if (second != null) {
                var i: Int = (second as ArrayList<*>).size - 1
                while (i >= 0) {
                    val span =
                        (second as ArrayList<*>)[i] as FullSpanItem
                    // Spans at or after positionStart move with their items.
                    if (span.position >= positionStart) {
                        span.position += itemCount
                    }
                    i--
                }
            }
        }
    }

    /**
     * Removed positions close up, the freed tail is filled with -1, and spans are updated to
     * match.
     */
    fun removeRange(positionStart: Int, itemCount: Int) {
        if (first != null && positionStart < (first as IntArray?)!!.size) {
            ensureCapacity(positionStart + itemCount)
            System.arraycopy(
                first as IntArray?,
                positionStart + itemCount,
                first as IntArray?,
                positionStart,
                (first as IntArray?)!!.size - positionStart - itemCount
            )
            // Example: [1, 2, 3, 4, 5] with start 1 and count 2 becomes [1, 4, 5, -1, -1].
            Arrays.fill((first as IntArray?)!!,
                (first as IntArray?)!!.size - itemCount,
                (first as IntArray?)!!.size,
                -1
            )
            if (second != null) {
                var i: Int = (second as ArrayList<*>).size - 1
                while (i >= 0) {
                    val span =
                        (second as ArrayList<*>)[i] as FullSpanItem
                    // Example: spans at 2, 5 and 9 with start 4 and count 3: 2 stays, 5 lies in
                    // the removed range and is deleted, and 9 moves to 6. Walking backwards keeps
                    // removeAt from skipping the next span.
                    if (span.position >= positionStart) {
                        if (span.position < positionStart + itemCount) {
                            (second as ArrayList<*>).removeAt(i)
                        } else {
                            span.position -= itemCount
                        }
                    }
                    i--
                }
            }
        }
    }

    /**
     * Resolves a function call against the names registered by indexEntries, falling back to the
     * default function in second for unknown names.
     */
    fun resolveRequest(
        scope: Scope,
        statement: InterpreterValue,
    ): InterpreterValue {

        // The scope is checked before anything else, so even a non-call statement fails on an
        // invalid scope.
        ScopeChecks.checkScope(scope)

        if (statement is FunctionCall) {

            val call = statement

            val args = call.args

            // A registered name wins over the fallback; the fallback receives the call's own name,
            // so one default can serve many names.
            val target = if ((first as HashMap<String, InterpreterFunction>).containsKey(call.name)) {
                (first as HashMap<String, InterpreterFunction>)[call.name]
            } else {
                second as InterpreterFunction
            }

            return target!!.call(call.name, scope, args)
        }

        // Any statement other than a FunctionCall is returned unchanged, without being evaluated.
        return statement
    }
}
