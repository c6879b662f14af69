/*
 * Plays the video named by the "data" extra full screen and takes the orientation, repeat and mute
 * settings from the default shared preferences that videosetting edits. Playback starts at once.
 * When a clip ends, the "Repeat" mode starts it again, and any other mode unmutes and closes. Back
 * unmutes and returns to tabcontent.
 */
package melraRex.com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

public class videoview extends Activity {

	Button b1;
	VideoView vv;
	String playMode, sortOrder, theme, userText,orientation;
	boolean mute;
	private AudioManager mAm;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String dataname;
		Bundle b = getIntent().getExtras();
		// Every list screen passes one line of its path file here, and that line is parsed as a
		// URI string.
		dataname = b.getCharSequence("data").toString();
		mAm = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.videoview);
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		// With no saved value, playMode is "1", which is not "Repeat", so each clip plays once and
		// the screen closes.
		playMode = prefs.getString("list1", "1");
		sortOrder = prefs.getString("list2", "1");
		theme = prefs.getString("list_themePref", "");
		mute = prefs.getBoolean("checkboxPref", false);
		userText = prefs.getString("editTextPref", "");
		// The default is "Portrait"; a value other than the three checked below leaves the
		// orientation unchanged.
		orientation=prefs.getString("screen", "Portrait");
		vv = (VideoView) findViewById(R.id.VideoView01);
		if(orientation.equalsIgnoreCase("Portrait"))
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		if(orientation.equalsIgnoreCase("Landscape"))
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		if(orientation.equalsIgnoreCase("Automatic"))
		{
			// orientation is left to the system
		}
		vv.setMediaController(new MediaController(this));

		Uri videoUri = Uri.parse(dataname);
		vv.setVideoURI(videoUri);
		// VideoView holds this start request until the video is prepared, so calling it right
		// after setting the URI is enough.
		vv.start();
		if (playMode.equals("Repeat")) {
			vv.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer mp) {
					// When a clip completes, calling start again plays it from the beginning, so
					// the video loops until the user leaves.
					vv.start();
				}
			});
		}

		else {
			vv.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer mp) {
					mAm.setStreamMute(AudioManager.STREAM_MUSIC, false);
					finish();
				}
			});
		}
		 // The music stream mute applies to the whole device, not just this player; onBackPressed
		 // and the close at the end of a clip clear it.
		 if(mute==false)
		 {
			 mAm.setStreamMute(AudioManager.STREAM_MUSIC, false);
		 }
		 else if(mute==true)
		 {
			 mAm.setStreamMute(AudioManager.STREAM_MUSIC, true);
		 }
	}

	@Override
	public void onBackPressed() {
		mAm.setStreamMute(AudioManager.STREAM_MUSIC, false); 
		// CLEAR_TOP with SINGLE_TOP brings back the existing tabcontent and removes the screens
		// above it, instead of stacking a new one.
		Intent i=new Intent(this,tabcontent.class);
		i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP );
		startActivity(i);
	    finish();
	}
}
