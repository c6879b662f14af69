/*
 * Reads the values saved under the preference keys that videosetting edits, from the default
 * shared preferences, and puts the theme value into the text field of the rough layout.
 */
package melraRex.com;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;

public class rough extends Activity {

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.rough);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        String playMode=prefs.getString("list1","1");
        String sortOrder=prefs.getString("list2","1");
        // If no theme has ever been chosen, the default leaves the text field blank.
        String theme=prefs.getString("list_themePref","");
        boolean mute=prefs.getBoolean("checkboxPref" , true);
        String userText=prefs.getString("editTextPref","");
        
        EditText et=(EditText)findViewById(R.id.EditText01);
        // setText shows the stored string as it is, with no mapping to a display name.
        et.setText(theme);

}
}
