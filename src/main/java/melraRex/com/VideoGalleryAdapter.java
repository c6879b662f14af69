/*
 * Turns a list of VideoViewInfo items into list rows. Count, item and id come straight from the
 * list by position. Each row is built from the videorow layout and filled with the item's
 * thumbnail and title.
 */
package melraRex.com;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Video list rows (layout videorow): the thumbnail, or the layout's default image, and the title.
 */
class VideoGalleryAdapter extends BaseAdapter {
	private Context context;
	private List<VideoViewInfo> videoItems;
	LayoutInflater inflater;

	public VideoGalleryAdapter(Context _context,
			ArrayList<VideoViewInfo> _items) {
		context = _context;
		videoItems = _items;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return videoItems.size();
	}

	public Object getItem(int pos) {
		return videoItems.get(pos);
	}

	public long getItemId(int pos) {
		// The id is simply the position, so an item's id changes if the list is reordered.
		return pos;
	}

	public View getView(int pos, View view, ViewGroup parent) {
		// Each call inflates a new row, and the passed-in view is not reused.
		View videoRow = inflater.inflate(R.layout.videorow, null);
		ImageView videoThumb = (ImageView) videoRow
				.findViewById(R.id.ImageView);
		// With a null thumbPath the image view keeps the layout's default image.
		if (videoItems.get(pos).thumbPath != null)
			videoThumb.setImageURI(Uri.parse(videoItems.get(pos).thumbPath));
		TextView videoTitle = (TextView) videoRow
				.findViewById(R.id.TextView);
		videoTitle.setText(videoItems.get(pos).title);
		return videoRow;
	}

}
