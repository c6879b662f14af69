/*
 * Shows the browse layout and wires its Button01 so that a tap opens the mobile YouTube site
 * through an ACTION_VIEW intent.
 */
package melraRex.com;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class browser extends Activity  implements View.OnClickListener{


	Button b1;
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);

			setContentView(R.layout.browse);
			b1=(Button) findViewById(R.id.Button01);
				// Taps on the button go to this anonymous listener, not to the activity's own
				// onClick below, because this is the listener actually set on it.
				b1.setOnClickListener(new View.OnClickListener()
				{
		
					public void onClick(View arg0) {
						String uri = "http://m.youtube.com";
						Intent i= new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(uri));
						startActivity(i);

					}
			});
		}
		public void onClick(View v) {
			
		}

	}
