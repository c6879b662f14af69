/*
 * Shows one saved playlist and lets the user play, share or delete its entries. The playlist name
 * arrives in the "data1" extra; titles are read line by line from map/<name> on external storage,
 * while the matching file paths sit in flvpath/<name>path, and the two files are matched by line
 * index. A tap or the Share action reads the path on the same line as the pressed title and either
 * opens videoview or sends it through a share chooser. Delete, after a confirmation, looks up that
 * path, then removes the title from one file and the path from the other.
 */
package melraRex.com;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class openplaylist extends Activity implements AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener {
	ListView lv;
	/**
	 * text and position hold the title and row of the last long press, because the dialog
	 * callbacks run after onItemLongClick has returned.
	 */
	String playlistName, text, nametodelete;
	String pathFileName, pathtodel;
	/**
	 * folder1 is set to the flvpath folder before each use; removeLineFromPathFile puts its temp
	 * file there and relies on that assignment.
	 */
	File folder, folder1;
	int position;

	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.file1);
		// getting intent
		Intent receivedIntent = getIntent();
		Bundle rb = receivedIntent.getExtras();
		playlistName = rb.getCharSequence("data1").toString();

		// The path file's name is the playlist name with "path" appended, e.g. "Road" becomes
		// "Roadpath".
		pathFileName = playlistName + "path";

		lv = (ListView) findViewById(R.id.ListView01);
		lv.setOnItemClickListener(this);
		lv.setOnItemLongClickListener(this);
		folder = new File(Environment.getExternalStorageDirectory() + "/map");
		File f3 = new File(folder, playlistName);

		ArrayList arr = new ArrayList();
		// A missing or unreadable playlist file is ignored, leaving the list with whatever lines
		// were read, possibly none.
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

	public void removeLineFromFile(String file, String lineToRemove) {

		try {

			File folder = new File(Environment.getExternalStorageDirectory()
					+ "/map");
			File inFile = new File(folder, file);

			if (!inFile.isFile()) {
				System.out.println("Parameter is not an existing file");
				return;
			}

			// Construct the new file that will later be renamed to the original

			String temp = "temp1";
			File tempFile = new File(folder, temp);
			if (!tempFile.exists()) {
				tempFile.createNewFile();
			}
			BufferedReader br = new BufferedReader(new FileReader(inFile));
			String line = null;

			// Read from the original file and write to the new
			// unless content matches data to be removed.
			while ((line = br.readLine()) != null) {
				// Only the file's line is trimmed, so a stored "  clip " matches lineToRemove
				// "clip", but not the other way round.
				if (!line.trim().equals(lineToRemove)) {

					// The writer is opened in append mode and closed for every kept line, so the
					// temp file collects lines in their original order.
					FileWriter writer = new FileWriter(tempFile, true);
					BufferedWriter fbw = new BufferedWriter(writer);
					fbw.write(line);
					fbw.newLine();
					fbw.close();

				} else {
					// Only the first match goes, so the other file loses the same one line.
					lineToRemove = null;
				}

			}
			br.close();

			inFile.delete();

			// Rename the new file to the filename the original file had.
			tempFile.renameTo(inFile);

		} catch (Exception e) {

		}
	}

	public void removeLineFromPathFile(String file, String lineToRemove) {

		try {

			File folder12 = new File(Environment.getExternalStorageDirectory()
					+ "/flvpath");
			File inFile = new File(folder12, file);
			if (!inFile.isFile()) {
				System.out.println("Parameter is not an existing file");
				return;
			}

			// Construct the new file that will later be renamed to the original
			String temp = "temp1";
			// folder1 is the flvpath folder here because the delete handler assigns it just before
			// calling this method.
			File tempFile = new File(folder1, temp);
			if (!tempFile.exists()) {
				tempFile.createNewFile();
			}
			BufferedReader br = new BufferedReader(new FileReader(inFile));
			String line = null;

			// Read from the original file and write to the new
			// unless content matches data to be removed.
			while ((line = br.readLine()) != null) {
				if (!line.trim().equals(lineToRemove)) {

					FileWriter writer = new FileWriter(tempFile, true);
					BufferedWriter fbw = new BufferedWriter(writer);
					fbw.write(line);
					fbw.newLine();
					fbw.close();

				} else {
					// Only the first match goes, so the other file loses the same one line.
					lineToRemove = null;
				}

			}
			br.close();

			inFile.delete();

			// Rename the new file to the filename the original file had.
			tempFile.renameTo(inFile);

		} catch (Exception e) {
			Toast.makeText(this, "error", Toast.LENGTH_LONG).show();
		}
	}

	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		folder1 = new File(Environment.getExternalStorageDirectory()
				+ "/flvpath");

		File f3 = new File(folder1, pathFileName);

		try {
			FileReader fr = new FileReader(f3);
			BufferedReader br = new BufferedReader(fr);
			// Lines are read up to the tapped position, which starts the matching path.
			for (int lineNumber = 0; lineNumber <= position; lineNumber++) {
				if (lineNumber == position) {

					String path = br.readLine();
					Intent intent = new Intent(openplaylist.this,
							videoview.class);
					Bundle b3 = new Bundle();
					b3.putCharSequence("data", path);
					intent.putExtras(b3);
					
					startActivity(intent);
					Toast.makeText(this, "this is intent", Toast.LENGTH_LONG).show();
					Toast.makeText(this, path, Toast.LENGTH_LONG).show();
				} else {
					br.readLine();
				}

			}
			br.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public boolean onItemLongClick(AdapterView<?> parent, View v, int pos,
			long id) {

		position = pos;
		text = lv.getItemAtPosition(pos).toString();
		final String[] items = new String[] { "Delete", "Share" };
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				openplaylist.this,
				android.R.layout.simple_dropdown_item_1line, items);
		AlertDialog.Builder builder = new AlertDialog.Builder(openplaylist.this);
		builder.setTitle("Choose Action");
		builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				// Entry 0 is Delete, which asks for confirmation first; any other entry is Share.
				if (item == 0) {
					AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(
							openplaylist.this);
					confirmBuilder.setMessage("Are you sure you want to Delete?");
					confirmBuilder.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									folder1 = new File(Environment
											.getExternalStorageDirectory()
											+ "/flvpath");
									File f3 = new File(folder1, pathFileName);
									try {
										FileReader fr = new FileReader(f3);

										BufferedReader br = new BufferedReader(
												fr);
										// Finds the path on the same line as the pressed title, as
										// onItemClick does, so both files lose the entry for that
										// row.
										for (int lineNumber = 0; lineNumber <= position; lineNumber++) {
											if (lineNumber == position) {

												pathtodel = br.readLine();
											} else {
												br.readLine();
											}

										}
										br.close();

									} catch (IOException e) {
										e.printStackTrace();
									}
									// Each call removes only the first matching line of its file,
									// so a title listed twice loses just one copy.
									removeLineFromFile(playlistName, text);
									removeLineFromPathFile(pathFileName, pathtodel);

								}
							});

					confirmBuilder.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.cancel();
								}
							});
					confirmBuilder.show();

				} else {
					folder1 = new File(Environment.getExternalStorageDirectory()
							+ "/flvpath");
					File f3 = new File(folder1, pathFileName);
					try {
						FileReader fr = new FileReader(f3);

						BufferedReader br = new BufferedReader(fr);
						// Reads up to the pressed position, as onItemClick does.
						for (int lineNumber = 0; lineNumber <= position; lineNumber++) {
							if (lineNumber == position) {

								String path = br.readLine();
								Intent sharingIntent = new Intent(
										Intent.ACTION_SEND);
								// The path is shared as a file URI with a generic video MIME type,
								// letting the chooser list any app that accepts video.
								Uri videoUri = Uri.fromFile(new File(path));
								sharingIntent.setType("video/*");
								sharingIntent.putExtra(Intent.EXTRA_STREAM,
										videoUri);
								startActivity(Intent.createChooser(
										sharingIntent, "Share video using"));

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

		});
		builder.show();
		return true;
	}
}
