package dao

/** The crosses delete (kind 13) and update (kind 14) adapters, under the name TypedHolder uses. */
typealias QueryStatement = app.cross.query.DeleteOrUpdateAdapter
