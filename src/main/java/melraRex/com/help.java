/*
 * Help hub in which five text views each start a topic-specific help activity, and vertical flings
 * over the screen page through a ViewFlipper. Touches reach the GestureDetector through
 * onTouchEvent, which passes flings to LearnGestureListener.
 */
package melraRex.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

public class help extends Activity implements View.OnClickListener{
	private GestureDetector gesture;
	private ViewFlipper flip,flip1,flip2,flip3,flip4,flip5;
	TextView settings,videos,search,playlist,menus;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		
		flip = (ViewFlipper) findViewById(R.id.flipper);
		settings=(TextView) findViewById(R.id.settings);
		videos=(TextView) findViewById(R.id.videos);
		search=(TextView) findViewById(R.id.search);
		playlist=(TextView) findViewById(R.id.playlist);
		menus=(TextView) findViewById(R.id.menus);
		
		gesture=new GestureDetector(this,new LearnGestureListener());
		settings.setOnClickListener(this);
		videos.setOnClickListener(this);
		menus.setOnClickListener(this);
		playlist.setOnClickListener(this);
		search.setOnClickListener(this);
		}
	
	@Override
	public boolean onTouchEvent(MotionEvent me)
	{
		return gesture.onTouchEvent(me);
		}
	
	class LearnGestureListener extends
	GestureDetector.SimpleOnGestureListener {
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) {
			// Screen Y grows downward, so e1 minus e2 above 120 means an upward swipe: from y=500
			// to y=300 gives 200 and shows the next page. Below -120 means a downward swipe and
			// shows the previous page; moves within 120 pixels either way change nothing.
			if (e1.getY() - e2.getY() >120) {
				flip.showNext();
				
			}
			if (e1.getY() - e2.getY() < -120) {
				flip.showPrevious();
			}
			// Returning true marks every fling as handled, whether or not it turned a page.
			return true;
		}
	}

	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.settings:
			startActivity(new Intent (this,help_setting.class));
			break;
		case R.id.videos:
			startActivity(new Intent (this,help_video.class));
			break;
		case R.id.search:
			startActivity(new Intent (this,help_search.class));
			break;
		case R.id.playlist:
			startActivity(new Intent (this,help_playlist.class));
			break;
		case R.id.menus:
			startActivity(new Intent (this,help_menu.class));
			break;
		}
		
		
	}
	
	}
