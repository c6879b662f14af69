/*
 * Browses the external storage tree as a list, starting at its root and never listing above it.
 * getDirectory rebuilds mFiles for one folder and installs a fresh adapter over that list. The
 * adapter and the click handler both index mFiles by row position, so they always agree on which
 * file a row means. Tapping a folder row, including the parent row, calls getDirectory again.
 * Tapping a file starts the videoview screen with the file's absolute path under the "data" extra.
 */
package melraRex.com;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Folders and files of external storage. A tap on a folder enters it, the ".." row goes back up,
 * and a tap on a file plays it.
 */
public class FFMpegFileExplorer extends ListActivity {
	/**
	 * Top of the browsable tree: when the shown folder equals it, getDirectory adds no parent row,
	 * so navigation stops here.
	 */
	File mRoot;
	File mCurrentDirectory;
	ArrayList<File> mFiles = new ArrayList<File>();
	TextView mTextViewLocation;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ffmpeg_file_explorer);
		mTextViewLocation = (TextView) findViewById(R.id.textview_path);
		mRoot = Environment.getExternalStorageDirectory();
		getDirectory(mRoot);
	}

	/**
	 * Lists dir, folders first, each group by name. Below the root, row 0 is the parent folder.
	 */
	void getDirectory(File dir) {
		mCurrentDirectory = dir;
		mTextViewLocation.setText(dir.getAbsolutePath());
		mFiles.clear();
		if (!dir.equals(mRoot)) {
			mFiles.add(dir.getParentFile());
		}
		// listFiles returns null for a folder that cannot be read; the list then holds only the
		// parent row, or nothing at the root.
		File[] files = dir.listFiles();
		if (files != null) {
			Arrays.sort(files, new Comparator<File>() {
				public int compare(File a, File b) {
					// Folders sort before files, and within each group names compare ignoring
					// case, so "camera" comes before "Movies".
					if (a.isDirectory() != b.isDirectory()) {
						return a.isDirectory() ? -1 : 1;
					}
					return a.getName().compareToIgnoreCase(b.getName());
				}
			});
			mFiles.addAll(Arrays.asList(files));
		}
		setListAdapter(new FileExplorerAdapter());
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		File file = mFiles.get(position);
		if (file.isDirectory()) {
			getDirectory(file);
		} else {
			Intent i = new Intent(this, videoview.class);
			Bundle b = new Bundle();
			b.putCharSequence("data", file.getAbsolutePath());
			i.putExtras(b);
			startActivity(i);
		}
	}

	class FileExplorerAdapter extends ArrayAdapter<File> {
		FileExplorerAdapter() {
			super(FFMpegFileExplorer.this, R.layout.ffmpeg_file_explorer_row, mFiles);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.ffmpeg_file_explorer_row, null);
			}
			File file = mFiles.get(position);
			TextView text = (TextView) convertView.findViewById(R.id.textview_rowtext);
			ImageView icon = (ImageView) convertView.findViewById(R.id.imageview_rowicon);
			// Row 0 reads ".." only below the root, matching the parent entry that getDirectory
			// put first; every other row shows the file's own name.
			text.setText(position == 0 && !mCurrentDirectory.equals(mRoot) ? ".." : file.getName());
			icon.setImageResource(file.isDirectory() ? R.drawable.ic_menu_archive : R.drawable.videoo);
			return convertView;
		}
	}
}
