/*
 * Holds eighteen upper-case file extensions in a private hash set, so matching is case-sensitive.
 */
package printer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class FileExtensions {

    private static final Set<String> EXTENSIONS = new HashSet<>(Arrays.asList("FNT", "ZPL", "GRF", "DAT", "BAS", "STO",
            "PNG", "LBL", "TTF", "PCX", "BMP", "IMG", "TTE", "WML", "CSV", "HTM", "BAE", "TXT"));
}
