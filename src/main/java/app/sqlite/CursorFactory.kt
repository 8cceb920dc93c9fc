/*
 * Builds a SQLiteCursor for a compiled SQLiteQuery after writing the stored query's arguments into
 * it. invoke has the shape of the platform cursor factory callback: the SimpleSQLiteQuery passed
 * to the constructor is kept as openHelper, and its bindTo feeds each argument through an adapter
 * that forwards every bind call to the compiled program, which then backs the returned cursor.
 */
package app.sqlite

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram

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
        // query must be non-null here; a null one throws NullPointerException before anything is
        // bound.
        val program = query!!
        openHelper.bindTo(object : SupportSQLiteProgram {
            override fun bindNull(index: Int) = program.bindNull(index)
            override fun bindLong(index: Int, value: Long) = program.bindLong(index, value)
            override fun bindDouble(index: Int, value: Double) = program.bindDouble(index, value)
            override fun bindString(index: Int, value: String) = program.bindString(index, value)
            override fun bindBlob(index: Int, value: ByteArray) = program.bindBlob(index, value)
            override fun clearBindings() = program.clearBindings()
            // close does nothing, so bindTo cannot close the compiled program that the returned
            // cursor still reads from.
            override fun close() {}
        })
        return SQLiteCursor(driver, editTable, program)
    }
}
