/*
 * Home screen with two tappable text views: one opens help and the other opens tabcontent. An
 * options menu leads to about and videosetting. The layout comes from the "list_themePref"
 * preference: onCreate sets a default layout, then applyTheme may replace it. Pressing back
 * deletes two recently-played files under the "flvpath" folder before closing.
 */
package melraRex.com;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.io.File;

public class first_screen extends Activity implements View.OnClickListener {

	String theme;
	TextView help,videos;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.firstscreen1);
		help=(TextView) findViewById(R.id.textView_1234);
		videos=(TextView) findViewById(R.id.textView_12345);
		help.setOnClickListener(this);
		videos.setOnClickListener(this);
		
		SharedPreferences prefs =PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		
		// "Old" is the default, so with no saved preference applyTheme switches to firstscreen2
		// rather than keeping firstscreen1.
		theme=prefs.getString("list_themePref", "Old");
		applyTheme();
	}
	
	

	@Override
	public void onBackPressed() {
		
		File folder=new File(Environment.getExternalStorageDirectory()+"/flvpath");
		new File(folder,"recentlyplayedtitle").delete();
		new File(folder,"recentlyplayedpath").delete();
		
		finish();
		super.onBackPressed();
	}
	
	public void applyTheme(){
		 // Each branch must look up and re-wire both text views, because setContentView builds new
		 // views and the references found earlier would point at discarded ones. A theme value
		 // matching none of the three keeps the layout and listeners set in onCreate.
		 if(theme.equals("Old")){
			setContentView(R.layout.firstscreen2);
			help=(TextView) findViewById(R.id.textView_1234);
			videos=(TextView) findViewById(R.id.textView_12345);
			help.setOnClickListener(this);
			videos.setOnClickListener(this);
		}else if(theme.equals("Red")){
			setContentView(R.layout.firstscreen3);
			help=(TextView) findViewById(R.id.textView_1234);
			videos=(TextView) findViewById(R.id.textView_12345);
			help.setOnClickListener(this);
			videos.setOnClickListener(this);
		}else if(theme.equals("Android")){
			setContentView(R.layout.firstscreen1);
			help=(TextView) findViewById(R.id.textView_1234);
			videos=(TextView) findViewById(R.id.textView_12345);
			help.setOnClickListener(this);
			videos.setOnClickListener(this);
	
	
		}	
	}

	// Creating the menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.firstpagemenu, menu);
		return true;
	}
	
	// Operating the opening of the sub menus on selection of the items of menu
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {

			switch (item.getItemId()) {

			case R.id.item01:
				Intent i = new Intent(first_screen.this, about.class);
				// CLEAR_TOP with SINGLE_TOP reuses an instance of the target already in the task,
				// clearing whatever sits above it, instead of stacking a new copy.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(i);
				break;

			case R.id.item02:
				Intent ii = new Intent(first_screen.this, videosetting.class);
				ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(ii);
				// This screen finishes after opening the settings, so the theme is read again only
				// when it is next created.
				finish();
				break;
				
						
			}
			return true;
		}

	public void onClick(View v) {
		switch(v.getId())
		
		{
		case R.id.textView_1234:
			
			Intent i1=new Intent(first_screen.this,help.class);
			i1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(i1);
			break;
			
		case R.id.textView_12345:
			Intent i2=new Intent(first_screen.this,tabcontent.class);
			i2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(i2);
			break;
		
		}
		
	}

}
