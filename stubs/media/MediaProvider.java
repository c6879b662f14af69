/*
 * Stand-in for the device's media store, authority "media", written from this app's calls alone:
 * Robolectric has no media provider. Start and the tests register it. Each query scans external
 * storage for video or audio files into an in-memory SQLite table and answers the query's
 * projection, selection and sort order from it. No thumbnails are ever made, so a thumbnails
 * query finds no rows.
 */
package media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaProvider extends ContentProvider {
	static final Map<String, String> MIME = new HashMap<String, String>();
	static {
		String[] pairs = { "mp4", "video/mp4", "3gp", "video/3gpp", "avi", "video/x-msvideo",
				"mkv", "video/x-matroska", "flv", "video/x-flv", "webm", "video/webm",
				"mov", "video/quicktime", "mp3", "audio/mpeg", "m4a", "audio/mp4",
				"wav", "audio/x-wav", "ogg", "audio/ogg", "aac", "audio/aac", "flac", "audio/flac" };
		for (int i = 0; i < pairs.length; i += 2) {
			MIME.put(pairs[i], pairs[i + 1]);
		}
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	/** Paths look like external/video/media, external/video/thumbnails or external/audio/media. */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		List<String> segments = uri.getPathSegments();
		SQLiteDatabase db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE media (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
				+ " title TEXT, mime_type TEXT, _size INTEGER, date_added INTEGER, album TEXT,"
				+ " video_id INTEGER)");
		if (segments.get(2).equals("media")) {
			scan(db, Environment.getExternalStorageDirectory(), segments.get(1) + "/");
		}
		return db.query("media", projection, selection, selectionArgs, null, null, sortOrder);
	}

	void scan(SQLiteDatabase db, File dir, String kind) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				scan(db, file, kind);
				continue;
			}
			String name = file.getName();
			int dot = name.lastIndexOf('.');
			String mime = dot < 0 ? null : MIME.get(name.substring(dot + 1).toLowerCase());
			if (mime == null || !mime.startsWith(kind)) {
				continue;
			}
			ContentValues row = new ContentValues();
			row.put("_data", file.getAbsolutePath());
			row.put("title", name.substring(0, dot));
			row.put("mime_type", mime);
			row.put("_size", file.length());
			row.put("date_added", file.lastModified() / 1000);
			row.put("album", dir.getName());
			db.insert("media", null, row);
		}
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
