/*
 * Settings screen loaded from the preference XML. It listens to its own shared preferences and
 * answers a change with a toast describing that setting. After any change the activity finishes,
 * including for keys not named in the chain, so each visit allows one edit before closing.
 */
package melraRex.com;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.widget.Toast;

public class help_setting extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener{
	EditTextPreference edittext;
	CheckBoxPreference checkbox;
	ListPreference list1,list2,list3,list4;
	SharedPreferences preference1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preference);
	
		checkbox = (CheckBoxPreference) getPreferenceScreen().findPreference("checkboxPref");
		list1=(ListPreference)getPreferenceScreen().findPreference("list1");
		list2=(ListPreference) getPreferenceScreen().findPreference("list2");
		list3=(ListPreference) getPreferenceScreen().findPreference("list3");
		list4=(ListPreference) getPreferenceScreen().findPreference("list4");
		// Registering on the screen's SharedPreferences makes onSharedPreferenceChanged fire
		// whenever a preference shown here writes a new value.
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		
		
	}
	public void onSharedPreferenceChanged(SharedPreferences arg0, String key) {
		
		if(key.equals("editTextPref"))
		{
			// getString reads the value that was just saved, so the toast echoes the new text,
			// falling back to an empty string if the key holds nothing.
			Toast.makeText(this,"you have selected Edittext  "+arg0.getString(key, ""), Toast.LENGTH_LONG).show();
		}
		else if(key.equals("checkboxPref"))
		{
			Toast.makeText(this,"Check to Mute or UnCheck to UnMute", Toast.LENGTH_LONG).show();
		}
		else if(key.equals("list1"))
		{
			Toast.makeText(this, "Select criteria to paly file(Random,Shuffle,None)"+arg0.getString(key, ""), Toast.LENGTH_LONG).show();
		}
		else if(key.equals("list2"))
		{
			Toast.makeText(this, "Select for Appearance of Media Controls", Toast.LENGTH_LONG).show();
		}
		else if(key.equals("list3"))
		{
			Toast.makeText(this, "Select Sorting criteria for videos (Alphabet,Time,Size)",Toast.LENGTH_LONG).show();
		}
		else if(key.equals("list_themePref"))
		{
			Toast.makeText(this, "Select Theme of choice for the Application", Toast.LENGTH_LONG).show();
		}
		// finish runs for every changed key, matched or not, after any toast has been queued.
		finish();
	}}
