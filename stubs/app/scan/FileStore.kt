// Stand-in for Crashlytics' FileStore (outside code this build does not carry): the folder its
// markers live in.
package app.scan

import java.io.File

class FileStore(@JvmField val rootDir: File)
