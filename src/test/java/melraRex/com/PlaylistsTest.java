/*
 * Robolectric tests for the playlist screens, driven through files in external storage. A playlist
 * is a pair of line files, titles in map/<name> and the matching video paths in
 * flvpath/<name>path, kept in the same order. The fixed playlists use map/playlist with
 * map/pathfile and their numbered siblings instead. Helpers open an activity with string extras,
 * check the next started intent, tap list rows and pick an item from the latest alert dialog.
 */
package melraRex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlaylistsTest {

	/**
	 * extras alternate key and value, so an odd count makes extras[i + 1] run past the array.
	 * Values are cast so they are stored as CharSequence, the type the app's screens put with
	 * putCharSequence.
	 */
	static <T extends Activity> T open(Class<T> screen, String... extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], (CharSequence) extras[i + 1]);
		}
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static Intent next(Activity activity, Class<?> screen) {
		// Each call removes the most recently started intent, so after a single launch it checks
		// exactly that launch.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return next;
	}

	static ListView list(Activity activity) {
		return (ListView) activity.findViewById(R.id.ListView01);
	}

	static void tap(Activity activity, int row) {
		// Simulates a tap on the row at that position with no row view, which reaches the list's
		// item-click listener.
		list(activity).performItemClick(null, row, 0);
	}

	static void choose(int item) {
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		// Running the main looper lets the dialog's click handler, and anything it posts, finish
		// before the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void playlistTabButtonsOpenTheirScreens() {
		playlistd hub = open(playlistd.class);
		hub.findViewById(R.id.Button01).performClick();
		next(hub, recentlyplayed.class);
		hub.findViewById(R.id.Button02).performClick();
		next(hub, createplaylist.class);
		hub.findViewById(R.id.Button03).performClick();
		next(hub, otherplaylist.class);
	}

	@Test
	public void recentlyPlayedPlaysTheMatchingPath() throws Exception {
		Storage.write("flvpath/recentlyplayedtitle", "alpha", "beta");
		Storage.write("flvpath/recentlyplayedpath", "/v/alpha.mp4", "/v/beta.mp4");
		recentlyplayed recent = open(recentlyplayed.class);
		assertEquals(2, list(recent).getAdapter().getCount());
		tap(recent, 1);
		assertEquals("/v/beta.mp4", VideosTest.played(recent));
	}

	static createplaylist create(String name) {
		createplaylist create = open(createplaylist.class);
		((EditText) create.findViewById(R.id.editText1)).setText(name);
		create.findViewById(R.id.save).performClick();
		return create;
	}

	@Test
	public void createSavesAPlaylistAndCancelCloses() {
		assertTrue(create("trips").isFinishing());
		assertTrue(Storage.file("map/trips").isFile());
		createplaylist cancel = open(createplaylist.class);
		cancel.findViewById(R.id.cancel).performClick();
		assertTrue(cancel.isFinishing());
	}

	@Test
	public void aNameOfMoreThanTwentyLettersIsRefused() {
		// Twenty letters is the longest name accepted: the 20-letter name saves and closes the
		// screen, while the 21-letter one keeps it open, shows a toast and writes no file.
		assertTrue(create("abcdefghijklmnopqrst").isFinishing());
		createplaylist refused = create("abcdefghijklmnopqrstu");
		assertFalse(refused.isFinishing());
		assertEquals("lenth exceeded", ShadowToast.getTextOfLatestToast());
		assertFalse(Storage.file("map/abcdefghijklmnopqrstu").exists());
	}

	@Test
	public void myPlaylistsOpenAndDelete() throws Exception {
		open(otherplaylist.class);
		// With no playlist written yet the screen only shows this toast.
		assertEquals("NO playlist Present ,plz make one", ShadowToast.getTextOfLatestToast());
		Storage.write("map/trips", "alpha");
		Storage.write("flvpath/tripspath", "/v/alpha.mp4");
		otherplaylist mine = open(otherplaylist.class);
		// Dialog item 0 opens the playlist and passes its name as the data1 extra. Item 1 deletes
		// both of its files and returns to the playlist hub.
		tap(mine, 0);
		choose(0);
		assertEquals("trips", next(mine, openplaylist.class).getCharSequenceExtra("data1").toString());
		tap(mine, 0);
		choose(1);
		next(mine, playlistd.class);
		assertFalse(Storage.file("map/trips").exists());
		assertFalse(Storage.file("flvpath/tripspath").exists());
	}

	@Test
	public void openPlaylistPlaysSharesAndDeletesARow() throws Exception {
		Storage.write("map/trips", "alpha", "beta", "gamma");
		Storage.write("flvpath/tripspath", "/v/alpha.mp4", "/v/beta.mp4", "/v/gamma.mp4");
		openplaylist playlist = open(openplaylist.class, "data1", "trips");
		assertEquals(3, list(playlist).getAdapter().getCount());
		tap(playlist, 2);
		assertEquals("/v/gamma.mp4", VideosTest.played(playlist));

		playlist.onItemLongClick(list(playlist), null, 1, 0);
		choose(1);
		Intent chooser = shadowOf(playlist).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("video/*", send.getType());
		assertEquals("file:///v/beta.mp4", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());

		playlist.onItemLongClick(list(playlist), null, 1, 0);
		choose(0);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("alpha", "gamma"), Storage.lines("map/trips"));
		assertEquals(List.of("/v/alpha.mp4", "/v/gamma.mp4"), Storage.lines("flvpath/tripspath"));
	}

	/**
	 * Builds count lines from format; for example ("clip%d", 3) gives clip0, clip1, clip2.
	 */
	static String[] numbered(String format, int count) {
		String[] lines = new String[count];
		for (int i = 0; i < count; i++) {
			lines[i] = String.format(format, i);
		}
		return lines;
	}

	@Test
	public void longPlaylistsPlayAndDeleteTheirLastRows() throws Exception {
		Storage.write("map/long", numbered("clip%d", 31));
		Storage.write("flvpath/longpath", numbered("/v/clip%d.mp4", 31));
		openplaylist playlist = open(openplaylist.class, "data1", "long");
		tap(playlist, 30);
		assertEquals("/v/clip30.mp4", VideosTest.played(playlist));
		playlist.onItemLongClick(list(playlist), null, 30, 0);
		choose(0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of(numbered("clip%d", 30)), Storage.lines("map/long"));
		assertEquals(List.of(numbered("/v/clip%d.mp4", 30)), Storage.lines("flvpath/longpath"));

		// Ten titles are stored and clip10 is passed as data. The screen is then expected to list
		// 11 rows, with row 10 playing the eleventh path in pathfile.
		Storage.write("map/playlist", numbered("clip%d", 10));
		Storage.write("map/pathfile", numbered("/v/clip%d.mp4", 11));
		file1 fixed = open(file1.class, "data", "clip10");
		assertEquals(11, list(fixed).getAdapter().getCount());
		tap(fixed, 10);
		assertEquals("/v/clip10.mp4", VideosTest.played(fixed));
	}

	@Test
	public void addToAPlaylistOnceAndPlayIt() throws Exception {
		// Writing map/trips with no lines creates an empty playlist for row 0.
		Storage.write("map/trips");
		userplaylists pick = open(userplaylists.class, "data", "beta", "path", "/v/beta.mp4");
		tap(pick, 0);
		Intent add = next(pick, playlist1.class);
		// The path is appended as soon as the playlist is picked, while the title appears only
		// once playlist1 is built from that intent.
		assertEquals(List.of("/v/beta.mp4"), Storage.lines("flvpath/tripspath"));
		playlist1 shown = Robolectric.buildActivity(playlist1.class, add).setup().get();
		assertEquals(List.of("beta"), Storage.lines("map/trips"));
		tap(shown, 0);
		assertEquals("/v/beta.mp4", VideosTest.played(shown));
		// Adding the same video again must show a toast and leave a single line in each file.
		tap(pick, 0);
		Robolectric.buildActivity(playlist1.class, next(pick, playlist1.class)).setup();
		assertEquals("All Ready Added", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("beta"), Storage.lines("map/trips"));
		assertEquals(List.of("/v/beta.mp4"), Storage.lines("flvpath/tripspath"));
	}

	@Test
	public void fixedPlaylistsAddTheTitleAndPlayThePath() throws Exception {
		Class<?>[] screens = { file1.class, playlist2.class, plalist3.class };
		String[] files = { "playlist", "playlist2", "playlist3" };
		String[] paths = { "pathfile", "pathfile2", "pathfile3" };
		for (int i = 0; i < 3; i++) {
			playlist choice = open(playlist.class, "data", "beta", "path", "/v/beta.mp4");
			// Button03 and the two ids after it pick the three fixed playlists in the order of
			// screens.
			choice.findViewById(R.id.Button03 + i).performClick();
			Intent add = next(choice, screens[i]);
			assertEquals(List.of("/v/beta.mp4"), Storage.lines("map/" + paths[i]));
			Activity shown = Robolectric.buildActivity((Class<Activity>) screens[i], add).setup().get();
			assertEquals(List.of("beta"), Storage.lines("map/" + files[i]));
			tap(shown, 0);
			assertEquals("/v/beta.mp4", VideosTest.played(shown));
		}
		// After the loop, playlistd1 is expected to show beta at row 0 and play its path.
		playlistd1 first = open(playlistd1.class);
		assertEquals("beta", list(first).getAdapter().getItem(0));
		tap(first, 0);
		assertEquals("/v/beta.mp4", VideosTest.played(first));
	}

	@Test
	public void choosePlaylistOpensWithItsExtras() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), chooseplaylist.class)
				.putExtra("title", new CharSequence[] { "beta" })
				.putExtra("path", new CharSequence[] { "/v/beta.mp4" });
		chooseplaylist choose = Robolectric.buildActivity(chooseplaylist.class, intent).setup().get();
		Button create = (Button) choose.findViewById(R.id.Button01);
		assertEquals("create playlist", create.getText().toString());
		create.performClick();
		assertTrue(choose.dialog.isShowing());
	}
}
