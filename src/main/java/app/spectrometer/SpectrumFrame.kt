/*
 * Holds one spectrum result as space-separated wavelength and raw-data strings; the collector sets
 * length to -1 to mark a failed collection.
 */
package app.spectrometer

class SpectrumFrame {
    var length: Int? = null
    var rawData: String? = null
    var wavelengths: String? = null

    // Only length and raw data take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SpectrumFrame
        return length == other.length && rawData == other.rawData
    }

    override fun hashCode(): Int {
        // Null fields count as zero, so an empty frame hashes to 0.
        return ((length ?: 0) * 28629151 + (rawData?.hashCode() ?: 0)) * 31
    }

    /**
     * Fields this class lacks are printed as fixed null placeholders.
     */
    override fun toString(): String {
        return "Frame(length=$length, lightSource=null, frameIndex=null, deviceType=null, data=null, wavelengths=$wavelengths, rawData=$rawData, rawDataMap=null)"
    }
}
