package app.metadata

import app.meta.MetaRepository
import kotlin.jvm.internal.Ref
import org.garvobex.intercross.data.models.Meta
import org.garvobex.intercross.fragments.metadata.MetadataFormFragment

/**
 * Inserts a Meta named metaName with the default value held in defaultValue. A null value is
 * passed through unchanged.
 */
suspend fun saveMetadata(fragment: MetadataFormFragment, metaName: String, defaultValue: Ref.ObjectRef<Int?>) {
    (fragment.repository.value as MetaRepository).insert(Meta(metaName, defaultValue.element))
}
