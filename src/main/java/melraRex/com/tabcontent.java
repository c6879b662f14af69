/*
 * Hosts five screens in a tab bar; each tab runs another activity that an Intent names, in the
 * order the tabs are added. The screen opens on the Playlist tab, and videoview's back action
 * returns here.
 */
package melraRex.com;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class tabcontent extends TabActivity{
	  String new1="1";
	    @Override
	    public void onCreate(Bundle savedInstanceState) 
		{
	        super.onCreate(savedInstanceState);
	        
	        setContentView(R.layout.tabcontentlayout);
			       
	       
	        
	        // TabActivity requires a TabHost with the id android.R.id.tabhost in the layout,
	        // together with its tab widget and content frame.
	        TabHost tb = (TabHost)findViewById(android.R.id.tabhost);
	       
	        
	        // Each tab spec needs its own tag; "tid1" to "tid5" tell the tabs apart inside this
	        // host.
	        TabHost.TabSpec firsttab1 = tb.newTabSpec("tid1");
	            
	            TabHost.TabSpec secondtab2 = tb.newTabSpec("tid2"); 
	          
	            TabHost.TabSpec thirdtab3 = tb.newTabSpec("tid3"); 
	            
	            TabHost.TabSpec fourthtab4 = tb.newTabSpec("tid4");
	            
	            TabHost.TabSpec fifthtab5 = tb.newTabSpec("tid5"); 
	            
	          
	           
	        // setIndicator sets the tab's label and icon. setContent with an Intent runs that
	        // activity inside the tab's content area when the tab is first shown.
	        firsttab1.setIndicator("LATEST VIEW", getResources().getDrawable(R.drawable.allvideos)).setContent(new Intent(this,allvideos.class));
	       
	            
	        secondtab2.setIndicator("CLASSICAL VIEW", getResources().getDrawable(R.drawable.albums)).setContent(new Intent(this,FFMpegFileExplorer.class));
	        
	        thirdtab3.setIndicator("TAKE VIDEO", getResources().getDrawable(R.drawable.videocam)).setContent(new Intent(this,AndroidIntentVideoRecording.class));
	            
	        fourthtab4.setIndicator("Playlist", getResources().getDrawable(R.drawable.playlist)).setContent(new Intent(this,playlistd.class));
	        
	        fifthtab5.setIndicator("BROWSE", getResources().getDrawable(R.drawable.fire)).setContent(new Intent(this,browse2.class));
	       
	        
	        // Tab indexes follow the order of these addTab calls, starting at zero.
	        tb.addTab(firsttab1);
	        tb.addTab(secondtab2);
	        tb.addTab(thirdtab3);
	        tb.addTab(fourthtab4);
	        tb.addTab(fifthtab5);
	        
	        // Index 3 is the fourth tab added, "Playlist", so the app opens on the playlist
	        // screen.
	        tb.setCurrentTab(3);
	       
	            }
}
