/*
 * Robolectric tests for the launcher screen, first_screen, and the about page. Helpers build a
 * fully set-up activity, read the root layout's background colour or its first text, and report
 * the class of the most recently started activity. The tests check the Help and Videos labels, how
 * the theme preference colours the layout, the targets of the options menu, and that pressing back
 * removes the recently played files from external storage.
 */
package melraRex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirstScreenTest {

	static first_screen start() {
		return Robolectric.buildActivity(first_screen.class).setup().get();
	}

	static int background(Activity activity) {
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// Assumes the root layout's background is a plain ColorDrawable; any other drawable makes
		// the cast throw.
		return ((ColorDrawable) content.getChildAt(0).getBackground()).getColor();
	}

	static String firstText(Activity activity) {
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// Only works when the root layout's first child is a TextView.
		return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
	}

	static String opened(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void labelsOpenHelpAndVideos() {
		first_screen screen = start();
		TextView help = (TextView) screen.findViewById(R.id.textView_1234);
		TextView videos = (TextView) screen.findViewById(R.id.textView_12345);
		assertEquals("Help", help.getText().toString());
		assertEquals("Videos", videos.getText().toString());
		help.performClick();
		assertEquals(melraRex.com.help.class.getName(), opened(screen));
		videos.performClick();
		assertEquals(tabcontent.class.getName(), opened(screen));
	}

	@Test
	public void themePreferencePicksTheLayout() {
		// themes[i] pairs with colours[i]. Each pass stores the theme under list_themePref and
		// builds a new screen so the preference is read afresh. It then expects that colour as the
		// root background, and Videos must still open the tabs.
		String[] themes = { "Old", "Red", "Android" };
		int[] colours = { 0xFF4E342E, 0xFFB71C1C, 0xFF1B5E20 };
		for (int i = 0; i < themes.length; i++) {
			PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
					.putString("list_themePref", themes[i]).commit();
			first_screen screen = start();
			assertEquals(colours[i], background(screen));
			screen.findViewById(R.id.textView_12345).performClick();
			assertEquals(tabcontent.class.getName(), opened(screen));
		}
	}

	@Test
	public void menuOpensAboutAndSettings() {
		first_screen screen = start();
		shadowOf(screen).clickMenuItem(R.id.item01);
		assertEquals(about.class.getName(), opened(screen));
		shadowOf(screen).clickMenuItem(R.id.item02);
		assertEquals(videosetting.class.getName(), opened(screen));
		// Opening settings must also finish the launcher.
		assertTrue(screen.isFinishing());
	}

	@Test
	public void backForgetsRecentlyPlayed() throws Exception {
		Storage.write("flvpath/recentlyplayedtitle", "alpha");
		Storage.write("flvpath/recentlyplayedpath", "/v/alpha.mp4");
		first_screen screen = start();
		screen.onBackPressed();
		assertFalse(Storage.file("flvpath/recentlyplayedtitle").exists());
		assertFalse(Storage.file("flvpath/recentlyplayedpath").exists());
	}

	@Test
	public void aboutShowsTheAppsName() {
		assertEquals("Video Player", firstText(Robolectric.buildActivity(about.class).setup().get()));
	}
}
