package melraRex.com;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;

/**
 * Reads the same keys that videosetting edits; only the theme value is shown, in the text box.
 */
public class rough extends Activity {

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.rough);
        SharedPreferences smp1 = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        String abc=smp1.getString("list1","1");
        String abc1=smp1.getString("list2","1");
        String abc2=smp1.getString("list_themePref","");
        // Defaults to true here, while videoview reads this key with a default of false.
        Boolean abc3=smp1.getBoolean("checkboxPref" , true);
        String abc4=smp1.getString("editTextPref","");
        
        EditText et=(EditText)findViewById(R.id.EditText01);
        et.setText(abc2);

}
}
