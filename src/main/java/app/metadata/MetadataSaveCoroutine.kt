package app.metadata

import app.meta.MetaRepository
import kotlin.jvm.internal.Ref
import org.garvobex.intercross.data.models.Meta
import org.garvobex.intercross.fragments.metadata.MetadataFormFragment

/**
 * Inserts a Meta named metaName with the color held in existingColor. A null color is passed
 * through unchanged.
 */
suspend fun saveMetadata(droid: MetadataFormFragment, metaName: String, existingColor: Ref.ObjectRef<Int?>) {
    (droid.repository.value as MetaRepository).insert(Meta(metaName, existingColor.element))
}
