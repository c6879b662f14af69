/*
 * Takes a video's title ("data") and file path ("path") from the starting intent and offers
 * buttons to file it into one of three playlists. Buttons b3, b4 and b5 each append the path as a
 * new line to map/pathfile, map/pathfile2 or map/pathfile3, then open file1, playlist2 or plalist3
 * with the title so that screen can record it. A failed write shows an "error" toast and stops
 * before any screen is opened.
 */
package melraRex.com;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

public class playlist extends Activity implements View.OnClickListener {
	Button b1, b2, b3, b4, b5;
	TextView tv;
	String title, videoPath, name;
	Dialog dialog;
	LinearLayout lnr;
	EditText E1;

	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.playlist);
		Bundle extras = getIntent().getExtras();
		// Both extras must be present; a missing one makes toString fail and onCreate throw.
		title = extras.getCharSequence("data").toString();
		videoPath = extras.getCharSequence("path").toString();

		b1 = (Button) findViewById(R.id.Button01);
		b2 = (Button) findViewById(R.id.Button02);
		b3 = (Button) findViewById(R.id.Button03);
		b4 = (Button) findViewById(R.id.Button04);
		b5 = (Button) findViewById(R.id.Button05);

		b1.setOnClickListener(this);
		b2.setOnClickListener(this);
		b3.setOnClickListener(this);
		b4.setOnClickListener(this);
		b5.setOnClickListener(this);

	}

	public void onClick(View v) {
	
		// the first two buttons have no action
		if (v == b3) {
			try {

				File folder = new File(Environment
						.getExternalStorageDirectory()
						+ "/map");
				// The folder is created on first use so the append below can create pathfile
				// inside it.
				if (!folder.exists()) {
					folder.mkdir();
				}
				File f = new File(folder, "pathfile");
				FileWriter writer = new FileWriter(f, true);
				BufferedWriter fbw = new BufferedWriter(writer);
				fbw.write(videoPath);
				fbw.newLine();
				fbw.close();

			} catch (Exception e) {
				Toast.makeText(this, "error", Toast.LENGTH_SHORT).show();
				// Returning here skips navigation, so no title is recorded for a path that was not
				// saved.
				return;
			}

			Intent i = new Intent(playlist.this, file1.class);
			Bundle b = new Bundle();
			// The title goes under "data" here but under "data1" for playlist2 and plalist3.
			b.putCharSequence("data", title);
			i.putExtras(b);
			startActivity(i);
		} else if (v == b4) {
			try {
				File folder = new File(Environment
						.getExternalStorageDirectory()
						+ "/map");
				if (!folder.exists()) {
					folder.mkdir();
				}
				File f = new File(folder, "pathfile2");
				FileWriter writer = new FileWriter(f, true);
				BufferedWriter fbw = new BufferedWriter(writer);
				fbw.write(videoPath);
				fbw.newLine();
				fbw.close();

			} catch (Exception e) {
				Toast.makeText(this, "error", Toast.LENGTH_SHORT).show();
				return;
			}
			Intent i = new Intent(playlist.this, playlist2.class);
			Bundle b = new Bundle();
			b.putCharSequence("data1", title);
			i.putExtras(b);
			startActivity(i);
		} else if (v == b5) {
			try {
				File folder = new File(Environment
						.getExternalStorageDirectory()
						+ "/map");
				if (!folder.exists()) {
					folder.mkdir();
				}
				// pathfile3 is the file plalist3 reads when a row is tapped, so this line must be
				// written before that screen opens.
				File f = new File(folder, "pathfile3");
				FileWriter writer = new FileWriter(f, true);
				BufferedWriter fbw = new BufferedWriter(writer);
				fbw.write(videoPath);
				fbw.newLine();
				fbw.close();

			} catch (Exception e) {
				Toast.makeText(this, "error", Toast.LENGTH_SHORT).show();
				return;
			}
			Intent i = new Intent(playlist.this, plalist3.class);
			Bundle b = new Bundle();
			b.putCharSequence("data1", title);
			i.putExtras(b);
			startActivity(i);

		}

	}

}
