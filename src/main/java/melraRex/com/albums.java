/*
 * Queries external audio media for each track's album name and file path, then wraps every row in
 * a VideoViewInfo and shows the list through VideoGalleryAdapter. The cursor stays in a field, so
 * a click can move back to the matching row by list position.
 */
package melraRex.com;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class albums extends Activity implements AdapterView.OnItemClickListener {
	ListView listview;
	Cursor cursor;
	ArrayList<VideoViewInfo> videoRows;
	VideoGalleryAdapter vga;
	Dialog dialog;
	ListView listView;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.album);
		listview = (ListView) findViewById(R.id.ListView01);
		String[] mediaColumns = { MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DATA };

		// A null selection and sort order return every row in the provider's default order.
		cursor = managedQuery(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
				mediaColumns, null, null, null);

		videoRows = new ArrayList<VideoViewInfo>();

		// On an empty result moveToFirst is false, so the adapter gets an empty list.
		if (cursor.moveToFirst()) {
			do {
				VideoViewInfo newVVI = new VideoViewInfo();

				newVVI.filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));

				newVVI.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
				Log.v("VideoGallery", "Title " + newVVI.title);
				videoRows.add(newVVI);

			} while (cursor.moveToNext());
		}

		vga = new VideoGalleryAdapter(this, videoRows);
		listview.setAdapter(vga);
		listview.setOnItemClickListener(this);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// Position matches the cursor row because videoRows was filled in cursor order, one entry
		// per row: position 2 reads the third row.
		cursor.moveToPosition(position);
		int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
		int albumColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM);
		String album = cursor.getString(albumColumn);
		String path = cursor.getString(dataColumn);
	}

}
