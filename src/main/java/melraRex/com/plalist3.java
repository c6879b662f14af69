/*
 * Shows the fixed playlist stored in map/playlist3 and plays its entries. Each creation appends
 * the "data1" title to that file before reading all of it into the list, so the file grows by one
 * line per visit. Tapping a row reads the line with the same index from map/pathfile3, which
 * playlist writes just before starting this screen, and opens videoview on that path.
 */
package melraRex.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class plalist3 extends Activity implements AdapterView.OnItemClickListener {
	ListView lv;
	String title;
	boolean state;
	TextView tv;
	File folder;
	String filename = "playlist3";	

	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.file1);
		Bundle b3 = getIntent().getExtras();
		title = b3.getCharSequence("data1").toString();

		lv = (ListView) findViewById(R.id.ListView01);
		lv.setOnItemClickListener(this);		

		try {
			folder = new File(Environment.getExternalStorageDirectory()
					+ "/map");
			if (!folder.exists()) {
				folder.mkdir();
				Toast.makeText(this, "new folder created", Toast.LENGTH_LONG).show();
			}
			File f = new File(folder, filename);
			if (!f.exists()) {
				Toast.makeText(this, "file created", Toast.LENGTH_LONG).show();
			}
			// Append mode keeps earlier titles; FileWriter creates the file when absent, which is
			// why the check above only shows a toast.
			FileWriter writer = new FileWriter(f, true);
			BufferedWriter fbw = new BufferedWriter(writer);
			fbw.write(title);
			fbw.newLine();
			fbw.close();
			Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Toast.makeText(this, "error", Toast.LENGTH_SHORT).show();
		}
		// Read back after the write, so the new title is the last row shown.
		File f3 = new File(folder, filename);

		ArrayList arr = new ArrayList();
		try {
			BufferedReader br = new BufferedReader(new FileReader(f3));
			String line;
			while ((line = br.readLine()) != null) {

				arr.add(line);
			}
			br.close();
		} catch (IOException e) {
		}
		lv.setAdapter(new ArrayAdapter(this,
				android.R.layout.simple_list_item_1, arr));

	}	

	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// Row n of the list and line n of pathfile3 describe the same video only while both files
		// gain their lines in the same order.
		File f3 = new File(folder, "pathfile3");

		try {
			FileReader fr = new FileReader(f3);
			BufferedReader br = new BufferedReader(fr);
			// Lines are read up to the tapped row, which starts its path.
			for (int lineNumber = 0; lineNumber <= position; lineNumber++) {
				if (lineNumber == position) {

					String ch = br.readLine();
					Intent intent = new Intent(plalist3.this, videoview.class);
					Bundle b3 = new Bundle();
					b3.putCharSequence("data", ch);
					intent.putExtras(b3);
					startActivity(intent);
				} else {
					br.readLine();
				}

			}
			br.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
