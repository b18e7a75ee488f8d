/*
 * Runs one of several small jobs chosen by an integer action code, casting owner and payload to
 * the types that code expects, so one Runnable class can be posted to handlers, executors or the
 * UI thread. The branches cover swapping a camera surface, running a task and then scheduling the
 * next one, moving or loading a picked storage tree, opening a searched preference, completing
 * lazy providers and futures, setting up a thread before running work, forcing an event upload,
 * finishing a scheduled job, and turning a barcode scan into a result Intent. Instances share no
 * state. Pairing a code with the wrong owner or payload types fails with a ClassCastException, and
 * any code outside 0 to 15 falls into the scan branch.
 */
package app.ar

import android.app.Activity
import android.app.job.JobParameters
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.StrictMode
import android.util.Log
import android.view.Surface
import android.view.View
import androidx.fragment.app.FragmentActivity
import activity.ActivityBase
import androidx.activity.OnBackPressedDispatcher as BackDispatcher
import androidx.navigation.fragment.NavHostFragment
import background.Dispatch
import app.callbacks.TaggedHolder
import components.LazyProvider
import components.PendingResults
import databinding.CrossProjectCreatorBinding
import com.google.zxing.ResultMetadataType
import app.dispatch.CallbackDispatcher
import androidx.documentfile.provider.DocumentFile
import iteration.Iterations
import com.google.android.datatransport.Priority as EventPriority
import executors.Releaser
import typeface.FontRetrievalCallback
import com.google.firebase.inject.Provider
import model.CrossProject
import androidx.preference.PreferenceManager
import reporting.PriorityDispatcher
import com.google.android.datatransport.runtime.TransportContext as EventContext
import runtime.EventRuntime
import com.journeyapps.barcodescanner.BarcodeResult
import app.scan2.ScanController
import com.bytehamster.lib.preferencesearch.SearchPreferenceResult as PreferenceTarget
import settings.SettingsWriter
import app.clicks.DocumentPickerFragment
import app.clicks.TreeLoadTask
import app.clicks.TreePickerFragment
import app.clicks.UriLoadTask
import tasks.PostedTask
import threads.TaskFuture
import threads.ThreadConfig
import com.bytehamster.lib.preferencesearch.SearchPreference
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import org.garvobex.intercross.R
import org.garvobex.intercross.activities.MainActivity
import org.garvobex.intercross.fragments.CrossProjectCreatorFragment

/**
 * All three values are read only inside run, and action decides how owner and payload are cast.
 */
class SwitchRunnable(
    val owner: Any?,
    val action: Int,
    val payload: Any?,
) : Runnable {

    private fun addProvider() {
        val pendingResults = this.owner as PendingResults
        val provider = this.payload as Provider<Any>
        synchronized(pendingResults) {
            // A null values list means results are not being collected yet, so the provider is
            // queued as it is. Once values exists, the provider is resolved at once through get()
            // and only its value is stored. The lock on pendingResults keeps the null check and
            // the add together, so a provider cannot slip between the two states.
            if (pendingResults.values == null) {
                pendingResults.providers.add(provider)
            } else {
                pendingResults.values!!.add(provider.get())
            }
        }
    }

    override fun run() {
        when (this.action) {
            // The old texture and surface are read before the assignments so they can be released
            // afterwards. They are released only after the listener check passes, so when a
            // listener is found the exception propagates and the old pair stays unreleased.
            0 -> {
                val cameraSurfaceView = this.owner as CameraSurfaceView
                val surfaceTexture = cameraSurfaceView.surfaceTexture
                val surface = cameraSurfaceView.surface
                val newTexture = this.payload as SurfaceTexture
                val newSurface = Surface(newTexture)
                cameraSurfaceView.surfaceTexture = newTexture
                cameraSurfaceView.surface = newSurface
                val iterator = cameraSurfaceView.listeners.iterator()
                // no listener may be registered at this point
                if (iterator.hasNext()) {
                    throw Iterations.unexpectedElement(iterator)
                }
                surfaceTexture?.release()
                surface?.release()
            }
            // scheduleNext sits in finally, so the releaser moves on even when the task throws.
            // Code 13 does the same with owner and payload swapped.
            1 -> {
                val runnable = this.owner as Runnable
                val releaser = this.payload as Releaser
                try {
                    runnable.run()
                } finally {
                    releaser.scheduleNext()
                }
            }
            2 -> {
                val documentPickerFragment = this.owner as DocumentPickerFragment
                val data = this.payload as Uri
                val context = documentPickerFragment.context
                // A null context means the fragment is detached. In that case only the UI-thread
                // step at the end can still run, and it is also skipped when activity is null.
                if (context != null) {
                    val contentResolver = context.contentResolver
                    // The saved storage directory is the one moved from. Nothing below runs
                    // unless a grant exists and a directory is saved.
                    if (contentResolver.persistedUriPermissions.isNotEmpty()) {
                        val saved = storage.StorageUtils.getRootDirectory(context)
                        if (saved != null) {
                            // The grant for the new tree is persisted before the copy is queued,
                            // so the background task and later launches can open it.
                            contentResolver.takePersistableUriPermission(data, 3)
                            val newDirectory = DocumentFile.fromTreeUri(context, data)
                            val oldDirectory = saved
                            val fragmentContext = documentPickerFragment.context
                            if (fragmentContext != null) {
                                val fileNames = documentPickerFragment.fileNames
                                if (fileNames != null) {
                                    // The copy from the saved directory into newDirectory runs on
                                    // the background Dispatch. It is skipped when the fragment has
                                    // lost its context or has no fileNames list.
                                    Dispatch.execute(
                                        UriLoadTask(oldDirectory, fragmentContext, fileNames, newDirectory, documentPickerFragment, null)
                                    )
                                }
                            }
                            // Every persisted grant other than data is dropped: with grants for A
                            // and data, only A is released. This happens right after the task is
                            // queued, not after the copy finishes.
                            if (contentResolver.persistedUriPermissions.isNotEmpty()) {
                                for (permission in contentResolver.persistedUriPermissions) {
                                    if (permission.uri != data) {
                                        contentResolver.releasePersistableUriPermission(permission.uri, 3)
                                    }
                                }
                            }
                        }
                    }
                }
                // This runs whether or not a move happened, so the fragment's follow-up also fires
                // when the move was skipped.
                documentPickerFragment.activity?.runOnUiThread(ActionRunnable(1, documentPickerFragment))
            }
            // Queues the tree load in the background with the default shared preferences, then
            // posts the fragment's UI-thread step. requireContext throws if the fragment is
            // detached.
            3 -> {
                val treePickerFragment = this.owner as TreePickerFragment
                val data = this.payload as Uri
                val preferences = PreferenceManager.getDefaultSharedPreferences(treePickerFragment.requireContext())
                Dispatch.execute(TreeLoadTask(treePickerFragment, data, preferences, null))
                treePickerFragment.activity?.runOnUiThread(ActionRunnable(2, treePickerFragment))
            }
            // Opens the screen that holds a preference picked from search results, after first
            // removing the search overlay. The !! on that lookup throws if no fragment with the
            // tag is attached.
            4 -> {
                val mainActivity = this.owner as MainActivity
                val target = this.payload as PreferenceTarget
                val fragment = mainActivity.preferencesFragment
                if (fragment != null) {
                    val supportFragmentManager = (fragment.activity as MainActivity).supportFragmentManager
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.remove(supportFragmentManager.findFragmentByTag("SearchPreferenceFragment")!!)
                    transaction.commit()
                    val key = target.key
                    val resourceId = target.resourceFile
                    // Entries from database_preferences are shown on the current fragment, so its
                    // search entry is hidden and the fragment is rebuilt with the key as root.
                    // Each other resource maps to one navigation destination, and an unlisted
                    // resource throws.
                    if (resourceId == R.xml.database_preferences) {
                        val preference = fragment.findPreference<SearchPreference>("searchPreference")
                        preference?.isVisible = false
                        fragment.onCreatePreferences(null, key)
                        // The PostedTask is posted to this thread's looper instead of being run
                        // directly, so it runs after the current pass, including the rebuild, has
                        // finished.
                        Handler().post(PostedTask(target, 13, fragment))
                    } else {
                        val navController = NavHostFragment.findNavController(fragment)
                        val destination = when (resourceId) {
                            R.xml.parent_order_preferences -> R.id.parent_order_settings
                            R.xml.brapi_preferences -> R.id.brapi_settings
                            R.xml.file_import_preferences -> R.id.file_import_settings
                            R.xml.cross_name_preferences -> R.id.cross_name_settings
                            else -> throw RuntimeException()
                        }
                        navController.navigate(destination, null)
                        // The preference is shown and highlighted on the screen navigated to.
                        fragment.parentFragmentManager.executePendingTransactions()
                        // The cast assumes the new primary navigation fragment is a
                        // PreferenceFragmentCompat. Any other fragment there throws.
                        val shown = fragment.parentFragmentManager.primaryNavigationFragment as androidx.preference.PreferenceFragmentCompat
                        shown.onCreatePreferences(null, key)
                        Handler().post(PostedTask(target, 13, shown))
                    }
                }
            }
            5 -> {
                val callback = this.owner as FontRetrievalCallback
                // The typeface may be null, and the callback gets it on whatever thread runs this.
                callback.onFontRetrieved(this.payload as Typeface?)
            }
            6 -> {
                val lazyProvider = this.owner as LazyProvider
                val provider = this.payload as Provider<Any>
                // A delegate other than EMPTY means a provider was already supplied, so a second
                // call throws.
                if (lazyProvider.delegate !== LazyProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the lock, the waiting handler is taken and cleared and the delegate is
                // set, so later readers see the new delegate. The handler is called after the lock
                // is released, and the !! throws if none was waiting.
                val changeListener = synchronized(lazyProvider) {
                    val current = lazyProvider.handler
                    lazyProvider.handler = null
                    lazyProvider.delegate = provider
                    current
                }
                changeListener!!.handle(provider)
            }
            7 -> addProvider()
            // The priority and any StrictMode policy are set on the running thread before the
            // payload runs, so they apply to the payload and stay in force on that thread
            // afterwards.
            8 -> {
                val threadConfig = this.owner as ThreadConfig
                android.os.Process.setThreadPriority(threadConfig.priority)
                val threadPolicy = threadConfig.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                (this.payload as Runnable).run()
            }
            9 -> {
                val callable = this.owner as Callable<*>
                // The future is carried inside the TaggedHolder's own payload rather than being
                // this payload directly.
                val future = (this.payload as TaggedHolder).payload as TaskFuture<Any?>
                // The future gets either the callable's result or its exception. Only Exception is
                // caught, so an Error propagates without completing the future.
                try {
                    future.set(callable.call())
                } catch (e: Exception) {
                    future.setException(e)
                }
            }
            10 -> {
                val settingsWriter = this.owner as SettingsWriter
                // The content may be null and is passed through unchanged.
                val content = this.payload as String?
                settingsWriter.write(content, false)
            }
            11 -> {
                // Hides the loading view, copies the first project's name into the name field and
                // navigates up. The !! throws on a null list and first() throws on an empty one.
                val crossProjectCreatorFragment = this.owner as CrossProjectCreatorFragment
                (crossProjectCreatorFragment.getBinding() as CrossProjectCreatorBinding).loadingView.visibility = View.INVISIBLE
                val binding = crossProjectCreatorFragment.getBinding() as CrossProjectCreatorBinding
                val projects = (this.payload as List<CrossProject>?)!!
                binding.nameText.setText(projects.first().name)
                NavHostFragment.findNavController(crossProjectCreatorFragment).navigateUp()
            }
            12 -> {
                val fragmentActivity = this.owner as FragmentActivity
                val dispatcher = this.payload as BackDispatcher
                // Registers the back dispatcher with the activity through ActivityBase's accessor.
                ActivityBase.`_access$addObserverForBackInvoker`(fragmentActivity, dispatcher)
            }
            13 -> {
                val runnable = this.payload as Runnable
                val releaser = this.owner as Releaser
                try {
                    runnable.run()
                } finally {
                    releaser.scheduleNext()
                }
            }
            14 -> {
                // Copies the transport's context with HIGHEST priority and has the runtime's
                // uploader send events for it. The latch is counted down afterwards, so a waiting
                // thread resumes once the attempt ends.
                val priorityDispatcher = this.owner as PriorityDispatcher
                try {
                    val transport = priorityDispatcher.transport
                    val priority = EventPriority.HIGHEST
                    val eventContext = (transport.context as EventContext).withPriority(priority)
                    EventRuntime.getInstance().uploader.upload(eventContext, 1)
                } catch (e: Exception) {
                    // failures are ignored; the latch is released regardless
                }
                (this.payload as CountDownLatch).countDown()
            }
            // Finishes the job with false, so the scheduler is not asked to reschedule it.
            15 -> (this.owner as JobInfoSchedulerService).jobFinished(this.payload as JobParameters, false)

            else -> {
                // The scan controller is reached through the dispatcher's target, and its activity
                // receives the result.
                val scanController = (this.owner as CallbackDispatcher).target as ScanController
                val saveImage = scanController.saveImage
                val barcodeResult = this.payload as BarcodeResult
                val captureActivity = scanController.activity
                var imagePath: String? = null
                // With saveImage on, the scan bitmap is written as a JPEG at quality 100 to a temp
                // file in the cache directory. An IOException is only logged, and the result is
                // then sent without an image path.
                if (saveImage) {
                    val barcodeBitmap = barcodeResult.getBitmap()
                    try {
                        val imageFile = File.createTempFile("barcodeimage", ".jpg", captureActivity.getCacheDir())
                        val fileOutputStream = FileOutputStream(imageFile)
                        barcodeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                        fileOutputStream.close()
                        imagePath = imageFile.getAbsolutePath()
                    } catch (e: IOException) {
                        Log.w("i", "Unable to create temporary file and store bitmap! $e")
                    }
                }
                val intent = Intent("com.google.zxing.client.android.SCAN")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
                // The decoded text and format name are always added. Every other extra below
                // depends on data being present.
                intent.putExtra("SCAN_RESULT", barcodeResult.result.text)
                val decodeResult = barcodeResult.result
                intent.putExtra("SCAN_RESULT_FORMAT", decodeResult.barcodeFormat.toString())
                val rawBytes = decodeResult.rawBytes
                // Raw bytes are added only when present and non-empty.
                if (rawBytes != null && rawBytes.size > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes)
                }
                val resultMetadata = decodeResult.resultMetadata
                if (resultMetadata != null) {
                    // Each metadata extra is added only when its key has a value, and the
                    // orientation is converted to Int.
                    if (resultMetadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra(
                            "SCAN_RESULT_UPC_EAN_EXTENSION",
                            resultMetadata[ResultMetadataType.UPC_EAN_EXTENSION]!!.toString()
                        )
                    }
                    val orientation = resultMetadata[ResultMetadataType.ORIENTATION] as Number?
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.toInt())
                    }
                    val errorCorrectionLevel = resultMetadata[ResultMetadataType.ERROR_CORRECTION_LEVEL] as String?
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel)
                    }
                    val byteSegments = resultMetadata[ResultMetadataType.BYTE_SEGMENTS] as Iterable<ByteArray>?
                    if (byteSegments != null) {
                        // Byte segments become numbered extras: segments [a, b] give
                        // SCAN_RESULT_BYTE_SEGMENTS_0 = a and SCAN_RESULT_BYTE_SEGMENTS_1 = b.
                        var i = 0
                        for (segment in byteSegments) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_$i", segment)
                            i++
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath)
                }
                // The result is set before scanning pauses.
                captureActivity.setResult(Activity.RESULT_OK, intent)
                scanController.pauseScanning()
            }
        }
    }
}
