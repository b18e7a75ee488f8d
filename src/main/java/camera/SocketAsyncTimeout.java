package camera;

import java.io.IOException;
import java.net.Socket;

import okio.AsyncTimeout;

/**
 * okio's SocketAsyncTimeout (internal there), an AsyncTimeout: when it fires, the socket is
 * closed; the kind of the merged class is not kept.
 */
public final class SocketAsyncTimeout extends AsyncTimeout {

    public final Socket socket;

    public SocketAsyncTimeout(int kind, Socket socket) {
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
