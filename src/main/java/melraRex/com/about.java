package melraRex.com;

import android.app.Activity;
import android.os.Bundle;

/**
 * About page: the app's name and what it does.
 */
public class about extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
