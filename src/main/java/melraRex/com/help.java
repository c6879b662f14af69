package melraRex.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * Help index. Vertical swipes page through the flipper, and each topic label opens its own help
 * screen.
 */
public class help extends Activity implements View.OnClickListener{
	private GestureDetector guesture;
	private ViewFlipper flip,flip1,flip2,flip3,flip4,flip5;
	TextView Settings,videos,search,playlist,menus;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		
		flip = (ViewFlipper) findViewById(R.id.flipper);
		Settings=(TextView) findViewById(R.id.settings);
		videos=(TextView) findViewById(R.id.videos);
		search=(TextView) findViewById(R.id.search);
		playlist=(TextView) findViewById(R.id.playlist);
		menus=(TextView) findViewById(R.id.menus);
		
		guesture=new GestureDetector(this,new LearnGestureListener());
		Settings.setOnClickListener(this);
		videos.setOnClickListener(this);
		menus.setOnClickListener(this);
		playlist.setOnClickListener(this);
		search.setOnClickListener(this);
		}
	
	@Override
	public boolean onTouchEvent(MotionEvent me)
	{
		// Only touches not consumed by child views reach here.
		return guesture.onTouchEvent(me);
		}
	
	class LearnGestureListener extends
	GestureDetector.SimpleOnGestureListener {
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) {
			// Y distances are in pixels. A swipe from y=500 up to y=350 gives 150, which is over
			// 120, so the next page shows. A downward swipe of more than 120 shows the previous
			// page. Velocity is ignored.
			if (e1.getY() - e2.getY() >120) {
				flip.showNext();
				
			}
			if (e1.getY() - e2.getY() < -120) {
				flip.showPrevious();
			}
			// Reports every fling as handled, even one under the 120 pixel threshold.
			return true;
		}
	}

	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.settings:
			Intent i = new Intent (this,help_setting.class);
			startActivity(i);
			break;
		case R.id.videos:
			Intent ii = new Intent (this,help_video.class);
			startActivity(ii);
			break;
		case R.id.search:
			Intent iii = new Intent (this,help_search.class);
			startActivity(iii);
			break;
		case R.id.playlist:
			Intent iv = new Intent (this,help_playlist.class);
			startActivity(iv);
			break;
		case R.id.menus:
			Intent v1 = new Intent (this,help_menu.class);
			startActivity(v1);
			break;
		}
		
		
	}
	
	}
