/*
 * Help version of the site list. It shows the same fifteen spaced labels through browse1, but a
 * tap only shows a short toast naming the site instead of opening it. A toast on entry explains
 * what the online search screen is for.
 */
package melraRex.com;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

public class help_search extends ListActivity {
	
	public void onCreate(Bundle icicle) 
	{
		super.onCreate(icicle);
		// Labels must stay identical, leading spaces included, to those compared in
		// onListItemClick; a label with no matching branch would give no toast.
		String[] Items = { "  Google","  YouTube","  YahooVideo","  Hullu","  MetaCafe","  TV","  DailyMotion",
				"  VEVO","  Veoh","  MySpace","  MegaVideo","  Vimeo","  Break","  VideoBash","  LiveLeak"};
		setListAdapter(new browse1(this, Items));
		Toast.makeText(this, "To search videos online and view or download the videos", Toast.LENGTH_SHORT).show();
		}

	protected void onListItemClick(ListView l, View v, int position, long id) 
	{
		super.onListItemClick(l, v, position, id);
		// The row's adapter item is turned into text with toString and matched exactly. Each of
		// the fifteen labels has one branch, and since the labels differ, at most one toast
		// appears per tap.
		Object o = this.getListAdapter().getItem(position);
		String key = o.toString(); 
	
		// The ifs are not chained with else, so every tap runs all fifteen comparisons even after
		// a match.
		if (key.equals ("  YahooVideo")){
			Toast.makeText(this, "Click to search videos on YahooVideo.com", Toast.LENGTH_SHORT).show();
			}

		if (key.equals ("  YouTube")){
		
			Toast.makeText(this, "Click to search videos on YouTube.com", Toast.LENGTH_SHORT).show();
			}
		if (key.equals ("  Google")){
			Toast.makeText(this, "Click for Google.com", Toast.LENGTH_SHORT).show();
			}
		if (key.equals ("  Hullu")){
		

			Toast.makeText(this, "Click to search videos on Hullu.com", Toast.LENGTH_SHORT).show();
			}
		if (key.equals ("  MetaCafe")){
		
		
			Toast.makeText(this, "Click to search videos on MetaCafe.com", Toast.LENGTH_SHORT).show();
			}
		if (key.equals ("  TV")){
		
		
			Toast.makeText(this, "Click to search videos on Tv.com", Toast.LENGTH_SHORT).show();
			}
		if (key.equals ("  DailyMotion")){
			Toast.makeText(this, "Click to search videos on DailyMotion.com", Toast.LENGTH_SHORT).show();
			}
		if (key.equals ("  VEVO")){
			Toast.makeText(this, "Click to search videos on Vevo.com", Toast.LENGTH_SHORT).show();
			}
		if (key.equals ("  Veoh")){
		
			Toast.makeText(this, "Click to search videos on Veoh.com", Toast.LENGTH_SHORT).show();
			}
		if (key.equals ("  MegaVideo")){
			Toast.makeText(this, "Click to search videos on MegaVideo.com", Toast.LENGTH_SHORT).show();
			}
		if (key.equals ("  Break")){
			Toast.makeText(this, "Click to search videos on Break.com", Toast.LENGTH_SHORT).show();
			}
		if (key.equals ("  MySpace")){
			Toast.makeText(this, "Click to search videos on MySpace.com", Toast.LENGTH_SHORT).show();
			}
		if (key.equals ("  Vimeo")){
			Toast.makeText(this, "Click to search videos on Vimeo.com", Toast.LENGTH_SHORT).show();
			}
		if (key.equals ("  VideoBash")){
			Toast.makeText(this, "Click to search videos on VideoBash.com", Toast.LENGTH_SHORT).show();
			}
		if (key.equals ("  LiveLeak")){
			Toast.makeText(this, "Click to search videos on LiveLeak.com", Toast.LENGTH_SHORT).show();
			}
		}
}
