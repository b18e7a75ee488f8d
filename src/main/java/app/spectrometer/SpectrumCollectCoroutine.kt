package app.spectrometer

import android.util.Log
import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay

// Every 2 seconds checks whether all 4 lambda references are known and the packet buffers hold a full spectrum,
// if so they are assembled into a frame and the packet buffers are reset
suspend fun collectSpectrum(device: LambdaGattDevice, scope: LiveDataScope<List<SpectrumFrame>>) {
    var failureCounter = 0
    while (true) {
        val references = device.references.filterNotNull()
        // Until all four references are known nothing is checked and failureCounter stays
        // unchanged.
        if (references.size == 4) {
            // flatten the received packets into unsigned byte values
            val packet: ArrayList<Int> = ArrayList()
            // Null packets are skipped, and masking with 0xff turns signed bytes into 0..255, so
            // -1 becomes 255.
            device.waveBuffers.toList().map { it?.map { it.toInt() }?.forEach { packet.add(it and 0xff) } }
            val packet8Uint = packet.toIntArray()
            Log.d("Gatt", "uint8 data size: " + packet8Uint.size)
            // Only exactly 1206 bytes count as a full spectrum; any other size counts as a failed
            // check below.
            if(packet8Uint.size == 1206) {
                val frame = SpectrumFrame()

                val lambdaReference = references.toTypedArray()

                val wavelengthPoints = ArrayList<Pair<Double, Double>>()
                // 1207 puts the 1100 anchor one past the last index, so every pixel has a
                // reference above it.
                val range_length = packet8Uint.size + 1

                if (lambdaReference.size == 4) {
                    // reference pixels framed by 700 at the first pixel and 1100 past the last one
                    val anchors = listOf(LambdaReference(700, 0)) + lambdaReference.toList() + listOf(LambdaReference(1100, range_length))
                    var pixel = 0
                    packet8Uint.forEach { rawValue ->
                        // nearest references at or below and above the pixel index
                        val below = anchors.filter { pixel >= it.pix }.maxByOrNull { it.pix }
                            ?.let { Pair(it.wave.toDouble(), it.pix.toDouble()) }

                        val above = anchors.filter { pixel < it.pix }.minByOrNull { it.pix }
                            ?.let { Pair(it.wave.toDouble(), it.pix.toDouble()) }

                        if (below != null && above != null) {
                            val waveBelow = below.first
                            val waveAbove = above.first
                            val pixBelow = below.second
                            val pixAbove = above.second
                            // Linear interpolation: with 700 at pixel 0 and 800 at pixel 100,
                            // pixel 50 gives 750.
                            val value = (waveBelow + ((waveAbove - waveBelow) / (pixAbove - pixBelow) * (pixel - pixBelow)))
                            // cut the wavelength to at most 4 decimal places
                            var roundedValue = value
                            try {
                                val dotIndex = value.toString().indexOf(".")
                                val prefix = value.toString().substring(0, dotIndex+1)
                                val postfix = value.toString().substring(dotIndex+1, value.toString().length)
                                // Truncates rather than rounds, so 712.34567 becomes 712.3456; on
                                // any failure the untruncated value is kept.
                                roundedValue = (prefix + postfix.substring(0, minOf(postfix.length,4)) ).toDouble()
                            } catch (e: Exception) {}
                            wavelengthPoints.add(Pair(roundedValue, rawValue.toDouble()))
                        }
                        pixel += 1
                    }

                    // Pixels whose truncated wavelengths are equal collapse into one entry, and
                    // the last one wins; keys and values keep the same order.
                    frame.wavelengths = wavelengthPoints.toMap().keys.joinToString(" ")
                    frame.rawData = wavelengthPoints.toMap().values.joinToString(" ")
                }

                scope.emit(listOf(frame))
                (0 until 6).map { device.waveBuffers[it] = null }
                failureCounter = 0
            } else {
                failureCounter += 1
                // After 16 failed checks in a row, about 32 seconds, the device is reset and a
                // length -1 frame reports it.
                if(failureCounter>=16) {
                    device.reset()
                    val frame = SpectrumFrame().also { it.length = -1 }
                    scope.emit(listOf(frame))
                    failureCounter = 0
                }
            }
        }
        delay(2000)
    }
}
