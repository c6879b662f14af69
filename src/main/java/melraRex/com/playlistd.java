/*
 * Sends each of its three buttons to its own screen: b1 to recentlyplayed, b2 to createplaylist
 * and b3 to otherplaylist. The activity is the single click listener for all three, and onClick
 * tells them apart by comparing view identity.
 */
package melraRex.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Playlist tab: recently played, create a playlist, and the playlists made by the user.
 */
public class playlistd extends Activity implements View.OnClickListener {
	Button b1, b2, b3;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.playlist);
		b1 = (Button) findViewById(R.id.Button01);
		b2 = (Button) findViewById(R.id.Button02);
		b3 = (Button) findViewById(R.id.Button03);
		b1.setOnClickListener(this);
		b2.setOnClickListener(this);
		b3.setOnClickListener(this);
	}

	public void onClick(View v) {
		if (v == b1) {
			startActivity(new Intent(this, recentlyplayed.class));
		} else if (v == b2) {
			startActivity(new Intent(this, createplaylist.class));
		} else if (v == b3) {
			startActivity(new Intent(this, otherplaylist.class));
		}
	}
}
