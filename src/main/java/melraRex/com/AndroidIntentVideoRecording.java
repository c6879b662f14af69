/*
 * Records a video through whichever camera app answers the capture intent, then plays it back on
 * this screen. The record button launches the capture with request code REQUEST_VIDEO_CAPTURED.
 * onActivityResult keeps the returned content URI in uriVideo, and the playback button reads that
 * shared field, so playback needs one successful capture first. A later capture replaces the
 * stored URI.
 */
package melraRex.com;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

/**
 * Take video tab: the camera app records a video, and playback shows it in the VideoView.
 */
public class AndroidIntentVideoRecording extends Activity {
	/**
	 * Request code that lets onActivityResult recognise this capture's result; results arriving
	 * with any other code are ignored.
	 */
	final static int REQUEST_VIDEO_CAPTURED = 1;
	Uri uriVideo = null;
	VideoView videoviewPlay;
	Button buttonRecording, buttonPlayback;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.camera);
		buttonRecording = (Button) findViewById(R.id.recording);
		buttonPlayback = (Button) findViewById(R.id.playback);
		videoviewPlay = (VideoView) findViewById(R.id.videoview);

		buttonRecording.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
				startActivityForResult(intent, REQUEST_VIDEO_CAPTURED);
			}
		});

		// Nothing plays until the camera app has handed back a video.
		buttonPlayback.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (uriVideo != null) {
					videoviewPlay.setVideoURI(uriVideo);
					videoviewPlay.start();
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both checks must pass: a capture that ends with any other result code leaves the
		// previous URI in place, so an earlier video stays playable.
		if (resultCode == RESULT_OK && requestCode == REQUEST_VIDEO_CAPTURED) {
			uriVideo = data.getData();
		}
	}
}
