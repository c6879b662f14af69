/*
 * Displays the static help_menu layout and has no listeners or state.
 */
package melraRex.com;

import android.app.Activity;
import android.os.Bundle;

public class help_menu extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_menu);
		
	

}
}
