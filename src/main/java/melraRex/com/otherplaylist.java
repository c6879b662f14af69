/*
 * Lists the files in the map folder on external storage as playlists. Tapping one offers Open,
 * which starts openplaylist with the name in "data1", or Delete, which removes both map/<name> and
 * its path file flvpath/<name>path and then returns to playlistd.
 */
package melraRex.com;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;

public class otherplaylist extends Activity implements AdapterView.OnItemClickListener {
	ListView lv;
	File path = null;
	String str, filename, filenamepath;

	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.file1);
		lv = (ListView) findViewById(R.id.ListView01);
		lv.setOnItemClickListener(this);
		// getList yields null when the folder cannot be listed, for example when it does not
		// exist, so the toast replaces the list; it is called a second time to fill the adapter.
		if (getList() == null) {
			Toast.makeText(this, "NO playlist Present ,plz make one", Toast.LENGTH_LONG).show();
		} else {
			lv.setAdapter(new ArrayAdapter(this,
					android.R.layout.simple_list_item_1, getList()));
		}

	}

	public String[] getList() {
		String[] list = null;
		try {
			File f = Environment.getExternalStorageDirectory();
			str = f.getPath();
			// The doubled slash is collapsed when File normalises the path, so this names the same
			// map folder used by the other screens.
			path = new File(str + "//" + "map");
			list = path.list();
		} catch (Exception e) {
		}
		return list;
	}

	public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
		filename = lv.getItemAtPosition(pos).toString();
		filenamepath = filename + "path";
		final String[] items = new String[] { "Open", "Delete" };
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				otherplaylist.this,
				android.R.layout.simple_dropdown_item_1line, items);
		AlertDialog.Builder builder = new AlertDialog.Builder(otherplaylist.this);
		builder.setTitle("Choose Action");
		builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				if (item == 0) {
					Intent i = new Intent(otherplaylist.this, openplaylist.class);
					Bundle b = new Bundle();
					b.putCharSequence("data1", filename);
					i.putExtras(b);
					startActivity(i);

				} else if (item == 1) {
					try {
						File f = new File(Environment
								.getExternalStorageDirectory()
								+ "/flvpath");
						File f1 = new File(Environment
								.getExternalStorageDirectory()
								+ "/map");
						final File fi = new File(f, filenamepath);
						final File fi1 = new File(f1, filename);
						// Both deletes run even if the first finds no file; their boolean results
						// are not checked.
						fi.delete();
						fi1.delete();

						Intent i = new Intent(otherplaylist.this,
								playlistd.class);
						// With these flags an existing playlistd in the task is brought to the
						// front and everything above it, this screen included, is finished instead
						// of a new copy being stacked.
						i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
								| Intent.FLAG_ACTIVITY_SINGLE_TOP);
						startActivity(i);

					} catch (Exception e) {
					}

				}

			}

		});
		builder.show();
	}
}
