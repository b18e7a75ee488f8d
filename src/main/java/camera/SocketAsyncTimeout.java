package R6;

import java.io.IOException;
import java.net.Socket;

import okio.AsyncTimeout;

/**
 * okio's socket timeout (an AsyncTimeout): when it fires, the socket is closed; the kind of the
 * merged class is not kept.
 */
public final class h_2 extends AsyncTimeout {

    public final Socket socket;

    public h_2(int kind, Socket socket) {
        this.socket = socket;
    }

    @Override
    protected void timedOut() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
