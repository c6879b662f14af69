/*
 * Shows a fixed list of fifteen site labels. When one is tapped, it hands a web address to
 * whatever app handles ACTION_VIEW for it. onCreate builds the label array and gives it to a
 * browse1 adapter. onListItemClick reads the tapped item back from that adapter and compares its
 * text against each label in turn. Every label in the array has exactly one matching branch, so
 * each recognised tap starts one activity.
 */
package melraRex.com;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

public class browse2 extends ListActivity {
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// The two leading spaces are part of each label, and onListItemClick compares against the
		// same spaced strings, so renaming or trimming a label here means changing its branch
		// below as well.
		String[] Items = { "  Google","  YouTube","  YahooVideo","  Hullu","  MetaCafe","  TV","  DailyMotion",
				"  VEVO","  Veoh","  MySpace","  MegaVideo","  Vimeo","  Break","  VideoBash","  LiveLeak"};

		setListAdapter(new browse1(this, Items));
	}

	

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		// position is the row index in the adapter, and the item's toString must equal a label
		// exactly, spaces included, for any branch below to fire.
		Object o = this.getListAdapter().getItem(position);
		String key = o.toString(); 

		// The checks are separate ifs rather than else-ifs; because the labels are distinct at
		// most one matches, and a key matching none starts nothing.
		if (key.equals ("  YahooVideo")){
			Uri url = Uri.parse("http://www.facebook.com");
			// ACTION_VIEW with an http Uri lets the system pick a browser; if no installed app can
			// handle it, startActivity throws ActivityNotFoundException.
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url );
			startActivity(launchBrowser);
		}

		if (key.equals ("  YouTube")){
			Uri url = Uri.parse("http://m.youtube.com");
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url );
			startActivity(launchBrowser);
		}
		if (key.equals ("  Google")){
			Uri url = Uri.parse("http://www.google.com");
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url );
			startActivity(launchBrowser);
		}
		if (key.equals ("  Hullu")){
			Uri url = Uri.parse("http://www.gmail.com");
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url );
			startActivity(launchBrowser);
		}
		if (key.equals ("  MetaCafe")){
			Uri url = Uri.parse("http://www.metacafe.com");
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url );
			startActivity(launchBrowser);
		}
		if (key.equals ("  TV")){
			Uri url = Uri.parse("http://www.tv.com");
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url );
			startActivity(launchBrowser);
		}
		if (key.equals ("  DailyMotion")){
			Uri url = Uri.parse("http://www.dailymotion.com");
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url );
			startActivity(launchBrowser);
		}
		if (key.equals ("  VEVO")){
			Uri url = Uri.parse("http://vevo.com");
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url );
			startActivity(launchBrowser);
		}
		if (key.equals ("  Veoh")){
			Uri url = Uri.parse("http://www.veoh.com");
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url );
			startActivity(launchBrowser);
		}
		if (key.equals ("  MegaVideo")){
			Uri url = Uri.parse("http://www.megavideo.com");
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url );
			startActivity(launchBrowser);
		}
		if (key.equals ("  Break")){
			Uri url = Uri.parse("http://www.break.com");
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url );
			startActivity(launchBrowser);
		}
		if (key.equals ("  MySpace")){
			Uri url = Uri.parse("http://www.myspace.com");
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url );
			startActivity(launchBrowser);
		}
		if (key.equals ("  Vimeo")){
			Uri url = Uri.parse("http://www.vimeo.com");
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url );
			startActivity(launchBrowser);
		}
		if (key.equals ("  VideoBash")){
			Uri url = Uri.parse("http://www.videobash.com");
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url );
			startActivity(launchBrowser);
		}
		if (key.equals ("  LiveLeak")){
			Uri url = Uri.parse("http://www.liveleak.com");
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url );
			startActivity(launchBrowser);
		}
		
		
	}

}
