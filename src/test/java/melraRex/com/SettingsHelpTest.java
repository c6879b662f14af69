/*
 * Robolectric tests for the settings screen, the browse and browser screens, rough and the help
 * pages. They change each preference through its Preference object and read the toast that answers
 * it. They also check that a saved theme recolours first_screen, count and open the site list,
 * drive the help page's fling listener directly, and check each help label and hint. The helpers
 * look up a ListPreference by key and take the next started intent.
 */
package melraRex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsHelpTest {

	/**
	 * The cast throws if the key names a different preference type.
	 */
	static ListPreference list(PreferenceActivity screen, String key) {
		return (ListPreference) screen.findPreference(key);
	}

	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void settingsToastEachChangeAndPickTheTheme() {
		// The expected toasts differ by key: some append the new value, others show only the key,
		// and the spacing varies, so each is matched exactly.
		videosetting settings = Robolectric.buildActivity(videosetting.class).setup().get();
		((CheckBoxPreference) settings.findPreference("checkboxPref")).setChecked(true);
		assertEquals("you have selected checkbox", ShadowToast.getTextOfLatestToast());
		list(settings, "list1").setValue("Repeat");
		assertEquals("you have selected list1Repeat", ShadowToast.getTextOfLatestToast());
		list(settings, "list2").setValue("By Size");
		assertEquals("you have selected list2", ShadowToast.getTextOfLatestToast());
		((EditTextPreference) settings.findPreference("editTextPref")).setText("hi");
		assertEquals("you have selected Edittext  hi", ShadowToast.getTextOfLatestToast());
		list(settings, "screen").setValue("Landscape");
		assertEquals("you have selectedLandscape", ShadowToast.getTextOfLatestToast());
		list(settings, "list_themePref").setValue("Red");
		assertEquals("you have selected list3", ShadowToast.getTextOfLatestToast());

		// A first_screen built after the change must already use the Red colour, so the theme is
		// saved where first_screen reads it.
		first_screen start = Robolectric.buildActivity(first_screen.class).setup().get();
		assertEquals(0xFFB71C1C, FirstScreenTest.background(start));
		settings.onBackPressed();
		assertEquals(first_screen.class.getName(), next(settings).getComponent().getClassName());
	}

	@Test
	public void browseListsFifteenSitesAndOpensOne() {
		browse2 browse = Robolectric.buildActivity(browse2.class).setup().get();
		ListView sites = browse.getListView();
		// Every one of the 15 rows needs an icon drawable, and tapping row 1 opens the mobile
		// YouTube site through an ACTION_VIEW intent.
		assertEquals(15, sites.getAdapter().getCount());
		for (int i = 0; i < 15; i++) {
			View row = sites.getAdapter().getView(i, null, sites);
			assertTrue(((ImageView) row.findViewById(R.id.icon)).getDrawable() != null);
		}
		sites.performItemClick(null, 1, 0);
		Intent view = next(browse);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://m.youtube.com", view.getDataString());
	}

	@Test
	public void helpSwipesOverOneHundredTwentyPixels() {
		help page = Robolectric.buildActivity(help.class).setup().get();
		help.LearnGestureListener swipe = page.new LearnGestureListener();
		ViewFlipper flipper = (ViewFlipper) page.findViewById(R.id.flipper);
		// The flings are vertical, starting at y 500 with zero velocity, so only distance counts.
		// Moving up 120 px (to 380) stays on the page, 150 px (to 350) shows child 1, and moving
		// down 150 px (to 650) returns to child 0.
		MotionEvent from = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 500, 0);
		swipe.onFling(from, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 380, 0), 0, 0);
		assertEquals(0, flipper.getDisplayedChild());
		swipe.onFling(from, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 350, 0), 0, 0);
		assertEquals(1, flipper.getDisplayedChild());
		swipe.onFling(from, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 650, 0), 0, 0);
		assertEquals(0, flipper.getDisplayedChild());
	}

	@Test
	public void helpLabelsOpenTheirScreens() {
		help page = Robolectric.buildActivity(help.class).setup().get();
		// labels[i] pairs with screens[i], and each click's intent is checked before the next
		// click.
		int[] labels = { R.id.settings, R.id.videos, R.id.search, R.id.playlist, R.id.menus };
		Class<?>[] screens = { help_setting.class, help_video.class, help_search.class,
				help_playlist.class, help_menu.class };
		for (int i = 0; i < labels.length; i++) {
			page.findViewById(labels[i]).performClick();
			assertEquals(screens[i].getName(), next(page).getComponent().getClassName());
		}
	}

	@Test
	public void helpScreensAnswerWithTheirHints() {
		help_setting setting = Robolectric.buildActivity(help_setting.class).setup().get();
		// On the help settings page, picking a theme shows a hint toast and finishes the page.
		list(setting, "list_themePref").setValue("Red");
		assertEquals("Select Theme of choice for the Application", ShadowToast.getTextOfLatestToast());
		assertTrue(setting.isFinishing());

		help_search search = Robolectric.buildActivity(help_search.class).setup().get();
		search.getListView().performItemClick(null, 0, 0);
		assertEquals("Click for Google.com", ShadowToast.getTextOfLatestToast());

		help_playlist playlist = Robolectric.buildActivity(help_playlist.class).setup().get();
		playlist.findViewById(R.id.Button02).performClick();
		assertEquals("THis will Help you in creating new playlist ", ShadowToast.getTextOfLatestToast());

		help_menu menu = Robolectric.buildActivity(help_menu.class).setup().get();
		// help_menu's first root text is its heading.
		assertEquals("Menus", FirstScreenTest.firstText(menu));
	}

	@Test
	public void browserOpensYouTubeAndRoughShowsTheTheme() {
		browser b = Robolectric.buildActivity(browser.class).setup().get();
		b.findViewById(R.id.Button01).performClick();
		assertEquals("http://m.youtube.com", next(b).getDataString());

		// rough is expected to show the saved theme value in its EditText.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("list_themePref", "Red").commit();
		rough r = Robolectric.buildActivity(rough.class).setup().get();
		assertEquals("Red", ((EditText) r.findViewById(R.id.EditText01)).getText().toString());
	}
}
