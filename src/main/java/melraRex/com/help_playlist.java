/*
 * Shows the playlist help layout with three buttons. Tapping a button shows a long toast
 * describing the feature that button stands for.
 */
package melraRex.com;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class help_playlist extends Activity implements View.OnClickListener{
    
	Button b1,b2,b3;
	 public void onCreate(Bundle icicle) 
		{
			super.onCreate(icicle);
			setContentView(R.layout.playlist);
			b1=(Button) findViewById(R.id.Button01);
			b2=(Button) findViewById(R.id.Button02);
			b3=(Button) findViewById(R.id.Button03);
			b1.setOnClickListener(this);
			b2.setOnClickListener(this);
			b3.setOnClickListener(this);
		}
	
	public void onClick(View arg0) {
		// Views are compared by reference against the stored buttons, so a click from any other
		// view falls through every branch and shows nothing.
		if(arg0==b1)
		{
			Toast.makeText(this, "THis will let you know About Recently played Songs ", Toast.LENGTH_LONG).show();
		}
		else if(arg0==b2)
		{
			Toast.makeText(this, "THis will Help you in creating new playlist ", Toast.LENGTH_LONG).show();
		}
		else if(arg0==b3)
		{
			Toast.makeText(this, "THis will Escort you to playlist created by you ", Toast.LENGTH_LONG).show();
		}
		
	}}
