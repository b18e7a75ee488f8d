/*
 * Immutable pair of a library name and a version string, compared by both fields and used as the
 * element type of the set handed to the user-agent publisher.
 */
package app.callbacks;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only version is null-checked here; libraryName is stored as given.
        if (version == null) {
            throw new NullPointerException("Null version");
        } else {
            this.version = version;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion)other;
            String name = this.libraryName;
            String otherName = that.libraryName;
            if (name.equals(otherName) && this.version.equals(that.version)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both field hashes with the prime 1000003, so a name and version pair that is equal
        // under equals always yields the same hash.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version=").append(this.version).append("}").toString();
    }
}
