/*
 * An ArrayAdapter that draws each string in R.layout.browse, showing the text and an icon picked
 * from the string's leading text. Recycled rows keep a ViewHolder as their tag, so the two
 * findViewById lookups run only when a new row is inflated.
 */
package melraRex.com;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class browse1 extends ArrayAdapter<String> {
private final Activity context;
private final String []Items;

/**
 * Items is kept so getView can read the label for a position directly.
 */
public browse1(Activity context,String[] Items) {
super(context, R.layout.browse, Items);
this.context = context;
this.Items= Items;

}

@Override
public View getView(int position, View convertView, ViewGroup parent) {
	ViewHolder holder;
	// A null convertView means the list has no row to recycle, so one is inflated and its child
	// views are cached in a new holder.
	if (convertView == null) {
		LayoutInflater inflater = context.getLayoutInflater();// Inflating layout to get View Object
		// With a null parent the attach flag has no effect, and the inflated row is returned
		// unattached.
		convertView = inflater.inflate(R.layout.browse, null, true);
		holder = new ViewHolder();
		holder.textView = (TextView) convertView.findViewById(R.id.label);
		holder.imageView = (ImageView) convertView.findViewById(R.id.icon);
		convertView.setTag(holder);
	} else {
		holder = (ViewHolder) convertView.getTag();
	}
	holder.textView.setText(Items[position]);
	
	

	// Prefixes include two leading spaces and are tested in order, first match wins. The image is
	// not reset, so a label matching no prefix keeps the icon its recycled row last showed, or the
	// layout's own for a new row.
	String s = Items[position];
				if (s.startsWith("  YahooVideo")) {
					holder.imageView.setImageResource(R.drawable.yahoovideo_browse);
				} 
				else if (s.startsWith("  YouTube")) {
					holder.imageView.setImageResource(R.drawable.youtube_browse);
				} 
				else if (s.startsWith("  Google")) {
					holder.imageView.setImageResource(R.drawable.google_browse);
				} 
				else if (s.startsWith("  Hullu")) {
					holder.imageView.setImageResource(R.drawable.hulu_browse);
				} 
				else if (s.startsWith("  MetaCafe")) {
					holder.imageView.setImageResource(R.drawable.metacafe_browse);
				} 
				else if (s.startsWith("  MySpace")) {
					holder.imageView.setImageResource(R.drawable.myspace_browse);
				} 
				else if (s.startsWith("  TV")) {
					holder.imageView.setImageResource(R.drawable.tv_browse);
				} 
				else if (s.startsWith("  DailyMotion")) {
					holder.imageView.setImageResource(R.drawable.dailymotiion_browse);
				} 
				else if (s.startsWith("  VEVO")) {
					holder.imageView.setImageResource(R.drawable.vevo_browse);
				} 
				else if (s.startsWith("  Veoh")) {
					holder.imageView.setImageResource(R.drawable.veoh_browse);
				} 
				else if (s.startsWith("  Vimeo")) {
					holder.imageView.setImageResource(R.drawable.vimeo_browse);
				} 
				else if (s.startsWith("  Break")) {
					holder.imageView.setImageResource(R.drawable.break_browse);
				} 
				else if (s.startsWith("  LiveLeak")) {
					holder.imageView.setImageResource(R.drawable.live_browse);
				} 
				else if (s.startsWith("  VideoBash")) {
					holder.imageView.setImageResource(R.drawable.videobash_browse);
				} 
				else if (s.startsWith("  MegaVideo")) {
					holder.imageView.setImageResource(R.drawable.megavideo_browse);
				} 

	return convertView;
}

/**
 * Static, so a holder keeps no reference to the adapter; it only caches the row's two child views.
 */
static class ViewHolder {
	public TextView textView;
	public ImageView imageView;
 }
}
