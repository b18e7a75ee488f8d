package app.storage;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Gives the file a preferences store keeps its values in. */
public interface FileProducer extends Function0<File> {
}
