package app.sqlite

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Cursor factory that wraps each compiled query in a [SQLiteCursor].
 */
class CursorFactory(
    query: SimpleSQLiteQuery,
) : Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, SQLiteCursor> {
    val openHelper: SupportSQLiteQuery = query

    override operator fun invoke(
        db: SQLiteDatabase?,
        driver: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): SQLiteCursor {
        return SQLiteCursor(driver, editTable, query!!)
    }
}
