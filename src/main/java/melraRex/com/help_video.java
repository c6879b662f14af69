/*
 * Lists every video the media store reports on external storage, one row per video, through a
 * VideoGalleryAdapter. onCreate queries the video table, then runs a second query per row for its
 * thumbnail, and packs path, title, MIME type and thumbnail path into a VideoViewInfo before
 * binding the list. Taps, long presses and options-menu items are wired up, but each action only
 * shows a toast describing it.
 */
package melraRex.com;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

public class help_video extends Activity implements AdapterView.OnItemClickListener {
	String image;
	/**
	 * Result of the video query in onCreate; being static, it is shared by all instances of this
	 * activity and replaced each time one is created.
	 */
	static Cursor cursor;
	Dialog dialog;
	int i = 0;
	int size = 0;
	String play;
	VideoGalleryAdapter vga;
	ListView listView;
	Button favorite;
	String oldpath;
	String oldname;
	String time;
	/**
	 * Row index of the most recent long press, written before the action dialog opens; static, so
	 * it outlives the activity instance.
	 */
	static int position1;
	String str;
	File file1, path1, tempFile, newFile;

	ArrayList<VideoViewInfo> videoRows;
	private int video_column_index;
	private Cursor videocursor;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		SharedPreferences pr = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		// Reads the "list1" preference into play, falling back to "1" when the key has never been
		// stored.
		play = pr.getString("list1", "1");

		setContentView(R.layout.allvideos);

		// ********** id of ListView
		listView = (ListView) findViewById(R.id.ListView);

		// Projection for the thumbnail lookup: DATA gives the thumbnail file path and VIDEO_ID
		// ties each thumbnail back to a video's _ID.
		String[] thumbColumns = { MediaStore.Video.Thumbnails.DATA,
				MediaStore.Video.Thumbnails.VIDEO_ID };

		// Projection for the video query below; with no selection and no sort order it returns
		// every external video in the provider's default order, and managedQuery leaves the
		// cursor's lifetime to the activity.
		String[] mediaColumns = { MediaStore.Video.Media._ID,
				MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE,
				MediaStore.Video.Media.MIME_TYPE };

		// ***********Query performed to get all columns of each video
		cursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
				mediaColumns, null, null, null);

		videoRows = new ArrayList<VideoViewInfo>();

		// An empty media store makes moveToFirst return false, so the loop is skipped and the
		// adapter gets an empty list.
		if (cursor.moveToFirst()) {
			do {
				VideoViewInfo newVVI = new VideoViewInfo();

				// ********** Query performed to get thumb of each video
				int id = cursor.getInt(cursor
						.getColumnIndex(MediaStore.Video.Media._ID));

				// One extra query per video, filtered by the id just read; for id 42 the selection
				// is VIDEO_ID followed by "=42". Only the first matching thumbnail row is used.
				Cursor thumbCursor = managedQuery(
						MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
						thumbColumns, MediaStore.Video.Thumbnails.VIDEO_ID
								+ "=" + id, null, null);

				// When a video has no thumbnail row, thumbPath is left as VideoViewInfo sets it.
				if (thumbCursor.moveToFirst()) {
					newVVI.thumbPath = thumbCursor
							.getString(thumbCursor
									.getColumnIndex(MediaStore.Video.Thumbnails.DATA));

					Log.v("", newVVI.thumbPath);
				}

				// ************Collecting all video columns data
				newVVI.filePath = cursor.getString(cursor
						.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));

				newVVI.title = cursor.getString(cursor
						.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));

				Log.v("", newVVI.title);
				newVVI.mimeType = cursor
						.getString(cursor
								.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));

				Log.v("", "Mime " + newVVI.mimeType);
				// ************Adding all videos to container

				videoRows.add(newVVI);

			} while (cursor.moveToNext());

		}

		vga = new VideoGalleryAdapter(this, videoRows);
		listView.setAdapter(vga);

		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				position1 = position;
				final String[] items = new String[] { "Edit", "Delete",
						"Add To Playlist", "Share" };
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(
						help_video.this,
						android.R.layout.simple_dropdown_item_1line, items);
				AlertDialog.Builder builder = new AlertDialog.Builder(
						help_video.this);
				builder.setTitle("Choose Action");
				builder.setAdapter(adapter,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int item) {
								// item is the index of the tapped entry in items, so 0 is Edit, 1
								// Delete, 2 Add To Playlist and anything else Share; every branch
								// only shows a toast.
								if (item == 0) {
									Toast.makeText(help_video.this,
											"To edit name of the video", Toast.LENGTH_SHORT)
											.show();
								} else if (item == 1) {
									Toast.makeText(help_video.this,
											"To delete video", Toast.LENGTH_SHORT).show();
								} else if (item == 2) {
									Toast.makeText(help_video.this,
											"To add video to playlsits", Toast.LENGTH_SHORT)
											.show();
								} else
									Toast.makeText(
											help_video.this,
											"To share video on Facebook,Bluetooth,YouTube,Gmail",
											Toast.LENGTH_SHORT).show();

							}
						});
				builder.show();
				// Returning true consumes the long press, so onItemClick is not also fired for the
				// same touch.
				return true;
			}

		});
	}

	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		Toast.makeText(this, "To Play Video", Toast.LENGTH_SHORT).show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater mi = getMenuInflater();
		mi.inflate(R.menu.tabmenu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Unknown menu ids leave result false, telling the framework the selection was not handled
		// here.
		boolean result = false;
		switch (item.getItemId()) {
		case R.id.settings:
			Toast.makeText(this,
					"To add multiple videos to playlists using checkboxes", Toast.LENGTH_SHORT)
					.show();
			result = true;
			break;
		case R.id.search:
			Toast.makeText(this, "To search video in list by typing the name",
					Toast.LENGTH_SHORT).show();
			result = true;
			break;
		case R.id.play:
			Toast.makeText(this,
					"To play all videos in sequential order(repeat/shuffle need to be off)",
					Toast.LENGTH_SHORT).show();
			result = true;
			break;
		default:
			result = false;
			break;
		}

		return result;
	}
}
