/*
 * Lists the device's external-storage videos from the media store and lets the user play, rename,
 * delete, add to a playlist or share them. onCreate reads the sort preference, runs one query into
 * the cursor field, builds videoRows with one thumbnail lookup per video, and hands the rows to a
 * VideoGalleryAdapter on the list. Every handler moves that same cursor to the clicked list
 * position before reading "_data" or "title", so list positions and cursor rows must stay in the
 * same order. A tap also appends the title and path to two recently-played files under flvpath
 * before starting videoview.
 */
package melraRex.com;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

public class allvideos extends Activity implements OnItemClickListener {
	String videoFilePath;
	String mimeType;
	String title1;
	/**
	 * Result of the single media-store query made in onCreate; every handler reads from it, and
	 * row n matches list position n because videoRows is filled in cursor order.
	 */
	Cursor cursor;
	Dialog dialog;
	String stop;
	ListView listView;
	File newFile;
	/**
	 * Last tapped or long-pressed list position; dialog listeners read it when their button is
	 * pressed, so they act on whatever row was pressed most recently.
	 */
	int position1;
	VideoGalleryAdapter vga;
	ArrayList<VideoViewInfo> videoRows;
	/**
	 * The next cursor row the Play menu item starts. It counts up from 0 toward videoRows.size().
	 */
	int nextRow = 0;
	/**
	 * Filled from default shared preferences in onCreate.
	 */
	String playMode, sortOrder, theme, userText, orientation;
	boolean mute;
	/**
	 * Set by the Edit action before its text dialog opens, because the dialog's OK listener runs
	 * later and reads oldpath to find the file to rename.
	 */
	String oldname;
	String oldpath;
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.settings:
			Intent i1 = new Intent(allvideos.this, videosetting.class);
			// CLEAR_TOP with SINGLE_TOP brings back an existing videosetting instead of stacking a
			// second one, and closes the activities above it.
			i1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i1);
			break;
		case R.id.search:
			Intent openSearch = new Intent(allvideos.this, searchingvideos.class);
			startActivity(openSearch);
			break;
		case R.id.play:
			// This starts videoview once for each row from the first to the end. Each launch gets
			// the row's path as "data" and its title as "name".
			nextRow = 0;
			while (nextRow < videoRows.size()) {
				// The counter only advances inside this branch, after a row has been read and its
				// videoview started.
				if (cursor.moveToPosition(nextRow)) {
					String videoFilePath = cursor.getString(cursor
							.getColumnIndexOrThrow("_data"));
					String title = cursor.getString(cursor
							.getColumnIndexOrThrow("title"));
					Intent i = new Intent(allvideos.this, videoview.class);
					Bundle b = new Bundle();
					b.putCharSequence("data", videoFilePath);
					b.putCharSequence("name", title);
					i.putExtras(b);
					startActivity(i);
					nextRow++;

				}
			}

		}
		return false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.tabmenu, menu);
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allvideolist);
		listView = (ListView) findViewById(R.id.ListView);

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		// These are preference keys with their defaults. Only sortOrder ("list2") is used below.
		// Its default "1" matches none of the three sort names, so by default the cursor is
		// unsorted.
		playMode = sp.getString("list1", "1");
		sortOrder = sp.getString("list2", "1");
		theme = sp.getString("list_themePref", "");
		mute = sp.getBoolean("checkboxPref", true);
		userText = sp.getString("editTextPref", "");
		orientation = sp.getString("screen", "");
		

		// Video Thumbnail Path
		String[] thumbColumns = { MediaStore.Video.Thumbnails.DATA,
				MediaStore.Video.Thumbnails.VIDEO_ID };

		// Video File Address
		String[] mediaColumns = { MediaStore.Video.Media._ID,
				MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE,
				MediaStore.Video.Media.MIME_TYPE };

		// Comparison ignores case. The sort column goes in as the ORDER BY with no direction, so
		// it sorts ascending: "By Size" puts the smallest file first and "By Time" the earliest
		// added first.
		if (sortOrder.equalsIgnoreCase("By Alphabet")) {
			cursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
					mediaColumns, null, null, MediaStore.Video.Media.TITLE);
		} else if (sortOrder.equalsIgnoreCase("By Size"))

		{
			cursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
					mediaColumns, null, null, MediaStore.Video.Media.SIZE);
		} else if (sortOrder.equalsIgnoreCase("By Time")) {
			cursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
					mediaColumns, null, null,
					MediaStore.Video.Media.DATE_ADDED);
		} else {
			cursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
					mediaColumns, null, null, null);
		}

		// Filled in cursor order, so adapter index n and cursor row n describe the same video.
		videoRows = new ArrayList<VideoViewInfo>();

		if (cursor.moveToFirst()) {
			do {
				VideoViewInfo newVVI = new VideoViewInfo();
				// This _ID selects the matching thumbnail rows in the query below.
				int id = cursor.getInt(cursor
						.getColumnIndex(MediaStore.Video.Media._ID));
				// One extra query per video. When no thumbnail row exists for the id, thumbPath is
				// left unset on the new VideoViewInfo.
				Cursor thumbCursor = managedQuery(
						MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
						thumbColumns, MediaStore.Video.Thumbnails.VIDEO_ID
								+ "=" + id, null, null);
				if (thumbCursor.moveToFirst()) {
					newVVI.thumbPath = thumbCursor
							.getString(thumbCursor
									.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
					Log.v("VideoGallery", "Thumb " + newVVI.thumbPath);
				}
				// Columns are looked up by name with getColumnIndexOrThrow, which throws if the
				// column is absent from the projection.
				newVVI.filePath = cursor.getString(cursor
						.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
				newVVI.title = cursor.getString(cursor
						.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
				Log.v("VideoGallery", "Title " + newVVI.title);
				newVVI.mimeType = cursor.getString(cursor
						.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
				Log.v("VideoGallery", "Mime " + newVVI.mimeType);
				videoRows.add(newVVI);
			} while (cursor.moveToNext());
		}
		// The adapter is given the same list object that the cursor loop filled.
		vga = new VideoGalleryAdapter(this, videoRows);
				if(vga == null)
				{
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
				    alertDialogBuilder.setTitle("");
				    alertDialogBuilder
				    				.setMessage("No Video Found In Your Smart Phone")
				    				.setCancelable(false)
				    				.setPositiveButton("Make a Video",new DialogInterface.OnClickListener() 
				    				{
				    					public void onClick(DialogInterface dialog,int id) 
				    					{
				    						finish();
				    						TabActivity tab = (TabActivity) getParent();
				    						tab.getTabHost().setCurrentTab(2);
				    					}
				    				  })
				    				.setNegativeButton("OK",new DialogInterface.OnClickListener() 
				    				{
				    					public void onClick(DialogInterface dialog,int id) 
				    					{
				    						dialog.cancel();
				    					}
				    				});
				 
				 AlertDialog alertDialog = alertDialogBuilder.create();
				 alertDialog.show();
				}
				else{
					// The tap handler is registered only on this branch, together with the
					// adapter.
					listView.setAdapter(vga);
					listView.setOnItemClickListener(this);
				}
		// Long-press opens a chooser whose item index follows the items array: 0 Edit, 1 Delete, 2
		// Add To Playlist, 3 Share. Returning true consumes the long-press.
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				position1 = arg2;

				final String[] items = new String[] { "Edit", "Delete",
						"Add To Playlist", "Share" };
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(
						allvideos.this,
						android.R.layout.simple_dropdown_item_1line, items);
				AlertDialog.Builder builder = new AlertDialog.Builder(
						allvideos.this);
				builder.setTitle("Choose Action");
				builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						
						if (item == 0) {
							// The row is re-read from the cursor at the moment the action is
							// chosen, using the saved long-press position.
							cursor.moveToPosition(position1);
							String filepath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
							String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
						 
							
							 oldname = title;
							 oldpath = filepath;
						
							AlertDialog.Builder alert = new AlertDialog.Builder(allvideos.this);

							alert.setTitle("Title");
							alert.setMessage("Message");
							// Set an EditText view to get user input 
							final EditText input = new EditText(allvideos.this);
							
							alert.setView(input);
							input.setText(title);
							// Renames the file on disk only; the media store learns about it
							// through the broadcast below.
							alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
							  String value = input.getText().toString();
							  // The input becomes the file's name, keeping its folder and extension.
							  // For example, "/sdcard/Movies/clip.mp4" with input "trip" becomes
							  // "/sdcard/Movies/trip.mp4".
							  String old = new File(oldpath).getName();
							  // When the old name has no dot nothing is appended, so "clip" with
							  // input "trip" becomes just "trip".
							  String newName = value + (old.lastIndexOf('.') < 0 ? "" : old.substring(old.lastIndexOf('.')));
								File f1 =new File(oldpath);
								File f2 =new File(f1.getParentFile(), newName);
						         // renameTo reports failure by returning false instead of
						         // throwing, which is what selects the "Not Edited" toast.
						         boolean success = f1.renameTo(f2);
						         if(success){
						        	 Toast.makeText(allvideos.this, "Edited", Toast.LENGTH_SHORT).show();
						        	 // Broadcasts ACTION_MEDIA_MOUNTED for the storage root so the
						        	 // media store rescans it, then the activity is closed and
						        	 // tabcontent started again.
						        	 sendBroadcast(new Intent
										        		(Intent.ACTION_MEDIA_MOUNTED,
										        		Uri.parse("file://"
										        		+ Environment.getExternalStorageDirectory())));
						        	 finish();
						        	 startActivity(new Intent(allvideos.this, tabcontent.class));
						         }
						         else
						         {
						        	 Toast.makeText(allvideos.this, "Not Edited", Toast.LENGTH_SHORT).show();
						         }
							  
							}
							});
										

							// Cancel leaves the file and the stored oldname and oldpath as they
							// are.
							alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
							  
							}
							});
						

							alert.show();
						}
						else if (item == 1) {

    						AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(allvideos.this);// create a new dialog box with yes/no buttons
							confirmBuilder.setMessage("Are you sure you want to Delete?");// set message in dialog box
							confirmBuilder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog,int id) {
										    // Path and title are read when Yes is pressed, from
										    // the row saved at long-press time.
										    cursor.moveToPosition(position1);
									        String filepath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
									        // Before the video itself is deleted, its entries are
									        // removed from lists kept under two folders: lines in
									        // flvpath files are matched against the video's path,
									        // lines in map files against its title.
									        File pathFolder = new File(Environment.getExternalStorageDirectory()+"/flvpath");
										    File mapFolder = new File(Environment.getExternalStorageDirectory()+"/map");
										    String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
										    // list() returns null when the folder does not exist
										    // or is not a directory, which is what the checks
										    // below test.
										    String[] pathFiles = pathFolder.list();
										    String[] playlists = mapFolder.list();
										    // Both branches delete the video; they differ only in
										    // whether the list files are filtered first and in
										    // which activity is started afterwards.
										    if (pathFiles != null || playlists != null) {
										    	// Each file is rewritten without the lines whose
										    	// trimmed text equals the path, so "  /sdcard/a.mp4
										    	// " is dropped for "/sdcard/a.mp4".
										    	for(int j = 0; pathFiles != null && j < pathFiles.length; j++) {
										    		String file = pathFiles[j];
										    		 try {
										    		      File inFile = new File(pathFolder,file);
										    		      // A non-file entry such as a subfolder returns from
										    		      // onClick here, so the remaining lists and the video
										    		      // file are left as they are.
										    		      if(!inFile.isFile()) {
										    		        System.out.println("Parameter is not an existing file");
										    		        return;
										    		      }
										    		 
										    		      //Construct the new file that will later be renamed to the original filename.
										    		      File tempFile = new File(inFile.getAbsolutePath() + ".tmp");
										    		 
										    		      BufferedReader br = new BufferedReader(new FileReader(inFile));
										    		      PrintWriter pw = new PrintWriter(new FileWriter(tempFile));
										    		 
										    		      String line = null;
										    		 
										    		      //Read from the original file and write to the new
										    		      //unless content matches data to be removed.
										    		      while ((line = br.readLine()) != null) {
										    		 
										    		        if (!line.trim().equals(filepath)) {
										    		 
										    		          pw.println(line);
										    		          pw.flush();
										    		        }
										    		      }
										    		      pw.close();
										    		      br.close();
										    		 
										    		      //Delete the original file
										    		      if (!inFile.delete()) {
										    		        System.out.println("Could not delete file");
										    		        return;
										    		      }
										    		 
										    		      //Rename the new file to the filename the original file had.
										    		      if (!tempFile.renameTo(inFile))
										    		        System.out.println("Could not rename file");
										    		 
										    		    }
										    		    catch (FileNotFoundException ex) {
										    		      // Read and write errors are printed and the loop
										    		      // moves on to the next file.
										    		      ex.printStackTrace();
										    		    } 
										    		    catch (IOException ex) {
										    		      ex.printStackTrace();
										    		    }
										    		}
										    		  
										    		 // Same rewrite as above, but lines are compared with
										    		 // the video's title instead of its path.
										    		 for(int j = 0; playlists != null && j < playlists.length; j++) {
										    			 String file = playlists[j];
										    		 try {
										    		      File inFile = new File(mapFolder,file);
										    		      if(!inFile.isFile()) {
										    		        //The parameter is not a file.
										    		        System.out.println("Parameter is not an existing file");
										    		        return;
										    		      }
										    		 
										    		      //Construct the new file that will later be renamed to the original filename.
										    		      File tempFile = new File(inFile.getAbsolutePath() + ".tmp");
										    		 
										    		      BufferedReader br = new BufferedReader(new FileReader(inFile));
										    		      PrintWriter pw = new PrintWriter(new FileWriter(tempFile));
										    		 
										    		      String line = null;
										    		 
										    		      //Read from the original file and write to the new
										    		      //unless content matches data to be removed.
										    		      while ((line = br.readLine()) != null) {
										    		 
										    		        if (!line.trim().equals(title)) {
										    		 
										    		          pw.println(line);
										    		          pw.flush();
										    		        }
										    		      }
										    		      pw.close();
										    		      br.close();
										    		 
										    		      //Delete the original file
										    		      if (!inFile.delete()) {
										    		        System.out.println("Could not delete file");
										    		        return;
										    		      }
										    		 
										    		      //Rename the new file to the filename the original file had.
										    		      if (!tempFile.renameTo(inFile))
										    		        System.out.println("Could not rename file");
										    		 
										    		    }
										    		    catch (FileNotFoundException ex) {
										    		      ex.printStackTrace();
										    		    } 
										    		    catch (IOException ex) {
										    		      ex.printStackTrace();
										    		    }
										    		}
										    		  
										    		// The video file itself goes only after both folders
										    		// have been processed.
										    		File file = new File(filepath);
												     boolean deleted = file.delete();
												     if(deleted)
												     {
												    	 Toast.makeText(allvideos.this, "Deleted", Toast.LENGTH_SHORT).show();
															sendBroadcast(new Intent
																	(
																	Intent.ACTION_MEDIA_MOUNTED,
																	Uri.parse("file://" 
																	+ Environment.getExternalStorageDirectory())
																	));
															    // After refreshing the adapter, tabcontent is
															    // started.
															    vga.notifyDataSetChanged();
																listView.setAdapter(vga);
																startActivity(new Intent(
																allvideos.this, tabcontent.class));
												     }
												     else{
												    	 Toast.makeText(allvideos.this, "Delete Failed", Toast.LENGTH_SHORT).show();
												     }
										    }
								            else
										    {
								            	// Neither folder could be listed, so the video is
								            	// deleted straight away; afterwards this activity is
								            	// finished and started again so onCreate runs a
								            	// fresh query.
								            	File file = new File(filepath);
											     boolean deleted = file.delete();
											     if(deleted)
											     {
											    	 Toast.makeText(allvideos.this, "Deleted", Toast.LENGTH_SHORT).show();
														sendBroadcast(new Intent
																(
																Intent.ACTION_MEDIA_MOUNTED,
																Uri.parse("file://" 
																+ Environment.getExternalStorageDirectory())
																));
														    vga.notifyDataSetChanged();
															listView.setAdapter(vga);
														    finish();
														    startActivity(new Intent(allvideos.this, allvideos.class));
											     }
											     else{
											    	 Toast.makeText(allvideos.this, "Delete Failed", Toast.LENGTH_SHORT).show();
											     }
										   }
									}	
								});

    						confirmBuilder.setNegativeButton("No",new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog,int id) {
												dialog.cancel();
											}
										});
    						confirmBuilder.show();
						} else if (item == 2) {
							// Hands the video to userplaylists with the title under "data" and the
							// path under "path"; the Play menu and taps use "data" for the path
							// instead.
							if (cursor.moveToPosition(position1))
							{
								String videoFilePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
								String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
								newFile = new File(videoFilePath);
								Intent i = new Intent(allvideos.this, userplaylists.class);
								Bundle b = new Bundle();
								b.putCharSequence("data", title);
								b.putCharSequence("path", videoFilePath);
								i.putExtras(b);
								startActivity(i);
							}
						}
						else if (item == 3) {
							if (cursor.moveToPosition(position1))
							{
								String videoFilePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
								File newFile = new File(videoFilePath);
								// The video's _data path goes out as a file URI in EXTRA_STREAM
								// through a chooser.
								Intent sharingIntent = new Intent(
										Intent.ACTION_SEND);
								Uri videoUri = Uri.fromFile(newFile);
								sharingIntent.setType("video/*");
								sharingIntent.putExtra(Intent.EXTRA_STREAM,
										videoUri);
								startActivity(Intent.createChooser(
										sharingIntent, "Share video using"));
							}
						}
					}

				});
				
				builder.show();
				return true;
			}
		});
	
	}
	

	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long id) {
		position1 = position;
		if (cursor.moveToPosition(position1)) {
			videoFilePath = cursor.getString(cursor
					.getColumnIndexOrThrow("_data"));
			mimeType = cursor.getString(cursor
					.getColumnIndexOrThrow("mime_type"));
			title1 = cursor.getString(cursor.getColumnIndexOrThrow("title"));
			newFile = new File(videoFilePath);
			
			try {
				// flvpath is created on first use. Each file is opened in append mode and gains
				// one line per tap, so when both writes succeed line n of each file refers to the
				// same video.
				File folder = new File(Environment.getExternalStorageDirectory()+"/flvpath");
	               if(!folder.exists()){
	                   folder.mkdir();
	               }
	               File f = new File(folder, "recentlyplayedtitle");
	                FileWriter writer = new FileWriter(f, true);
	                BufferedWriter fbw = new BufferedWriter(writer);
	                fbw.write(title1);
	                fbw.newLine();
	                fbw.close();
				} catch (Exception e) {

				}
			// Any exception from either write is caught and dropped, so a failed history write
			// does not stop playback.
			try {
					File folder = new File(Environment.getExternalStorageDirectory()+"/flvpath");
	               if(!folder.exists()){
	                   folder.mkdir();
	               }
	               File f = new File(folder, "recentlyplayedpath");
	                FileWriter writer = new FileWriter(f, true);
	                BufferedWriter fbw = new BufferedWriter(writer);
	                fbw.write(videoFilePath);
	                fbw.newLine();
	                fbw.close();
				} catch (Exception e) {

				}
				// Unlike the Play menu, no "name" extra is passed here.
				Intent i = new Intent(allvideos.this, videoview.class);
				Bundle b = new Bundle();
				b.putCharSequence("data", videoFilePath);
				i.putExtras(b);
				startActivity(i);
			
		}

	}

}
