/*
 * Shows the preference screen defined in R.xml.preference and shows a toast for each saved change
 * to a known key. The keys it watches are the ones videoview reads when it starts, so a change
 * takes effect the next time a video opens. Back returns to first_screen instead of the previous
 * screen.
 */
package melraRex.com;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.widget.Toast;

public class videosetting extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener{
	CheckBoxPreference checkbox;
	ListPreference list1,list2,list3,screen_list;
	EditTextPreference edittext;
	SharedPreferences preference1;
	protected void onCreate(Bundle savedInstanceState) 
	{ super.onCreate(savedInstanceState);
	addPreferencesFromResource(R.xml.preference);
	// Each cast must match the preference type declared in the XML for that key, or a
	// ClassCastException is thrown here.
	checkbox=(CheckBoxPreference)getPreferenceScreen().findPreference("checkboxPref");
	list1=(ListPreference)getPreferenceScreen().findPreference("list1");
	list2=(ListPreference)getPreferenceScreen().findPreference("list2");
	list3=(ListPreference)getPreferenceScreen().findPreference("list_themePref");
	edittext=(EditTextPreference)getPreferenceScreen().findPreference("editTextPref");
	screen_list=(ListPreference)getPreferenceScreen().findPreference("screen");
	// Registering on the screen's shared preferences makes onSharedPreferenceChanged run after
	// each value is saved.
	getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	}
	
	@Override
	public void onBackPressed() {
		Intent i=new Intent(this,first_screen.class);
		   // CLEAR_TOP with SINGLE_TOP reuses an existing first_screen in the task and removes the
		   // activities above it, so a new copy is not stacked.
		   i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP ); 
		   startActivity(i);
	finish();
	super.onBackPressed();
	}
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		
		// Keys are matched exactly, and any key not listed here does nothing. The checkbox branch
		// does not call getString, because getString on a stored boolean throws
		// ClassCastException.
		if(key.equals("editTextPref"))
		{Toast.makeText(this, "you have selected Edittext  "+sharedPreferences.getString(key, ""),Toast.LENGTH_LONG).show();}
		else if(key.equals("checkboxPref"))
		{Toast.makeText(this, "you have selected checkbox",Toast.LENGTH_LONG).show();}
		else if(key.equals("list1"))
		{Toast.makeText(this, "you have selected list1"+sharedPreferences.getString(key, ""),Toast.LENGTH_LONG).show();}
		else if(key.equals("list2"))
		{Toast.makeText(this, "you have selected list2",Toast.LENGTH_LONG).show();}
		else if(key.equals("list_themePref"))
		{Toast.makeText(this, "you have selected list3",Toast.LENGTH_LONG).show();}
		else if(key.equals("screen"))
		{Toast.makeText(this, "you have selected"+sharedPreferences.getString(key, ""),Toast.LENGTH_LONG).show();}
		
		
	}
	
	}
