package delegates;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bririzo.db.RoomDatabase;

/**
 * Schema of the app database (version 1): creates, drops and opens article_table and
 * added_bid_table for the RoomOpenHelper built in RoomDatabase_Impl.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /** Identity hash of this schema (MD5 of the two CREATE statements). */
    public static final String IDENTITY_HASH = "2bc1dcab4b1c2cdb59b06835fd9910c1";

    public RoomDatabase owner;
    public int kind;

    public OpenHelperDelegate() {
        super(1);
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `article_table` (`id` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `added_bid_table` (`id` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`id`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `article_table`");
        db.execSQL("DROP TABLE IF EXISTS `added_bid_table`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
    }
}
