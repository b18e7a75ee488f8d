/*
 * Holds one Bluetooth socket connection to a printer and exchanges raw bytes with it. connect
 * opens the socket through the connection factory, keeps its output and input streams, marks the
 * object connected and records the remote device name. disconnect clears the name and closes the
 * streams and the socket. transceive and transceiveDecoded need the connection to be open: they
 * write the request through writeAll, then poll the input with waitForData and collect the bytes
 * as they arrive. transceiveDecoded also tries to parse what has arrived as JSON after each chunk
 * and skips the wait while parsing yields a token. Checked exceptions from these methods are
 * rethrown unchecked through sneakyThrow, so callers see them without a throws clause.
 */
package bluetooth.printer;

import app.callbacks.TaggedHolder;

import commands.PrintCommand;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonFactory;

import support.ByteOrderMarks;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;

import decoding.DecoderConfig;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.io.UTF32Reader;
import com.fasterxml.jackson.core.json.ReaderBasedJsonParser;
import com.fasterxml.jackson.core.json.UTF8StreamJsonParser;
import com.fasterxml.jackson.core.util.BufferRecycler;
import com.fasterxml.jackson.databind.ObjectMapper;

import input.DecodeInput;

import tables.ByteDecoderTable;

import tables.ByteDecoderTableState;

import tables.CharDecoderTable;

import tables.CharDecoderTableState;

import connection.ConnectionFactory;

/**
 * All state lives in public mutable fields that every method reads directly, and connected gates
 * transceive, transceiveDecoded and writeAll.
 */
public final class BluetoothPrinterConnection {
    /**
     * Supplies the socket through createSocket or createFallbackSocket, and its serviceUuid
     * decides which of the two connect tries first.
     */
    public ConnectionFactory connectionFactory;
    /**
     * Set only by connect, and its payload is cast to BluetoothSocket wherever the socket is used,
     * so it must hold one.
     */
    public TaggedHolder connectionHolder;
    /**
     * Becomes true only after both streams have been obtained, and is cleared by a failed connect
     * or by disconnect before anything is closed.
     */
    public boolean connected;
    public InputStream inputStream;
    /**
     * Null until the first connect, the remote device's name after a successful connect, and the
     * empty string after disconnect; toString shows it.
     */
    public String lastDeviceName;
    public OutputStream outputStream;
    /**
     * Passed to getRemoteDevice after the socket is open, so a malformed address makes connect
     * throw while connected stays true.
     */
    public String address;
    /** How long a status query waits for the reply to start, and then for more of it, in ms. */
    public int timeoutMs;
    public int nextWaitMs;

    /**
     * Reports how many bytes can be read without blocking, keeping only the message of an
     * IOException in the PrinterException it throws.
     */
    public final int available() throws PrinterException {
        try {
            return inputStream.available();
        } catch (IOException e) {
            throw new PrinterException(e.getMessage());
        }
    }

    /**
     * Sleeps 5 seconds on every call, even when nothing is connected, and only then clears the
     * device name.
     */
    public final void disconnect() {
        try {
            Thread.sleep(5000L);
            this.lastDeviceName = "";
            if (this.connected) {
                // Cleared before closing, so the object counts as disconnected even when one of
                // the closes fails.
                this.connected = false;
                try {
                    // Closes the output stream, then the input stream, then the socket itself,
                    // each one even when closing the one before failed.
                    try {
                        this.outputStream.close();
                    } finally {
                        try {
                            this.inputStream.close();
                        } finally {
                            ((BluetoothSocket) this.connectionHolder.payload).close();
                        }
                    }
                } catch (IOException e) {
                    // The nested finally blocks try all three closes before this runs, and a
                    // failure in a later close replaces an earlier one, so the message comes from
                    // the last close that failed.
                    throw new PrinterException("Could not disconnect from device: " + e.getMessage());
                }
            }
        } catch (Throwable thrown) {
            // Carries the InterruptedException from the sleep, and the PrinterException, out of a
            // method that declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public final void connect() {
        try {
            String name;
            // Discovery is cancelled on every call, including when a connection is already open.
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            if (defaultAdapter != null) {
                defaultAdapter.cancelDiscovery();
            }
            // When already connected, the existing socket and streams are kept and only the device
            // name is looked up again.
            if (!this.connected) {
                try {
                    ConnectionFactory connectionFactory = this.connectionFactory;
                    // For this fixed service UUID the fallback socket is used directly; for any
                    // other UUID, createSocket is tried first and any exception from it falls back
                    // to createFallbackSocket.
                    if (!"AEB33570-0B7B-11E3-8FFD-0800200C9A66".equals(connectionFactory.serviceUuid)) {
                        try {
                            this.connectionHolder = connectionFactory.createSocket();
                        } catch (Exception unused) {
                            this.connectionHolder = connectionFactory.createFallbackSocket();
                        }
                    } else {
                        this.connectionHolder = connectionFactory.createFallbackSocket();
                    }
                    // Both streams come from the same socket, and connected is set only after both
                    // calls succeed, so an exception here leaves connected false.
                    this.outputStream = ((BluetoothSocket) this.connectionHolder.payload).getOutputStream();
                    this.inputStream = ((BluetoothSocket) this.connectionHolder.payload).getInputStream();
                    this.connected = true;
                } catch (Exception e) {
                    String message;
                    this.connected = false;
                    // Uses toString when the exception has no message, so the text never ends in
                    // "null", and the original exception is attached as the cause.
                    if (e.getMessage() != null) {
                        message = e.getMessage();
                    } else {
                        message = e.toString();
                    }
                    PrinterException printerException = new PrinterException("Could not connect to device: ".concat(message));
                    printerException.initCause(e);
                    throw printerException;
                }
            }
            try {
                // getRemoteDevice throws IllegalArgumentException for a malformed address, which
                // is turned into a PrinterException.
                name = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(this.address).getName();
            } catch (IllegalArgumentException e) {
                throw new PrinterException("Error reading from connection: " + e.getMessage());
            }
            this.lastDeviceName = name;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Example: with firstWaitMs 2000 and nextWaitMs 200, it writes the request, waits up to 2000
     * ms for the first byte, reads all buffered bytes, then waits up to 200 ms for more. It stops
     * at the first 200 ms wait that ends with nothing available, and it returns an empty array if
     * nothing arrives within the first 2000 ms.
     */
    public final byte[] transceive(byte[] data, int firstWaitMs, int nextWaitMs) {
        try {
            if (this.connected) {
                writeAll(data);
                waitForData(firstWaitMs);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Each pass reads exactly the count that available() reports, so a read never
                // blocks waiting for bytes that have not arrived.
                while (available() > 0) {
                    int count = available();
                    byte[] chunk = null;
                    if (count > 0) {
                        chunk = new byte[count];
                        try {
                            inputStream.read(chunk);
                        } catch (IOException e) {
                            throw new PrinterException(e.getMessage());
                        }
                    }
                    try {
                        byteArrayOutputStream.write(chunk);
                    } catch (IOException e) {
                        throw new PrinterException(e.getMessage());
                    }
                    byteArrayOutputStream.toString();
                    waitForData(nextWaitMs);
                }
                return byteArrayOutputStream.toByteArray();
            }
            // Thrown before anything is written when connect has not succeeded or disconnect has
            // run.
            throw new PrinterException("No Printer Connection");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Works like transceive, but after each chunk it tries to decode the whole reply so far as
     * JSON, and it skips the nextWaitMs wait while that succeeds.
     */
    public final byte[] transceiveDecoded(byte[] data, int firstWaitMs, int nextWaitMs, PrintCommand printCommand) {
        try {
            if (this.connected) {
                writeAll(data);
                waitForData(firstWaitMs);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                while (available() > 0) {
                    int count = available();
                    byte[] chunk = null;
                    if (count > 0) {
                        chunk = new byte[count];
                        try {
                            inputStream.read(chunk);
                        } catch (IOException e) {
                            throw new PrinterException(e.getMessage());
                        }
                    }
                    try {
                        byteArrayOutputStream.write(chunk);
                    } catch (IOException e) {
                        throw new PrinterException(e.getMessage());
                    }
                    // This is the full accumulated buffer, not just the new chunk, so every pass
                    // parses again from the first byte.
                    byte[] received = byteArrayOutputStream.toByteArray();
                    try {
                        // A fresh ObjectMapper is built on each pass, and its factory, a
                        // DecoderConfig, supplies the buffer recycler, parser and factory
                        // features, codec and symbol tables used below.
                        ObjectMapper objectMapper = new ObjectMapper(new DecoderConfig());
                        DecoderConfig config = (DecoderConfig) objectMapper.getFactory();
                        BufferRecycler bufferRecycler = config._getBufferRecycler();
                        DecodeInput decodeInput = new DecodeInput(bufferRecycler, received, true);
                        int length = received.length;
                        int parserFeatures = config.getParserFeatures();
                        ObjectCodec codec = config.getCodec();
                        int mode = config.getFactoryFeatures();
                        int offset;
                        int bytesPerChar;
                        boolean bigEndian;
                        int encoding;
                        // Detect the encoding from a byte order mark or the zero bytes at the start
                        if (length >= 4) {
                            int quad = ((received[3] & 255) << 0) | (received[0] << 24) | ((received[1] & 255) << 16) | ((received[2] & 255) << 8);
                            if (quad == 65279) {
                                bigEndian = true;
                                offset = 4;
                                bytesPerChar = 4;
                            } else if (quad == -131072) {
                                offset = 4;
                                bytesPerChar = 4;
                                bigEndian = false;
                            } else if (quad == -16842752) {
                                // The two mixed byte orders, named by the strings passed, are
                                // reported through ByteOrderMarks; any exception raised here ends
                                // this attempt in the empty catch below, which leads to the wait
                                // for more data.
                                ByteOrderMarks.reportUnsupportedOrder("3412");
                                throw null;
                            } else if (quad == 65534) {
                                ByteOrderMarks.reportUnsupportedOrder("2143");
                                throw null;
                            } else {
                                int high = quad >>> 16;
                                if (high == 65279) {
                                    offset = 2;
                                    bytesPerChar = 2;
                                    bigEndian = true;
                                } else if (high == 65534) {
                                    offset = 2;
                                    bytesPerChar = 2;
                                    bigEndian = false;
                                } else if (quad >>> 8 == 15711167) {
                                    offset = 3;
                                    bytesPerChar = 1;
                                    bigEndian = true;
                                } else if (quad >> 8 == 0) {
                                    bigEndian = true;
                                    offset = 0;
                                    bytesPerChar = 4;
                                } else if ((quad & 16777215) == 0) {
                                    offset = 0;
                                    bytesPerChar = 4;
                                    bigEndian = false;
                                } else if ((quad & (-16711681)) == 0) {
                                    ByteOrderMarks.reportUnsupportedOrder("3412");
                                    throw null;
                                } else if ((quad & (-65281)) == 0) {
                                    ByteOrderMarks.reportUnsupportedOrder("2143");
                                    throw null;
                                } else if ((high & 65280) == 0) {
                                    bigEndian = true;
                                    offset = 0;
                                    bytesPerChar = 2;
                                } else if ((high & 255) == 0) {
                                    offset = 0;
                                    bytesPerChar = 2;
                                    bigEndian = false;
                                } else {
                                    bytesPerChar = 1;
                                    offset = 0;
                                    bigEndian = true;
                                }
                            }
                        } else if (length >= 2) {
                            int pair = (received[1] & 255) | ((received[0] & 255) << 8);
                            if ((pair & 65280) != 0) {
                                if ((pair & 255) != 0) {
                                    bytesPerChar = 1;
                                    bigEndian = true;
                                    offset = 0;
                                } else {
                                    bigEndian = false;
                                    bytesPerChar = 2;
                                    offset = 0;
                                }
                            } else {
                                bigEndian = true;
                                bytesPerChar = 2;
                                offset = 0;
                            }
                        } else {
                            // Zero or one byte is read as single-byte with nothing skipped.
                            offset = 0;
                            bytesPerChar = 1;
                            bigEndian = true;
                        }
                        // Turns width and order into a 1-based index into JsonEncoding.values(): 1
                        // is UTF-8, 2 and 3 are UTF-16 big- and little-endian, 4 and 5 are UTF-32
                        // big- and little-endian. No branch above sets a width of 3.
                        switch (bytesPerChar) {
                            case 1:
                                encoding = 1;
                                break;
                            case 2:
                                if (bigEndian) {
                                    encoding = 2;
                                } else {
                                    encoding = 3;
                                }
                                break;
                            case 3:
                            default:
                                throw new RuntimeException("Internal error");
                            case 4:
                                if (bigEndian) {
                                    encoding = 4;
                                } else {
                                    encoding = 5;
                                }
                                break;
                        }
                        decodeInput.encoding = encoding;
                        JsonParser decoder;
                        // Single-byte input may go through the byte-table decoder, depending on
                        // the factory features (mode). Everything else goes through a Reader.
                        if (encoding == 1 && JsonFactory.Feature.CANONICALIZE_FIELD_NAMES.enabledIn(mode)) {
                            ByteDecoderTable byteTable = config.byteTable;
                            boolean optionOneEnabled = JsonFactory.Feature.INTERN_FIELD_NAMES.enabledIn(mode);
                            boolean optionThreeEnabled = JsonFactory.Feature.FAIL_ON_SYMBOL_HASH_OVERFLOW.enabledIn(mode);
                            ByteDecoderTableState tableState = byteTable.supplier.get();
                            int seed = byteTable.seed;
                            // A child of the config's root byte table is made from its seed and a
                            // fresh state, so this parser gets its own symbol table for field
                            // names.
                            ByteDecoderTable childTable = new ByteDecoderTable(byteTable, optionOneEnabled, seed, optionThreeEnabled, tableState);
                            decoder = new UTF8StreamJsonParser(decodeInput, parserFeatures, null, codec, childTable.table, received, offset, length, offset, false);
                        } else {
                            int currentEncoding = decodeInput.encoding;
                            int bits = JsonEncoding.values()[currentEncoding - 1].bits();
                            Reader reader;
                            // 8- and 16-bit encodings are read through a JDK InputStreamReader
                            // using the encoding's Java charset name. UTF-8 reaches this point
                            // only when CANONICALIZE_FIELD_NAMES is off. 32-bit encodings go
                            // through UTF32Reader with the encoding's endianness.
                            if (bits == 8 || bits == 16) {
                                InputStream byteArrayInputStream = new ByteArrayInputStream(received, offset, length);
                                String charsetName = JsonEncoding.values()[currentEncoding - 1].getJavaName();
                                reader = new InputStreamReader(byteArrayInputStream, charsetName);
                            } else if (bits == 32) {
                                reader = new UTF32Reader(decodeInput, null, received, offset, length, JsonEncoding.values()[decodeInput.encoding - 1].isBigEndian());
                            } else {
                                throw new RuntimeException("Internal error");
                            }
                            CharDecoderTable charTable = config.charTable;
                            CharDecoderTableState charTableState = charTable.supplier.get();
                            int charSeed = charTable.seed;
                            CharDecoderTable childCharTable = new CharDecoderTable(charTable, mode, charSeed, charTableState);
                            decoder = new ReaderBasedJsonParser(decodeInput, parserFeatures, reader, codec, childCharTable.table);
                        }
                        // Parses the whole accumulated buffer and throws on an incomplete or
                        // malformed document, which sends control to the empty catch and then to
                        // the wait; the tree it returns is not kept.
                        objectMapper.readTree(received);
                        // Data that already decodes does not wait for more input
                        if (decoder.nextToken() != null) {
                            // Skips waitForData and goes back to the available() check, so when
                            // nothing more is buffered the loop ends and the bytes are returned at
                            // once.
                            continue;
                        }
                    } catch (Exception unused) {
                    }
                    // Reached when parsing threw or gave no token, so the loop waits up to
                    // nextWaitMs for the rest of the reply.
                    waitForData(nextWaitMs);
                }
                return byteArrayOutputStream.toByteArray();
            }
            throw new PrinterException("No Printer Connection");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns as soon as any byte is available or the deadline has passed, checking every 50 ms.
     * Example: a 120 ms wait with no data checks at about 0, 50, 100 and 150 ms, and returns after
     * about 150 ms. A zero or negative wait returns after a single check.
     */
    public final void waitForData(int waitMs) throws PrinterException, InterruptedException {
        long deadline = System.currentTimeMillis() + waitMs;
        while (available() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50L);
        }
    }

    /**
     * Sends the data in chunks of at most 1024 bytes, flushing and pausing 10 ms after each.
     * Example: 2500 bytes go out as 1024, 1024 and 452. An empty array writes nothing but still
     * needs an open connection.
     */
    public final void writeAll(byte[] data) {
        try {
            int length = data.length;
            int offset = 0;
            if (this.outputStream == null || !this.connected) {
                throw new PrinterException("The connection is not open");
            }
            while (length > 0) {
                int chunkSize = 1024;
                if (length <= 1024) {
                    chunkSize = length;
                }
                try {
                    this.outputStream.write(data, offset, chunkSize);
                    this.outputStream.flush();
                    Thread.sleep(10L);
                    offset += chunkSize;
                    length -= chunkSize;
                } catch (IOException e) {
                    throw new PrinterException("Error writing to connection: " + e.getMessage());
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        // Shows "null" for the name before the first connect, and an empty name after disconnect.
        return "Bluetooth:" + this.address + ":" + this.lastDeviceName;
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
