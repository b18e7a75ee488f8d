/*
 * Drives the scan screens of MainActivity under Robolectric with native graphics. Each test
 * encodes a QR code with zxing, decodes it with the scanner's own decoder factory and posts the
 * result to the scanner's result handler. The tests then check the shared view model's slots, the
 * slot images, tones, dialogs and navigation. HostYuvImage supplies the JPEG encoding of frames.
 * open, fromToolbar and shownScanner all read the nav host's current fragment after idling the
 * main looper.
 */
package org.garvobex.intercross.scan

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.graphics.drawable.BitmapDrawable
import android.media.ToneGenerator
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.scan.TypedHolder
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.SourceData
import org.garvobex.intercross.R
import org.garvobex.intercross.activities.MainActivity
import org.garvobex.intercross.data.IntercrossDatabase_Impl
import org.garvobex.intercross.data.models.CrossType
import org.garvobex.intercross.data.models.Event
import org.garvobex.intercross.data.models.Parent
import org.garvobex.intercross.fragments.BarcodeScanFragment
import org.garvobex.intercross.settings.SettingsScreensTest
import org.garvobex.intercross.util.KeyUtil
import org.garvobex.intercross.viewmodels.CrossSharedViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowToneGenerator
import org.robolectric.util.ReflectionHelpers
import java.io.OutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanJobsTest.HostYuvImage::class])
class ScanJobsTest {

    /** The host has no YuvImage encoder: the frame's luminance is written as a grey JPEG. */
    @Implements(YuvImage::class)
    class HostYuvImage {
        @RealObject
        private lateinit var image: YuvImage

        /**
         * Builds one grey pixel per crop position. Index it maps to row top + it / width and
         * column left + it % width, and that pixel's luminance byte is masked to 0 to 255. For a
         * 120-wide crop, it = 250 reads row top + 2, column left + 10. The bitmap is compressed to
         * JPEG at the given quality, and the compress result is returned.
         */
        @Implementation
        fun compressToJpeg(rect: Rect, quality: Int, stream: OutputStream): Boolean {
            val grey = IntArray(rect.width() * rect.height()) {
                val y = image.yuvData[(rect.top + it / rect.width()) * image.width + rect.left + it % rect.width()].toInt() and 0xff
                Color.rgb(y, y, y)
            }
            return Bitmap.createBitmap(grey, rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.JPEG, quality, stream)
        }
    }

    private lateinit var activity: MainActivity
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val nav get() = host.navController
    /**
     * Looked up on the activity each time, so tests read and set the activity-scoped shared view
     * model.
     */
    private val shared get() = ViewModelProvider(activity)[CrossSharedViewModel::class.java]

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Navigates with the pairs as arguments and idles so the transaction commits. It returns the
     * new current fragment cast to T without a check.
     */
    private fun <T : Fragment> open(destination: Int, vararg args: Pair<String, Any?>): T {
        nav.navigate(destination, bundleOf(*args))
        idle()
        @Suppress("UNCHECKED_CAST")
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    /**
     * A QR code made by zxing's encoder, decoded by the screen's own decoder factory and handed to
     * the scanner's result handler as the library's decoder thread hands it on.
     */
    private fun scan(scanner: DecoratedBarcodeView, text: String) {
        // The 120×120 QR matrix becomes an NV21 frame: w*h luminance bytes, then half as many
        // chroma bytes set to 128, making 14400 + 7200 = 21600 bytes. Dark modules become 0 and
        // light ones -1, that is 0xff.
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 120, 120)
        val w = code.width
        val h = code.height
        val nv21 = ByteArray(w * h * 3 / 2) { 128.toByte() }
        for (y in 0 until h) for (x in 0 until w) nv21[y * w + x] = if (code[x, y]) 0 else -1
        val frame = SourceData(nv21, w, h, ImageFormat.NV21, 0).apply { cropRect = Rect(0, 0, w, h) }
        val view = scanner.barcodeView
        // Decoding uses the view's own decoder factory with no hints and must succeed.
        val result = view.decoderFactory.createDecoder(emptyMap<DecodeHintType, Any>()).decode(frame.createSource())!!
        // Reflection reaches the private result handler. Idling then delivers the message on the
        // main looper before scan returns.
        val handler: Handler = ReflectionHelpers.getField(view, "resultHandler")
        Message.obtain(handler, com.google.zxing.client.android.R.id.zxing_decode_succeeded, BarcodeResult(result, frame)).sendToTarget()
        idle()
    }

    /** The screen a toolbar menu item opens. */
    private fun fromToolbar(item: Int): Fragment {
        // performIdentifierAction runs the item as if it were tapped; the fragment that then
        // becomes current is returned.
        activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(item, 0)
        idle()
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun shownScanner() = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<DecoratedBarcodeView>(R.id.scan_barcode_view)!!

    /**
     * True while the BarcodeView's private callback field is set. It is used to see that scanning
     * runs again after a dialog closes.
     */
    private fun armed(scanner: DecoratedBarcodeView) = ReflectionHelpers.getField<Any?>(scanner.barcodeView, "callback") != null

    /**
     * Advances the main looper clock by 2 s, past the scan screen's pause between reads.
     */
    private fun wait2s() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * True when any pixel of the image's bitmap exactly equals the color.
     */
    private fun marked(image: ImageView, color: Int): Boolean {
        val bitmap: Bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return pixels.any { it == color }
    }

    private fun setting(screen: Int, key: String) = SettingsScreensTest.turnOn(activity, screen, key)

    @Test
    fun singleScanTakesTheFemaleAndGoesBack() {
        val screen = open<BarcodeScanFragment>(R.id.barcode_scan, "mode" to 0)
        scan(screen.mBarcodeScanner, "F-17")
        assertEquals("F-17", shared.femaleLive.value.value)
        assertEquals(R.id.cross_tracker, nav.currentDestination!!.id)
    }

    @Test
    fun crossScanFillsFemaleMaleAndCrossInTurn() {
        val screen = open<BarcodeScanFragment>(R.id.barcode_scan, "mode" to 2)
        // binding is private and read by reflection to reach the three slot images.
        val images = ReflectionHelpers.getField<databinding.ScanBinding>(screen, "binding")
        scan(screen.mBarcodeScanner, "F-1")
        assertEquals("F-1", shared.femaleSlot().value)
        assertTrue(marked(images.femaleImage, Color.RED))
        // The next code is read only after the 2 s pause.
        scan(screen.mBarcodeScanner, "M-1")
        assertNull(shared.maleSlot().value)
        wait2s()
        scan(screen.mBarcodeScanner, "M-1")
        idle()
        assertEquals("M-1", shared.maleSlot().value)
        assertTrue(marked(images.maleImage, Color.BLUE))
        // No tone plays until the last slot is filled. The cross scan then plays exactly one beep
        // and returns to the tracker.
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty())
        wait2s()
        scan(screen.mBarcodeScanner, "C-1")
        idle()
        assertEquals("C-1", shared.crossSlot().value)
        assertTrue(marked(images.crossImage, Color.GREEN))
        assertEquals(ToneGenerator.TONE_PROP_BEEP, ShadowToneGenerator.getPlayedTones().single().type())
        assertEquals(R.id.cross_tracker, nav.currentDestination!!.id)
    }

    @Test
    fun crossScanByParentsTakesTheMaleFirstAndStopsAfterTheParentsWhenTheCrossNameIsSkipped() {
        // With sort by parents, the male slot fills first. With the cross name skipped, the female
        // finishes the scan: one tone plays and the cross slot stays empty.
        setting(R.id.parent_order_settings, KeyUtil.SORT_BY_PARENTS)
        setting(R.id.cross_name_settings, KeyUtil.SKIP_CROSS_NAME)
        val screen = open<BarcodeScanFragment>(R.id.barcode_scan, "mode" to 2)
        scan(screen.mBarcodeScanner, "M-2")
        assertEquals("M-2", shared.maleSlot().value)
        assertNull(shared.femaleSlot().value)
        wait2s()
        scan(screen.mBarcodeScanner, "F-2")
        idle()
        assertEquals("F-2", shared.femaleSlot().value)
        assertNull(shared.crossSlot().value)
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size)
        assertEquals(R.id.cross_tracker, nav.currentDestination!!.id)
    }

    @Test
    fun withAutoFinishACrossNameScanIsIgnored() {
        setting(R.id.cross_name_settings, KeyUtil.AUTO_FINISH)
        // Both parents are preset, so with auto finish the cross code is not stored and the scan
        // screen stays open.
        shared.femaleSlot().value = "F-3"
        shared.maleSlot().value = "M-3"
        val screen = open<BarcodeScanFragment>(R.id.barcode_scan, "mode" to 2)
        scan(screen.mBarcodeScanner, "C-3")
        assertNull(shared.crossSlot().value)
        assertEquals(R.id.barcode_scan, nav.currentDestination!!.id)
    }

    @Test
    fun searchScanFromTheToolbarOpensTheEventOrListsAParentsEvents() {
        val db = activity.database as IntercrossDatabase_Impl
        // Room refuses main-thread writes, so the seed runs on a thread that is joined before the
        // screen opens. P-1 is the mother of E-1 and the father of E-2, and it is a parent of
        // neither in E-3.
        Thread {
            db.parentsDao().insert(Parent("P-1", 0, "mother", false))
            db.eventsDao().insert(arrayOf(
                Event("E-1", "P-1", "P-2", "first", "2024-05-01", "ann", "x", CrossType.BIPARENTAL, 0),
                Event("E-2", "P-3", "P-1", "second", "2024-05-02", "ann", "x", CrossType.BIPARENTAL, 0),
                Event("E-3", "P-3", "P-4", "third", "2024-05-03", "ann", "x", CrossType.OPEN, 0),
            ))
        }.apply { start() }.join()
        // The event screen is the printing issue's; a plain fragment stands for it here.
        host.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(loader: ClassLoader, name: String) =
                if (name.endsWith(".EventDetailFragment")) Fragment() else super.instantiate(loader, name)
        }
        val screen = fromToolbar(R.id.barcode_scan) as BarcodeScanFragment
        // The screen loads its events asynchronously; this waits up to about 2 s for all three.
        repeat(200) { if (screen.events.size < 3) { Thread.sleep(10); idle() } }

        // A code matching no event and no parent opens no dialog.
        scan(screen.mBarcodeScanner, "nothing")
        assertNull(ShadowDialog.getLatestDialog())

        screen.scan()
        scan(screen.mBarcodeScanner, "P-1")
        // A parent's code opens a list of the events that have it as mother or father, in this
        // order.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        assertEquals(listOf("E-1", "E-2"), (0 until list.adapter.count).map { list.adapter.getItem(it) })
        // Cancelling the list arms the scanner again.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(armed(screen.mBarcodeScanner))

        val e3 = screen.events.single { it.eventDbId == "E-3" }
        // An event's own code opens event_detail with that event's id as eid.
        scan(screen.mBarcodeScanner, "E-3")
        assertEquals(R.id.event_detail, nav.currentDestination!!.id)
        assertEquals(e3.id, nav.currentBackStackEntry!!.arguments!!.getLong("eid"))
    }

    @Test
    fun wishListScanFromTheMalePageMakesTheCodeTheWishsMaleAndKeepsTheFemale() {
        // The male page gets female arguments, and its back button opens scan_mother.
        val male = open<Fragment>(R.id.wish_male_choice, "femaleId" to "7", "femaleName" to "Rosa")
        male.requireView().findViewById<View>(R.id.wf_back)!!.performClick()
        idle()
        assertEquals(R.id.scan_mother, nav.currentDestination!!.id)
        scan(shownScanner(), "W-9")
        // Reads the four wish arguments of the current back stack entry.
        val wish = { nav.currentBackStackEntry!!.arguments!!.run { listOf("femaleId", "femaleName", "maleId", "maleName").map(::getString) } }
        assertEquals(R.id.wish_type_choice, nav.currentDestination!!.id)
        // The scanned code fills both the male id and the male name, and the female from the male
        // page is passed on.
        assertEquals(listOf("7", "Rosa", "W-9", "W-9"), wish())
        // Back on the child's screen, the next scan keeps the female.
        nav.popBackStack()
        idle()
        assertEquals(R.id.scan_child, nav.currentDestination!!.id)
        scan(shownScanner(), "W-10")
        assertEquals(R.id.wish_type_choice, nav.currentDestination!!.id)
        assertEquals(listOf("7", "Rosa", "W-10", "W-10"), wish())
    }

    @Test
    fun openLinkViewsTheUriOrToastsWhenNothingOpensIt() {
        val link = Uri.parse("https://example.org/crosses")
        TypedHolder(link, 0, activity).perform()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(link, started.data)
        // With activity checking on and nothing registered for the view intent, starting it fails.
        // A toast with open_link_failed is shown instead.
        shadowOf(activity.application).checkActivities(true)
        TypedHolder(link, 0, activity).perform()
        assertEquals(activity.getString(R.string.open_link_failed), ShadowToast.getTextOfLatestToast())
        assertNotNull(ShadowToast.getLatestToast())
    }
}
