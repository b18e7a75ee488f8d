/*
 * Builds the user agent string as space-separated name/version pairs. The pairs from the
 * constructor's set come first, then those from the registrar's set. Each set is walked in its own
 * iteration order.
 */
package platforminfo;

import app.callbacks.LibraryVersion;
import app.callbacks.TaggedHolder;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Set;

/**
 * firebase-common's DefaultUserAgentPublisher (its constructor is package-private): the user agent
 * lists each library as name/version, the registered libraries first, then the global registrar's.
 */
public final class LibraryUserAgentPublisher implements UserAgentPublisher {
    private final Set<LibraryVersion> versions;
    private final TaggedHolder registrar;

    public LibraryUserAgentPublisher(Set versions, TaggedHolder registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }

    @Override
    public String getUserAgent() {
        StringBuilder agent = new StringBuilder();
        for (LibraryVersion version : versions) append(agent, version);
        // Each element of the registrar's set is cast to LibraryVersion. With a/1 in versions and
        // b/2 in the registrar, the result is "a/1 b/2". When both sets are empty, it is "".
        for (Object version : registrar.getUnmodifiableSet()) append(agent, (LibraryVersion) version);
        return agent.toString();
    }

    private static void append(StringBuilder agent, LibraryVersion version) {
        // A space goes in only once something has been written, so there is never a leading or
        // trailing space.
        if (agent.length() > 0) agent.append(' ');
        agent.append(version.libraryName).append('/').append(version.version);
    }
}
