/*
 * Loads the title and file path of every video in the external media store once, at creation, then
 * filters them as the user types. titles and paths are parallel lists kept index-aligned, and
 * shownTitles and shownPaths hold their filtered copies. The adapter is bound to the shownTitles
 * list itself, so afterTextChanged refills both shown lists in place and notifies the adapter
 * instead of making a new one. A tapped row's position indexes shownPaths to find the file handed
 * to the videoview screen.
 */
package melraRex.com;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Every video's title from the media store; typing in filterText keeps the titles that contain
 * the text, and a tap plays that video.
 */
public class searchingvideos extends ListActivity implements TextWatcher {
	EditText filterText;
	ArrayList<String> titles = new ArrayList<String>();
	ArrayList<String> paths = new ArrayList<String>();
	ArrayList<String> shownTitles = new ArrayList<String>();
	ArrayList<String> shownPaths = new ArrayList<String>();
	ArrayAdapter<String> adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.searchable);
		filterText = (EditText) findViewById(R.id.filterText);

		String[] mediaColumns = { MediaStore.Video.Media._ID,
				MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE,
				MediaStore.Video.Media.MIME_TYPE };
		// No selection or sort order is passed, so every external video is read, in the provider's
		// default order.
		Cursor cursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
				mediaColumns, null, null, null);
		if (cursor.moveToFirst()) {
			do {
				titles.add(cursor.getString(cursor
						.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)));
				paths.add(cursor.getString(cursor
						.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
			} while (cursor.moveToNext());
		}
		shownTitles.addAll(titles);
		shownPaths.addAll(paths);
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, shownTitles);
		setListAdapter(adapter);
		filterText.addTextChangedListener(this);
	}

	public void afterTextChanged(Editable s) {
		// Matching is a case-insensitive substring test, so "MM" matches "gamma". An empty query
		// matches every title and restores the full list.
		String typed = s.toString().toLowerCase();
		shownTitles.clear();
		shownPaths.clear();
		for (int i = 0; i < titles.size(); i++) {
			if (titles.get(i).toLowerCase().contains(typed)) {
				shownTitles.add(titles.get(i));
				shownPaths.add(paths.get(i));
			}
		}
		adapter.notifyDataSetChanged();
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent i = new Intent(this, videoview.class);
		Bundle b = new Bundle();
		b.putCharSequence("data", shownPaths.get(position));
		i.putExtras(b);
		startActivity(i);
	}
}
